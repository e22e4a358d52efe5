package com.syvetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;
import com.syvetor.basis.widget.CommonErrorView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.BackPressHandler;
import unnamed.WebPlugin;
import wendu.dsbridge.DWebView;

/** /web/CommonWebViewFragment as a tab of a page: it loads its htmlUrl once shown. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewFragmentTest {
    private static final String URL = "file:///android_asset/tab.html";

    /** A business area's plugin, as the web business service at /web_business/service/main gives it. */
    public static class CountingPlugin implements WebPlugin {
        static BackPressHandler backPressHandler;

        @Override
        public void onCreate(DWebView webView, BackPressHandler handler) {
            backPressHandler = handler;
        }

        @Override
        public void onDestroy(DWebView webView) {
        }

        @JavascriptInterface
        public int twice(JSONObject msg) {
            return 2 * msg.optInt("n");
        }
    }

    public static class CountingWebService implements IWebBusinessService {
        @Override
        public WebPlugin getWebPlugin() {
            return new CountingPlugin();
        }

        @Override
        public void init(Context context) {
        }
    }

    private CommonWebViewFragment showTab() throws Exception {
        return showTab(new Bundle());
    }

    private CommonWebViewFragment showTab(Bundle args) throws Exception {
        Postcard route = ARouter.getInstance().build("/web/CommonWebViewFragment");
        LogisticsCenter.completion(route);
        CommonWebViewFragment fragment = (CommonWebViewFragment) route.getDestination().newInstance();
        args.putString("htmlUrl", URL);
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void shownTabLoadsItsPage() throws Exception {
        CommonWebViewFragment fragment = showTab();
        assertTrue(fragment.hasInit());
        WebView webView = fragment.getWebView();
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aLazyTabLoadsItsPageOnlyOnceSelected() throws Exception {
        Map<String, JSONObject> tracked = CommonWebViewActivityTest.trackedEvents();
        Bundle args = new Bundle();
        args.putBoolean("isLazyInit", true);
        args.putString("tabName", "答题");
        CommonWebViewFragment fragment = showTab(args);
        assertFalse(fragment.hasInit());
        assertNull(shadowOf(fragment.getWebView()).getLastLoadedUrl());

        fragment.onSelected();
        assertEquals(URL, shadowOf(fragment.getWebView()).getLastLoadedUrl());
        assertEquals("答题", fragment.getWebviewTitle());
        // the shown tab is reported to Sensors under its name and address
        JSONObject shown = CommonWebViewActivityTest.awaitEvent(tracked, "web_tab_view");
        assertEquals("答题", shown.getString("tab_name"));
        assertEquals(URL, shown.getString("page_url"));
    }

    @Test
    public void failedPageShowsTheErrorViewAndRetryLoadsAgain() throws Exception {
        CommonWebViewFragment fragment = showTab();
        WebView webView = fragment.getWebView();
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", URL);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
        CommonErrorView errorView = findErrorView((ViewGroup) fragment.mQuanWebView);
        assertEquals(View.VISIBLE, errorView.getVisibility());

        errorView.getChildAt(1).performClick();
        assertEquals(View.GONE, errorView.getVisibility());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    private static CommonErrorView findErrorView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof CommonErrorView) {
                return (CommonErrorView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no error view");
    }

    @Test
    public void thePageCallsTheWebBusinessServicesPlugin() throws Exception {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/web_business/service/main", RouteMeta.build(
                RouteType.PROVIDER, CountingWebService.class, "/web_business/service/main", "web_business", null, -1, Integer.MIN_VALUE)));
        CommonWebViewFragment fragment = showTab();
        assertSame(fragment, CountingPlugin.backPressHandler);

        Object bridge = shadowOf(fragment.getWebView()).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        String answer = (String) call.invoke(bridge, "plugin.twice", "{\"data\":{\"n\":21}}");
        assertEquals(42, new JSONObject(answer).getInt("data"));
    }
}
