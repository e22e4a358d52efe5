// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: the view of a native ad, a plain frame
// carrying the ad's title and description above a progress bar drawn with the given colours and height. The
// stand-in's ads play no video, so the bar stays empty.
package com.baidu.mobads.sdk.api;

import standin.StandInAdViews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;
    private boolean showProgress;
    private int progressBarColor = Color.WHITE;
    private int progressBackgroundColor = Color.GRAY;
    private int progressHeightDp = 1;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        nativeItem = item;
    }

    public void setShowProgress(boolean show) {
        showProgress = show;
    }

    public void setProgressBarColor(int color) {
        progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int heightDp) {
        progressHeightDp = heightDp;
    }

    public void render() {
        removeAllViews();
        if (nativeItem == null) {
            return;
        }
        addView(StandInAdViews.card(getContext(), nativeItem.getTitle(), nativeItem.getDesc()));
        if (showProgress) {
            int height = Math.round(progressHeightDp * getResources().getDisplayMetrics().density);
            FrameLayout track = new FrameLayout(getContext());
            track.setBackgroundColor(progressBackgroundColor);
            FrameLayout bar = new FrameLayout(getContext());
            bar.setBackgroundColor(progressBarColor);
            track.addView(bar, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(track, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        }
    }
}
