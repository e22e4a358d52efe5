package com.syvetor.basis.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tip at the top of the screen while an ad the page asked for plays (what the reward is for): a title and a line
 * the page may update, over the activity's content until destroyed.
 */
public class AdTipView {
    private final Activity activity;
    private LinearLayout view;
    private TextView tipView;
    private String shownCode;

    public AdTipView(Activity activity) {
        this.activity = activity;
    }

    /** Shows the tip for the ad position {@code code}. */
    public void show(String code, String title, String tip) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        destroy();
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(0xB3000000);
        view.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(title);
        view.addView(titleView);
        tipView = new TextView(activity);
        tipView.setTextColor(Color.WHITE);
        tipView.setText(tip);
        view.addView(tipView);
        content.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Notes the position whose tip is on screen. */
    public void markShown(String code) {
        shownCode = code;
    }

    public void updateTip(String tip) {
        if (tipView != null) {
            tipView.setText(tip);
        }
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        tipView = null;
    }
}
