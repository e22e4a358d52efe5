package com.talratra.guang.base.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppPrefs;
import unnamed.DeviceIdManager;
import unnamed.DeviceInfoReporter;
import unnamed.IRemoteService;
import unnamed.RemoteConfig;

/** The OAID is read for this app from the device's id service, across its binder interface. */
@RunWith(RobolectricTestRunner.class)
public class MiitHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theOaidComesFromTheDevicesIdService() {
        bindTheDevicesIdService();

        List<String> answers = new ArrayList<>();
        new MiitHelper(new MiitHelper.IdCallback() {
            @Override public void onSuccess(String oaid) { answers.add(oaid); }
            @Override public void onError(int code) { answers.add("error " + code); }
        }).init(app);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("oaid-of-" + app.getPackageName()), answers);
    }

    @Test
    public void theOaidTheAppLoadedIsInItsDeviceReport() throws Exception {
        bindTheDevicesIdService();
        List<String> loaded = new ArrayList<>();
        DeviceIdManager.getInstance(app).loadIds(app, () -> loaded.add("ids loaded"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("ids loaded"), loaded);
        // withheld until collecting is allowed, as the server's remote config may do
        assertEquals("", DeviceInfoReporter.buildDeviceInfo(app, false, false).getString("oaid"));
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putString(RemoteConfig.COLLECT_SWITCH, "true").commit();
        assertEquals("oaid-of-" + app.getPackageName(), DeviceInfoReporter.buildDeviceInfo(app, false, false).getString("oaid"));
        // the device state keeps each id under its own key, so the ids it lacks do not overwrite the OAID
        ComponentManager.Companion.getInstance().getStateProvider().refresh();
        assertEquals("oaid-of-" + app.getPackageName(), AppPrefs.getInstance().readMmkvString());
    }

    private void bindTheDevicesIdService() {
        IRemoteService.Stub idService = new IRemoteService.Stub() {
            @Override public boolean isAvailable() { return true; }
            @Override public String getStatus() { return ""; }
            @Override public String fetchValue(String key) { return "oaid-of-" + key; }
            @Override public String queryConfig(String key) { return ""; }
            @Override public String getVersion() { return "1"; }
            @Override public IBinder asBinder() { return this; }
        };
        Intent intent = new Intent(MiitHelper.SERVICE_ACTION).setPackage(MiitHelper.SERVICE_PACKAGE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(MiitHelper.SERVICE_PACKAGE, "IdService"), idService);
    }
}
