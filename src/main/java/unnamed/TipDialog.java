/*
 * Abstract tip dialog that fills a shared layout's content text and button label from two subclass
 * hooks. initDialog looks up tv_content and tv_btn in the view it receives, so that view must come
 * from a layout containing both ids, such as the one getLayoutId returns. A button click dismisses
 * the inherited dialog, forwards the click to an optional listener and reports it to Sensors Data
 * auto-tracking.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public abstract class TipDialog extends BaseAntiDialog {

    private TextView confirmButton;
    private TextView contentView;
    /**
     * Read at click time, so it may be set before or after initDialog.
     */
    private View.OnClickListener clickListener;
    @Override
    public int getLayoutId() {
        long localTimeMillis = System.currentTimeMillis();
        int result = R.layout.antiaddiction_dialog_base_content;
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252535L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initDialog(View view) {
        long localTimeMillis = System.currentTimeMillis();
        contentView = view.findViewById(R.id.tv_content);
        confirmButton = view.findViewById(R.id.tv_btn);
        // A null from either hook leaves the text defined in the layout unchanged.
        String text = getContentText();
        if (text != null) {
            contentView.setText(text);
        }
        text = getButtonText();
        if (text != null) {
            confirmButton.setText(text);
        }
        // The method reference routes clicks through onConfirmClick so dismissal always happens
        // before the listener runs.
        confirmButton.setOnClickListener(this::onConfirmClick);
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252535L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Dismisses first, so a listener that opens another dialog does so after this one has closed;
     * a null listener only dismisses and tracks.
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        long localTimeMillis = System.currentTimeMillis();
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252535L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void setClickListener(View.OnClickListener listener) {
        long localTimeMillis = System.currentTimeMillis();
        clickListener = listener;
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252535L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Return null to keep the layout's own content text.
     */
    public abstract String getContentText();
    /**
     * Return null to keep the layout's own button label.
     */
    public abstract String getButtonText();
}
