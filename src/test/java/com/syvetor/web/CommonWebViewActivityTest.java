package com.syvetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.AccountService;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.syvetor.web.view.CommonPullToRefreshWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import com.syvetor.main.HostApplication;

import server.SdkStandInServer;
import unnamed.AuthRepository;
import wendu.dsbridge.DWebView;

/** /web/CommonWebViewActivity, opened through ARouter as the app opens it: it loads its htmlUrl, and its page's JS calls reach BaseWebInterface. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    private static final String URL = "file:///android_asset/page.html";

    static CommonWebViewActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // withHead off: the device header needs the ad SDK's registry (ClassMapRegistrar), not yet in the build
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", URL).withBoolean("withHead", false)
                .navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
    }

    static DWebView webView(CommonWebViewActivity activity) {
        CommonPullToRefreshWebView container = activity.findViewById(R.id.webView);
        return container.getRefreshableView();
    }

    /** The page calls window._dsbridge.call(method, {data: arg}) and gets back {"code":0,"data":value}. */
    static JSONObject callFromPage(DWebView webView, String method, JSONObject arg) throws Exception {
        return bridgeCall(webView, method, new JSONObject().put("data", arg));
    }

    static JSONObject callFromPage(DWebView webView, String method, JSONObject arg, String callback) throws Exception {
        return bridgeCall(webView, method, new JSONObject().put("data", arg).put("callback", callback));
    }

    private static JSONObject bridgeCall(DWebView webView, String method, JSONObject args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return new JSONObject((String) call.invoke(bridge, method, args.toString()));
    }

    /** Sensors events as the SDK (started by the Application) sends them, by name, once collection is on. */
    static Map<String, JSONObject> trackedEvents() {
        Map<String, JSONObject> tracked = new ConcurrentHashMap<>();
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override public void trackEvent(JSONObject event) {
                tracked.put(event.optString("event"), event.optJSONObject("properties"));
            }
            @Override public void login() {}
            @Override public void logout() {}
            @Override public void identify() {}
            @Override public void resetAnonymousId() {}
        });
        SensorsDataAPI.sharedInstance().enableDataCollect();
        return tracked;
    }

    static JSONObject awaitEvent(Map<String, JSONObject> tracked, String name) throws InterruptedException {
        for (int i = 0; i < 200 && !tracked.containsKey(name); i++) {
            Thread.sleep(50);
        }
        assertTrue(tracked.keySet().toString(), tracked.containsKey(name));
        return tracked.get(name);
    }

    /** A WebView that keeps what was posted to it (Robolectric's does not). */
    @Implements(WebView.class)
    public static class ShadowPostedWebView extends ShadowWebView {
        static String postedUrl;
        static byte[] postedBody;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedBody = postData;
        }
    }

    @Test
    public void routedPageLoadsItsUrl() {
        CommonWebViewActivity activity = open();
        assertEquals(URL, shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void aRoutedPageGetsItsScriptAndHearsPauseResumeAndTheBackKey() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", URL).withBoolean("withHead", false)
                .withString("injectJS", "window.ready=1").withBoolean("callbackWhenResumAndPause", true)
                .withBoolean("takeOverBackPressed", true).navigation(app);
        ActivityController<CommonWebViewActivity> page =
                Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        DWebView webView = webView(page.get());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
        String script = shadowOf(webView).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:window.phead=JSON.parse('{") && script.contains("try{window.ready=1}"));

        page.pause();
        ShadowLooper.idleMainLooper();
        assertEquals("onPause()", shadowOf(webView).getLastEvaluatedJavascript());
        page.resume();
        ShadowLooper.idleMainLooper();
        assertEquals("onResume()", shadowOf(webView).getLastEvaluatedJavascript());
        page.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("onBackPressed()", shadowOf(webView).getLastEvaluatedJavascript());
        assertFalse(page.get().isFinishing());
    }

    @Test
    public void pageStoresAValueInTheAppsPreferences() throws Exception {
        CommonWebViewActivity activity = open();
        JSONObject answer = callFromPage(webView(activity), "setItem", new JSONObject().put("key", "level").put("value", "7"));
        assertTrue(answer.getBoolean("data"));
        assertEquals("7", activity.getSharedPreferences("web_storage", Context.MODE_PRIVATE).getString("level", null));
    }

    @Test
    public void pageClosesItsContainer() throws Exception {
        CommonWebViewActivity activity = open();
        callFromPage(webView(activity), "close", new JSONObject());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageSignsInThroughTheAccountServiceAndReadsTheUser() throws Exception {
        SdkStandInServer server = HostApplication.server();
        server.serveAccountProfile(AuthRepository.PROFILE_PATH);
        AccountService accounts = ComponentManager.Companion.getInstance().getAccountService();
        accounts.clearState();
        DWebView webView = webView(open());

        callFromPage(webView, "login", new JSONObject(), "onLogin");
        long end = System.currentTimeMillis() + 10_000;
        while (!String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("onLogin")
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject signedIn = new JSONObject(WebBridgeGroupsTest.answerTo(webView, "onLogin"));
        assertEquals(1, signedIn.getInt("status"));
        assertEquals(accounts.getUserInfo().token, signedIn.getString("token"));

        JSONObject user = new JSONObject(callFromPage(webView, "userInfo", new JSONObject()).getString("data"));
        assertEquals(accounts.getUserInfo().userId, user.getString("userId"));
    }

    @Test
    public void openingAPageAndRefreshingAFailedOneReachSensors() throws Exception {
        Map<String, JSONObject> tracked = trackedEvents();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", URL).withString("title", "规则")
                .withBoolean("withHead", false).navigation(app);
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        JSONObject view = awaitEvent(tracked, "web_page_view");
        assertEquals("规则", view.getString("page_title"));
        assertEquals(URL, view.getString("page_url"));

        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        activity.pullToRefresh();
        JSONObject action = awaitEvent(tracked, "web_page_action");
        assertEquals("refresh", action.getString("action"));
        assertEquals("规则", action.getString("page_title"));
    }

    @Test
    @Config(shadows = ShadowPostedWebView.class)
    public void aRouteWithUsePostPostsItsDataWithTheDeviceInfoToThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", "http://127.0.0.1/quiz")
                .withBoolean("usePost", true).withString("postData", "{\"level\":7}").navigation(app);
        Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        assertEquals("http://127.0.0.1/quiz", ShadowPostedWebView.postedUrl);
        JSONObject body = new JSONObject(new String(ShadowPostedWebView.postedBody, StandardCharsets.UTF_8));
        assertEquals(0, body.getInt("type"));
        assertEquals(0, body.getInt("version"));
        assertEquals(7, body.getJSONObject("data").getInt("level"));
        assertEquals("android", body.getJSONObject("data").getJSONObject("phead").getString("platform"));
    }

    @Test
    public void aWebLinkLoadsInThePageAndALinkForAnotherAppOpensIt() {
        CommonWebViewActivity activity = open();
        DWebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://127.0.0.1/next.html"));
        assertEquals("https://127.0.0.1/next.html", shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(client.shouldOverrideUrlLoading(webView, "javascript:void(0)"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("tel:10086"), opened.getData());
        assertEquals("https://127.0.0.1/next.html", shadowOf(webView).getLastLoadedUrl());
    }
}
