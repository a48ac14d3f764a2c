/*
 * Routed screen that gives its base activity only a layout resource and a page title; it keeps no
 * state and does no work of its own.
 */
package com.brivitra.benefit.activity.friends;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity;

/**
 * 添加好友页面
 */
@Route(path = "/benefit/addfriends")
public class AddFriendsActivity extends BaseTBActivity {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_addfriend;
    }

    @Override
    public String getPageTitle() {
        return "添加好友";
    }
}
