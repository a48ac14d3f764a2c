/*
 * Copies the "levelnumber" string extra from the target's intent into its levelnumber field.
 * inject casts the target to CustomerListActivity, so it fails for any other object. It fetches
 * ARouter's serialization service before doing so.
 */
package com.brivitra.benefit.activity.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CustomerListActivity substitute = (CustomerListActivity) target;
        substitute.levelnumber = substitute.getIntent().getStringExtra("levelnumber");
    }
}
