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
        tvTitle.setText(StringUtils.decode(new byte[]{}, new byte[]{}));
        tvSubTitle = findViewById(R.id.tv_subtitle);
        tvSubTitle.setText(StringUtils.decode(new byte[]{}, new byte[]{}));
        ivRefresh = findViewById(R.id.iv_refresh);
        ivRefresh.setText(StringUtils.decode(new byte[]{}, new byte[]{}));
        findViewById(R.id.iv_refresh).setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onClick();
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface ButtonClickListener {
        void onClick();
    }
}
