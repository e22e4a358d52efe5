package com.syvetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.widget.CommonErrorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StringUtils;

/** /web/CommonWebViewFragment as a tab of a page: it loads its htmlUrl once shown. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewFragmentTest {
    private static final String URL = "file:///android_asset/tab.html";

    private CommonWebViewFragment showTab() throws Exception {
        Postcard route = ARouter.getInstance().build("/web/CommonWebViewFragment");
        LogisticsCenter.completion(route);
        CommonWebViewFragment fragment = (CommonWebViewFragment) route.getDestination().newInstance();
        // the route's htmlUrl, under the key the fragment's injector reads (its name is one of the wiped literals)
        Bundle args = new Bundle();
        args.putString(StringUtils.unwarpStr(new byte[]{}, new byte[]{}), URL);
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
}
