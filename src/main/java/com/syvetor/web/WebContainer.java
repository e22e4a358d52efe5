package com.syvetor.web;

import android.view.ViewGroup;

import com.syvetor.basis.widget.FeedAdContainerView;

import org.json.JSONObject;

import unnamed.BasePageView;

/**
 * The page that hosts an H5 page (the web activity, a web tab): what the page's JS bridge ({@link BaseWebInterface})
 * controls. The page-control half is {@link BasePageView}; its ad holders are the feed ad container.
 */
public interface WebContainer extends BasePageView {

    @Override
    default ViewGroup getNativeAdGroup() {
        return getFeedAdContainer();
    }

    @Override
    default ViewGroup getBannerContainer() {
        return getFeedAdContainer();
    }

    /** Times the page for the ad SDK's page statistics while enabled. */
    void enableUploadAdSdkStatistic(boolean enable);

    /** The size the page is shown in, as JSON for the page. */
    String getContainerSize();

    String getPathId();

    String getPushArriveId();

    String getWebviewTitle();

    /** Where native feed ads are laid over the page. */
    FeedAdContainerView getFeedAdContainer();

    int[] getWebViewLocationOnScreen();

    /** Shows the title bar buttons the page describes (JSON of {@link unnamed.ActionButtonsModel}). */
    void setActionButtons(String menuItemsJsonText);

    /** Shows or restyles the title bar laid over the page. */
    void updateCoveredActionBar(JSONObject object);
}
