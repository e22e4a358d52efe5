package com.talratra.guang.content.core;

import android.content.Context;

import com.talratra.guang.content.baidu.BaiduInfoLoader;
import com.talratra.guang.content.base.info.InfoParams;

import java.util.Collections;

/** The content SDK: makes the news feed loader for a content position and tells the params' listener. */
public final class ContentSdk {
    private static final ContentSdk API = new ContentSdk();

    private ContentSdk() {
    }

    public static ContentSdk api() {
        return API;
    }

    /** Tells the listener the Baidu loader for the params and the sub channel it serves; an error without a context. */
    public void load(Context context, InfoParams params) {
        if (context == null) {
            params.getListener().onError("no context");
            return;
        }
        params.getListener().onLoaded(new BaiduInfoLoader(context.getApplicationContext(), params),
                Collections.singletonList(params.getBaiduSubChannelId()));
    }
}
