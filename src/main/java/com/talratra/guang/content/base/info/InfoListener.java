package com.talratra.guang.content.base.info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** Told the loader the content SDK made for an {@link InfoParams} and the channels it serves, or why it made none. */
public interface InfoListener {
    void onLoaded(@NonNull InfoLoader infoLoader, @Nullable List<String> list);

    void onError(String errorMessage);
}
