/*
 * Fills MyTeamDetailActivity's @Autowired field when ARouter.getInstance().inject is called on it.
 * It fetches ARouter's SerializationService, casts the target and copies the "levelnumber" string
 * extra into levelnumber, which stays null when the extra is absent.
 */
package com.brivitra.benefit.activity.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyTeamDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyTeamDetailActivity substitute = (MyTeamDetailActivity)target;
        substitute.levelnumber = substitute.getIntent().getStringExtra("levelnumber");
    }
}
