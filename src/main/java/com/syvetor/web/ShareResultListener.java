/*
 * Listens for the outcome of a Umeng share and reports it both to the user and to the bridge
 * caller. Cancel, error and result each show a toast in the web interface's context, then complete
 * the CompletionHandler with a fixed string distinct to that outcome. The start event does
 * nothing.
 */
package com.syvetor.web;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import unnamed.ByteStringDecoder;
import unnamed.ToastUtils2;

import wendu.dsbridge.CompletionHandler;

public class ShareResultListener implements UMShareListener
{
    /**
     * Supplies the context used for the toasts, so it must not be null when any of the three
     * reporting callbacks fire.
     */
    private final BaseWebInterface webInterface;
    /**
     * Completed with a different fixed string per outcome, so the receiver can tell cancel, error
     * and success apart.
     */
    private final CompletionHandler callback;
    
    public ShareResultListener(final BaseWebInterface webInterface, final CompletionHandler callback) {
        this.webInterface = webInterface;
        this.callback = callback;
    }
    
    @Override
    public void onCancel(final SHARE_MEDIA share_MEDIA) {
        // The toast is shown before the callback completes.
        ToastUtils2.makeToast(this.webInterface.mContext, ByteStringDecoder.decode(new byte[] {-28, -119, -121, -27, -69, -86, -28, -74, -77, -28, -114, -105, -25, -73, -119}, new byte[] {1}), 1).show();
        this.callback.complete(ByteStringDecoder.decode(new byte[] {122, 35, 114, 117, 96, 117, 116, 114, 35, 59, 44, 48, 124}, new byte[] {1}));
    }
    
    @Override
    public void onError(final SHARE_MEDIA share_MEDIA, final Throwable t) {
        ToastUtils2.makeToast(this.webInterface.mContext, ByteStringDecoder.decode(new byte[] {-28, -119, -121, -27, -69, -86, -28, -91, -80, -23, -75, -92}, new byte[] {1}), 1).show();
        this.callback.complete(ByteStringDecoder.decode(new byte[] {122, 35, 114, 117, 96, 117, 116, 114, 35, 59, 49, 124}, new byte[] {1}));
    }
    
    @Override
    public void onResult(final SHARE_MEDIA share_MEDIA) {
        // Success follows the same toast-then-complete order as the other two outcomes.
        ToastUtils2.makeToast(this.webInterface.mContext, ByteStringDecoder.decode(new byte[] {-28, -119, -121, -27, -69, -86, -25, -119, -111, -28, -117, -98}, new byte[] {1}), 1).show();
        this.callback.complete(ByteStringDecoder.decode(new byte[] {122, 35, 114, 117, 96, 117, 116, 114, 35, 59, 48, 124}, new byte[] {1}));
    }
    
    @Override
    public void onStart(final SHARE_MEDIA share_MEDIA) {
    }
}
