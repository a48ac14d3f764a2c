/*
 * Shows a single profit-sharing record and closes itself when the RxBus int event 1 arrives, which
 * AdjustmentListActivity posts when its feedback is submitted. The activity subscribes in initData
 * and unsubscribes in onDestroy, so it reacts to the event only between those two calls.
 */
package com.brivitra.benefit.activity.share_profit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landador.rxbus.RxBus;
import com.landador.rxbus.annotation.RxSubscribe;
import com.landador.rxbus.util.EventThread;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.base.BaseTBActivity;

@Route(path = "/benefit/runsingle")
public class RunSingleActivity extends BaseTBActivity {

    /**
     * RunSingleActivity_ViewBinding fills these from the layout ids, and the fields stay
     * package-visible so that class can assign them.
     */
    @BindView(R2.id.tv_documen_number)
    TextView tv_documen_number;
    @BindView(R2.id.tv_documen_type)
    TextView tv_documen_type;
    @BindView(R2.id.tv_lill_date)
    TextView tv_lill_date;
    @BindView(R2.id.tv_reward_mode)
    TextView tv_reward_mode;
    @BindView(R2.id.tv_status)
    TextView tv_status;
    @BindView(R2.id.tv_reward_amount)
    TextView tv_reward_amount;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_order_trader)
    TextView tv_order_trader;
    @BindView(R2.id.tv_order_lill_date)
    TextView tv_order_lill_date;
    @BindView(R2.id.tv_order_reward_amount)
    TextView tv_order_reward_amount;
    @BindView(R2.id.tv_order_documen_type)
    TextView tv_order_documen_type;
    @BindView(R2.id.tv_order_source)
    TextView tv_order_source;
    private String shareProfitItemExtra;


    @Override
    public int getLayoutId2() {
        return R.layout.activity_runsingle;
    }

    @Override
    public String getPageTitle() {
        return "我的分润";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        /*订阅*/
        RxBus.getDefault().register(this);
        shareProfitItemExtra = getIntent().getStringExtra("shareProfitItem");
    }

    /*在主线程接收 RxBus 事件*/
    @RxSubscribe(thread = EventThread.MAIN)
    public void close(int flag) {
        if (flag == 1) {//1为关闭页面的事件
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in initData, so a posted 1 no longer reaches
        // this activity once it is destroyed.
        super.onDestroy();
        /*解除注册*/
        RxBus.getDefault().unregister(this);
    }


    @OnClick({R2.id.btu_feedback})
    public void onCilck(View view) {

    }
}
