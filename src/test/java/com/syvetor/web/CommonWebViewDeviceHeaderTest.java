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

/** /web/CommonWebViewActivity with its device header on (the default): the page is loaded with the SDK's device info, built from the services the SDK's start bound. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewDeviceHeaderTest {

    @Test
    public void pageIsLoadedWithTheDeviceHeader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", "file:///android_asset/page.html").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();

        CommonPullToRefreshWebView container = activity.findViewById(R.id.webView);
        Map<String, String> headers = shadowOf(container.getRefreshableView()).getLastAdditionalHttpHeaders();
        assertNotNull(headers);
        assertEquals(1, headers.size());
        JSONObject deviceInfo = new JSONObject(headers.values().iterator().next());
        assertTrue(deviceInfo.length() > 0);
    }
}
