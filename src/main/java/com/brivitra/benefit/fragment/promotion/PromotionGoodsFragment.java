/*
 * Shows a paged list of user records from PromotionPresenter.loadGeneralizeUser, with
 * pull-to-refresh and load-more. afterViewCreated hides the title bar, attaches the adapter to the
 * shared items list, registers the presenter under promotionActionCodeD with this fragment as its
 * view, and requests page 1. The presenter answers through showGeneralizeUser. The page field is
 * shared by the request and the response side: page 1 replaces the list, and any later page
 * appends to it. The last response is kept in generalizeUser, and its totalPage decides whether
 * load-more may fetch another page.
 */
package com.brivitra.benefit.fragment.promotion;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.PromotionResultAdapter;
import com.brivitra.benefit.bean.promotion.RespGeneralizeUser;
import com.brivitra.benefit.contract.promotion.PromotionContract;
import com.brivitra.benefit.presenter.promotion.PromotionPresenter;
import com.lansaza.mvp.fragment.BaseLazyFragment;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.refreshload.EasyRefreshLayout;
import com.lansaza.view.toolbar.Toolbar;

import java.util.ArrayList;

public class PromotionGoodsFragment extends BaseLazyFragment implements PromotionContract.IGeneralizeUserView {
    @BindView(R2.id.recycler)
    RecyclerView recyclerView;
    @BindView(R2.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R2.id.titleBar)
    Toolbar titleBar;

    /**
     * Most recent response; onLoadMore reads its totalPage, so it stays null until the first
     * answer arrives.
     */
    private RespGeneralizeUser generalizeUser;

    /**
     * Sent unchanged as the first argument of every loadGeneralizeUser call.
     */
    private int type = 3;
    /**
     * One-based page counter; onRefreshing resets it, onLoadMore advances it before requesting,
     * and showGeneralizeUser reads it to choose append or replace.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * The adapter is built on this same list instance, so changing it and then calling
     * notifyDataSetChanged updates the screen.
     */
    ArrayList<RespGeneralizeUser.DataBean.ItemsBean> items = new ArrayList<>();
    private PromotionResultAdapter resultAdapter;
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotiongoods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        titleBar.setVisibility(View.GONE);
        resultAdapter = new PromotionResultAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(resultAdapter);
        // Inflated against the list's parent so it gets layout params, but not attached here. It
        // is passed to setEmptyView only when the first page comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.layout_status_layout_manager_empty, (ViewGroup) recyclerView.getParent(), false);
        // The presenter must be added before the getPresenter lookups below, which all use the
        // same action code as the key.
        addPresenter(PromotionContract.PromotionAction.promotionActionCodeD, new PromotionPresenter(getActivity(), PromotionContract.PromotionAction.promotionActionCodeD)).setView(PromotionContract.PromotionAction.promotionActionCodeD, this);
        // First request, with page still at 1, so the response takes the replace branch.
        getPresenter(PromotionContract.PromotionAction.promotionActionCodeD, PromotionPresenter.class).loadGeneralizeUser(type, page, pageSize, null);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View v, int p) {
                // The tapped position p is used directly as an index into items.
                RespGeneralizeUser.DataBean.ItemsBean item = items.get(p);
                // Role numbers starting with "1" open a different detail page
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
            public void onLoadMore() {
                // Example: totalPage 3 and page 2 makes page 3 and requests it; at page 3 no
                // request is made and load-more ends with loadNothing. With no response yet, it
                // ends at once.
                if (generalizeUser != null && generalizeUser.getData() != null && generalizeUser.getData().getTotalPage() > page) {
                    // Advanced before the answer arrives, so showGeneralizeUser sees page > 1 and
                    // appends.
                    page++;
                    getPresenter(PromotionContract.PromotionAction.promotionActionCodeD, PromotionPresenter.class).loadGeneralizeUser(type, page, pageSize, null);

                } else {
                    easylayout.loadMoreComplete();
                    easylayout.loadNothing();
                }
            }

            @Override
            public void onRefreshing() {
                // Going back to 1 makes the answer take the clearing branch of showGeneralizeUser.
                page = 1;
                getPresenter(PromotionContract.PromotionAction.promotionActionCodeD, PromotionPresenter.class).loadGeneralizeUser(type, page, pageSize, null);
            }
        });
    }

    public static Fragment newInstance() {
        return new PromotionGoodsFragment();
    }

    @Override
    public void showGeneralizeUser(RespGeneralizeUser generalizeUser) {
        // Stored before branching so the next onLoadMore checks the newest totalPage.
        this.generalizeUser = generalizeUser;
        // Later pages only append. When getData() is null here, nothing is appended and
        // loadMoreComplete is not called.
        if (page > 1) {
            if (generalizeUser.getData() != null) {
                if (generalizeUser.getData().getItems() != null) {
                    items.addAll(generalizeUser.getData().getItems());
                }
                resultAdapter.notifyDataSetChanged();
                // The view binding's unbind sets easylayout to null, so an answer that arrives
                // after that skips the call.
                if (easylayout != null) {
                    easylayout.loadMoreComplete();
                }
            }
        } else {
            items.clear();
            // Null items and an empty items list are treated alike: the list stays cleared and
            // emptyView goes to setEmptyView.
            if (generalizeUser.getData() != null && generalizeUser.getData().getItems() != null && generalizeUser.getData().getItems().size() != 0) {
                items.addAll(generalizeUser.getData().getItems());
                // Header views are removed in both branches, whether or not data came back.
                resultAdapter.removeAllHeaderView();
            } else {
                resultAdapter.removeAllHeaderView();
                resultAdapter.setEmptyView(emptyView);
            }

            // Runs after either branch so the cleared or refilled list is drawn.
            resultAdapter.notifyDataSetChanged();

            if (easylayout != null) {
                easylayout.refreshComplete();
            }
        }
    }
}
