package com.syvetor.web.cocos.bridge;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * The bridge methods a Cocos game page shares with the H5 pages: the page (through DSBridge) or the Cocos runtime calls
 * them by name with a JSON argument; asynchronous ones answer through the handler.
 */
public interface ICocosBridgeHandle {

    void close(JSONObject msg);

    void downloadApk(JSONObject msg);

    void downloadApkByProgressRate(JSONObject msg, CompletionHandler handler);

    void downloadedApkFileList(JSONObject msg, CompletionHandler handler);

    void enableOnBackpressed(JSONObject msg);

    void enableOnResumeOnPause(JSONObject msg);

    String getItem(JSONObject msg);

    void getLaunchStatus(JSONObject msg, CompletionHandler handler);

    String getNetworkState(JSONObject msg);

    void getNetworkStateCompletionHandler(JSONObject msg, CompletionHandler handler);

    String getPheadString(JSONObject msg);

    void hideAdView(JSONObject msg);

    void hideLoading(JSONObject msg);

    boolean isAppInstall(JSONObject msg);

    boolean isCloseAd(JSONObject msg);

    void launch(JSONObject msg);

    void loadAdSdk(JSONObject msg, CompletionHandler handler);

    void loadAdView(JSONObject msg);

    double notchHeight(JSONObject msg);

    void openByBrowser(JSONObject msg, CompletionHandler handler);

    void removeItem(JSONObject msg);

    String saveDateForCompress(JSONObject msg);

    boolean setItem(JSONObject msg);

    void showAd(JSONObject msg);

    void showAdView(JSONObject msg);

    void showLoading(JSONObject msg);

    void showNoNetworkDialog(JSONObject msg, CompletionHandler handler);

    void toast(JSONObject msg);

    String userInfo(JSONObject msg);

    void vibrate(JSONObject msg);
}
