package com.syvetor.web;

import static com.syvetor.web.CommonWebViewActivityTest.callFromPage;
import static com.syvetor.web.CommonWebViewActivityTest.open;
import static com.syvetor.web.CommonWebViewActivityTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.syvetor.basis.widget.CommonCoveredActionBar;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.SdkStandInServer;
import wendu.dsbridge.DWebView;

/** The page's JS method groups through BaseWebInterface in /web/CommonWebViewActivity: each reaches its back end and answers the page. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeGroupsTest {

    /** What the page's callback fn was last called with, as the bridge's CompletionHandler wrote it. */
    private static String answerTo(DWebView webView, String fn) {
        ShadowLooper.idleMainLooper();
        String js = String.valueOf(shadowOf(webView).getLastEvaluatedJavascript());
        String call = "window[\"" + fn + "\"](";
        assertTrue(js, js.contains(call));
        String raw = js.substring(js.indexOf(call) + call.length(), js.indexOf(");delete", js.indexOf(call)));
        try {
            return String.valueOf(new JSONTokener(raw).nextValue());
        } catch (JSONException e) {
            throw new AssertionError(raw, e);
        }
    }

    @Test
    public void uiGroupShowsTheDialogAndToastAndControlsTheTitleBar() throws Exception {
        CommonWebViewActivity activity = open();
        DWebView webView = webView(activity);
        callFromPage(webView, "showDialog", new JSONObject().put("title", "Reward").put("desc", "You won 50 coins"));
        callFromPage(webView, "toast", new JSONObject().put("text", "Saved"));
        callFromPage(webView, "updateCoveredTitleBar", new JSONObject().put("title", "Shop"), "onBar");
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("You won 50 coins", ((TextView) content.getChildAt(1)).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
        CommonCoveredActionBar bar = activity.findViewById(R.id.covered_action_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        JSONObject sizes = new JSONObject(answerTo(webView, "onBar"));
        assertTrue(sizes.has("statusBarHeight") && sizes.getDouble("actionBarHeight") > 0);

        callFromPage(webView, "setActionButtons", new JSONObject("{\"buttons\":[{\"text\":\"Rules\",\"callback\":\"openRules\"}]}"));
        ShadowLooper.idleMainLooper();
        bar.getActionButtonContainer().getChildAt(0).performClick();
        assertEquals("openRules()", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void deviceGroupAnswersTheNetworkStateAndStatusBarHeight() throws Exception {
        DWebView webView = webView(open());
        JSONObject network = new JSONObject(callFromPage(webView, "getNetworkState", new JSONObject()).getString("data"));
        assertTrue(network.getBoolean("connected"));
        callFromPage(webView, "getStatusBarHeight", new JSONObject(), "onHeight");
        // its one key is one of the wiped literals
        assertEquals(BarUtils.getStatusBarHeight(), new JSONObject(answerTo(webView, "onHeight")).getInt(""));
    }

    @Test
    public void shareGoesThroughShareManagerAndAnswersWhenThePlatformIsNotInstalled() throws Exception {
        DWebView webView = webView(open());
        JSONObject info = new JSONObject().put("url", "https://example.com/invite").put("title", "Join me");
        callFromPage(webView, "share", new JSONObject().put("platform", 0).put("shareInfo", info), "onShared");
        answerTo(webView, "onShared");
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void clipboardKeepsWhatThePageCopiedAndGivesItBack() throws Exception {
        DWebView webView = webView(open());
        callFromPage(webView, "copyToClipboard", new JSONObject().put("text", "INVITE42"));
        callFromPage(webView, "getClipboardText", new JSONObject(), "onClip");
        assertTrue(answerTo(webView, "onClip").contains("INVITE42"));
    }

    @Test
    public void launchOpensTheNativePageAtItsRoute() throws Exception {
        CommonWebViewActivity activity = open();
        callFromPage(webView(activity), "launch", new JSONObject().put("path", "/web/CommonWebViewActivity"));
        ShadowLooper.idleMainLooper();
        assertEquals(CommonWebViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cryptoAndRequestPassthroughAnswerThePage() throws Exception {
        DWebView webView = webView(open());
        String sealed = callFromPage(webView, "a", new JSONObject().put("data", "score=90")).getString("data");
        assertEquals("score=90", callFromPage(webView, "b", new JSONObject().put("data", sealed)).getString("data"));

        SdkStandInServer server = new SdkStandInServer();
        server.start();
        try {
            server.holdJson("/h5/task", "{\"taskId\":3,\"done\":true}");
            callFromPage(webView, "c", new JSONObject().put("url", server.url("/h5/task")).put("params", "{\"taskId\":3}"), "onReply");
            long end = System.currentTimeMillis() + 10_000;
            while (!String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("onReply")
                    && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(answerTo(webView, "onReply").contains("\"done\":true"));
        } finally {
            server.stop();
        }
    }
}
