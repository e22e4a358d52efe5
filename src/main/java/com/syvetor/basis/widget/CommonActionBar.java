package com.syvetor.basis.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The page's title bar: a back button, the title in the middle and, at the right, the buttons the page asks for. */
public class CommonActionBar extends FrameLayout {
    private final TextView backButton;
    private final TextView titleView;
    private final LinearLayout actionButtonContainer;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        backButton = new TextView(context);
        backButton.setText("\u2039");
        backButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        backButton.setGravity(Gravity.CENTER);
        backButton.setPadding(padding, 0, padding, 0);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        actionButtonContainer = new LinearLayout(context);
        actionButtonContainer.setGravity(Gravity.CENTER_VERTICAL);
        actionButtonContainer.setPadding(0, 0, padding, 0);
        addView(actionButtonContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public LinearLayout getActionButtonContainer() {
        return actionButtonContainer;
    }
}
