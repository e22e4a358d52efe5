package com.syvetor.basis.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.MainThreadExecutor;

/**
 * The H5's loading box (showLoading/hideLoading): a spinner and a line of text over the page. The page may ask from
 * any thread, so the dialog itself is built and shown on the main thread.
 */
public class LoadingV2Dialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView textView;

    public LoadingV2Dialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String text, boolean cancelable) {
        MainThreadExecutor.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            if (dialog == null) {
                LinearLayout root = new LinearLayout(activity);
                root.setOrientation(LinearLayout.VERTICAL);
                root.setGravity(Gravity.CENTER);
                root.addView(new ProgressBar(activity));
                textView = new TextView(activity);
                textView.setTextColor(Color.WHITE);
                root.addView(textView);
                dialog = new Dialog(activity);
                dialog.setContentView(root);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            textView.setText(text);
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            dialog.setCancelable(cancelable);
            dialog.show();
        });
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        MainThreadExecutor.runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
