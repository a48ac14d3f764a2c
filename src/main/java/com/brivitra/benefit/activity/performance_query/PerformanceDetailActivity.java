/*
 * Shows one performance reward record, looked up by the "performanceNumber" intent extra. Two
 * PerformancerPresenters are registered with this activity as their view. The one under
 * performanceActionCodeF loads the record, and its answer, showPerformanceDetail, fills the header
 * fields, refreshes the representatives in the footer and asks the performanceActionCodeA
 * presenter for the goods, which arrive in showGoods and fill the main list. The header and
 * footer, built once in initData, hold the widgets and adapter those callbacks write to.
 */
package com.brivitra.benefit.activity.performance_query;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.performance_query.PerformanceDetailAdapter;
import com.brivitra.benefit.adapter.share_profit.StatementsAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.performance_query.RespGoods;
import com.brivitra.benefit.bean.performance_query.RespPerformanceDetail;
import com.brivitra.benefit.contract.performance_query.PerformanceContract;
import com.brivitra.benefit.presenter.performance_query.PerformancerPresenter;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

@Route(path = "/benefit/performancedetail")
public class PerformanceDetailActivity extends BaseRVActivity implements PerformanceContract.IOrderListView, PerformanceContract.IPerformanceDetailView {
    /**
     * Assigned in getHeaderView and written by showPerformanceDetail; they stay null until the
     * header is inflated.
     */
    private TextView tv_delegate, tv_documen_number, tv_documen_type, tv_reward_amount, tv_reward_mode, tv_lill_date, tv_status, tv_time;
    private TextView tv_name, tvMember, tvPhone;
    private ImageView ivAvatar;
    private TextView tvTitle2, tvWarning, tvTimeTitle, tvRewardLabel, tvAmountLabel, tvReserved, tvSpare, tvIdle;
    /**
     * Read once from the intent extra. When it is null or empty, no detail request is made and the
     * page stays unfilled.
     */
    private String performanceNumber;

    private PerformanceDetailAdapter detailAdapter;
    private StatementsAdapter statementsAdapter;

    /**
     * Raw lists shared by reference with their adapters: representativeList feeds the footer's
     * nested list through detailAdapter, and goodsList feeds the main list through
     * statementsAdapter. Both are cleared and refilled in place.
     */
    private ArrayList representativeList = new ArrayList();
    private ArrayList goodsList = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        performanceNumber = getIntent().getStringExtra("performanceNumber");
        addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeF, new PerformancerPresenter(context, PerformanceContract.PerformanceAction.performanceActionCodeF))
                .setView(PerformanceContract.PerformanceAction.performanceActionCodeF, this);
        // When the number is empty, neither presenter is ever asked for data, because the goods
        // load only starts from the detail callback.
        if (!TextUtils.isEmpty(performanceNumber)) {
            getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeF, PerformancerPresenter.class)
                    .loadPerformanceDetail(performanceNumber);
        }
        // Registered here because showPerformanceDetail looks up performanceActionCodeA to request goods, so it
        // must exist before that callback runs.
        addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeA, new PerformancerPresenter(context, PerformanceContract.PerformanceAction.performanceActionCodeA))
                .setView(PerformanceContract.PerformanceAction.performanceActionCodeA, this);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The main list shows goods, with the header holding the record fields above them and the
        // footer holding the representatives below.
        statementsAdapter = new StatementsAdapter(goodsList);
        statementsAdapter.addHeaderView(getHeaderView());
        statementsAdapter.addFooterView(getFooterView());
        recyclerView.setAdapter(statementsAdapter);
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    public void onCustomerChildClick(View v) {

    }

    @Override
    public void onEmptyChildClick(View v) {

    }

    @Override
    public void onErrorChildClick(View v) {

    }

    @Override
    public String getPageTitle() {
        return "业绩奖励单";
    }

    /**
     * Reuses the header_reward layout and adapts it for this page: the reward-mode field and the
     * amount label are hidden, and the label, section title and notice text are replaced with
     * performance-reward wording.
     */
    public View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_reward, (ViewGroup) recyclerView.getParent(), false);
        tv_documen_number = view.findViewById(R.id.tv_documen_number);
        tv_documen_type = view.findViewById(R.id.tv_documen_type);
        tv_reward_amount = view.findViewById(R.id.tv_reward_amount);
        tv_lill_date = view.findViewById(R.id.tv_lill_date);
        tv_reward_mode = view.findViewById(R.id.tv_reward_mode);
        tv_status = view.findViewById(R.id.tv_status);
        tv_time = view.findViewById(R.id.tv_time);
        tvTimeTitle = view.findViewById(R.id.tv_time_tiltle);
        tvRewardLabel = view.findViewById(R.id.tv_3);
        tvAmountLabel = view.findViewById(R.id.tv_5);

        ivAvatar = view.findViewById(R.id.iv_avatar);
        tv_name = view.findViewById(R.id.tv_name);
        tvPhone = view.findViewById(R.id.tv_phone);
        tvMember = view.findViewById(R.id.tv_member);
        tv_delegate = view.findViewById(R.id.tv_delegate);

        tv_reward_mode.setVisibility(View.GONE);
        tvRewardLabel.setText("奖励业绩:");


        tvWarning = view.findViewById(R.id.tv_warning);
        tvTitle2 = view.findViewById(R.id.tv_tltle_2);
        tvTitle2.setText("订单来源");
        tvAmountLabel.setVisibility(View.GONE);
        tvWarning.setText("说明：本次业绩计算来源于以下单据，此订单按用户购买商品订单类型已拆分，因此以下订单可能与用户下单商品不同.");

        return view;
    }

    public View getFooterView() {
        View view = getLayoutInflater().inflate(R.layout.footer_orderdetails, (ViewGroup) recyclerView.getParent(), false);
        // This local RecyclerView is the footer's nested list and hides the activity's
        // recyclerView field inside this method.
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        View btn_mall = view.findViewById(R.id.btn_mall);
        btn_mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // detailAdapter is created only here, so showPerformanceDetail relies on the footer having
        // been built before it calls notifyDataSetChanged.
        detailAdapter = new PerformanceDetailAdapter(representativeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(detailAdapter);
        return view;
    }


    @Override
    public void showPerformanceDetail(RespPerformanceDetail respPerformanceDetail) {
        // A response with null data changes nothing on screen and triggers no goods request.
        if (respPerformanceDetail.getData() != null) {
            // Starts the second request with the record's goods odd numbers and goods number; its
            // answer comes back later in showGoods.
            getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeA, PerformancerPresenter.class)
                    .loadGoods(respPerformanceDetail.getData().getGoodsOddNumbers(), respPerformanceDetail.getData().getGoodsNumber());
            // The representatives are replaced only when the response has at least one entry, so
            // an empty or missing list leaves the earlier rows in place.
            if (respPerformanceDetail.getData().getRepresentativesVos() != null && respPerformanceDetail.getData().getRepresentativesVos().size() != 0) {
                representativeList.clear();
                representativeList.addAll(respPerformanceDetail.getData().getRepresentativesVos());
                detailAdapter.notifyDataSetChanged();
            }
            if (respPerformanceDetail.getData().getAccountVo() != null) {
                // The displayed name is the result of ZkldNameUtil.pickName given the nickname,
                // name and remark name.
                tv_name.setText(ZkldNameUtil.pickName(respPerformanceDetail.getData().getAccountVo().getNickName(), respPerformanceDetail.getData().getAccountVo().getName(), respPerformanceDetail.getData().getAccountVo().getRemarkName()));
                if (!TextUtils.isEmpty(respPerformanceDetail.getData().getAccountVo().getMemberLevel())) {
                    tvMember.setText("会员级别：" + respPerformanceDetail.getData().getAccountVo().getMemberLevel());
                }
                if (!TextUtils.isEmpty(respPerformanceDetail.getData().getAccountVo().getMobile())) {
                    tvPhone.setText("联系方式: " + respPerformanceDetail.getData().getAccountVo().getMobile());
                }
                // Unlike the level and phone fields, the role field is blanked explicitly when the
                // role is empty.
                if (!TextUtils.isEmpty(respPerformanceDetail.getData().getAccountVo().getRoleName())) {
                    tv_delegate.setText("代表角色：" + respPerformanceDetail.getData().getAccountVo().getRoleName());
                } else {
                    tv_delegate.setText("");
                }
            }
            if (respPerformanceDetail.getData().getPerDetailBean() != null) {
                tv_documen_number.setText(respPerformanceDetail.getData().getPerDetailBean().getPerNumber());
                tv_documen_type.setText(respPerformanceDetail.getData().getPerDetailBean().getOrderTypeName());
                tv_reward_amount.setText(respPerformanceDetail.getData().getPerDetailBean().getPerformanceQuantity() + "");
                // Shows the day count that ZkldDateUtil.daysBetween returns for sumDate and the
                // current time, followed by 天.
                tv_time.setText(ZkldDateUtil.daysBetween(respPerformanceDetail.getData().getPerDetailBean().getSumDate(), System.currentTimeMillis()) + "天");
                tv_lill_date.setText(ZkldDateUtil.formatTimestamp(respPerformanceDetail.getData().getPerDetailBean().getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
                // Only an unsettled record sets the status text. For a settled record the label
                // keeps whatever the layout or an earlier response put there.
                if (!respPerformanceDetail.getData().getPerDetailBean().isSumType()) {
                    tv_status.setText("未结算");
                }
            }

        }

    }

    @Override
    public void showGoods(RespGoods respGoods) {
        // Clearing first makes each goods response replace the main list's rows.
        goodsList.clear();
        goodsList.addAll(respGoods.getData());
        statementsAdapter.notifyDataSetChanged();
    }
}
