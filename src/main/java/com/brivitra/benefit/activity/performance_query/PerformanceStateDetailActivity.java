/*
 * Shows a single performance settlement slip: the performance number passed in the launching
 * Intent is sent to one presenter, and the detail it returns fills a header view and a list of
 * representatives in the footer. That detail also starts a second presenter request, keyed by the
 * goods order numbers, whose result fills the main goods list. The two presenters are stored under
 * separate action codes but share this activity as their view. The header and footer views must
 * exist before showPerformanceDetail runs, because it writes straight into their fields and their
 * adapter. The footer button opens the mall's order page in a web view, using the order number
 * saved from the detail.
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
import com.lansaza.router.provider.AppIntent;

import java.util.ArrayList;

/**
 * 业绩结算单详情
 */
@Route(path = "/benefit/performancestatedetail")
public class PerformanceStateDetailActivity extends BaseRVActivity implements PerformanceContract.IOrderListView, PerformanceContract.IPerformanceDetailView {

    /**
     * Adapter for the footer's nested RecyclerView. It is created in createFooterView and
     * refreshed when the detail response has a non-empty representatives list.
     */
    private PerformanceDetailAdapter performanceDetailAdapter;
    private TextView tv_documen_number;
    private TextView tv_documen_type;
    private TextView tv_reward_amount;
    private TextView tv_lill_date;
    private TextView tv_reward_mode;
    private TextView tv_status;
    private TextView tv_time;

    /**
     * Header fields with the profit prefix show the second section (the detail's PerBean part),
     * while the tv_ fields above show the SumDetailBean part.
     */
    private TextView profitDocumentNumberText;
    private TextView profitDocumentTypeText;
    private TextView profitRewardAmountText;
    private TextView profitLillDateText;
    private TextView profitRewardModeText;
    private TextView profitStatusText;
    private TextView tv_name;
    private TextView memberText;
    private TextView tv_delegate;
    private TextView phoneText;
    private TextView warningText;
    private TextView tv2Text;
    private TextView tv5Text;
    private TextView statusTv5Text;
    private TextView rewardPerformanceText;
    private TextView statuTv3Text;
    private TextView stateTv1Text;
    private TextView sourceTitleText;
    private TextView titleText1;
    /**
     * Main list adapter over goodsList, carrying the header and footer views.
     */
    private StatementsAdapter statementsAdapter;
    /**
     * Read once from the launching Intent. When it is null or empty, no detail request is made and
     * the page keeps its layout defaults.
     */
    private String performanceNumber;
    /**
     * Set from the detail's goods odd number. The footer button reads it when tapped, so it stays
     * null until a detail response has arrived.
     */
    private String orderNumber;
    /**
     * Raw list handed to performanceDetailAdapter. It is cleared and refilled in place, then the
     * adapter is notified.
     */
    ArrayList representativeList = new ArrayList();
    private ImageView avatarImage;
    /**
     * Raw list handed to statementsAdapter and refilled in place by showGoods.
     */
    ArrayList goodsList = new ArrayList();
    private TextView timeTitleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The key "performanceNumber" must match the extra the caller puts on the Intent.
        performanceNumber = getIntent().getStringExtra("performanceNumber");
        // Presenter registered under code F is used only for the detail request. setView binds its
        // callbacks to this activity.
        addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeF, new PerformancerPresenter(context, PerformanceContract.PerformanceAction.performanceActionCodeF)).setView(PerformanceContract.PerformanceAction.performanceActionCodeF, this);
        if (!TextUtils.isEmpty(performanceNumber)) {
            getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeF, PerformancerPresenter.class).loadPerformanceDetail(performanceNumber);
        }
        // Presenter registered under code A is used later by showPerformanceDetail to load the
        // goods. It has to be registered before any detail response calls getPresenter with code
        // A.
        addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeA, new PerformancerPresenter(context, PerformanceContract.PerformanceAction.performanceActionCodeA)).setView(PerformanceContract.PerformanceAction.performanceActionCodeA, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        statementsAdapter = new StatementsAdapter(goodsList);
        // The header must be added before any detail arrives, since the header's TextView fields
        // are assigned only inside createHeaderView.
        statementsAdapter.addHeaderView(createHeaderView());
        statementsAdapter.addFooterView(createFooterView());
        recyclerView.setAdapter(statementsAdapter);
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    public View createHeaderView() {
        // Inflating against the RecyclerView's parent supplies layout params without attaching the
        // view (attachToRoot is false). The adapter adds the view itself as a header.
        View view = getLayoutInflater().inflate(R.layout.header_statements, (ViewGroup) recyclerView.getParent(), false);
        tv_documen_number = view.findViewById(R.id.tv_documen_number);
        tv_documen_type = view.findViewById(R.id.tv_documen_type);
        tv_reward_amount = view.findViewById(R.id.tv_reward_amount);
        tv_lill_date = view.findViewById(R.id.tv_lill_date);
        tv_reward_mode = view.findViewById(R.id.tv_reward_mode);
        tv_status = view.findViewById(R.id.tv_status);
        tv_time = view.findViewById(R.id.tv_time);
        timeTitleText = view.findViewById(R.id.tv_time_tiltle);

        profitDocumentNumberText = view.findViewById(R.id.tv_profit_documen_number);
        profitDocumentTypeText = view.findViewById(R.id.tv_profit_documen_type);
        profitRewardAmountText = view.findViewById(R.id.tv_profit_reward_amount);
        profitLillDateText = view.findViewById(R.id.tv_profit_lill_date);
        profitRewardModeText = view.findViewById(R.id.tv_profit_reward_mode);
        profitStatusText = view.findViewById(R.id.tv_profit_status);

        rewardPerformanceText = view.findViewById(R.id.tv_3);
        tv5Text = view.findViewById(R.id.tv_5);
        tv2Text = view.findViewById(R.id.tv_2);
        statusTv5Text = view.findViewById(R.id.tv_status_5);
        statuTv3Text = view.findViewById(R.id.tv_statu_3);
        stateTv1Text = view.findViewById(R.id.tv_state_1);
        avatarImage = view.findViewById(R.id.iv_avatar);
        tv_name = view.findViewById(R.id.tv_name);
        phoneText = view.findViewById(R.id.tv_phone);
        memberText = view.findViewById(R.id.tv_member);
        tv_delegate = view.findViewById(R.id.tv_delegate);
        warningText = view.findViewById(R.id.tv_warning);
        titleText1 = view.findViewById(R.id.tv_tiltle_1);
        sourceTitleText = view.findViewById(R.id.tv_tltle_2);
        // The shared header_statements layout is reused here. These calls relabel its titles and
        // rows for a performance slip and hide the reward-mode, fifth-row and time rows, which
        // this page never fills.
        titleText1.setText("原业绩奖励单");
        sourceTitleText.setText("订单来源");
        tv_reward_mode.setVisibility(View.GONE);
        rewardPerformanceText.setText("奖励业绩:");
        tv5Text.setVisibility(View.GONE);
        stateTv1Text.setText("业绩单据号:");
        statuTv3Text.setText("奖励业绩:");
        warningText.setText("说明：本次业绩计算来源于以下单据，此订单按用户购买商品订单类型已拆分，因此以下订单可能与用户下单商品不同.");
        statusTv5Text.setVisibility(View.GONE);
        timeTitleText.setVisibility(View.GONE);
        profitRewardModeText.setVisibility(View.GONE);
        tv_time.setVisibility(View.GONE);
        return view;
    }

    public View createFooterView() {
        // Footer layout is footer_orderdetails. It holds the mall button and a nested RecyclerView
        // for the representatives.
        View view = getLayoutInflater().inflate(R.layout.footer_orderdetails, (ViewGroup) recyclerView.getParent(), false);
        TextView payTip = view.findViewById(R.id.tv_tiltle);
        View mallButton = view.findViewById(R.id.btn_mall);
        mallButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The page URL is built when the button is tapped, from the current orderNumber
                // plus a platform=android parameter. A tap before the detail has loaded puts the
                // text "null" in the id.
                bundle.putString("weburl", "https://mall.shop.example/#/OrderDetail?id=" + orderNumber + "&platform=android");
                AppIntent.navigateWebView(bundle);
            }
        });
        payTip.setText("此订单业绩");
        RecyclerView recyclerView1 = view.findViewById(R.id.recycler);
        // The nested list gets its own LinearLayoutManager and is backed by representativeList.
        performanceDetailAdapter = new PerformanceDetailAdapter(representativeList);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(performanceDetailAdapter);
        return view;
    }


    @Override
    public String getPageTitle() {
        return "业绩结算单";
    }

    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {

    }

    @Override
    public void onCustomerChildClick(View view) {

    }

    @Override
    public void showGoods(RespGoods respOrderDetails) {
        // Replaces the goods list in place rather than appending, so a repeated load does not
        // duplicate rows.
        goodsList.clear();
        goodsList.addAll(respOrderDetails.getData());
        statementsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPerformanceDetail(RespPerformanceDetail respPerformanceDetail) {
        // Nothing on the page changes when the response data is null.
        if (respPerformanceDetail.getData() != null) {
            // Starts the second request, the goods for this slip, through presenter A. Its result
            // comes back through showGoods.
            getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeA, PerformancerPresenter.class).loadGoods(respPerformanceDetail.getData().getGoodsOddNumbers(),respPerformanceDetail.getData().getGoodsNumber());
            orderNumber = respPerformanceDetail.getData().getGoodsOddNumbers();
            // An empty or null representatives list leaves any earlier list on screen rather than
            // clearing it.
            if (respPerformanceDetail.getData().getRepresentativesVos() != null && respPerformanceDetail.getData().getRepresentativesVos().size() != 0) {
                representativeList.clear();
                representativeList.addAll(respPerformanceDetail.getData().getRepresentativesVos());
                performanceDetailAdapter.notifyDataSetChanged();
            }
            if (respPerformanceDetail.getData().getSumDetailBean() != null) {
                tv_documen_number.setText(respPerformanceDetail.getData().getSumDetailBean().getSumOddNumber());
                tv_documen_type.setText(respPerformanceDetail.getData().getSumDetailBean().getOrderTypeName());
                // Appending an empty string converts the quantity to its default text form for
                // setText.
                tv_reward_amount.setText(respPerformanceDetail.getData().getSumDetailBean().getPerformanceQuantity() + "");
                // The creation timestamp is shown as a full date and time, for example 2021-03-05
                // 14:07:09.
                tv_lill_date.setText(ZkldDateUtil.formatTimestamp(respPerformanceDetail.getData().getSumDetailBean().getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
                // The status is written only when isSumType is true. Otherwise the header keeps
                // whatever text the layout or an earlier call set.
                if (respPerformanceDetail.getData().getSumDetailBean().isSumType()) {
                    tv_status.setText("已结算");
                }
            }
            if (respPerformanceDetail.getData().getAccountVo() != null) {
                // ZkldNameUtil.pickName receives the nick name, real name and remark name and
                // returns the one to show.
                tv_name.setText(ZkldNameUtil.pickName(respPerformanceDetail.getData().getAccountVo().getNickName(), respPerformanceDetail.getData().getAccountVo().getName(), respPerformanceDetail.getData().getAccountVo().getRemarkName()));
                // An empty member level or mobile leaves the previous text in place, while an
                // empty role name below explicitly clears tv_delegate.
                if (!TextUtils.isEmpty(respPerformanceDetail.getData().getAccountVo().getMemberLevel())) {
                    memberText.setText("会员级别：" + respPerformanceDetail.getData().getAccountVo().getMemberLevel());
                }
                if (!TextUtils.isEmpty(respPerformanceDetail.getData().getAccountVo().getMobile())) {
                    phoneText.setText("联系方式: " + respPerformanceDetail.getData().getAccountVo().getMobile());
                }
                if (!TextUtils.isEmpty(respPerformanceDetail.getData().getAccountVo().getRoleName())) {
                    tv_delegate.setText("代表角色：" + respPerformanceDetail.getData().getAccountVo().getRoleName());
                } else {
                    tv_delegate.setText("");
                }
            }
            // Fills the second header section the same way as the first, but from PerBean and into
            // the profit fields.
            if (respPerformanceDetail.getData().getPerDetailBean() != null) {
                profitDocumentNumberText.setText(respPerformanceDetail.getData().getPerDetailBean().getPerNumber());
                profitDocumentTypeText.setText(respPerformanceDetail.getData().getPerDetailBean().getOrderTypeName());
                profitLillDateText.setText(ZkldDateUtil.formatTimestamp(respPerformanceDetail.getData().getPerDetailBean().getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
                profitRewardAmountText.setText(respPerformanceDetail.getData().getPerDetailBean().getPerformanceQuantity() + "");
                if (respPerformanceDetail.getData().getPerDetailBean().isSumType()) {
                    profitStatusText.setText("已结算");
                }
            }
        }
    }
}
