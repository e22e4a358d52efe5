package com.talratra.guang.base.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.main.HostApplication;
import com.syvetor.main.LaunchActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AdSdkAgainstServer;
import unnamed.AppBootstrap;
import unnamed.AppPrefs;
import unnamed.DeviceInfoReporter;
import unnamed.RemoteConfig;

/** The OAID is read for this app from the device's id service (the host gives the device one), across its binder interface. */
@RunWith(RobolectricTestRunner.class)
public class MiitHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theOaidComesFromTheDevicesIdService() {
        List<String> answers = new ArrayList<>();
        new MiitHelper(new MiitHelper.IdCallback() {
            @Override public void onSuccess(String oaid) { answers.add(oaid); }
            @Override public void onError(int code) { answers.add("error " + code); }
        }).init(app);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("oaid-of-" + app.getPackageName()), answers);
    }

    @Test
    public void theOaidTheAppLoadedIsInItsDeviceReportOnceItsServerAllowsCollecting() throws Exception {
        String oaid = "oaid-of-" + app.getPackageName();
        LaunchActivityTest.startAsAUser();
        AdSdkAgainstServer.waitFor("the ids", () -> oaid.equals(AppBootstrap.getTracker().getOaid()));
        // withheld until collecting is allowed, as the server's config may do: the next start's activation brings it
        assertEquals("", DeviceInfoReporter.buildDeviceInfo(app, false, false).getString("oaid"));
        HostApplication.server().setAppConfig(RemoteConfig.COLLECT_SWITCH, "true");
        LaunchActivityTest.startAsAUser();
        AdSdkAgainstServer.waitFor("the oaid in the device report",
                () -> oaid.equals(DeviceInfoReporter.buildDeviceInfo(app, false, false).optString("oaid")));
        // the device state keeps each id under its own key, so the ids it lacks do not overwrite the OAID
        ComponentManager.Companion.getInstance().getStateProvider().refresh();
        assertEquals(oaid, AppPrefs.getInstance().readMmkvString());
    }
}
