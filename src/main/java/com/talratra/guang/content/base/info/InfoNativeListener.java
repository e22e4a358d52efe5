package com.talratra.guang.content.base.info;

import androidx.annotation.NonNull;

import java.util.List;

/** Told the items a loader brought for a channel, or why it brought none. */
public interface InfoNativeListener {
    void onLoadSuccess(String message, @NonNull List<InfoData> list);

    void onLoadFail(String message);
}
