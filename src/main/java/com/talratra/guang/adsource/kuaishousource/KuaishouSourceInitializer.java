/*
 * Registers one ad source description with AdSourceManager when androidx.startup runs this
 * initializer. create delegates to createResult, which builds a ReflectTarget naming an owner
 * class, a return class, a method name, a field name and an index, and passes it to
 * AdSourceManager.putConfig.
 */
package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderFactory5;
import unnamed.AdSourceManager;
import unnamed.KuaishouAdSource;
import unnamed.ReflectTarget;
import unnamed.StringUtils;

public class KuaishouSourceInitializer implements Initializer {

    private ReflectTarget newAdSourceInfo() {
        ReflectTarget kuaishouAdSourceInfo = new ReflectTarget();
        kuaishouAdSourceInfo.methodName = StringUtils.decode(
                new byte[]{74, 116, 96, 104, 82, 105, 110, 116}, new byte[]{1});
        kuaishouAdSourceInfo.returnClass = KuaishouAdSource.class;
        kuaishouAdSourceInfo.ownerClass = AdLoaderFactory5.class;
        // The index is stored as given; how it is used is up to AdSourceManager.
        kuaishouAdSourceInfo.index = 30002;
        kuaishouAdSourceInfo.fieldName = StringUtils.decode(
                new byte[]{}, new byte[]{});
        return kuaishouAdSourceInfo;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        return createResult(context);
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list means androidx.startup needs no other initializer to run before this one.
        return Collections.emptyList();
    }

    @NonNull
    public Boolean createResult(@NonNull Context context) {
        // Each call builds a fresh ReflectTarget and registers it again, and the result is always
        // true.
        AdSourceManager.putConfig(newAdSourceInfo());
        return true;
    }
}
