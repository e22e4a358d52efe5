/*
 * Parses a JSON message handed to this ad result callback and passes it to sendAdInfo with the
 * bridge completion handler. It then reads an integer type field that decides whether the owning
 * BaseWebInterface's ad tip view gets new text or is removed.
 */
package com.syvetor.web;

import org.json.JSONObject;

import unnamed.ByteStringDecoder;

import wendu.dsbridge.CompletionHandler;

public class AdTipMessageHandler extends BaseWebInterface.AdResultHandler {
    public AdTipMessageHandler(BaseWebInterface webInterface, CompletionHandler handler) {
        // AdResultHandler is an inner class of BaseWebInterface, so it needs the outer instance
        webInterface.super();
        this.webInterface = webInterface;
        callback = handler;
    }
    /**
     * Outer instance whose ad tip view this handler updates or destroys.
     */
    private final BaseWebInterface webInterface;
    private final CompletionHandler callback;
    @Override
    public void onResult(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            sendAdInfo(jsonObject, callback);
            // A missing or non-numeric type field yields the default 0, which matches no case, so
            // only the sendAdInfo step takes effect.
            int type = jsonObject.optInt(ByteStringDecoder.decode(new byte[] {117, 120, 113, 100}, new byte[] {1}), 0);
            switch (type) {
                case 4: {
                    // With no tip view present the text is dropped rather than creating one.
                    if (webInterface.mAdTipView != null) {
                        webInterface.mAdTipView.updateTip(jsonObject.optString(ByteStringDecoder.decode(new byte[] {117, 104, 113}, new byte[] {1}), ""));
                        return;
                    }
                    return;
                }
                case 6: {
                    webInterface.destoryAdTipView();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
