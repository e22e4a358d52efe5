package com.talratra.guang.content.base.info;

import com.talratra.guang.content.base.ContentType;

/** Loads the items of a news feed one page per call, channel by channel. */
public interface InfoLoader {
    ContentType getType();

    void loadData(String channelId, InfoNativeListener listener);
}
