package com.syvetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.web.view.CommonPullToRefreshWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * /web/CommonWebViewActivity with its device header on (the default): the page is loaded with the SDK's device info
 * (header "phead"), built from the services the SDK's start bound; the page's getPheadString answers the same info.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewDeviceHeaderTest {

    @Test
    public void pageIsLoadedWithTheDeviceHeaderAndReadsItThroughTheBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", "file:///android_asset/page.html").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();

        CommonPullToRefreshWebView container = activity.findViewById(R.id.webView);
        Map<String, String> headers = shadowOf(container.getRefreshableView()).getLastAdditionalHttpHeaders();
        assertNotNull(headers);
        assertEquals(1, headers.size());
        JSONObject deviceInfo = new JSONObject(headers.get("phead"));
        assertEquals("android", deviceInfo.getString("platform"));
        assertEquals(app.getPackageName(), deviceInfo.getString("packageName"));
        assertTrue(deviceInfo.has("deviceId") && deviceInfo.has("appVersion") && deviceInfo.has("model"));

        JSONObject fromPage = new JSONObject(CommonWebViewActivityTest.callFromPage(container.getRefreshableView(),
                "getPheadString", new JSONObject()).getString("data"));
        assertEquals(app.getPackageName(), fromPage.getString("packageName"));
        assertEquals(deviceInfo.getString("appVersion"), fromPage.getString("appVersion"));
    }
}
