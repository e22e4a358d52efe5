/*
 * Pull-to-refresh header view that inflates its layout once in the constructor, caches its child
 * views, and on each refresh state change toggles the animator group (arrow, progress, status
 * text) and a separate second-floor preview text. Two flags set from outside, secondFloorMode and
 * arrowEnabled, pick the branch each state takes. setSecondFloorMode can change the views at once,
 * while arrowEnabled only takes effect at the next state change.
 */
package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import unnamed.ByteStringDecoder;
import unnamed.RefreshHeader;
import unnamed.RefreshLayout;

/**
 * Refresh header that can switch into a "second floor" mode, in which the
 * refresh animation is hidden and a preview text is shown instead.
 */
public class VipgiftRefreshStyleTwoLevelHeaderView extends InternalAbstract
        implements RefreshHeader {

    /**
     * When true, the None, PullDownToRefresh, ReleaseToRefresh and ReleaseToTwoLevel states hide
     * the animator and show the preview text; Refreshing, RefreshReleased and Loading ignore it.
     */
    private boolean secondFloorMode;
    private View animatorView, arrowView, progressView;
    private TextView statusText;
    private TextView secondFloorText;
    /**
     * Read only in ReleaseToRefresh and ReleaseToTwoLevel outside second floor mode; it starts as
     * false.
     */
    private boolean arrowEnabled;
    /**
     * Every constructor ends in the three-argument one, so initViews runs exactly once per
     * instance.
     */
    public VipgiftRefreshStyleTwoLevelHeaderView(Context context) {
        this(context, null);
    }

    public VipgiftRefreshStyleTwoLevelHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipgiftRefreshStyleTwoLevelHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Attaches the inflated layout to this view and caches the children; each id must exist in
     * that layout, or the later setVisibility and setText calls would hit a null view.
     */
    private void initViews(){
        View.inflate(getContext(), R.layout.bussiness_swipe_to_two_level_refresh_heard_layout, this);
        animatorView = findViewById(R.id.bussiness_swipe_to_refresh_heard_animator);
        secondFloorText = findViewById(R.id.preview_second_floor);
        // The preview text is set only here and is not changed by any later state.
        secondFloorText.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        arrowView = findViewById(R.id.bussiness_swipe_to_refresh_heard_animator_arrow);
        progressView = findViewById(R.id.bussiness_swipe_to_refresh_heard_animator_progress);
        statusText = findViewById(R.id.tv_status);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout,
            @NonNull RefreshState oldState,
            @NonNull RefreshState newState) {

        // Hiding the preview first means any state that does not show it again leaves it gone; for
        // example, reaching Refreshing in second floor mode hides the preview.
        secondFloorText.setVisibility(GONE);

        switch (newState) {
            // The animator is hidden in both branches; only the preview text differs.
            case None:
                if(secondFloorMode){
                    animatorView.setVisibility(GONE);
                    secondFloorText.setVisibility(VISIBLE);
                }else{
                    animatorView.setVisibility(GONE);
                }
                break;
            case PullDownToRefresh:
                if(secondFloorMode){
                    animatorView.setVisibility(GONE);
                    secondFloorText.setVisibility(VISIBLE);
                }else{
                    statusText.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    arrowView.setVisibility(GONE);
                    progressView.setVisibility(VISIBLE);
                    animatorView.setVisibility(VISIBLE);
                }
                break;
            // Both states share one branch, and neither looks at secondFloorMode.
            case Refreshing:
            case RefreshReleased:
                statusText.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                arrowView.setVisibility(GONE);
                progressView.setVisibility(VISIBLE);
                animatorView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                if(secondFloorMode) {
                    animatorView.setVisibility(GONE);
                    secondFloorText.setVisibility(VISIBLE);
                } else {
                    // With the arrow enabled, the arrow shows and the progress hides; otherwise
                    // the progress shows and the arrow stays hidden.
                    if (arrowEnabled) {
                        statusText.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        arrowView.setVisibility(VISIBLE);
                        progressView.setVisibility(GONE);
                    } else {
                        statusText.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        arrowView.setVisibility(GONE);
                        progressView.setVisibility(VISIBLE);
                    }
                    animatorView.setVisibility(VISIBLE);
                }
                break;
            case ReleaseToTwoLevel:
                if(secondFloorMode){
                    animatorView.setVisibility(GONE);
                    secondFloorText.setVisibility(VISIBLE);
                }else{
                    // With the arrow disabled, the status text, arrow and progress keep whatever
                    // the previous state left them as.
                    if (arrowEnabled) {
                        statusText.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        arrowView.setVisibility(GONE);
                        progressView.setVisibility(GONE);
                    }
                    animatorView.setVisibility(VISIBLE);
                }
                break;
            // Loading changes no status text and ignores both flags.
            case Loading:
                arrowView.setVisibility(GONE);
                progressView.setVisibility(VISIBLE);
                animatorView.setVisibility(VISIBLE);
                break;
            // Any other state changes nothing except the preview hidden above.
            default:
                break;
        }
    }

    /**
     * Only true changes the views at once; false just clears the flag, and the views follow at the
     * next onStateChanged.
     */
    public void setSecondFloorMode(boolean isOpenTwoLevel){
        if(isOpenTwoLevel){
            animatorView.setVisibility(GONE);
            secondFloorText.setVisibility(VISIBLE);
        }
        secondFloorMode = isOpenTwoLevel;
    }

    /**
     * Causes no redraw; the value is used at the next release state.
     */
    public void setArrowEnabled(boolean arrowEnabled) {
        this.arrowEnabled = arrowEnabled;
    }
}
