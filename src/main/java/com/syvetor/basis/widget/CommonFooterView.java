/*
 * A load-more footer that shows one of three inflated child views (loading, failed or end), chosen
 * by an integer state. The children are found by id in onFinishInflate, so setState works only on
 * an instance inflated from XML that contains those ids. Until then the view fields are null.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvetor.basis.R;

import unnamed.StringUtils;

public class CommonFooterView extends FrameLayout {

    private View loadingView;
    private View failView;
    private View endView;

    private TextView failPromptText;

    public static final int STATE_FAILED = 0x000;
    public static final int STATE_LOADING = 0x001;
    public static final int STATE_END = 0x002;
    public static final int STATE_FAILED_PROMPT = 0x003;

    public CommonFooterView(Context context) {
        super(context);
    }

    public CommonFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * All three views are hidden first, so a valid state leaves exactly one visible, and an
     * unknown value such as 7 leaves none visible. Both failure states show the same fail view and
     * differ only in the prompt text they set.
     */
    public void setState(int state){
        loadingView.setVisibility(GONE);
        failView.setVisibility(GONE);
        endView.setVisibility(GONE);
        if (state == STATE_FAILED) {
            failPromptText.setText(StringUtils.decode(new byte[]{}, new byte[]{}));
            failView.setVisibility(VISIBLE);
        }else if (state == STATE_LOADING) {
            loadingView.setVisibility(VISIBLE);
        }else if (state == STATE_END) {
            endView.setVisibility(VISIBLE);
        }else if (state == STATE_FAILED_PROMPT) {
            failPromptText.setText(StringUtils.decode(new byte[]{}, new byte[]{}));
            failView.setVisibility(VISIBLE);
        }
    }

    public void setFooterColor(int color){
        setBackgroundColor(color);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The ids must exist in the inflated layout; findViewById returns null for any that are
        // absent.
        loadingView = findViewById(R.id.load_more_loading_view);
        failView = findViewById(R.id.load_more_load_fail_view);
        failPromptText = findViewById(R.id.tv_fail_prompt);
        endView = findViewById(R.id.load_more_load_end_view);
    }
}
