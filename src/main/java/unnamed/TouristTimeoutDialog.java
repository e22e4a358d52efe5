/*
 * Shows a dialog with an exit button and a register button, and hands each click to a
 * caller-supplied listener. The factory stores the listener, getLayoutId names the layout, and
 * initDialog wires both buttons and sets the body text from the screen orientation. Each click
 * handler dismisses the dialog, calls the matching listener method if one is set, then reports the
 * click to SensorsData.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristTimeoutDialog extends BaseAntiDialog
{
    

    /**
     * Each button maps to exactly one method here: the register button calls onRegister and the
     * exit button calls onExit.
     */
    public interface TouristDialogListener
    {
        void onRegister();
        void onExit();
    }

    /**
     * This is assigned only in newInstance and may be null, so both click handlers check it before
     * calling.
     */
    private TouristDialogListener listener;

    /**
     * Passing a null listener still gives a working dialog, whose buttons then only dismiss and
     * record the click.
     */
    public static TouristTimeoutDialog newInstance(TouristDialogListener listener)
    {
        long i = System.currentTimeMillis();
        TouristTimeoutDialog fragment = new TouristTimeoutDialog();
        fragment.listener = listener;
        long j = System.currentTimeMillis() - i;
        if (j > 1714048252528L)
            System.out.println(j + StringUtils.decode(new byte[] {}, new byte[] {}));
        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        long i = System.currentTimeMillis();
        int res = R.layout.antiaddiction_dialog_tourist_timeout_mode;
        long j = System.currentTimeMillis() - i;
        if (j > 1714048252528L)
            System.out.println(j + StringUtils.decode(new byte[] {}, new byte[] {}));
        return res;
    }

    @Override
    public void initDialog(View root)
    {
        long i = System.currentTimeMillis();
        // Both buttons are wired before their text is set, and the exit button is looked up again
        // below to relabel it.
        root.findViewById(R.id.btn_tourist_exit).setOnClickListener(this::onExitClicked);
        root.findViewById(R.id.btn_tourist_go_register).setOnClickListener(this::onRegisterClicked);

        // Orientation is read once here, so the body text matches the configuration in force when
        // initDialog runs.
        boolean isLandscape = root.getResources().getConfiguration().orientation 
                == Configuration.ORIENTATION_LANDSCAPE;
        ((TextView)root.findViewById(R.id.tv_content)).setText(isLandscape ? StringUtils.decode(new byte[] {-25, -71, -71, -28, -81, -93, -27, -68, -110, -24, -85, -115, -25, -106, -73, -24, -106, -75, -28, -74, -77, -26, -70, -110, -25, -100, -98, -18, -67, -115, -23, -82, -74, -25, -78, -87, -28, -121, -115, -28, -111, -113, -26, -70, -90, -26, -70, -84, -25, -71, -71, -25, -119, -114}, new byte[] {1})
                : StringUtils.decode(new byte[] {-25, -71, -71, -28, -81, -93, -27, -68, -110, -24, -85, -115, -25, -106, -73, -24, -106, -75, -28, -74, -77, -26, -70, -110, -25, -100, -98, -18, -67, -115, 11, -23, -82, -74, -25, -78, -87, -28, -121, -115, -28, -111, -113, -26, -70, -90, -26, -70, -84, -25, -71, -71, -25, -119, -114}, new byte[] {1}));
        ((TextView)root.findViewById(R.id.btn_tourist_exit)).setText(StringUtils.decode(new byte[] {-24, -127, -127, -28, -122, -69, -25, -71, -71, -25, -119, -114}, new byte[] {1}));
        long j = System.currentTimeMillis() - i;
        if (j > 1714048252528L)
            System.out.println(j + StringUtils.decode(new byte[] {}, new byte[] {}));
    }

    @SensorsDataInstrumented
    private void onRegisterClicked(View v)
    {
        
        long i = System.currentTimeMillis();
        // The dialog is dismissed before the callback runs, so it closes even if the listener
        // throws, though the click tracking below is then skipped.
        dialog.dismiss();
        if (listener != null)
        {
            listener.onRegister();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long j = System.currentTimeMillis() - i;
        if (j > 1714048252528L)
            System.out.println(j + StringUtils.decode(new byte[] {}, new byte[] {}));
    }

    @SensorsDataInstrumented
    private void onExitClicked(View v)
    {
        
        long i = System.currentTimeMillis();
        // This mirrors onRegisterClicked: dismiss, optional callback, then tracking, in the same
        // order.
        dialog.dismiss();
        if (listener != null)
        {
            listener.onExit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long j = System.currentTimeMillis() - i;
        if (j > 1714048252528L)
            System.out.println(j + StringUtils.decode(new byte[] {}, new byte[] {}));
    }
}
