/*
 * Shows a non-cancelable dialog that reports an app failed to launch. The constructor stores a
 * ButtonClickListener and blocks both back-press and outside-touch dismissal. getLayoutResource
 * and init override AnimationDialog hooks: init fills the title, subtitle and button text and
 * attaches the button handler. The button handler is the only place this class dismisses itself,
 * and it runs the listener before dismissing.
 */
package com.syvetor.main.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.StringUtils;

public class LaunchAppFailDialog extends AnimationDialog {

    private TextView tvTitle;
    private TextView tvSubTitle;
    private Button ivRefresh;
    private ButtonClickListener onBtnClickListener;

    public LaunchAppFailDialog(@NonNull Context context, ButtonClickListener onBtnClickListener) {
        super(context);
        // Back press and touches outside cannot close the dialog, so the button is the way out.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_launch_app_fail_dialog;
    }

    @Override
    public void init() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(StringUtils.decode(new byte[]{-28, -111, -82, -28, -117, -87, -28, -91, -80, -23, -75, -92}, new byte[]{1}));
        tvSubTitle = findViewById(R.id.tv_subtitle);
        tvSubTitle.setText(StringUtils.decode(new byte[]{-26, -68, -112, -26, -70, -99, -27, -71, -116, -26, -70, -104, -28, -117, -102, -18, -67, -115, -23, -82, -74, -25, -94, -127, -25, -98, -92, -26, -68, -112, -26, -70, -99, -28, -111, -113, -24, -122, -116, -23, -82, -108}, new byte[]{1}));
        ivRefresh = findViewById(R.id.iv_refresh);
        ivRefresh.setText(StringUtils.decode(new byte[]{-24, -122, -116, -25, -105, -79, -28, -111, -82, -28, -117, -87}, new byte[]{1}));
        // The handler is attached through a fresh findViewById on the same id, so it lands on the
        // same view as ivRefresh.
        findViewById(R.id.iv_refresh).setOnClickListener(v -> {
            // With a null listener, a tap neither calls back nor dismisses, so the dialog stays
            // open. The listener runs before dismiss, so it sees the dialog still showing.
            if (onBtnClickListener != null) {
                onBtnClickListener.onClick();
                dismiss();
            }
            // The click is reported to the analytics helper in both cases.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Callback for the dialog's single button, invoked from the click handler in init.
     */
    public interface ButtonClickListener {
        void onClick();
    }
}
