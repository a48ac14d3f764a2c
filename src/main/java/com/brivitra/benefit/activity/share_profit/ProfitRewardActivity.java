/*
 * Shows one profit-sharing record on a list screen: a header with the record's details, a middle
 * list of goods and a footer with up to four related people. initData registers two presenters
 * with this activity as their view, asks the detail presenter for the record by its number, and
 * builds the adapter with a header and footer. The response arrives in showReward, which fills the
 * header and footer. When the record has goods, showReward asks the performance presenter for the
 * first one, and that result arrives in showGoods, which refills the goods list. Each presenter is
 * looked up by the integer key it was added under.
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
import com.brivitra.benefit.bean.share_profit.RespReward;
import com.brivitra.benefit.contract.performance_query.PerformanceContract;
import com.brivitra.benefit.contract.share_profit.ProfitDetailContract;
import com.brivitra.benefit.presenter.performance_query.PerformancerPresenter;
import com.brivitra.benefit.presenter.share_profit.ProfitDetailPresenter;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.router.provider.AppIntent;

import java.util.ArrayList;

@Route(path = "/benefit/profitadjustment")
public class ProfitRewardActivity extends BaseRVActivity implements PerformanceContract.IOrderListView, ProfitDetailContract.IRewardView {
    private StatementsAdapter statementsAdapter;

    //以下是header和footer中的TextView
    private TextView
            tv_documen_number, tv_documen_type, tv_lill_date, tv_time, tv_status,
            tv_reward_amount, tv_reward_mode, tv_phone_view, tv_member_view,
            tv_delegate, tv_time_title, tv_name;
    private RelativeLayout rl_underDelegate;
    private LinearLayout ll_underDelegate, ll_underUnderDelegate, rl_underUnderDelegate, rl_member, ll_container, ll_nowUser;
    private RelativeLayout rl_nowUser;
    private TextView tv_name_nowUser, tv_level_nowUser, tv_name_underDelegate, tv_level_underDelegate;
    private TextView tv_name_underUnderDelegate, tv_level_underUnderDelegate, tv_name_member, tv_level_member;
    private Button btn_mall;//跳转到订单详情(商城)
    private ImageView iv_avatar_view, iv_avatar_nowUser, iv_avatar_underDelegate, iv_avatar_underUnderDelegate, iv_avatar_member;//头像

    /**
     * Backing list for the adapter's middle rows; showGoods clears and refills it in place and
     * then notifies the adapter.
     */
    private ArrayList goodsList = new ArrayList();
    /**
     * Only its share-benefit number is used, as the key passed to loadReward.
     */
    private RespProfits.DataBean.BenefitInfoVosBean.ItemsBean shareProfitItem;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public String getPageTitle() {
        return title;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //获取传递过来的对象
        shareProfitItem = (RespProfits.DataBean.BenefitInfoVosBean.ItemsBean) getIntent().getSerializableExtra("shareProfitItem");
        //ProfitDetailPresenter和ProfitDetailContract.IRewardView，即查询单条分润信息
        addPresenter(1001, new ProfitDetailPresenter(context, 1001)).
                setView(1001, this);
        // The request is sent before the header and footer exist, so showReward, which writes into
        // their views, depends on the reply arriving after initData has returned.
        getPresenter(1001, ProfitDetailPresenter.class).loadReward(shareProfitItem.getShareBenefitNumbers());
        addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeA, new PerformancerPresenter(context, PerformanceContract.PerformanceAction.performanceActionCodeA))
                .setView(PerformanceContract.PerformanceAction.performanceActionCodeA, this);
        // getPageTitle returns this field, so it reads null until this assignment, which comes
        // ahead of super.initData.
        title = "分润单";
        // super.initData runs between the presenter setup and the list setup, and recyclerView is
        // used only after it.
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the still-empty goodsList; rows appear once showGoods fills
        // that list and notifies the adapter.
        statementsAdapter = new StatementsAdapter(goodsList);
        statementsAdapter.addHeaderView(createHeaderView());
        statementsAdapter.addFooterView(createFooterView());
        recyclerView.setAdapter(statementsAdapter);
    }

    //获取header，相当于头部，以及给控件赋值
    public View createHeaderView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // layout params from that parent without attaching it; the adapter then adds it as a
        // header.
        View headerView = getLayoutInflater().inflate(R.layout.header_reward, (ViewGroup) recyclerView.getParent(), false);
        tv_documen_number = headerView.findViewById(R.id.tv_documen_number);
        tv_documen_type = headerView.findViewById(R.id.tv_documen_type);
        tv_reward_amount = headerView.findViewById(R.id.tv_reward_amount);
        tv_lill_date = headerView.findViewById(R.id.tv_lill_date);
        tv_reward_mode = headerView.findViewById(R.id.tv_reward_mode);
        tv_status = headerView.findViewById(R.id.tv_status);
        tv_time = headerView.findViewById(R.id.tv_time);
        tv_time_title = headerView.findViewById(R.id.tv_time_tiltle);
        iv_avatar_view = headerView.findViewById(R.id.iv_avatar);
        tv_name = headerView.findViewById(R.id.tv_name);
        tv_phone_view = headerView.findViewById(R.id.tv_phone);
        tv_member_view = headerView.findViewById(R.id.tv_member);
        tv_delegate = headerView.findViewById(R.id.tv_delegate);
        return headerView;
    }

    //获取footer，相当于尾部，以及给控件赋值
    public View createFooterView() {
        // The numbered ids map to the four people blocks: suffix 0 views go into the nowUser
        // fields, 1 into underDelegate, 2 into underUnderDelegate and 3 into member, and these are
        // the blocks that showReward reveals.
        View footerView = getLayoutInflater().inflate(R.layout.footer_shareprofituser, (ViewGroup) recyclerView.getParent(), false);
        iv_avatar_underDelegate = footerView.findViewById(R.id.iv_avatar_1);
        tv_name_underDelegate = footerView.findViewById(R.id.tv_name_1);
        tv_name_nowUser = footerView.findViewById(R.id.tv_name_0);
        iv_avatar_nowUser = footerView.findViewById(R.id.iv_avatar_0);
        tv_level_nowUser = footerView.findViewById(R.id.tv_level_0);
        tv_level_underDelegate = footerView.findViewById(R.id.tv_level_1);
        iv_avatar_underUnderDelegate = footerView.findViewById(R.id.iv_avatar_2);
        tv_name_underUnderDelegate = footerView.findViewById(R.id.tv_name_2);
        tv_level_underUnderDelegate = footerView.findViewById(R.id.tv_level_2);
        iv_avatar_member = footerView.findViewById(R.id.iv_avatar_3);
        tv_name_member = footerView.findViewById(R.id.tv_name_3);
        tv_level_member = footerView.findViewById(R.id.tv_level_3);
        ll_underDelegate = footerView.findViewById(R.id.ll_1); //下级代表
        rl_nowUser = footerView.findViewById(R.id.rl_0);//当前用户
        ll_nowUser = footerView.findViewById(R.id.ll_0);
        ll_underUnderDelegate = footerView.findViewById(R.id.ll_2);
        ll_underUnderDelegate = footerView.findViewById(R.id.ll_2);//下下级代表
        rl_underDelegate = footerView.findViewById(R.id.rl_1);
        rl_underUnderDelegate = footerView.findViewById(R.id.rl_2);
        rl_member = footerView.findViewById(R.id.rl_3);//会员
        ll_container = footerView.findViewById(R.id.ll_ll);
        btn_mall = footerView.findViewById(R.id.btn_mall);
        return footerView;
    }

    //ProfitDetailContract.IRewardView声明，
    //查询单条分润信息
    @Override
    public void showReward(final RespReward respReward) {
        // One options object, with the default avatar as placeholder and a circular crop, is
        // shared by all four avatar loads below.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_avatar).circleCrop();
        // Returning here also skips the listener below, so in this case btn_mall gets no click
        // handler from this call.
        if (respReward.getData() == null) return;

        btn_mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The order number is read from respReward when the button is clicked, appended to
                // the mall order-detail URL and passed as "weburl".
                bundle.putString("weburl", "https://mall.example/#/OrderDetail?id=" + respReward.getData().getShareBenefit().getGoods_odd_numbers());
                AppIntent.navigateWebView(bundle);
            }
        });
        // Only the first goods entry is requested, and its result comes back through showGoods.
        if (respReward.getData().getGoodsInfo().size() != 0) {
            getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeA, PerformancerPresenter.class)
                    .loadGoods(respReward.getData().getGoodsInfo().get(0).getGoodsNumber(), respReward.getData().getGoodsInfo().get(0).getGoodsId());
        }
        // The header fields come from getShareBenefit(). The amount is formatted by
        // ZkldMoneyUtil.formatMoney and the creation date is shown as yyyy-MM-dd through
        // ZkldDateUtil.
        tv_documen_number.setText(respReward.getData().getShareBenefit().getShareBenefitNumbers());//分润单号
        tv_documen_type.setText(respReward.getData().getShareBenefit().getShareType());//分润类型
        tv_reward_amount.setText(ZkldMoneyUtil.formatMoney(respReward.getData().getShareBenefit().getShareBenefitMoney()));//分润总额
        tv_lill_date.setText(ZkldDateUtil.formatTimestamp(respReward.getData().getShareBenefit().getCreateDate(), "yyyy-MM-dd"));//创建时间
        // Settled (已结算) is the default. Only a false sumType switches the label to unsettled and
        // fills tv_time with ZkldDateUtil.daysBetween(sumDate, now) followed by 天. When the record
        // is settled, tv_time keeps whatever text the layout gives it.
        tv_status.setText("已结算");//是否结算
        if (respReward.getData().getShareBenefit().isSumType() == false) {
            tv_status.setText("未结算");
            tv_time.setText(ZkldDateUtil.daysBetween(respReward.getData().getShareBenefit().getSumDate(), System.currentTimeMillis()) + "天");
        }
        // A stateType of 1 shows 通宝 as the reward mode, and any other value shows 麦宝;
        // AdjustmentListActivity makes the same split on category.
        if (respReward.getData().getShareBenefit().getStateType() == 1) {
            tv_reward_mode.setText("通宝");
        } else {
            tv_reward_mode.setText("麦宝");
        }

        // Both names are checked and the user name is written last, so it wins when both are
        // non-empty. With nickName "abc" and an empty userName the header shows abc, and with both
        // empty tv_name keeps its layout text.
        if (!TextUtils.isEmpty(respReward.getData().getPeopleInfo().getNickName())) {
            tv_name.setText(respReward.getData().getPeopleInfo().getNickName());
        }
        if (!TextUtils.isEmpty(respReward.getData().getPeopleInfo().getUserName())) {
            tv_name.setText(respReward.getData().getPeopleInfo().getUserName());
        }
        //会员级别
        tv_member_view.setText("会员级别：" + (respReward.getData().getPeopleInfo().getMemberName() != null ? respReward.getData().getPeopleInfo().getMemberName() : ""));
        //联系方式
        tv_phone_view.setText("联系方式: " + (respReward.getData().getPeopleInfo().getPhone() != null ? respReward.getData().getPeopleInfo().getPhone() : ""));
        //代表角色
        tv_delegate.setText("代表角色：" + (respReward.getData().getPeopleInfo().getDelegateName() != null ? respReward.getData().getPeopleInfo().getDelegateName() : ""));

        // Each people block below is revealed only when its levelName is non-null, and each one
        // also reveals ll_container. Nothing hides these views again, so views shown by an earlier
        // response stay visible. Each avatar URL is the image host followed by headPicture.
        if (respReward.getData().getNowUser().getLevelName() != null) {
            ll_container.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://images.example/" + respReward.getData().getNowUser().getHeadPicture()).apply(requestOptions).into(iv_avatar_nowUser);
            rl_nowUser.setVisibility(View.VISIBLE);
            tv_name_nowUser.setText(respReward.getData().getNowUser().getName());
            tv_level_nowUser.setText(respReward.getData().getNowUser().getLevelName());
            ll_nowUser.setVisibility(View.VISIBLE);
        }

        if (respReward.getData().getUnderDelegate().getLevelName() != null) {
            ll_container.setVisibility(View.VISIBLE);
            rl_underDelegate.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://images.example/" + respReward.getData().getUnderDelegate().getHeadPicture()).apply(requestOptions).into(iv_avatar_underDelegate);
            tv_name_underDelegate.setText(respReward.getData().getUnderDelegate().getName());
            tv_level_underDelegate.setText(respReward.getData().getUnderDelegate().getLevelName());
            ll_underDelegate.setVisibility(View.VISIBLE);
        }
        //下下级代表
        if (respReward.getData().getUnderUnderDelegate().getLevelName() != null) {
            rl_underUnderDelegate.setVisibility(View.VISIBLE);
            ll_container.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://images.example/" + respReward.getData().getUnderUnderDelegate().getHeadPicture()).apply(requestOptions).into(iv_avatar_underUnderDelegate);
            tv_name_underUnderDelegate.setText(respReward.getData().getUnderUnderDelegate().getName());
            tv_level_underUnderDelegate.setText(respReward.getData().getUnderUnderDelegate().getLevelName());
        }
        if (respReward.getData().getMember().getLevelName() != null) {
            ll_container.setVisibility(View.VISIBLE);
            rl_member.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://images.example/" + respReward.getData().getMember().getHeadPicture()).apply(requestOptions).into(iv_avatar_member);
            tv_name_member.setText(respReward.getData().getMember().getName());
            tv_level_member.setText(respReward.getData().getMember().getLevelName());
        }
    }

    @Override
    public void showGoods(RespGoods goods) {
        // An empty result returns early and leaves any earlier goods rows in place instead of
        // clearing them.
        if (goods.getData().size() == 0) return;
        goodsList.clear();
        goodsList.addAll(goods.getData());
        statementsAdapter.notifyDataSetChanged();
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
}
