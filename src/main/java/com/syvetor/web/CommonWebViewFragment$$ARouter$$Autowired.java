/*
 * Copies six routing values from the fragment's arguments bundle into its fields when ARouter
 * injects it. Each getString or getBoolean call passes the field's current value as the default. A
 * key missing from the bundle therefore keeps the field's initializer; for example,
 * canShowLoadingPage stays true and gameMode stays false.
 */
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
    // getArguments() is dereferenced directly, so injection requires the fragment to carry an
    // arguments bundle.
    substitute.mRedirecturl = substitute.getArguments().getString(StringUtils.unwarpStr(new byte[]{105, 117, 108, 109, 84, 115, 109}, new byte[]{1}), substitute.mRedirecturl);
    substitute.mTabName = substitute.getArguments().getString(StringUtils.unwarpStr(new byte[]{117, 96, 99, 79, 96, 108, 100}, new byte[]{1}), substitute.mTabName);
    substitute.mIsLazyInit = substitute.getArguments().getBoolean(StringUtils.unwarpStr(new byte[]{104, 114, 77, 96, 123, 120, 72, 111, 104, 117}, new byte[]{1}), substitute.mIsLazyInit);
    substitute.gameMode = substitute.getArguments().getBoolean(StringUtils.unwarpStr(new byte[]{102, 96, 108, 100, 76, 110, 101, 100}, new byte[]{1}), substitute.gameMode);
    substitute.canShowLoadingPage = substitute.getArguments().getBoolean(StringUtils.unwarpStr(new byte[]{98, 96, 111, 82, 105, 110, 118, 77, 110, 96, 101, 104, 111, 102, 81, 96, 102, 100}, new byte[]{1}), substitute.canShowLoadingPage);
    substitute.enableLightStatusBar = substitute.getArguments().getBoolean(StringUtils.unwarpStr(new byte[]{100, 111, 96, 99, 109, 100, 77, 104, 102, 105, 117, 82, 117, 96, 117, 116, 114, 67, 96, 115}, new byte[]{1}), substitute.enableLightStatusBar);
  }
}
