package com.syvetor.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.CsjFills;
import com.syvetor.web.view.CommonPullToRefreshWebView;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

import server.SdkStandInServer;
import unnamed.AdSdkAgainstServer;
import wendu.dsbridge.DWebView;

/**
 * A page in /web/CommonWebViewActivity asks the JS bridge for an ad by position (loadAdSdk), which loads through the
 * waterfall from the position's config; showAd shows it on the activity, and the page's callback hears the ad loaded
 * (type 1), shown (4) and closed (6), each also called in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageAdTest {

    private final AdSdkAgainstServer sdk = new AdSdkAgainstServer();
    private final SdkStandInServer server = sdk.server;

    @After
    public void stopServer() {
        sdk.stop();
    }

    private static Object call(DWebView webView, String method, JSONObject args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return call.invoke(bridge, method, args.toString());
    }

    /** Waits until the page's callback gets the event of this type (its argument is the event's JSON as a string). */
    private static void waitForPageToHear(DWebView webView, int type) throws InterruptedException {
        String event = "\\\"type\\\":" + type;
        for (int i = 0; i < 1500 && !String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains(event); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(event, String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains(event));
    }

    @Test
    public void pageLoadsAnAdByPositionShowsItAndHearsItLoadedShownAndClosed() throws Exception {
        sdk.start();
        server.holdPositionConfig("pos_web", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("web").setBidShowTargetEcpm(1000)
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("csj-web").setAdPlatform("CSJ")
                        .setAdType(17).setOutSort(1).setInSort(1).setEcpm(100)).build());
        CsjFills.setFill("csj-web", 300);

        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", "file:///android_asset/page.html")
                .withBoolean("withHead", false).navigation(app);
        Activity activity = Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView webView = ((CommonPullToRefreshWebView) activity.findViewById(R.id.webView)).getRefreshableView();

        JSONObject ad = new JSONObject().put("target", "pos_web");
        call(webView, "loadAdSdk", new JSONObject().put("data", ad).put("callback", "onAd"));
        waitForPageToHear(webView, 1);
        call(webView, "showAd", new JSONObject().put("data", new JSONObject(ad.toString()).put("type", 1)));
        waitForPageToHear(webView, 4);
        AdSdkAgainstServer.findButton(activity.getWindow().getDecorView()).performClick();
        waitForPageToHear(webView, 6);
        // each event is also called in the page, with the position's ad info
        String called = shadowOf(webView).getLastLoadedUrl();
        assertTrue(called, called.startsWith("javascript:onAdSdkEvent({") && called.endsWith("})")
                && called.contains("\"type\":6") && called.contains("\"positionId\":\"pos_web\"") && called.contains("\"ecpm\":"));
    }
}
