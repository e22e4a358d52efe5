package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvetor.basis.R;

/** The error page: a message and a retry button that shows "retrying" while the retry runs. */
public class CommonErrorView extends LinearLayout {
    private final TextView message;
    private final Button retry;

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        message = new TextView(context);
        message.setText(R.string.error_message);
        retry = new Button(context);
        retry.setText(R.string.error_retry);
        addView(message);
        addView(retry);
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retry.setOnClickListener(listener);
    }

    public void setRefreshButtonOnClickListener(View.OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    public void showRetrying() {
        retry.setEnabled(false);
        retry.setText(R.string.error_retrying);
    }

    public void show() {
        retry.setEnabled(true);
        retry.setText(R.string.error_retry);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
