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

/** A loading dialog covering the page: a spinner (optional) and a line of text. */
public class CoverPageLoadingDialog extends Dialog {
    private final ProgressBar loadingIcon;
    private final TextView descView;

    public CoverPageLoadingDialog(Activity activity, String desc, boolean showLoadingIcon, boolean cancelable) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        loadingIcon = new ProgressBar(activity);
        root.addView(loadingIcon);
        descView = new TextView(activity);
        descView.setTextColor(Color.WHITE);
        root.addView(descView);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        showLoadingIcon(showLoadingIcon);
        showDesc(desc);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public void showLoadingIcon(boolean show) {
        loadingIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showDesc(String desc) {
        descView.setText(desc);
        descView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }
}
