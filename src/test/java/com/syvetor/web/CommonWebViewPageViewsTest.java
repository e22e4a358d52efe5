package com.syvetor.web;

import static com.syvetor.web.CommonWebViewActivityTest.callFromPage;
import static com.syvetor.web.CommonWebViewActivityTest.open;
import static com.syvetor.web.CommonWebViewActivityTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.widget.CommonActionBar;
import com.syvetor.basis.widget.CommonErrorView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import wendu.dsbridge.DWebView;

/** /web/CommonWebViewActivity's own views: its title bar, pull to refresh and error view. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewPageViewsTest {
    private static final String URL = "file:///android_asset/page.html";

    private static TextView titleOf(CommonWebViewActivity activity) {
        return (TextView) ((CommonActionBar) activity.findViewById(R.id.actionbar)).getChildAt(1);
    }

    @Test
    public void titleBarShowsTheRoutedTitleAndItsBackButtonClosesThePage() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", URL).withString("title", "Rules")
                .withBoolean("withHead", false).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();

        CommonActionBar bar = activity.findViewById(R.id.actionbar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Rules", titleOf(activity).getText().toString());
        bar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRouteWithoutATitleHasNoBarUnlessItAsksAndThenTheBarShowsThePagesTitle() {
        assertEquals(View.GONE, open().findViewById(R.id.actionbar).getVisibility());

        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", URL).withBoolean("showTitle", true)
                .withBoolean("withHead", false).navigation(app);
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.actionbar).getVisibility());
        DWebView webView = webView(activity);
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Daily quiz");
        assertEquals("Daily quiz", titleOf(activity).getText().toString());
    }

    @Test
    public void aDownloadFromThePageAsksFirstNamingTheSiteAndTheFile() {
        DWebView webView = webView(open());
        shadowOf(webView).getDownloadListener().onDownloadStart("http://127.0.0.1/files/game.apk?from=quiz", "ua", null,
                "application/vnd.android.package-archive", 1024);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("下载提示", ((TextView) root.getChildAt(0)).getText().toString());
        String question = ((TextView) root.getChildAt(1)).getText().toString();
        assertTrue(question, question.contains("127.0.0.1") && question.contains("game.apk") && !question.contains("from="));
        View cancel = ((ViewGroup) root.getChildAt(2)).getChildAt(0);
        assertEquals("取消", ((TextView) cancel).getText().toString());
        cancel.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRefreshOfALoadedPageAsksThePageToRefresh() throws Exception {
        CommonWebViewActivity activity = open();
        DWebView webView = webView(activity);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
        callFromPage(webView, "enablePullToRefresh", new JSONObject().put("enable", true));
        // as a pull past the threshold does (Robolectric's WebView takes no touches)
        callFromPage(webView, "pullToRefresh", new JSONObject());
        ShadowLooper.idleMainLooper();
        assertEquals("onRefresh()", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void failedPageShowsTheErrorViewAndRetryLoadsItAgain() {
        CommonWebViewActivity activity = open();
        DWebView webView = webView(activity);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", URL);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
        CommonErrorView errorView = activity.findViewById(R.id.no_data_view);
        assertEquals(View.VISIBLE, errorView.getVisibility());

        View loading = activity.findViewById(R.id.page_loading);
        assertEquals(View.GONE, loading.getVisibility());
        errorView.getChildAt(1).performClick();
        assertEquals(View.GONE, errorView.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aPageNotLoadedIn30sShowsTheErrorViewAndARefreshLoadsItAgain() {
        CommonWebViewActivity activity = open();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        CommonErrorView errorView = activity.findViewById(R.id.no_data_view);
        assertEquals(View.VISIBLE, errorView.getVisibility());

        activity.pullToRefresh();
        assertEquals(View.GONE, errorView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.page_loading).getVisibility());

        // the page now loads in time, and stays shown
        DWebView webView = webView(activity);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(View.GONE, errorView.getVisibility());
    }

    @Test
    public void offlineAPageFromTheNetShowsTheErrorView() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", "http://127.0.0.1/quiz")
                .withBoolean("withHead", false).navigation(app);
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView webView = webView(activity);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 10);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1/quiz");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_view).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
    }
}
