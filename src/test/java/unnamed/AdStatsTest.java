package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdSdkAgainstServer.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.main.LaunchActivityTest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.antiaddictionsdk.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.SdkStandInServer;

/**
 * A shown ad whose item is show-count limited counts under the item's record key, its ad id (what the dispatcher's
 * show limit reads), and the show counts are kept apart from the cached global config. The start, an ad's show and
 * click and a sign-in give the server's event batch and Sensors Analytics only named events with named properties.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStatsTest {

    @After
    public void clearFills() {
        CsjFills.clearFills();
    }

    @Test
    public void aLimitedAdsShowCountsUnderItsRecordKey() {
        AdConfig5 plan = new AdConfig5();
        plan.projectId = "quiz";
        plan.positionAdTypeConfigs = Collections.singletonList(AdConfig5.PositionAdTypeConfig.create());
        AdPositionCache.savePlan(plan);

        CsjFills.setFill("4001", 800);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("4001");
        item.setAdType(17);
        AdLoader loader = new FullScreenVideoAdapter(RuntimeEnvironment.getApplication(), new TTAdAdapter(), item,
                new RecordingAdListener(), new ImageLoadState(), "reward");
        loader.setShowCountLimited(true);
        int before = AdStats.getInstance().getNameCount("4001");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.show(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, AdStats.getInstance().getNameCount("4001"));
        assertEquals("quiz", AdPositionCache.loadAdPlan().projectId);
    }

    /** What the app gives Sensors Analytics: each event's name and properties, the properties of every event, and the user's profile. */
    @Implements(SensorsDataAPI.class)
    public static class SensorsCalls {
        static final List<String> names = new CopyOnWriteArrayList<>();
        static final List<JSONObject> properties = new CopyOnWriteArrayList<>();

        @Implementation protected void track(String name, JSONObject given) { names.add(name); properties.add(given); }
        @Implementation protected void trackInstallation(String name) { names.add(name); }
        @Implementation protected void registerSuperProperties(JSONObject given) { properties.add(given); }
        @Implementation protected void profileSet(JSONObject given) { properties.add(given); }
        @Implementation protected void profileSetOnce(JSONObject given) { properties.add(given); }
    }

    @Test
    @Config(shadows = SensorsCalls.class)
    public void theStartAnAdsShowAndClickAndASignInSendOnlyNamedEventsAndKeys() throws Exception {
        SdkStandInServer server = new AdSdkAgainstServer().server;
        List<String> batches = server.collectJson(EventUploader.EVENTS_PATH);
        List<String> logins = server.serveAccountLogin(ApiPath.GAME_ACCOUNT_LOGIN);
        server.setAppConfig(RemoteConfig.ANTI_ADDICTION, "true");
        server.addNetwork("CSJ", "csj-app");
        LaunchActivityTest.openTheMainPage();
        waitFor("CSJ", () -> AdSourceManager.getInstance().getEnabledKeys().contains("CSJ"));
        Dialog signIn = ShadowDialog.getLatestDialog();
        // a feed ad shown and clicked
        server.holdPositionConfig("3001", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("3001").setBidShowTargetEcpm(1000)
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("csj-feed").setAdPlatform("CSJ")
                        .setAdType(1).setAdStyle(10).setOutSort(1).setInSort(1).setEcpm(100)).build());
        CsjFills.setFill("csj-feed", 300);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        boolean[] loaded = new boolean[1];
        AdLoader2 ad = new AdLoader2(activity, "3001", container, new StreakCallbacks() {
            @Override public void onClick() { loaded[0] = true; }
        });
        ad.load();
        waitFor("the ad", () -> loaded[0]);
        ad.show(activity);
        waitFor("the ad's view", () -> container.getChildCount() > 0);
        container.findViewById(com.talratra.guang.R.id.tv_ad_btn).performClick();
        // a sign-in from the main page's login dialog
        ((EditText) signIn.findViewById(R.id.edt_account)).setText("player1");
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("secret1");
        ((CheckBox) signIn.findViewById(R.id.cb_privacy)).setChecked(true);
        signIn.findViewById(R.id.btn_login).performClick();
        waitFor("the sign-in", () -> !logins.isEmpty());

        EventUploader.getInstance().flush();
        waitFor("the named events", () -> List.of("user_session", "ad_show", "ad_click").stream()
                .allMatch(name -> batches.toString().contains("\"event\":\"" + name + "\""))
                && SensorsCalls.names.containsAll(List.of("AppInstall", "startup", "launch", "sdk_flag")));
        List<String> names = new ArrayList<>(SensorsCalls.names);
        List<JSONObject> properties = new ArrayList<>(SensorsCalls.properties);
        for (String batch : batches) {
            JSONArray events = new JSONObject(batch).getJSONObject("data").getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                names.add(events.getJSONObject(i).getString("event"));
                properties.add(events.getJSONObject(i).getJSONObject("properties"));
            }
        }
        assertFalse(names.toString(), names.contains(""));
        assertFalse(properties.toString(), properties.stream().anyMatch(given -> given != null && given.has("")));
    }
}
