package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceManager;
import unnamed.DefaultLoaderFactory;
import unnamed.GdtSdkInitializer;
import unnamed.ReflectTarget;

/**
 * Registers the GDT ad source (GdtSdkInitializer) and its loader factory (DefaultLoaderFactory) with AdSourceManager at
 * the app's start, as KuaishouSourceInitializer does for Kuaishou.
 */
public class GdtSourceInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        ReflectTarget info = new ReflectTarget();
        info.methodName = AdVersion.GDT.name();
        info.returnClass = GdtSdkInitializer.class;
        info.ownerClass = DefaultLoaderFactory.class;
        info.index = AdVersion.GDT.getTargetCode();
        info.fieldName = AdVersion.GDT.getTargetName();
        AdSourceManager.putConfig(info);
        return true;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
