package com.syvetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.AccountService;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.web.view.CommonPullToRefreshWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import server.SdkStandInServer;
import unnamed.AuthRepository;
import unnamed.RemoteConfig;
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

    @Test
    public void routedPageLoadsItsUrl() {
        CommonWebViewActivity activity = open();
        assertEquals(URL, shadowOf(webView(activity)).getLastLoadedUrl());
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
        SdkStandInServer server = new SdkStandInServer();
        server.start();
        try {
            server.serveAccountProfile(AuthRepository.PROFILE_PATH);
            RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                    .putString(RemoteConfig.SERVER_HOST, server.host()).commit();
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
        } finally {
            server.stop();
        }
    }
}
