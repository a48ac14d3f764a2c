/*
 * Marketing screen on the toolbar base activity whose only behaviour is a poster tap. The
 * view-binding class wires that tap to click, which opens a fixed web page through the app's
 * router.
 */
package com.brivitra.benefit.activity.marketing_center;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity;
import com.lansaza.router.provider.AppIntent;

@Route(path = "/benefit/marketingcenter")
public class MarketingCenterActivity extends BaseTBActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_marketingcenter;
    }

    @Override
    protected void initData(Bundle params) {
        super.initData(params);
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @OnClick(R.id.iv_poster)
    public void click(View v) {
        // The page address travels under the weburl key of the bundle handed to
        // AppIntent.navigateWebView.
        Bundle bundle = new Bundle();
        bundle.putString("weburl", "https://marketing.example/#/?platform=android");
        AppIntent.navigateWebView(bundle);
    }


    @Override
    public String getPageTitle() {
        return "营销中心";
    }


}
