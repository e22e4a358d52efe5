/*
 * Shows a two-button dialog that lets the user continue in tourist mode or go to login, and
 * reports the choice through an optional TouristListener. create attaches the listener, and the
 * base class inflates the layout from getLayoutId and hands its root to initDialog, which wires
 * both buttons and fills in the content text. Each click handler first dismisses the dialog, then
 * notifies the listener if one is set, and then reports the click to Sensors Data tracking.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class AntiAddictionTouristDialog extends BaseAntiDialog {

    /**
     * These callbacks fire after the dialog has been dismissed, with one call for each button
     * press.
     */
    public interface TouristListener {
        void onTouristMode();
        void onGoLogin();
    }

    /**
     * This field may be null, and both click handlers check it before calling.
     */
    private TouristListener listener;

    /**
     * Only this factory sets the listener, so a dialog built with the constructor directly never
     * notifies anyone.
     */
    public static AntiAddictionTouristDialog create(TouristListener listener) {
        long methodStart = System.currentTimeMillis();
        AntiAddictionTouristDialog dialog = new AntiAddictionTouristDialog();
        dialog.listener = listener;
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252528L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long methodStart = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_tourist_mode;
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252528L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void initDialog(View root) {
        long methodStart = System.currentTimeMillis();
        // Method references tie each button to its own handler. The layout must contain
        // btn_tourist_mode, btn_tourist_go_login and tv_content, or findViewById returns null and
        // these calls throw.
        root.findViewById(R.id.btn_tourist_mode)
                .setOnClickListener(this::onTouristModeClick);
        root.findViewById(R.id.btn_tourist_go_login)
                .setOnClickListener(this::onGoLoginClick);

        TextView tvContent = root.findViewById(R.id.tv_content);
        // The body text comes from a decoded byte string rather than from a layout resource.
        tvContent.setText(StringUtils.decode(new byte[]{-25, -71, -71, -28, -81, -93, -25, -87, -96, -28, -67, -114, -27, -71, -118, -25, -82, -114, -25, -106, -92, -25, -71, -71, -25, -119, -114, -25, -106, -73, -24, -108, -66, -28, -114, -106, -24, -104, -111, -18, -67, -115, -26, -104, -70, -28, -68, -108, -28, -111, -113, -28, -114, -82, -27, -66, -100, -28, -84, -103, -25, -71, -71, -25, -119, -114, -23, -66, -102, -28, -69, -89}, new byte[]{1}));
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252528L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onTouristModeClick(View view) {
        long methodStart = System.currentTimeMillis();
        dialog.dismiss();
        // The field is copied to a local so that the null check and the call use the same
        // reference.
        TouristListener listener = this.listener;
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252528L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onGoLoginClick(View view) {
        long methodStart = System.currentTimeMillis();
        dialog.dismiss();
        TouristListener listener = this.listener;
        if (listener != null) {
            listener.onGoLogin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252528L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
