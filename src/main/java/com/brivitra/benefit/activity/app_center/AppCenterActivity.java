/*
 * Page shell on the TB base activity that supplies only a layout resource and a fixed title text.
 */
package com.brivitra.benefit.activity.app_center;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity;

public class AppCenterActivity extends BaseTBActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_app_center;
    }

    @Override
    public String getPageTitle() {
        return "应用中心";
    }
}
