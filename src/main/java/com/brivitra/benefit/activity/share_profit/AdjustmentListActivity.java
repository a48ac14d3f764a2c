/*
 * Shows one profit-sharing adjustment record passed in the intent and lets the user submit
 * feedback on it. initData reads the ShareProfitItem extra and copies its number, title and time
 * into the bound text views, then picks an account label from its category. The submit click posts
 * 1 on RxBus, which RunSingleActivity's close handler takes as the signal to finish; it then shows
 * a toast and goes back.
 */
package com.brivitra.benefit.activity.share_profit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landador.rxbus.RxBus;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.showhow.ShareProfitItem;
import com.lansaza.rxhttp.utils.ToastUtil;

@Route(path = "/benefit/adjustmenlist")
public class AdjustmentListActivity extends BaseTBActivity {
    @BindView(R2.id.tv_documen_number)
    TextView tv_documen_number;
    @BindView(R2.id.tv_documen_type)
    TextView tv_documen_type;
    @BindView(R2.id.tv_lill_date)
    TextView tv_lill_date;
    @BindView(R2.id.tv_adjustment_account)
    TextView tv_adjustment_account;
    private ShareProfitItem shareProfitItem;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_adjustmentlist;
    }

    @Override
    public String getPageTitle() {
        return "分润调整单";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The intent must carry a ShareProfitItem under "shareProfitItem", because the lines below
        // read its fields without a null check.
        shareProfitItem = (ShareProfitItem) getIntent().getSerializableExtra("shareProfitItem");
        tv_documen_number.setText(shareProfitItem.accountNo);
        tv_documen_type.setText(shareProfitItem.title);
        tv_lill_date.setText(shareProfitItem.time);
        // Category 1 shows the 通宝 account label, and 0, 2 or any other value shows the 麦宝 label.
        if (shareProfitItem.category != 1) {
            tv_adjustment_account.setText("麦宝账户");
        } else {
            tv_adjustment_account.setText("通宝账户");
        }
    }

    @OnClick(R2.id.btu_feedback)
    public void click(View view) {
        RxBus.getDefault().post(1);
        ToastUtil.show("提交成功");
        onBackPressed();
    }
}
