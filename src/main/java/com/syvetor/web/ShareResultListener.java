package com.syvetor.web;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import unnamed.ByteStringDecoder;
import unnamed.ToastUtils2;

import wendu.dsbridge.CompletionHandler;

public class ShareResultListener implements UMShareListener
{
    private final BaseWebInterface webInterface;
    private final CompletionHandler callback;
    
    public ShareResultListener(final BaseWebInterface webInterface, final CompletionHandler callback) {
        this.webInterface = webInterface;
        this.callback = callback;
    }
    
    @Override
    public void onCancel(final SHARE_MEDIA share_MEDIA) {
        ToastUtils2.makeToast(this.webInterface.mContext, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 1).show();
        this.callback.complete(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    
    @Override
    public void onError(final SHARE_MEDIA share_MEDIA, final Throwable t) {
        ToastUtils2.makeToast(this.webInterface.mContext, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 1).show();
        this.callback.complete(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    
    @Override
    public void onResult(final SHARE_MEDIA share_MEDIA) {
        ToastUtils2.makeToast(this.webInterface.mContext, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 1).show();
        this.callback.complete(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    
    @Override
    public void onStart(final SHARE_MEDIA share_MEDIA) {
    }
}
