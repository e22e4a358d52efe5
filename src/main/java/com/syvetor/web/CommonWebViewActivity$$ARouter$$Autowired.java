/*
 * Copies launch parameters from a CommonWebViewActivity's intent into its fields, one key per
 * field, each key produced by ByteStringDecoder. Each lookup passes the field's current value as
 * the default, so an absent extra leaves the field unchanged. Boolean and int fields are read
 * straight from the intent, while string fields go through getExtras() with a null check. The
 * assignments do not depend on one another, so their order has no effect on the result.
 */
package com.syvetor.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.ByteStringDecoder;

/**
 * Injector for CommonWebViewActivity fields, implementing ARouter's ISyringe contract.
 */
public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;
    
    @Override
    public void inject(final Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        final CommonWebViewActivity substitute = (CommonWebViewActivity)target;
        // getBooleanExtra returns the supplied default when the key is absent or holds another
        // type, so a missing flag keeps whatever value hideLine already had.
        substitute.hideLine = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {105, 104, 101, 100, 77, 104, 111, 100}, new byte[] {1}), substitute.hideLine);
        // getExtras() is null when the intent carries no extras, so the guard keeps the current
        // title. Bundle.getString also falls back to the default when the key is missing or mapped
        // to null.
        substitute.title = ((substitute.getIntent().getExtras() == null) ? substitute.title : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {117, 104, 117, 109, 100}, new byte[] {1}), substitute.title));
        substitute.url = ((substitute.getIntent().getExtras() == null) ? substitute.url : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {105, 117, 108, 109, 84, 115, 109}, new byte[] {1}), substitute.url));
        substitute.pageUrl = ((substitute.getIntent().getExtras() == null) ? substitute.pageUrl : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {113, 96, 102, 100, 84, 115, 109}, new byte[] {1}), substitute.pageUrl));
        // For example, if the intent has no extras at all, every boolean read here returns its
        // default and every string read takes the null branch, so the activity keeps all of its
        // field initializers.
        substitute.withHead = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {118, 104, 117, 105, 73, 100, 96, 101}, new byte[] {1}), substitute.withHead);
        substitute.usePost = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {116, 114, 100, 81, 110, 114, 117}, new byte[] {1}), substitute.usePost);
        substitute.takeOverBackPressed = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {117, 96, 106, 100, 78, 119, 100, 115, 67, 96, 98, 106, 81, 115, 100, 114, 114, 100, 101}, new byte[] {1}), substitute.takeOverBackPressed);
        substitute.callbackWhenResumAndPause = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {98, 96, 109, 109, 99, 96, 98, 106, 86, 105, 100, 111, 83, 100, 114, 116, 108, 64, 111, 101, 81, 96, 116, 114, 100}, new byte[] {1}), substitute.callbackWhenResumAndPause);
        substitute.whenLoginReloadPage = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {118, 105, 100, 111, 77, 110, 102, 104, 111, 83, 100, 109, 110, 96, 101, 81, 96, 102, 100}, new byte[] {1}), substitute.whenLoginReloadPage);
        substitute.enableLightStatusBar = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {100, 111, 96, 99, 109, 100, 77, 104, 102, 105, 117, 82, 117, 96, 117, 116, 114, 67, 96, 115}, new byte[] {1}), substitute.enableLightStatusBar);
        substitute.isFullScreen = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {104, 114, 71, 116, 109, 109, 82, 98, 115, 100, 100, 111}, new byte[] {1}), substitute.isFullScreen);
        substitute.isTransparent = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {104, 114, 85, 115, 96, 111, 114, 113, 96, 115, 100, 111, 117}, new byte[] {1}), substitute.isTransparent);
        substitute.isHideNavBar = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {104, 114, 73, 104, 101, 100, 79, 96, 119, 67, 96, 115}, new byte[] {1}), substitute.isHideNavBar);
        substitute.showTitle = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {114, 105, 110, 118, 85, 104, 117, 109, 100}, new byte[] {1}), substitute.showTitle);
        // postData is filled independently of usePost, so a body may be present even when usePost
        // is false.
        substitute.postData = ((substitute.getIntent().getExtras() == null) ? substitute.postData : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {113, 110, 114, 117, 69, 96, 117, 96}, new byte[] {1}), substitute.postData));
        substitute.controlPageBack = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {98, 110, 111, 117, 115, 110, 109, 81, 96, 102, 100, 67, 96, 98, 106}, new byte[] {1}), substitute.controlPageBack);
        substitute.reloadWhenLogin = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {115, 100, 109, 110, 96, 101, 86, 105, 100, 111, 77, 110, 102, 104, 111}, new byte[] {1}), substitute.reloadWhenLogin);
        substitute.reloadWhenLogout = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {115, 100, 109, 110, 96, 101, 86, 105, 100, 111, 77, 110, 102, 110, 116, 117}, new byte[] {1}), substitute.reloadWhenLogout);
        // getIntExtra falls back to the current pushId when the key is absent or not an int.
        substitute.pushId = substitute.getIntent().getIntExtra(ByteStringDecoder.decode(new byte[] {113, 116, 114, 105, 72, 101}, new byte[] {1}), substitute.pushId);
        substitute.injectJS = ((substitute.getIntent().getExtras() == null) ? substitute.injectJS : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {104, 111, 107, 100, 98, 117, 75, 82}, new byte[] {1}), substitute.injectJS));
        substitute.pathId = ((substitute.getIntent().getExtras() == null) ? substitute.pathId : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {113, 96, 117, 105, 72, 101}, new byte[] {1}), substitute.pathId));
        substitute.isZeroBuy = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {104, 114, 91, 100, 115, 110, 67, 116, 120}, new byte[] {1}), substitute.isZeroBuy);
        substitute.pushArriveId = ((substitute.getIntent().getExtras() == null) ? substitute.pushArriveId : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {113, 116, 114, 105, 64, 115, 115, 104, 119, 100, 72, 101}, new byte[] {1}), substitute.pushArriveId));
        // Last flag, read with the same keep-current-value default as the others.
        substitute.disableWebCache = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {101, 104, 114, 96, 99, 109, 100, 86, 100, 99, 66, 96, 98, 105, 100}, new byte[] {1}), substitute.disableWebCache);
    }
}
