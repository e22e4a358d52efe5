package com.syvetor.main;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

import unnamed.ActivityTracker2;
import unnamed.AnalyticsHelper;
import unnamed.AppContextHolder;
import unnamed.AppLauncher;
import unnamed.AppLifecycleManager;
import unnamed.ImageLoaderInitializer;

/** The app: fills the holders the code reads, starts ARouter with the app's routes, then AppLauncher (crash handler, the app's components, the ad SDK). */
public class AnswerApplication extends Application {

    /** The ARouter module name given to its compiler (see pom.xml), and the library's own. */
    private static final String[] ROUTE_MODULES = {"app", "arouterapi"};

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

    /**
     * ARouter finds its route tables by scanning the app's dex files, and keeps their names in its cache for the same
     * app version; where there are no dex files (a JVM host), the app names them in that cache itself.
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            Set<String> tables = new HashSet<>();
            for (String module : ROUTE_MODULES) {
                for (String suffix : new String[]{Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS}) {
                    String name = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + suffix
                            + Consts.SEPARATOR + module;
                    if (getClassLoader().getResource(name.replace('.', '/') + ".class") != null) {
                        tables.add(name);
                    }
                }
            }
            if (!tables.isEmpty()) {
                getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                        .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                        .putString(Consts.LAST_VERSION_NAME, info.versionName)
                        .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                        .commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }
}
