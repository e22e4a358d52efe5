/*
 * Turns a JSON result into a URL built from a decoded prefix, the serialized JSON and a decoded
 * suffix, and loads it into the bridge web view. Before serializing, fillAdInfo is given the
 * parsed object, and the same URL is then passed to SensorsDataAutoTrackHelper.
 */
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
        // Without a web view nothing is parsed or loaded.
        if (webView == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(params);
            fillAdInfo(json);
            // Serialized after fillAdInfo, so anything it puts into the object is part of the URL.
            final String data = json.toString();
            String url = ByteStringDecoder.decode(new byte[] {107, 96, 119, 96, 114, 98, 115, 104, 113, 117, 59, 110, 111, 64, 101, 87, 104, 100, 118, 68, 119, 100, 111, 117, 41}, new byte[] {1}) + data + ByteStringDecoder.decode(new byte[] {40}, new byte[] {1});
            webView.loadUrl(url);
            // The analytics helper receives the identical URL that was just loaded.
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
