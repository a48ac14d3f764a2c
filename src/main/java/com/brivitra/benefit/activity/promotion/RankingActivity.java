/*
 * Shows a ranking list in a RecyclerView. The presenter registered under action code F loads the
 * ranking once during initData and hands the result to showRanking. showRanking adds the entries
 * to rankingItems, the list the adapter reads by reference, and then refreshes the adapter.
 */
package com.brivitra.benefit.activity.promotion;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.ItemRankingAdapter;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.promotion.RespRank;
import com.brivitra.benefit.contract.promotion.PromotionContract;
import com.brivitra.benefit.presenter.promotion.PromotionPresenter;

import java.util.ArrayList;

public class RankingActivity extends BaseTBActivity implements PromotionContract.IRankingView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private ItemRankingAdapter rankingAdapter;
    /**
     * Backing list shared by reference with rankingAdapter, so entries are added here and the
     * adapter is notified instead of being replaced.
     */
    ArrayList<RespRank.DataBean> rankingItems = new ArrayList<>();
    @Override
    public String getPageTitle() {
        return "排行榜";
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        addPresenter(PromotionContract.PromotionAction.promotionActionCodeF, new PromotionPresenter(this, PromotionContract.PromotionAction.promotionActionCodeF))
                .setView(PromotionContract.PromotionAction.promotionActionCodeF, this);
        // The load is requested before the adapter is created, so the adapter must be in place by
        // the time showRanking runs.
        getPresenter(PromotionContract.PromotionAction.promotionActionCodeF, PromotionPresenter.class).loadRank();
        rankingAdapter=new ItemRankingAdapter(rankingItems);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(rankingAdapter);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    public void showRanking(RespRank respRank) {
        // Adds to the existing entries without clearing, so every call extends the list; getData
        // is expected to be non-null.
        rankingItems.addAll(respRank.getData());
        rankingAdapter.notifyDataSetChanged();

    }
}
