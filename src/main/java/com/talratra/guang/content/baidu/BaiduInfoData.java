package com.talratra.guang.content.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/** An item of the Baidu news feed: what it shows, read from the Baidu item, which is told its impression and click. */
public class BaiduInfoData implements InfoData {
    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData mNative) {
        this.mNative = mNative;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    public ContentType getType() {
        return ContentType.INFO_BAIDU;
    }

    public InfoType getInfoType() {
        String type = mNative.getType();
        if ("video".equals(type)) {
            return InfoType.VIDEO;
        }
        if ("ad".equals(type)) {
            return InfoType.AD;
        }
        return InfoType.NEWS;
    }

    public String getTitle() {
        return mNative.getTitle();
    }

    public List<String> getImages() {
        return mNative.getImageUrls();
    }

    public List<String> getSmallImages() {
        return mNative.getSmallImageUrls();
    }

    public String getAuthor() {
        return mNative.getAuthor();
    }

    public String getUpdateTime() {
        return mNative.getUpdateTime();
    }

    public int getCommentCount() {
        return mNative.getCommentCounts();
    }

    public String getLabel() {
        return mNative.getLabel();
    }

    public int getVideoDuration() {
        return mNative.getDuration();
    }

    public int getVideoPlayCount() {
        return mNative.getPlayCounts();
    }

    public String getVideoThumbImage() {
        return mNative.getThumbUrl();
    }

    public String getHotTitle() {
        return mNative.getHotWord();
    }

    public String getHotImage() {
        return mNative.getIconUrl();
    }

    public long getHotCount() {
        return mNative.getHotCount();
    }

    public boolean isAppDownload() {
        return mNative.isDownloadApp();
    }

    public String getAppPackageName() {
        return mNative.getAppPackageName();
    }

    public String getAppBrandName() {
        return mNative.getBrandName();
    }

    public String getAppPublisher() {
        return mNative.getAppPublisher();
    }

    public String getAppVersion() {
        return mNative.getAppVersion();
    }

    public String getAppPermissionUrl() {
        return mNative.getAppPermissionUrl();
    }

    public String getAppPrivacyUrl() {
        return mNative.getAppPrivacyUrl();
    }

    public void onImpression(View view) {
        mNative.onImpression(view);
    }

    public void onClick(View view) {
        mNative.handleClick(view);
    }
}
