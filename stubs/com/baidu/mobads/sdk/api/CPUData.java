// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: a news item of the content feed,
// made from the request that loaded it (channel, page, place on the page). It is no app download and has no video.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

class CPUData implements IBasicCPUData {
    private final String appSid;
    private final String title;

    CPUData(String appSid, String channelId, int pageIndex, int index) {
        this.appSid = appSid;
        this.title = "channel " + channelId + " page " + pageIndex + " item " + index;
    }

    @Override
    public String getType() {
        return "news";
    }

    @Override
    public List<String> getImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getSmallImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public String getVUrl() {
        return "";
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getAuthor() {
        return "stand-in";
    }

    @Override
    public String getUpdateTime() {
        return "";
    }

    @Override
    public int getCommentCounts() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getPlayCounts() {
        return 0;
    }

    @Override
    public String getThumbUrl() {
        return "";
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public String getHotWord() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public long getHotCount() {
        return 0;
    }

    @Override
    public boolean isDownloadApp() {
        return false;
    }

    @Override
    public String getAppPackageName() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getAppPublisher() {
        return "";
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public String getAppPermissionUrl() {
        return "";
    }

    @Override
    public String getAppPrivacyUrl() {
        return "";
    }

    @Override
    public void onImpression(View view) {
        BaiduFills.recordImpression(appSid + " " + title);
    }

    @Override
    public void handleClick(View view) {
        BaiduFills.recordClick(appSid + " " + title);
    }
}
