package com.syvetor.basis.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A layer over an H5 page that holds native feed ads where the page leaves room for them: each ad view is placed at the
 * window position the page gives. Touches on an ad the page marks as covered pass through to the page.
 */
public class FeedAdContainerView extends FrameLayout {
    private final Set<View> touchPreventedViews = new HashSet<>();

    public FeedAdContainerView(Context context) {
        this(context, null);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds an ad view, {@code width} wide (or the container's width), hidden until it is placed. */
    public void addAdView(int width, ViewGroup adView) {
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView.setVisibility(View.INVISIBLE);
        addView(adView, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Places an ad view at window position (x, y) and shows or hides it. */
    public void updateAdView(ViewGroup adView, int x, int y, boolean visible, boolean preventTouch) {
        if (adView.getParent() != this) {
            return;
        }
        int[] location = new int[2];
        getLocationInWindow(location);
        adView.setTranslationX(x - location[0]);
        adView.setTranslationY(y - location[1]);
        adView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (preventTouch) {
            touchPreventedViews.add(adView);
        } else {
            touchPreventedViews.remove(adView);
        }
    }

    /** Takes an ad view away; {@code visible} is whether it was on screen. */
    public void removeAdView(ViewGroup adView, boolean visible) {
        if (visible) {
            adView.setVisibility(View.GONE);
        }
        touchPreventedViews.remove(adView);
        removeView(adView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Rect bounds = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            bounds.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            bounds.offset((int) child.getTranslationX(), (int) child.getTranslationY());
            if (bounds.contains((int) ev.getX(), (int) ev.getY())) {
                return !touchPreventedViews.contains(child) && super.dispatchTouchEvent(ev);
            }
        }
        return false;
    }
}
