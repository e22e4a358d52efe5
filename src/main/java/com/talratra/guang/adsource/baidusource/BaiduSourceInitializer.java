package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderFactory4;
import unnamed.AdSourceManager;
import unnamed.BaiduAdSource;
import unnamed.ReflectTarget;

/**
 * Registers the Baidu ad source (BaiduAdSource) and its loader factory (AdLoaderFactory4) with AdSourceManager at the
 * app's start, as KuaishouSourceInitializer does for Kuaishou.
 */
public class BaiduSourceInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        ReflectTarget info = new ReflectTarget();
        info.methodName = AdVersion.BAIDU.name();
        info.returnClass = BaiduAdSource.class;
        info.ownerClass = AdLoaderFactory4.class;
        info.index = AdVersion.BAIDU.getTargetCode();
        info.fieldName = AdVersion.BAIDU.getTargetName();
        AdSourceManager.putConfig(info);
        return true;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
