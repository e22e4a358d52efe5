// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: a self-rendered native ad's data: the position
// id and the eCPM set in GdtFills; bidding notifications are recorded in GdtFills. The stand-in's ads are no app
// downloads, so they carry no app compliance information, and play no video. Its texts are made from the request;
// bound to views, it reports their clicks and the container's first showing.
package com.qq.e.ads.nativ;

import standin.StandInAdViews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.GdtViews;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData extends LiteAbstractAD {
    /** Pattern type of the stand-in's ads: a single image (2 would be a video). */
    private static final int PATTERN_TYPE_IMAGE = 1;

    private boolean destroyed;
    private NativeADEventListener eventListener;

    NativeUnifiedADData(String posId, int ecpm) {
        super(posId);
        this.ecpm = ecpm;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    /** Nothing to resume: the stand-in's ads play no video. */
    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }

    public String getTitle() {
        return GdtViews.title(posId);
    }

    public String getDesc() {
        return GdtViews.description(posId, ecpm);
    }

    /** The stand-in's ads carry no images. */
    public String getIconUrl() {
        return null;
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public int getAdPatternType() {
        return PATTERN_TYPE_IMAGE;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (eventListener != null && !destroyed) {
                    eventListener.onADClicked();
                }
            });
        }
        StandInAdViews.whenShown(container, () -> {
            if (eventListener != null && !destroyed) {
                eventListener.onADExposed();
            }
        });
    }
}
