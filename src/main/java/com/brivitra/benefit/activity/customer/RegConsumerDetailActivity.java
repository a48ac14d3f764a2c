/*
 * Registers a routable screen for the registered-consumer detail path; it returns layout id 0 and
 * does nothing when its data is initialised.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansaza.mvp.activity.BaseActivity;

@Route(path = "/benefit/regconsumerdetail")
public class RegConsumerDetailActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
