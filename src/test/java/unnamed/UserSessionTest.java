package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdSdkAgainstServer.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.main.HostApplication;
import com.syvetor.main.MainActivity;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import server.SdkStandInServer;

/**
 * The SDK's device session against the stand-in server: the login of the SDK's start and the token it keeps, the
 * position config it fetches, the logout notice the server asks for, and the device id kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    private final SdkStandInServer server = HostApplication.server();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSdkStartLogsTheDeviceInAndKeepsItsToken() throws Exception {
        // the app's start (HostApplication's stand-in server) logged the device in
        UserSessionManager manager = UserSessionManager.getInstance();
        waitFor("the login", () -> manager.getToken() != null && !manager.getToken().isEmpty());

        AtomicReference<RequestConfig> kept = new AtomicReference<>();
        manager.requestLoginResult(kept::set, false);
        assertEquals(200, kept.get().status);
        assertEquals(manager.getToken(), kept.get().token);
    }

    @Test
    public void thePositionConfigComesFromTheServer() throws Exception {
        server.holdPositionConfig("reward_video", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("reward")
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("csj-1").setAdPlatform("CSJ"))
                .build());
        AtomicReference<PositionConfigBean> received = new AtomicReference<>();
        Config config = Config.newBuilder().withDescription("reward_video").withParent(new PositionConfigCallback() {
            @Override
            public void onPositionConfig(PositionConfigBean bean) {
                received.set(bean);
            }

            @Override
            public void onFailed(int code, String message) {
                throw new AssertionError(code + " " + message);
            }
        }).build();

        AdPositionManager.getInstance(app).loadPosition(config);
        waitFor("the position config", () -> received.get() != null);

        assertEquals("reward", received.get().getAdPosName());
        assertEquals("csj-1", received.get().getAdConfig().get(0).getAdId());
    }

    @Test
    public void aLogoutTheServerAsksForShowsTheLogoutTip() throws Exception {
        AppPreferences.getInstance().prepareLaunch();
        server.holdJson("/session/device/check-in", "{\"logoutRequired\":true}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LogoutChecker.getInstance(app).checkLogoutTip(activity);

        UserSessionManager manager = UserSessionManager.getInstance();
        manager.onNetworkStateChanged(4);
        manager.setEnabled(true);
        List<String> started = new ArrayList<>();
        waitFor("the logout tip", () -> {
            for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
                started.add(intent.getComponent().getClassName());
            }
            return started.contains(LogoutTipActivity.class.getName());
        });

        assertTrue(NoticeFlowManager.getInstance().isTipShown());
    }

    @Test
    public void theDeviceIdIsKeptForTheNextStart() throws Exception {
        AdConfig4 configured = AppBootstrap.getAppConfig();
        AppBootstrap.init(app, configured.toBuilder().defaultTitle("device-id-key").url("").build());
        AtomicBoolean ready = new AtomicBoolean();
        DeviceIdManager.getInstance(app).loadIds(app, () -> ready.set(true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor("the device id", ready::get);
        String deviceId = AppBootstrap.getTracker().getOaid();
        assertEquals(32, deviceId.length());

        AppBootstrap.getTrackerByTag(null);
        AtomicBoolean readyAgain = new AtomicBoolean();
        new DeviceIdManager(app).loadIds(app, () -> readyAgain.set(true));

        assertTrue(readyAgain.get());
        assertEquals(deviceId, AppBootstrap.getTracker().getOaid());
        AppBootstrap.init(app, configured);
    }
}
