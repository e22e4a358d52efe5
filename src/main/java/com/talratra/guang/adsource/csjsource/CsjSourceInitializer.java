package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderFactory3;
import unnamed.AdSourceManager;
import unnamed.ReflectTarget;
import unnamed.TTAdAdapter;

/**
 * Registers the CSJ ad source (TTAdAdapter) and its loader factory (AdLoaderFactory3) with AdSourceManager at the
 * app's start, as KuaishouSourceInitializer does for Kuaishou.
 */
public class CsjSourceInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        ReflectTarget info = new ReflectTarget();
        info.methodName = AdVersion.CSJ.name();
        info.returnClass = TTAdAdapter.class;
        info.ownerClass = AdLoaderFactory3.class;
        info.index = AdVersion.CSJ.getTargetCode();
        info.fieldName = AdVersion.CSJ.getTargetName();
        AdSourceManager.putConfig(info);
        return true;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
