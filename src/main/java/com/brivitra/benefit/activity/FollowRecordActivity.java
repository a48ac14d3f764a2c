/*
 * Shows a follow-up record screen: the base activity takes its layout and page title from these
 * overrides, and both initialisation hooks only defer to the base class.
 */
package com.brivitra.benefit.activity;

import android.os.Bundle;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity;

public class FollowRecordActivity extends BaseTBActivity {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_followrecord;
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
        return "跟进记录";
    }

}
