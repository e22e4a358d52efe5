package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** A big tip over the page: its text, for {@code duration} ms (-1: until dismissed). */
public class Dialog2 {

    public static class Params {
        public String desc;
        /** ms shown; -1 stays until {@link #dismiss()} */
        public int duration;
    }

    private final Dialog dialog;
    private final TextView descView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Dialog2(Activity activity) {
        dialog = new Dialog(activity);
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        descView = new TextView(activity);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        descView.setTextColor(Color.WHITE);
        descView.setBackgroundColor(0xCC000000);
        descView.setGravity(Gravity.CENTER);
        descView.setPadding(padding, padding, padding, padding);
        dialog.setContentView(descView);
    }

    public void show(Params params) {
        handler.removeCallbacksAndMessages(null);
        descView.setText(params.desc);
        dialog.show();
        if (params.duration != -1) {
            handler.postDelayed(this::dismiss, Math.max(0, params.duration));
        }
    }

    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
    }
}
