package com.syvetor.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import androidx.core.content.FileProvider;
import androidx.startup.InitializationProvider;

import com.alibaba.android.arouter.utils.Consts;
import com.talratra.guang.base.utils.MiitHelper;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import server.SdkStandInServer;
import unnamed.IRemoteService;

/**
 * The Robolectric host's part of the app's start (robolectric.properties names it), before the app's own onCreate:
 * the stand-in server running on this machine (once per JVM) with the user's data (the JSON file the system property
 * standin.data names, if any; see SdkStandInServer.loadStartData), the app's server-host setting pointing at it,
 * ARouter's route cache, which ARouter fills by scanning the app's dex files on a device and a JVM host has none of;
 * the device's Wi-Fi connection (Robolectric's default network has no subtype name, which a device's has) and its id
 * service (Robolectric would connect any service with no binder, where a device's binds the service or none); its
 * external storage and download service (DeviceDownloadService; Robolectric has none); and androidx.startup's
 * provider, which a device creates before the Application's onCreate and Robolectric does not.
 */
public class HostApplication extends AnswerApplication {

    /** The ARouter module name given to its compiler (see pom.xml), and the library's own. */
    private static final String[] ROUTE_MODULES = {"app", "arouterapi"};

    private static SdkStandInServer server;

    /** The device's external storage: one folder per JVM, as the app keeps its folders' paths in statics. */
    private static Path storage;

    /** The stand-in server the app's server-host setting points at. */
    public static synchronized SdkStandInServer server() {
        if (server == null) {
            try {
                SdkStandInServer started = new SdkStandInServer();
                started.start();
                started.serveStart();
                String data = System.getProperty("standin.data");
                if (data != null) started.loadStartData(new String(Files.readAllBytes(Paths.get(data)), "UTF-8"));
                System.setProperty("answer.server_host", started.host());
                server = started;
            } catch (Exception e) {
                throw new IllegalStateException("the stand-in server did not start", e);
            }
        }
        return server;
    }

    @Override
    public void onCreate() {
        server();
        writeRouteCache();
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        giveTheDeviceItsIdService();
        ShadowEnvironment.setExternalStorageDirectory(emptyStorage());
        ((ShadowContextImpl) Shadow.extract(getBaseContext())).setSystemService(DOWNLOAD_SERVICE, new DeviceDownloadService(this));
        forgetFileProviderRoots();
        ProviderInfo startup = new ProviderInfo();
        startup.authority = getPackageName() + ".androidx-startup";
        new InitializationProvider().attachInfo(this, startup);
        super.onCreate();
    }

    /** The device's id service (MSA), which gives each app its OAID. */
    private void giveTheDeviceItsIdService() {
        IRemoteService.Stub idService = new IRemoteService.Stub() {
            @Override public boolean isAvailable() { return true; }
            @Override public String getStatus() { return ""; }
            @Override public String fetchValue(String key) { return "oaid-of-" + key; }
            @Override public String queryConfig(String key) { return ""; }
            @Override public String getVersion() { return "1"; }
            @Override public IBinder asBinder() { return this; }
        };
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(MiitHelper.SERVICE_ACTION).setPackage(MiitHelper.SERVICE_PACKAGE),
                new ComponentName(MiitHelper.SERVICE_PACKAGE, "IdService"), idService);
    }

    /** The device's storage, empty at each start as Robolectric's own storage is for each test. */
    private static synchronized Path emptyStorage() {
        try {
            if (storage == null) {
                storage = Files.createTempDirectory("device-storage");
            } else {
                try (java.util.stream.Stream<Path> files = Files.walk(storage)) {
                    files.sorted(Comparator.reverseOrder()).filter(file -> !file.equals(storage)).map(Path::toFile).forEach(File::delete);
                }
            }
            return storage;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each start is a new process on a device, but Robolectric keeps statics from test to test and moves the app's
     * folders: FileProvider's roots (a static cache) are read afresh.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void writeRouteCache() {
        Set<String> tables = new HashSet<>();
        for (String module : ROUTE_MODULES) {
            for (String suffix : new String[]{Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS}) {
                String name = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + suffix
                        + Consts.SEPARATOR + module;
                if (getClassLoader().getResource(name.replace('.', '/') + ".class") != null) tables.add(name);
            }
        }
        try {
            android.content.pm.PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
