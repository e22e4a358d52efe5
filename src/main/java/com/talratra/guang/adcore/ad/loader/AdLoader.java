package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdListener;
import unnamed.AdUnit;
import unnamed.ImageLoadState;

/**
 * The base of every network's ad loader: one ad item of a position's config, loaded from its network (the ad
 * source) for the request's params, telling the listener how it went.
 */
public abstract class AdLoader {

    protected final Context context;
    protected final AdUnit adSource;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    protected AdListener adListener;
    /** The request's params: the container to show in, custom rendering. */
    protected final ImageLoadState imageState;
    /** The SDK position the ad is loaded for. */
    protected final String positionId;
    /** The ad's id at its network. */
    protected final String posId;
    protected final String logTag;

    public AdLoader(Context context, AdUnit adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdListener adListener, ImageLoadState imageState, String positionId) {
        this.context = context;
        this.adSource = adSource;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.imageState = imageState;
        this.positionId = positionId;
        this.posId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.logTag = getClass().getSimpleName() + "_" + positionId;
    }

    /** Asks the network for the ad. */
    public abstract void loadAd();

    /** Shows the loaded ad on the activity. */
    public abstract void showAd(Activity activity);

    public void destroy() {
    }

    /** Whether the loaded ad can still be shown. */
    public boolean isAvailable() {
        return true;
    }

    public abstract AdSourceType getAdSourceType();
}
