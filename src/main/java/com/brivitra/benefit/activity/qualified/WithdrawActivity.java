/*
 * Withdraw screen built on BaseTBActivity, with activity_withdraw as its content layout. initData
 * and onPostInit only call their base versions.
 */
package com.brivitra.benefit.activity.qualified;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity;

@Route(path = "/benefit/withdraw")
public class WithdrawActivity extends BaseTBActivity {


    @Override
    public int getContentLayoutId() {
        // Returned as the content layout for BaseTBActivity, unlike the list screens above, which
        // use activity_common.
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void onPostInit() {
        super.onPostInit();

    }


    @Override
    public String getPageTitle() {
        return "提现";
    }


}
