// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: an item of the content (news/video)
// feed that NativeCPUManager loads, with what it shows and how it reports its impression and click.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getVUrl();

    String getTitle();

    String getAuthor();

    String getUpdateTime();

    int getCommentCounts();

    int getDuration();

    int getPlayCounts();

    String getThumbUrl();

    String getLabel();

    String getHotWord();

    String getIconUrl();

    long getHotCount();

    boolean isDownloadApp();

    String getAppPackageName();

    String getBrandName();

    String getAppPublisher();

    String getAppVersion();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    void onImpression(View view);

    void handleClick(View view);
}
