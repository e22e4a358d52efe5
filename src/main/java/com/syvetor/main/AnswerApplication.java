package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import unnamed.ActivityTracker2;
import unnamed.AnalyticsHelper;
import unnamed.AppContextHolder;
import unnamed.AppLauncher;
import unnamed.AppLifecycleManager;
import unnamed.ImageLoaderInitializer;

/** The app: fills the holders the code reads, starts ARouter with the app's routes, then AppLauncher (crash handler, the app's components, the ad SDK). */
public class AnswerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        Utils.init(this);
        MMKV.initialize(this);
        AnalyticsHelper.initSensors(this);
        ActivityTracker2.getInstance().register(this);
        // the app takes tourists (MainActivity goes on when one enters): the anti-addiction login offers the tourist mode
        AppLifecycleManager.getInstance().setVisible(true);
        AppLifecycleManager.getInstance().init(this);
        initRouter();
        new AppLauncher(this).init();
        ImageLoaderInitializer.initImageLoader(this);
    }

    /** ARouter finds the app's route tables (on a device, by scanning its dex files). */
    private void initRouter() {
        ARouter.init(this);
    }
}
