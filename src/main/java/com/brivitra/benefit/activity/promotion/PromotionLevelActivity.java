/*
 * Lists the users of one promotion level page by page. The intent supplies a number and a type,
 * and a PromotionPresenter registered under promotionActionCodeD loads page currentPage of
 * pageSize rows, which it returns through showGeneralizeUser. Pull-to-refresh goes back to page 1
 * and replaces the list. Load-more asks for the next page only while the last response reports
 * more pages, and it appends the rows. The adapter wraps the items list itself, so the list is
 * changed in place and then notified. Tapping a row opens a customer or team-member screen, chosen
 * by the row's role number.
 */
package com.brivitra.benefit.activity.promotion;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.PromotionResultAdapter;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.promotion.RespGeneralizeUser;
import com.brivitra.benefit.contract.promotion.PromotionContract;
import com.brivitra.benefit.presenter.promotion.PromotionPresenter;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.util.ArrayList;

public class PromotionLevelActivity extends BaseTBActivity implements PromotionContract.IGeneralizeUserView {

    @BindView(R2.id.recycler)
    RecyclerView recyclerView;
    @BindView(R2.id.easylayout)
    EasyRefreshLayout easylayout;
    private PromotionResultAdapter adapter;
    private View emptyView;
    private String number;
    /**
     * The default of 2 is always overwritten in initData by the intent value, whose default is 0.
     */
    private int type = 2;
    /**
     * 1-based page index; showGeneralizeUser appends only when it is above 1.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Last response received, read by onLoadMore for its totalPage.
     */
    private RespGeneralizeUser response;
    /**
     * Shared with the adapter, so every change here needs a notify call to show.
     */
    ArrayList<RespGeneralizeUser.DataBean.ItemsBean> items = new ArrayList<>();

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_promotiongoods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adapter = new PromotionResultAdapter(items);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        emptyView = getLayoutInflater()
                .inflate(R.layout.layout_status_layout_manager_empty, (ViewGroup) recyclerView.getParent(), false);

        number = getIntent().getStringExtra("number");

        // getIntExtra returns 0 when the extra is missing, and the check below treats 0 as no
        // type.
        type = getIntent().getIntExtra("type", 0);

        addPresenter(PromotionContract.PromotionAction.promotionActionCodeD, new PromotionPresenter(this, PromotionContract.PromotionAction.promotionActionCodeD))
                .attachView(PromotionContract.PromotionAction.promotionActionCodeD, this);

        // With no number or a type of 0, the screen closes and returns before sending any request
        // or adding click and refresh handlers.
        if (number == null || type == 0) {
            onBackPressed();
            return;
        }

        PromotionPresenter presenter = getPresenter(PromotionContract.PromotionAction.promotionActionCodeD, PromotionPresenter.class);
        presenter.loadGeneralizeUser(type, currentPage, pageSize, number);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up in items directly by the adapter position.
                RespGeneralizeUser.DataBean.ItemsBean item = items.get(position);
                // A role number beginning with "1" opens customer detail: for example "12" goes
                // there while "21" opens the team member screen. Both screens receive the userId.
                if (item.getRoleNumber().startsWith("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("userId", item.getUserId());
                    BenefitIntent.openCustomerDetail(bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("userId", item.getUserId());
                    BenefitIntent.openTeamMember(bundle);
                }
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // Resetting to page 1 makes showGeneralizeUser clear the list and replace it
                // instead of appending.
                currentPage = 1;
                PromotionPresenter presenter = getPresenter(PromotionContract.PromotionAction.promotionActionCodeD, PromotionPresenter.class);
                presenter.loadGeneralizeUser(type, currentPage, pageSize, number);

            }

            @Override
            public void onLoadMore() {
                // For example, with totalPage 3 and currentPage 2 it requests page 3. At page 3,
                // or with no response yet, it just ends the loading state.
                if (response != null && response.getData() != null &&
                        response.getData().getTotalPage() > currentPage) {
                    currentPage++;
                    PromotionPresenter presenter = getPresenter(PromotionContract.PromotionAction.promotionActionCodeD, PromotionPresenter.class);
                    presenter.loadGeneralizeUser(type, currentPage, pageSize, number);
                } else {
                    easylayout.loadMoreComplete();
                    easylayout.closeLoadView();
                }
            }
        });
    }


    @Override
    public void showGeneralizeUser(RespGeneralizeUser member) {
        // Stored first so the next onLoadMore sees this response's totalPage.
        response = member;
        if (currentPage > 1) {
            // Missing data on a later page adds nothing, but the load-more state is still ended
            // below.
            if (member.getData() != null && member.getData().getItems() != null) {
                items.addAll(member.getData().getItems());

                adapter.notifyDataSetChanged();
            }
            // Skipped when the view field has already been cleared.
            if (easylayout != null) {
                easylayout.loadMoreComplete();
            }
        } else {
            items.clear();
            // Missing data, a missing list or an empty list shows the empty view; the list has
            // already been cleared above.
            if (member.getData() == null || member.getData().getItems() == null || member.getData().getItems().size() == 0) {
                adapter.removeAllHeaderView();
                adapter.setEmptyView(emptyView);
            } else {
                items.addAll(member.getData().getItems());
                adapter.removeAllHeaderView();
            }
            adapter.notifyDataSetChanged();
            if (easylayout != null) {
                easylayout.refreshComplete();
            }

        }
    }

    @Override
    public String getPageTitle() {
        return "推广结果";
    }
}
