/*
 * ARouter injector for MainActivity that copies one string extra from the launching intent into
 * its mainParams field. It looks up the SerializationService from ARouter on each call, then reads
 * the extra under the decoded key.
 */
package com.syvetor.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.ByteStringDecoder;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // If the intent has no extras bundle, mainParams is left unchanged. If the bundle lacks the
    // key, the current mainParams value is passed as the default, so the field still keeps its
    // value.
    substitute.mainParams = substitute.getIntent().getExtras() == null ? substitute.mainParams : substitute.getIntent().getExtras().getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), substitute.mainParams);
  }
}
