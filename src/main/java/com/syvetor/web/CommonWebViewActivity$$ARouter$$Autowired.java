package com.syvetor.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.ByteStringDecoder;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;
    
    @Override
    public void inject(final Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        final CommonWebViewActivity substitute = (CommonWebViewActivity)target;
        substitute.hideLine = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.hideLine);
        substitute.title = ((substitute.getIntent().getExtras() == null) ? substitute.title : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {117, 104, 117, 109, 100}, new byte[] {1}), substitute.title));
        substitute.url = ((substitute.getIntent().getExtras() == null) ? substitute.url : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {105, 117, 108, 109, 84, 115, 109}, new byte[] {1}), substitute.url));
        substitute.pageUrl = ((substitute.getIntent().getExtras() == null) ? substitute.pageUrl : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.pageUrl));
        substitute.withHead = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {118, 104, 117, 105, 73, 100, 96, 101}, new byte[] {1}), substitute.withHead);
        substitute.usePost = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.usePost);
        substitute.takeOverBackPressed = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.takeOverBackPressed);
        substitute.callbackWhenResumAndPause = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.callbackWhenResumAndPause);
        substitute.whenLoginReloadPage = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.whenLoginReloadPage);
        substitute.enableLightStatusBar = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.enableLightStatusBar);
        substitute.isFullScreen = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.isFullScreen);
        substitute.isTransparent = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.isTransparent);
        substitute.isHideNavBar = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.isHideNavBar);
        substitute.showTitle = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.showTitle);
        substitute.postData = ((substitute.getIntent().getExtras() == null) ? substitute.postData : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.postData));
        substitute.controlPageBack = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.controlPageBack);
        substitute.reloadWhenLogin = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.reloadWhenLogin);
        substitute.reloadWhenLogout = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.reloadWhenLogout);
        substitute.pushId = substitute.getIntent().getIntExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.pushId);
        substitute.injectJS = ((substitute.getIntent().getExtras() == null) ? substitute.injectJS : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.injectJS));
        substitute.pathId = ((substitute.getIntent().getExtras() == null) ? substitute.pathId : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.pathId));
        substitute.isZeroBuy = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.isZeroBuy);
        substitute.pushArriveId = ((substitute.getIntent().getExtras() == null) ? substitute.pushArriveId : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.pushArriveId));
        substitute.disableWebCache = substitute.getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), substitute.disableWebCache);
    }
}
