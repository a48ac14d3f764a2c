/*
 * Registers a router path for a screen on the shared toolbar base activity, giving it the
 * app-center layout and a fixed title, while initData only defers to the base class.
 */
package com.brivitra.benefit.activity.group;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity;

@Route(path = "/benefit/group")
public class GroupActivity extends BaseTBActivity {


    @Override
    protected void initData(Bundle params) {
        super.initData(params);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_app_center;
    }

    @Override
    public String getPageTitle() {
        return "我的分组";
    }


}
