/*
 * Copies the "levelnumber" string extra from the target activity's launching intent into its
 * levelnumber field whenever ARouter injection runs on that activity.
 */
package com.brivitra.benefit.activity.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegConsumerListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a RegConsumerListActivity; any other object throws
    // ClassCastException here.
    RegConsumerListActivity substitute = (RegConsumerListActivity)target;
    substitute.levelnumber = substitute.getIntent().getStringExtra("levelnumber");
  }
}
