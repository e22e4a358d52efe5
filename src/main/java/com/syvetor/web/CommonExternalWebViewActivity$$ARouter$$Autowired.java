/*
 * Fills the activity's mUrl from its launch intent extras when ARouter injects it. If the intent
 * has no extras bundle, or the key is absent, mUrl keeps its current value.
 */
package com.syvetor.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringUtils;

public class CommonExternalWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonExternalWebViewActivity substitute = (CommonExternalWebViewActivity)target;
    // The null check on the bundle comes first, so the field's current value survives launches
    // without extras.
    substitute.mUrl = substitute.getIntent().getExtras() == null ? substitute.mUrl : substitute.getIntent().getExtras().getString(StringUtils.unwarpStr(new byte[]{105, 117, 108, 109, 84, 115, 109}, new byte[]{1}), substitute.mUrl);
  }
}
