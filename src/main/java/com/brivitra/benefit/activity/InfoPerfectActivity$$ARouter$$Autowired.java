/*
 * Copies two intent extras into InfoPerfectActivity's ARouter-annotated fields when
 * ARouter.getInstance().inject is called with that activity.
 */
package com.brivitra.benefit.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InfoPerfectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InfoPerfectActivity substitute = (InfoPerfectActivity)target;
    substitute.mMumber = substitute.getIntent().getStringExtra("mMumber");
    // A missing "mType" extra leaves the field at its current value, 0 by default, which the
    // activity treats as no value.
    substitute.mType = substitute.getIntent().getIntExtra("mType", substitute.mType);
  }
}
