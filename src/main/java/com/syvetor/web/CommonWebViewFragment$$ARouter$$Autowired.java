package com.syvetor.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringUtils;

public class CommonWebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewFragment substitute = (CommonWebViewFragment)target;
    substitute.mRedirecturl = substitute.getArguments().getString(StringUtils.unwarpStr(new byte[]{105, 117, 108, 109, 84, 115, 109}, new byte[]{1}), substitute.mRedirecturl);
    substitute.mTabName = substitute.getArguments().getString(StringUtils.unwarpStr(new byte[]{}, new byte[]{}), substitute.mTabName);
    substitute.mIsLazyInit = substitute.getArguments().getBoolean(StringUtils.unwarpStr(new byte[]{}, new byte[]{}), substitute.mIsLazyInit);
    substitute.gameMode = substitute.getArguments().getBoolean(StringUtils.unwarpStr(new byte[]{102, 96, 108, 100, 76, 110, 101, 100}, new byte[]{1}), substitute.gameMode);
    substitute.canShowLoadingPage = substitute.getArguments().getBoolean(StringUtils.unwarpStr(new byte[]{}, new byte[]{}), substitute.canShowLoadingPage);
    substitute.enableLightStatusBar = substitute.getArguments().getBoolean(StringUtils.unwarpStr(new byte[]{}, new byte[]{}), substitute.enableLightStatusBar);
  }
}
