/*
 * Shows a paged list of promotion reward entries under a header of three totals (sum, locked,
 * available), and those totals also act as list filters. Two presenters are registered: the one
 * under action code B loads the money totals once, and the one under code E serves every list
 * request with the current type, pageNumber and pageSize. The results come back through
 * showGeneralizeMoney and showGeneralizeList. The shared fields type and pageNumber decide what is
 * requested and whether a returned page replaces or extends generalizeItems, the list the adapter
 * draws from. The header's text views are only assigned in createHeaderView, so the totals can be
 * written only after it has run.
 */
package com.brivitra.benefit.activity.promotion;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.PromotionRewardAdapter;
import com.brivitra.benefit.base.BaseRLActivity;
import com.brivitra.benefit.bean.promotion.RespGeneralizeList;
import com.brivitra.benefit.bean.promotion.RespGeneralizeMoney;
import com.brivitra.benefit.contract.promotion.PromotionContract;
import com.brivitra.benefit.presenter.promotion.PromotionPresenter;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.dialog.ZKLDDialogSure;
import com.lansaza.view.refreshload.EasyRefreshLayout;
import com.lansaza.view.status.OnStatusChildClickListener;

import java.util.ArrayList;

@Route(path = "/benefit/promotionreward")
public class PromotionRewardActivity extends BaseRLActivity
        implements PromotionContract.IGeneralizeListView, PromotionContract.IGeneralizeMoneyView ,OnStatusChildClickListener{
    @BindView(R.id.fl_root)
    public FrameLayout fl_root;
    private LinearLayout llLock, llMoney;
    private TextView tvLock, tvMoney, tv_sum;
    private LinearLayout llSum;
    private PromotionRewardAdapter rewardAdapter;
    private View emptyView;
    // 2: total, 0: locked, 1: available
    private int type = 2;
    /**
     * One-based page counter. It is reset to 1 by refresh and by each filter tile, and raised only
     * in onLoadMore; showGeneralizeList appends when it is above 1 and replaces otherwise.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Latest list response. onLoadMore reads its totalPage to decide whether another page exists.
     */
    RespGeneralizeList generalizeList = new RespGeneralizeList();
    /**
     * Backing list handed to rewardAdapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    ArrayList<RespGeneralizeList.DataBean.ItemsBean> generalizeItems = new ArrayList<>();

    @Override
    public String getPageTitle() {
        return "推广奖励";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rl_common;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Info dialog with its cancel button hidden, so the confirm button is the only way to
        // close it; it opens from the title bar's right text.
        promotionDialog = new ZKLDDialogSure(this);
        promotionDialog.getCancelView().setVisibility(View.GONE);
        promotionDialog.setContent("推广好友购买商品或预付货款即送消费额10%通宝");
        promotionDialog.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promotionDialog.dismiss();
            }
        });
        // Each presenter is registered with this activity as its view under its own action code;
        // code B is used only for the totals load here.
        addPresenter(PromotionContract.PromotionAction.promotionActionCodeB, new PromotionPresenter(this, PromotionContract.PromotionAction.promotionActionCodeB))
                .setView(PromotionContract.PromotionAction.promotionActionCodeB, this);
        getPresenter(PromotionContract.PromotionAction.promotionActionCodeB, PromotionPresenter.class).loadGeneralizeMoney();
        // Code E presenter handles the first list page here and every later refresh, load-more and
        // filter request.
        addPresenter(PromotionContract.PromotionAction.promotionActionCodeE, new PromotionPresenter(this, PromotionContract.PromotionAction.promotionActionCodeE))
                .setView(PromotionContract.PromotionAction.promotionActionCodeE, this);
        getPresenter(PromotionContract.PromotionAction.promotionActionCodeE, PromotionPresenter.class).loadGeneralizeList(type, pageNumber, pageSize);
        titleBar.getRightTextView().setText("如何获得奖励");
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promotionDialog.show();
            }
        });
        rewardAdapter = new PromotionRewardAdapter(generalizeItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rewardAdapter);
        // The header must be added after the adapter exists; createHeaderView also fills the
        // text-view fields that showGeneralizeMoney writes into.
        rewardAdapter.addHeaderView(createHeaderView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RespGeneralizeList.DataBean.ItemsBean itemsBean = generalizeItems.get(position);
                // A roleNumber starting with "1" opens the customer detail page and any other
                // value opens the team member page; both pass the entry's userId as a long.
                if (itemsBean.getRoleNumber().startsWith("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("userId", itemsBean.getUserId());
                    BenefitIntent.openCustomerDetail(bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("userId", itemsBean.getUserId());
                    BenefitIntent.openTeamMember(bundle);
                }
            }
        });
        // Inflated against the recycler's parent without attaching, so it gets layout params; the
        // adapter shows it only when a first page comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.layout_status_layout_manager_empty, (ViewGroup) recyclerView.getParent(), false);
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Requests the next page only while the last response reports more pages. Example:
                // with totalPage 3 and pageNumber 2, page 3 is loaded; at pageNumber 3 the footer
                // ends with loadNothing.
                if (generalizeList != null && generalizeList.getData() != null && generalizeList.getData().getTotalPage() > pageNumber) {
                    pageNumber++;
                    getPresenter(PromotionContract.PromotionAction.promotionActionCodeE, PromotionPresenter.class).loadGeneralizeList(type, pageNumber, pageSize);
                } else {
                    easylayout.loadMoreComplete();
                    easylayout.loadNothing();
                }
            }

            @Override
            public void onRefreshing() {
                // Resetting to page 1 makes showGeneralizeList clear and replace the list instead
                // of appending.
                pageNumber = 1;
                getPresenter(PromotionContract.PromotionAction.promotionActionCodeE, PromotionPresenter.class).loadGeneralizeList(type, pageNumber, pageSize);
            }
        });
    }

    /**
     * Each of the three tiles sets type (2 sum, 0 locked, 1 available), resets pageNumber to 1 so
     * the answer replaces the list, highlights only itself with the _s background, and requests
     * page 1 with a literal size of 10, which matches pageSize's default.
     */
    public View createHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_promotion_reward, (ViewGroup) recyclerView.getParent(), false);
        tvLock = view.findViewById(R.id.tv_lock);
        tvMoney = view.findViewById(R.id.tv_money);
        tv_sum = view.findViewById(R.id.tv_sum);
        llSum = view.findViewById(R.id.ll_sum);
        llLock = view.findViewById(R.id.ll_lock);
        llMoney = view.findViewById(R.id.ll_money);
        llSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                pageNumber = 1;
                llSum.setBackgroundResource(R.drawable.yylm_presult_bg_s);
                llLock.setBackgroundResource(R.drawable.yylm_presult_bg);
                llMoney.setBackgroundResource(R.drawable.yylm_presult_bg);
                getPresenter(PromotionContract.PromotionAction.promotionActionCodeE, PromotionPresenter.class).loadGeneralizeList(type, 1, 10);
            }
        });
        llLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                pageNumber = 1;
                llSum.setBackgroundResource(R.drawable.yylm_presult_bg);
                llLock.setBackgroundResource(R.drawable.yylm_presult_bg_s);
                llMoney.setBackgroundResource(R.drawable.yylm_presult_bg);
                getPresenter(PromotionContract.PromotionAction.promotionActionCodeE, PromotionPresenter.class).loadGeneralizeList(type, 1, 10);
            }
        });
        llMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                pageNumber = 1;
                llSum.setBackgroundResource(R.drawable.yylm_presult_bg);
                llLock.setBackgroundResource(R.drawable.yylm_presult_bg);
                llMoney.setBackgroundResource(R.drawable.yylm_presult_bg_s);
                getPresenter(PromotionContract.PromotionAction.promotionActionCodeE, PromotionPresenter.class).loadGeneralizeList(type, 1, 10);
            }
        });
        return view;
    }

    /**
     * Each amount is written only when its part of the response is present, so a missing part
     * leaves the earlier text; getData itself is expected to be non-null.
     */
    @Override
    public void showGeneralizeMoney(RespGeneralizeMoney respGeneralizeMoney) {
        if (respGeneralizeMoney.getData().getLockMoney() != null) {
            tvLock.setText(ZkldMoneyUtil.formatMoney(respGeneralizeMoney.getData().getLockMoney().getGeneralizeMoney()));
        }
        if (respGeneralizeMoney.getData().getSumMoney()!=null) {
            tv_sum.setText(ZkldMoneyUtil.formatMoney(respGeneralizeMoney.getData().getSumMoney().getGeneralizeMoney()));
        }
        if (respGeneralizeMoney.getData().getMoney() != null) {
            tvMoney.setText(ZkldMoneyUtil.formatMoney(respGeneralizeMoney.getData().getMoney().getGeneralizeMoney()));
        }
    }

    @Override
    public void showGeneralizeList(RespGeneralizeList respGeneralizeList) {
        // Stored before branching so that the next onLoadMore compares against this page's
        // totalPage.
        generalizeList = respGeneralizeList;
        // The mode comes from pageNumber when the response arrives: above 1 it appends and ends
        // load-more, otherwise it replaces the list and ends refresh.
        if (pageNumber > 1) {
            if (respGeneralizeList.getData() != null && respGeneralizeList.getData().getItems() != null) {
                generalizeItems.addAll(respGeneralizeList.getData().getItems());
                rewardAdapter.notifyDataSetChanged();
            }
            if (easylayout != null)
                easylayout.loadMoreComplete();
        } else {
            generalizeItems.clear();
            // A first page that is null, has null items or has zero items shows the empty view and
            // leaves the list cleared.
            if (respGeneralizeList.getData() == null || respGeneralizeList.getData().getItems() == null || respGeneralizeList.getData().getItems().size() == 0) {
                rewardAdapter.setEmptyView(emptyView);
            } else {
                generalizeItems.addAll(respGeneralizeList.getData().getItems());
            }
            rewardAdapter.notifyDataSetChanged();
            if (easylayout != null)
                easylayout.refreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-open dialog so that it does not outlive the activity's window.
        if (promotionDialog.isShowing()) promotionDialog.dismiss();
    }
    private ZKLDDialogSure promotionDialog;

    /**
     * The status-layout callbacks for custom, error and empty child clicks do nothing here.
     */
    @Override
    public void onCustomerChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {

    }

    @Override
    public void onEmptyChildClick(View view) {

    }

}
