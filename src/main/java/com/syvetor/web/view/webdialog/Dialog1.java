package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The page's secondary dialog: a title, a text and a button that can be tapped only after a delay; tapped, it shows
 * its "clicked" title and the dialog closes. With autoClose set, the dialog closes by itself after a while.
 */
public class Dialog1 {

    public static class Params {
        public String title;
        public String desc;
        /** 1: close by itself after {@link #autoCloseSec} ms */
        public int autoClose;
        public String buttonTitle;
        /** ms before the button can be tapped */
        public int buttonDelayClickSec;
        public String buttonClickedButtonTitle;
        public int autoCloseSec;
    }

    private final Dialog dialog;
    private final TextView titleView;
    private final TextView descView;
    private final Button button;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Dialog1(Activity activity) {
        dialog = new Dialog(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(activity);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        root.addView(titleView);
        descView = new TextView(activity);
        descView.setPadding(0, padding, 0, padding);
        root.addView(descView);
        button = new Button(activity);
        root.addView(button);
        dialog.setContentView(root);
    }

    public void show(final Params params) {
        handler.removeCallbacksAndMessages(null);
        titleView.setText(params.title);
        descView.setText(params.desc);
        button.setText(params.buttonTitle);
        button.setEnabled(false);
        button.setOnClickListener(v -> {
            button.setText(params.buttonClickedButtonTitle);
            hide();
        });
        handler.postDelayed(() -> button.setEnabled(true), Math.max(0, params.buttonDelayClickSec));
        if (params.autoClose == 1) {
            handler.postDelayed(this::hide, Math.max(0, params.autoCloseSec));
        }
        dialog.show();
    }

    public void hide() {
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
    }
}
