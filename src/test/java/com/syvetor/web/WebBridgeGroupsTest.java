package com.syvetor.web;

import static com.syvetor.web.CommonWebViewActivityTest.awaitEvent;
import static com.syvetor.web.CommonWebViewActivityTest.callFromPage;
import static com.syvetor.web.CommonWebViewActivityTest.open;
import static com.syvetor.web.CommonWebViewActivityTest.trackedEvents;
import static com.syvetor.web.CommonWebViewActivityTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.openadsdk.CsjFills;
import com.syvetor.basis.base.dialog.CoverPageLoadingDialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.CommonCoveredActionBar;
import com.syvetor.main.HostApplication;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import server.SdkStandInServer;
import unnamed.AdSdkAgainstServer;
import unnamed.AuthRepository;
import unnamed.PageNavigator;
import unnamed.RemoteConfig;
import unnamed.ServerStatus;
import wendu.dsbridge.DWebView;

/** The page's JS method groups through BaseWebInterface in /web/CommonWebViewActivity: each reaches its back end and answers the page. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeGroupsTest {

    /** What the page's callback fn was last called with, as the bridge's CompletionHandler wrote it. */
    static String answerTo(DWebView webView, String fn) {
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

    /** Waits (up to 10 s) for the page's callback fn, then gives its answer. */
    static String awaitAnswer(DWebView webView, String fn) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains(fn) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return answerTo(webView, fn);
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
        callFromPage(webView, "updateCoveredTitleBar", new JSONObject().put("show", false), "onBar");
        callFromPage(webView, "updateCoveredTitleBar", new JSONObject().put("title", "Shop"), "onBar");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.actionbar).getVisibility());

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
        assertEquals(BarUtils.getStatusBarHeight(), new JSONObject(answerTo(webView, "onHeight")).getInt("statusBarHeight"));
    }

    /** The text lines of the ad tip over the activity's content (its title, then its tip), under any ad shown over it. */
    private static String adTip(CommonWebViewActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int i = content.getChildCount() - 1;
        while (!(((ViewGroup) content.getChildAt(i)).getChildAt(0) instanceof TextView)) i--;
        ViewGroup tip = (ViewGroup) content.getChildAt(i);
        return ((TextView) tip.getChildAt(0)).getText() + "|" + ((TextView) tip.getChildAt(1)).getText();
    }

    @Test
    public void showAdAndShowCacheShowTheAdTipAndShowAdCallsThePageWithItsPosition() throws Exception {
        CommonWebViewActivity activity = open();
        DWebView webView = webView(activity);
        callFromPage(webView, "loadAdSdk", new JSONObject().put("target", "pos_tip"), "onAd");
        ShadowLooper.idleMainLooper();
        callFromPage(webView, "showAd", new JSONObject().put("target", "pos_tip").put("type", 1)
                .put("title", "看视频领奖励").put("tip", "看完可得50金币"));
        ShadowLooper.idleMainLooper();
        assertEquals("看视频领奖励|看完可得50金币", adTip(activity));
        assertEquals("javascript:onAdSdkEvent({\"target\":\"pos_tip\",\"type\":-1})", shadowOf(webView).getLastLoadedUrl());

        callFromPage(webView, "showCache", new JSONObject().put("target", "pos_tip").put("title", "继续观看").put("tip", "再看一个得20金币"), "onCache");
        ShadowLooper.idleMainLooper();
        assertEquals("继续观看|再看一个得20金币", adTip(activity));
    }

    @Test
    public void bigToastAndCoverLoadingShowWhatThePageAsks() throws Exception {
        DWebView webView = webView(open());
        callFromPage(webView, "showBigToast", new JSONObject().put("title", "恭喜获得").put("content", "50金币").put("titleColor", "#FF0000"));
        ShadowLooper.idleMainLooper();
        TextView title = ShadowToast.getLatestToast().getView().findViewById(com.syvetor.basis.R.id.text1);
        assertEquals("恭喜获得", title.getText().toString());
        assertEquals(Color.RED, title.getCurrentTextColor());
        callFromPage(webView, "showBigToast", new JSONObject().put("type", 2).put("desc", "答对了！"));
        ShadowLooper.idleMainLooper();
        ViewGroup tip = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("答对了！", ((TextView) tip.getChildAt(0)).getText().toString());

        callFromPage(webView, "showCoverPageLoading", new JSONObject().put("desc", "正在领取").put("icon", false).put("cancelable", true));
        ShadowLooper.idleMainLooper();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CoverPageLoadingDialog && loading.isShowing() && shadowOf(loading).isCancelable());
        ViewGroup box = (ViewGroup) ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.GONE, box.getChildAt(0).getVisibility());
        assertEquals("正在领取", ((TextView) box.getChildAt(1)).getText().toString());
    }

    @Test
    public void deviceGroupAnswersTheKeyboardHeightAndNotificationsAndCallsThePageWhenTheNetworkGoes() throws Exception {
        Map<String, JSONObject> tracked = trackedEvents();
        CommonWebViewActivity activity = open();
        DWebView webView = webView(activity);
        callFromPage(webView, "onInputHeight", new JSONObject(), "onInput");
        callFromPage(webView, "offInputHeight", new JSONObject());
        assertEquals(0, new JSONObject(answerTo(webView, "onInput")).getInt("height"));
        callFromPage(webView, "isNotificationEnabled", new JSONObject(), "onNotify");
        assertEquals(1, new JSONObject(answerTo(webView, "onNotify")).getInt("status"));
        assertTrue(awaitEvent(tracked, "notification_permission").getBoolean("enabled"));

        callFromPage(webView, "registerNetworkStatusChangedListener", new JSONObject());
        // the device loses its network
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        callFromPage(webView, "unregisterNetworkStatusChangedListener", new JSONObject());
        assertEquals("javascript:onNetworkStatusChanged({\"connected\":false})", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageStackAndSceneStartFollowWhatThePageSets() throws Exception {
        DWebView webView = webView(open());
        callFromPage(webView, "setCurrentPage", new JSONObject().put("pageId", "home"));
        callFromPage(webView, "setCurrentPage", new JSONObject().put("pageId", "shop"));
        callFromPage(webView, "removeCurrentPage", new JSONObject().put("pageId", "shop"));
        callFromPage(webView, "getLastPageInfo", new JSONObject(), "onLast");
        assertEquals("home", new JSONObject(answerTo(webView, "onLast")).getString("pageId"));
        assertEquals("home", PageNavigator.getInstance().getCurrentPage().pageId);
        callFromPage(webView, "setSceneSdkStartFrom", new JSONObject().put("from", "task_page"));
        assertEquals("task_page", ComponentManager.Companion.getInstance().getSceneSdkService().getStartFrom());
    }

    @Test
    public void randomNumbersOpenThePagesPackedDataAndTheAdStatusComesFromTheServer() throws Exception {
        DWebView webView = webView(open());
        String packed = callFromPage(webView, "saveDateForCompress", new JSONObject().put("data", "3,14,15")).getString("data");
        assertEquals("3,14,15", callFromPage(webView, "getRandomNumbers", new JSONObject().put("data", packed)).getString("data"));

        HostApplication.server().holdJson(ServerStatus.STATUS_PATH, "{\"open\":true}");
        callFromPage(webView, "zxggzt", new JSONObject(), "onStatus");
        assertTrue(new JSONObject(awaitAnswer(webView, "onStatus")).getString("status").contains("\"open\":true"));
    }

    /** A small picture, as PNG bytes. */
    private static byte[] png() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Test
    public void shareTextAndSharePicAnswerTheirStatusWithAToastInChinese() throws Exception {
        DWebView webView = webView(open());
        callFromPage(webView, "shareText", new JSONObject().put("platform", 0)
                .put("shareInfo", new JSONObject().put("content", "一起来答题")), "onText");
        assertEquals(0, new JSONObject(answerTo(webView, "onText")).getInt("status"));
        callFromPage(webView, "sharePic", new JSONObject().put("platform", 0)
                .put("imgBase64", Base64.encodeToString(png(), Base64.NO_WRAP)), "onPic");
        assertEquals(0, new JSONObject(answerTo(webView, "onPic")).getInt("status"));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void picturesThePageSavesLandInTheGalleryAsJpegOrPngAndTheUserIsTold() throws Exception {
        DWebView webView = webView(open());
        byte[] png = png();
        callFromPage(webView, "saveBase64Picture", new JSONObject().put("imgBase64", Base64.encodeToString(png, Base64.NO_WRAP)), "onSaved");
        assertEquals(1, new JSONObject(awaitAnswer(webView, "onSaved")).getInt("status"));
        File picture = File.createTempFile("invite", ".png");
        picture.deleteOnExit();
        Files.write(picture.toPath(), png);
        callFromPage(webView, "savePicture", new JSONObject().put("url", picture.getPath()));
        AdSdkAgainstServer.waitFor("the saved toast", () -> ShadowToast.shownToastCount() > 0);
        assertEquals("保存成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.syvetor.basis.R.id.text)).getText().toString());
        Set<String> kinds = new TreeSet<>();
        for (String name : new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).list()) kinds.add(name.replaceAll(".*\\.", ""));
        assertEquals("[jpg, png]", kinds.toString());
        assertEquals(new TreeSet<>(Arrays.asList("image/jpeg", "image/png")), ShadowMediaScannerConnection.getSavedMimeTypes());
    }

    @Test
    public void adDialogShowsThePreloadedPageAndAnswersThePageWhenItCloses() throws Exception {
        DWebView webView = webView(open());
        callFromPage(webView, "preloadAdDialog", new JSONObject().put("url", "file:///android_asset/page.html#dialog"));
        callFromPage(webView, "showAdDialog", new JSONObject(), "onDialog");
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("file:///android_asset/page.html#dialog", shadowOf(page).getLastLoadedUrl());
        dialog.dismiss();
        assertEquals("close", new JSONObject(answerTo(webView, "onDialog")).getString("action"));
        callFromPage(webView, "showAdDialog", new JSONObject(), "onDialog");
        callFromPage(webView, "showAdDialog", new JSONObject(), "onDialog");
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theAdTipLineClearsWhenTheAdShows() throws Exception {
        AdSdkAgainstServer sdk = new AdSdkAgainstServer().start();
        try {
            sdk.server.holdPositionConfig("pos_tip4", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("tip").setBidShowTargetEcpm(1000)
                    .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("csj-tip4").setAdPlatform("CSJ")
                            .setAdType(17).setOutSort(1).setInSort(1).setEcpm(100)).build());
            CsjFills.setFill("csj-tip4", 300);
            CommonWebViewActivity activity = open();
            DWebView webView = webView(activity);
            callFromPage(webView, "loadAdSdk", new JSONObject().put("target", "pos_tip4"), "onAd");
            AdSdkAgainstServer.waitFor("the ad loaded", () -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("\"type\":1"));
            callFromPage(webView, "showAd", new JSONObject().put("target", "pos_tip4").put("type", 1)
                    .put("title", "看视频领奖励").put("tip", "看完可得50金币"));
            AdSdkAgainstServer.waitFor("the ad shown", () -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("\"type\":4"));
            assertEquals("看视频领奖励|", adTip(activity));
        } finally {
            sdk.stop();
        }
    }

    @Test
    public void shareGoesThroughShareManagerAndAnswersWhenThePlatformIsNotInstalled() throws Exception {
        DWebView webView = webView(open());
        JSONObject info = new JSONObject().put("url", "https://example.com/invite").put("title", "Join me");
        callFromPage(webView, "share", new JSONObject().put("platform", 0).put("shareInfo", info), "onShared");
        assertEquals(0, new JSONObject(answerTo(webView, "onShared")).getInt("status"));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clipboardKeepsWhatThePageCopiedAndGivesItBack() throws Exception {
        DWebView webView = webView(open());
        callFromPage(webView, "copyToClipboard", new JSONObject().put("text", "INVITE42"));
        callFromPage(webView, "getClipboardText", new JSONObject(), "onClip");
        assertEquals("INVITE42", new JSONObject(answerTo(webView, "onClip")).getString("text"));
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
    public void launchAppStartsAnInstalledAppByItsPackageName() throws Exception {
        CommonWebViewActivity activity = open();
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        ShadowPackageManager device = shadowOf(activity.getPackageManager());
        device.addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        device.addIntentFilterForActivity(game, launcher);

        callFromPage(webView(activity), "launchApp", new JSONObject().put("packageName", "com.example.game"), "onLaunch");
        assertEquals(1, new JSONObject(answerTo(webView(activity), "onLaunch")).getInt("status"));
        assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void bindTakesTheWeixinOrTheAlipayBranchByItsType() throws Exception {
        DWebView webView = webView(open());
        callFromPage(webView, "bind", new JSONObject().put("type", "weixin"), "onWeixin");
        JSONObject weixin = new JSONObject(answerTo(webView, "onWeixin"));
        callFromPage(webView, "bind", new JSONObject().put("type", "alipay"), "onAlipay");
        JSONObject alipay = new JSONObject(answerTo(webView, "onAlipay"));
        // neither app is on this device
        assertEquals("未安装微信", weixin.getString("msg"));
        assertEquals("未安装支付宝", alipay.getString("msg"));
        assertEquals(0, alipay.getInt("status"));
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
            assertTrue(awaitAnswer(webView, "onReply").contains("\"done\":true"));
            // no server at the address: the page gets the error reply
            callFromPage(webView, "c", new JSONObject().put("url", "http://127.0.0.1:1/h5/task").put("params", "{}"), "onFailed");
            assertEquals(1, new JSONObject(awaitAnswer(webView, "onFailed")).getJSONObject("result").getInt("code"));

            // et/dt seal and open text under the signed-in user's id and the page's key
            server.serveAccountProfile(AuthRepository.PROFILE_PATH);
            RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                    .putString(RemoteConfig.SERVER_HOST, server.host()).commit();
            ComponentManager.Companion.getInstance().getAccountService().clearState();
            callFromPage(webView, "login", new JSONObject(), "onLogin");
            awaitAnswer(webView, "onLogin");
            JSONObject text = new JSONObject().put("data", "score=90").put("key", "round7");
            String sealedForUser = callFromPage(webView, "et", text).getString("data");
            assertTrue(sealedForUser.length() > 0 && !sealedForUser.contains("score"));
            assertEquals("score=90", callFromPage(webView, "dt", text.put("data", sealedForUser)).getString("data"));
        } finally {
            server.stop();
        }
    }
}
