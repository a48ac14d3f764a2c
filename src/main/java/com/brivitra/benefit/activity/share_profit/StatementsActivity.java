/*
 * Shows one profit-share settlement statement: a header with the summary document and the
 * profit-share document, goods rows, and a footer with up to four people. initData reads the item
 * passed in the intent, registers two presenters with this activity as their view, requests the
 * statement, and builds the adapter with its header and footer. The statement arrives in
 * showStatements, which fills the header and footer fields bound earlier. When goods info exists,
 * it also asks the second presenter for goods. That answer arrives in showGoods, which refills the
 * list backing the adapter.
 */
package com.brivitra.benefit.activity.share_profit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.share_profit.StatementsAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.performance_query.RespGoods;
import com.brivitra.benefit.bean.share_profit.RespProfits;
import com.brivitra.benefit.bean.share_profit.RespStatements;
import com.brivitra.benefit.contract.performance_query.PerformanceContract;
import com.brivitra.benefit.contract.share_profit.ProfitDetailContract;
import com.brivitra.benefit.presenter.performance_query.PerformancerPresenter;
import com.brivitra.benefit.presenter.share_profit.ProfitDetailPresenter;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;
import com.lansaza.router.provider.AppIntent;

import java.util.ArrayList;

//分润结算单
@Route(path = "/benefit/statements")
public class StatementsActivity extends BaseRVActivity
        implements PerformanceContract.IOrderListView, ProfitDetailContract.IStatementsView {

    /**
     * Returned by getPageTitle; it is fixed in initData and not read from the intent.
     */
    private String title;
    private RespProfits.DataBean.BenefitInfoVosBean.ItemsBean shareProfitItem;//分润的详细数据

    //header
    private TextView tv_documen_number;//单据编号
    private TextView tv_documen_type;//单据类型
    private TextView tv_reward_amount;//奖励金额
    private TextView tv_lill_date;//单据日期
    private TextView tv_reward_mode;//奖励形式
    private TextView tv_status;//单据状态
    private TextView tv_time;//结算周期
    /**
     * Hidden as soon as the header is inflated, and again when the summary is settled; tv_time
     * itself is hidden only in the settled case.
     */
    private TextView tvTimeTitle;//结算周期
    private TextView tvProfitDocumentNumber;//分润单据编号
    private TextView tvProfitDocumentType;//分润单据类型
    private TextView tvProfitRewardAmount;//分润奖励金额
    private TextView tvProfitLillDate;//分润单据日期
    private TextView tvProfitRewardMode;//分润奖励形式
    private TextView tvProfitStatus;//分润单据状态
    private ImageView ivAvatar;//头像
    private TextView tv_name;//用户名
    private TextView tvPhone;//联系方式
    private TextView tvMember;//会员级别
    private TextView tv_delegate;//代表角色

    //footer
    private ImageView ivAvatar1;//头像
    private TextView tvName1;//用户名
    private TextView tvNowUserName;//当前用户名
    private ImageView ivNowUserAvatar;//当前用户头像
    private TextView tvNowUserLevel;//当前用户级别
    private TextView tvLevel1;//角色
    /**
     * Filled from the under-under-delegate block of the response.
     */
    private ImageView ivAvatar2;
    private TextView tvName2;
    private TextView tvLevel2;
    /**
     * Filled from the member block of the response.
     */
    private ImageView ivAvatar3;
    private TextView tvName3;
    private TextView tvLevel3;
    /**
     * Visibility toggles: rl_0/ll_0 for the current user, rl_1/ll_1 for the under-delegate, rl_2
     * for the under-under-delegate and rl_3 for the member; llContainer is shown once any tier
     * qualifies.
     */
    private LinearLayout llUnderDelegate;
    private LinearLayout llUnderUnderDelegate;
    private RelativeLayout rlUnderDelegate;
    private LinearLayout rlUnderUnderDelegate;
    private LinearLayout rlMember;
    private LinearLayout llContainer;
    private RelativeLayout rlNowUser;
    private LinearLayout llNowUser;

    private Button btnMall;
    private LinearLayout llMall;

    private StatementsAdapter adapter;
    /**
     * The adapter receives this instance by reference, and showGoods mutates it in place, so
     * assigning a new list here would leave the adapter on the old one.
     */
    private ArrayList goodsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Precondition: the launching intent must carry this item under the key shareProfitItem,
        // because its profit-share number keys the statement request below.
        shareProfitItem = (RespProfits.DataBean.BenefitInfoVosBean.ItemsBean) getIntent().getSerializableExtra("shareProfitItem");
        title = "结算单";
        super.initData(savedInstanceState);
        // The presenter keyed 1002 serves the statement; the same key is used for setView and
        // getPresenter, and its answer comes back through showStatements.
        addPresenter(1002, new ProfitDetailPresenter(context, 1002)).setView(1002, this);
        // showStatements writes into header and footer views that are only created further down,
        // so the response is expected after this method returns.
        getPresenter(1002, ProfitDetailPresenter.class).loadStatements(shareProfitItem.getShareBenefitNumbers());

        // The goods presenter is registered now, but it is only asked for goods once
        // showStatements sees goods info; its answer comes back through showGoods.
        addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeA, new PerformancerPresenter(context, PerformanceContract.PerformanceAction.performanceActionCodeA)).setView(PerformanceContract.PerformanceAction.performanceActionCodeA, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StatementsAdapter(goodsList);
        // Attaching the header and footer here is what binds the fields that showStatements later
        // fills.
        adapter.addHeaderView(getHeaderView());
        adapter.addFooterView(getFooterView());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getPageTitle() {
        return title;
    }

    //头布局
    public View getHeaderView() {
        // The parent is passed only to give the view layout params; attachToRoot is false because
        // the adapter adds the view itself.
        View headerView = getLayoutInflater().inflate(R.layout.header_statements, (ViewGroup) recyclerView.getParent(), false);
        tv_documen_number = headerView.findViewById(R.id.tv_documen_number);
        tv_documen_type = headerView.findViewById(R.id.tv_documen_type);
        tv_reward_amount = headerView.findViewById(R.id.tv_reward_amount);
        tv_lill_date = headerView.findViewById(R.id.tv_lill_date);
        tv_reward_mode = headerView.findViewById(R.id.tv_reward_mode);
        tv_status = headerView.findViewById(R.id.tv_status);
        tv_time = headerView.findViewById(R.id.tv_time);
        tvTimeTitle = headerView.findViewById(R.id.tv_time_tiltle);

        tvTimeTitle.setVisibility(View.GONE);

        tvProfitDocumentNumber = headerView.findViewById(R.id.tv_profit_documen_number);
        tvProfitDocumentType = headerView.findViewById(R.id.tv_profit_documen_type);
        tvProfitRewardAmount = headerView.findViewById(R.id.tv_profit_reward_amount);
        tvProfitLillDate = headerView.findViewById(R.id.tv_profit_lill_date);
        tvProfitRewardMode = headerView.findViewById(R.id.tv_profit_reward_mode);
        tvProfitStatus = headerView.findViewById(R.id.tv_profit_status);

        ivAvatar = headerView.findViewById(R.id.iv_avatar);
        tv_name = headerView.findViewById(R.id.tv_name);
        tvPhone = headerView.findViewById(R.id.tv_phone);
        tvMember = headerView.findViewById(R.id.tv_member);
        tv_delegate = headerView.findViewById(R.id.tv_delegate);
        return headerView;
    }

    //尾布局
    public View getFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.footer_shareprofituser, (ViewGroup) recyclerView.getParent(), false);
        ivAvatar1 = footerView.findViewById(R.id.iv_avatar_1);
        tvName1 = footerView.findViewById(R.id.tv_name_1);
        tvNowUserName = footerView.findViewById(R.id.tv_name_0);
        ivNowUserAvatar = footerView.findViewById(R.id.iv_avatar_0);
        tvNowUserLevel = footerView.findViewById(R.id.tv_level_0);
        tvLevel1 = footerView.findViewById(R.id.tv_level_1);

        ivAvatar2 = footerView.findViewById(R.id.iv_avatar_2);
        tvName2 = footerView.findViewById(R.id.tv_name_2);
        tvLevel2 = footerView.findViewById(R.id.tv_level_2);

        ivAvatar3 = footerView.findViewById(R.id.iv_avatar_3);
        tvName3 = footerView.findViewById(R.id.tv_name_3);
        tvLevel3 = footerView.findViewById(R.id.tv_level_3);
        llUnderDelegate = footerView.findViewById(R.id.ll_1);
        rlNowUser = footerView.findViewById(R.id.rl_0);
        llNowUser = footerView.findViewById(R.id.ll_0);
        llUnderUnderDelegate = footerView.findViewById(R.id.ll_2);
        rlUnderDelegate = footerView.findViewById(R.id.rl_1);
        rlUnderUnderDelegate = footerView.findViewById(R.id.rl_2);
        rlMember = footerView.findViewById(R.id.rl_3);
        llMall = footerView.findViewById(R.id.rl_4);
        llContainer = footerView.findViewById(R.id.ll_ll);

        btnMall = footerView.findViewById(R.id.btn_mall);
        return footerView;
    }

    @Override
    public void showStatements(RespStatements respStatements) {
        // One options object is shared by all four footer avatar loads: a circular crop, with the
        // default avatar shown while an image loads.
        RequestOptions operate = new RequestOptions().placeholder(R.drawable.icon_avatar).circleCrop();
        // With no data, nothing is bound: the header and footer keep their layout defaults, and
        // the mall button gets no listener.
        if (respStatements.getData() == null) {
            return;
        }


        // The goods order number is read from respStatements at click time, and the web view opens
        // the mall's order-detail page for it.
        btnMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("weburl", "https://mall.shop.example/#/OrderDetail?id=" + respStatements.getData().getShareBenefit().getGoods_odd_numbers());

                AppIntent.navigateWebView(bundle);
            }
        });

        // getGoodsInfo must not be null. Only the first entry drives the goods request.
        if (respStatements.getData().getGoodsInfo().size() != 0) {
            getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeA, PerformancerPresenter.class).loadGoods(respStatements.getData().getGoodsInfo().get(0).getGoodsNumber(), respStatements.getData().getGoodsInfo().get(0).getGoodsId());
        }
        // Summary document fields: amounts go through formatMoney, and the creation timestamp is
        // shown as a year-month-day date.
        tv_documen_number.setText(respStatements.getData().getSumOddInfo().getSumOddNumbers());
        tv_documen_type.setText(respStatements.getData().getSumOddInfo().getShareType());
        tv_reward_amount.setText(ZkldMoneyUtil.formatMoney(respStatements.getData().getSumOddInfo().getShareBenefitMoney()));
        tv_lill_date.setText(ZkldDateUtil.formatTimestamp(respStatements.getData().getSumOddInfo().getCreateDate(), "yyyy-MM-dd"));
        // Defaults to unsettled; isSumType true switches it to settled and hides the
        // settlement-period row. For example, isSumType false leaves tv_time visible with its
        // layout text, since nothing here sets it.
        tv_status.setText("未结算");
        if (respStatements.getData().getSumOddInfo().isSumType()) {
            tv_time.setVisibility(View.GONE);
            tvTimeTitle.setVisibility(View.GONE);
            tv_status.setText("已结算");
        }
        // stateType 1 picks the first reward label; any other value, including 0 or an unknown
        // code, falls through to the second.
        if (respStatements.getData().getSumOddInfo().getStateType() == 1) {
            tv_reward_mode.setText("通宝");
        } else {
            tv_reward_mode.setText("麦宝");
        }
        // The profit-share document block uses the same money, date and reward-label rules as the
        // summary block above.
        tvProfitDocumentNumber.setText(respStatements.getData().getShareBenefit().getShareBenefitNumbers());
        tvProfitDocumentType.setText(respStatements.getData().getShareBenefit().getShareType());
        tvProfitRewardAmount.setText(ZkldMoneyUtil.formatMoney(respStatements.getData().getShareBenefit().getShareBenefitMoney()));
        tvProfitLillDate.setText(ZkldDateUtil.formatTimestamp(respStatements.getData().getShareBenefit().getCreateDate(), "yyyy-MM-dd"));
        if (respStatements.getData().getShareBenefit().getStateType() == 1) {
            tvProfitRewardMode.setText("通宝");
        } else {
            tvProfitRewardMode.setText("麦宝");
        }
        // The profit status is written only when the summary, not this document, is settled;
        // otherwise the view keeps its layout text.
        if (respStatements.getData().getSumOddInfo().isSumType()) {
            tvProfitStatus.setText("已结算");
        }

        // pickName receives the nickname, real name and remark name and chooses which one to
        // display; the footer tiers use the same call.
        tv_name.setText(ZkldNameUtil.pickName(
                respStatements.getData().getPeopleInfo().getNickName(),
                respStatements.getData().getPeopleInfo().getName(),
                respStatements.getData().getPeopleInfo().getRemarkName()));
        // A null member name or phone leaves only the label; for example, a null phone shows the
        // contact label followed by nothing.
        tvMember.setText("会员级别：" + (respStatements.getData().getPeopleInfo().getMemberName() != null ? respStatements.getData().getPeopleInfo().getMemberName() : ""));
        tvPhone.setText("联系方式: " + (respStatements.getData().getPeopleInfo().getPhone() != null ? respStatements.getData().getPeopleInfo().getPhone() : ""));
        // The delegate role is written only when it is non-empty; otherwise the view keeps
        // whatever the layout shows.
        if (!TextUtils.isEmpty(respStatements.getData().getPeopleInfo().getDelegateName())) {
            tv_delegate.setText("代表角色：" + (respStatements.getData().getPeopleInfo().getDelegateName() != null ? respStatements.getData().getPeopleInfo().getDelegateName() : ""));
        }

        //footer

        if (respStatements.getData().getNowUser().getLevelName() != null) {
            // Current-user tier. Like the three tiers below, it is shown only when its level name
            // is non-null, and each block object must itself be non-null; any qualifying tier
            // makes llContainer visible.
            llContainer.setVisibility(View.VISIBLE);
            // The avatar URL is a fixed image-host prefix followed by headPicture.
            Glide.with(StatementsActivity.this).load("http://images.cdn.example/" + respStatements.getData().getNowUser().getHeadPicture()).apply(operate).into(ivNowUserAvatar);
            rlNowUser.setVisibility(View.VISIBLE);
            tvNowUserName.setText(ZkldNameUtil.pickName(
                    respStatements.getData().getNowUser().getNickName(),
                    respStatements.getData().getNowUser().getName(),
                    respStatements.getData().getNowUser().getRemarkName()));
            tvNowUserLevel.setText(respStatements.getData().getNowUser().getLevelName());
            llNowUser.setVisibility(View.VISIBLE);
        }
        if (respStatements.getData().getUnderDelegate().getLevelName() != null) {
            llContainer.setVisibility(View.VISIBLE);
            rlUnderDelegate.setVisibility(View.VISIBLE);
            // The under-delegate fills the _1 views.
            Glide.with(StatementsActivity.this).load("http://images.cdn.example/" + respStatements.getData().getUnderDelegate().getHeadPicture()).apply(operate).into(ivAvatar1);
            tvName1.setText(ZkldNameUtil.pickName(
                    respStatements.getData().getUnderDelegate().getNickName(),
                    respStatements.getData().getUnderDelegate().getName(),
                    respStatements.getData().getUnderDelegate().getRemarkName()));
            tvLevel1.setText(respStatements.getData().getUnderDelegate().getLevelName());
            llUnderDelegate.setVisibility(View.VISIBLE);
        }
        if (respStatements.getData().getUnderUnderDelegate().getLevelName() != null) {
            // For this tier only the rl_2 row is made visible; ll_2 is not touched here.
            rlUnderUnderDelegate.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.VISIBLE);
            Glide.with(StatementsActivity.this).load("http://images.cdn.example/" + respStatements.getData().getUnderUnderDelegate().getHeadPicture()).apply(operate).into(ivAvatar2);
            tvName2.setText(ZkldNameUtil.pickName(
                    respStatements.getData().getUnderUnderDelegate().getNickName(),
                    respStatements.getData().getUnderUnderDelegate().getName(),
                    respStatements.getData().getUnderUnderDelegate().getRemarkName()));
            tvLevel2.setText(respStatements.getData().getUnderUnderDelegate().getLevelName());
        }
        if (respStatements.getData().getMember().getLevelName() != null) {
            // The member fills the _3 views.
            llContainer.setVisibility(View.VISIBLE);
            rlMember.setVisibility(View.VISIBLE);
            Glide.with(StatementsActivity.this).load("http://images.cdn.example/" + respStatements.getData().getMember().getHeadPicture()).apply(operate).into(ivAvatar3);
            tvName3.setText(ZkldNameUtil.pickName(
                    respStatements.getData().getMember().getNickName(),
                    respStatements.getData().getMember().getName(),
                    respStatements.getData().getMember().getRemarkName()));
            tvLevel3.setText(respStatements.getData().getMember().getLevelName());
        }
    }

    @Override
    public void showGoods(RespGoods respGoods) {
        // An empty goods answer keeps the previous rows: if 3 rows are shown and a 0-item response
        // arrives, 3 rows are still shown. A non-empty answer replaces the list and notifies the
        // adapter.
        if (respGoods.getData().size() != 0) {
            goodsList.clear();
            goodsList.addAll(respGoods.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * These base-list hooks for empty, error and custom child views take no action on this screen.
     */
    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {

    }

    @Override
    public void onCustomerChildClick(View view) {

    }


}
