package com.syvetor.web;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ByteStringDecoder;

import wendu.dsbridge.DWebView;

public class JsInvoker extends BaseWebInterface.AdResultHandler
{
    private final BaseWebInterface webInterface;

    public JsInvoker(BaseWebInterface webInterface) {
        // AdResultHandler is an inner class of BaseWebInterface, so it needs the outer instance
        webInterface.super();
        this.webInterface = webInterface;
    }

    @Override
    public void onResult(String params) {
        DWebView webView = webInterface.getWebView();
        if (webView == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(params);
            fillAdInfo(json);
            final String data = json.toString();
            String url = ByteStringDecoder.decode(new byte[] {}, new byte[] {}) + data + ByteStringDecoder.decode(new byte[] {}, new byte[] {});
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
