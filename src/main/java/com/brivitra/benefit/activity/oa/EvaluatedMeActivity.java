/*
 * Shows the evaluations others gave the current user: a header with totals and three filter rows
 * above a pull-to-refresh, paged list. Two OAPresenter instances share this view, key 1100 for the
 * totals and key 1102 for the list pages, and both start loading in initData. The type,
 * currentPage and pageSize fields are shared query state that the filter rows, refresh and
 * load-more handlers change before asking 1102 again. showMysuperiorList uses currentPage to
 * decide whether a response replaces the list or extends it.
 */
package com.brivitra.benefit.activity.oa;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.oa.EvaluatedMeAdapter;
import com.brivitra.benefit.base.BaseRLActivity;
import com.brivitra.benefit.bean.oa.MysuperiorSum;
import com.brivitra.benefit.bean.oa.Mysuperiorlist;
import com.brivitra.benefit.contract.oa.OAContract;
import com.brivitra.benefit.presenter.oa.OAPresenter;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.util.ArrayList;

/**
 * 对我的评价
 */
@Route(path = "/benefit/evaluatedme")
public class EvaluatedMeActivity extends BaseRLActivity implements OAContract.IevaluationView {

    /**
     * These are assigned in createHeaderView, and showMysuperiorSum writes into them, so they stay
     * null until the header has been inflated.
     */
    private TextView tvGoodRate;
    private TextView tvGoodSum;
    private TextView tvBadSum;
    private LinearLayout llApplauseRate;
    private LinearLayout llGoodSum;
    private LinearLayout llBadSum;


    /**
     * The adapter holds this same list, so updates go through clear and addAll followed by
     * notifyDataSetChanged.
     */
    private ArrayList<Mysuperiorlist.DataBean.ItemsBean> items = new ArrayList<Mysuperiorlist.DataBean.ItemsBean>();

    private EvaluatedMeAdapter adapter;
    /**
     * List filter sent with each request: 2 for the applause-rate row, which is also the start
     * value, 1 for the good-count row and 0 for the bad-count row.
     */
    private int type = 2;
    /**
     * Pages count from 1, and any value above 1 makes the next list response append.
     */
    private int currentPage = 1;
    private int pageSize = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rl_common;
    }

    @Override
    protected void initData(Bundle params) {
        super.initData(params);

        addPresenter(1100, new OAPresenter(this, 1100)).attachView(1100, this);
        getPresenter(1100, OAPresenter.class).loadSuperiorSum();

        addPresenter(1102, new OAPresenter(this,1102)).attachView(1102, this);
        getPresenter(1102,OAPresenter.class).loadSuperiorList(type,currentPage,pageSize);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EvaluatedMeAdapter(items);
        adapter.addHeaderView(createHeaderView());
        recyclerView.setAdapter(adapter);

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The page advances before the request, for example from 1 to 2, so the response
                // is handled as an append.
                currentPage ++;
                getPresenter(1102,OAPresenter.class).loadSuperiorList(type,currentPage,pageSize);
            }

            @Override
            public void onRefreshing() {
                // Resetting to page 1 makes the response clear and reload the list with the
                // current filter.
                currentPage = 1;
                getPresenter(1102,OAPresenter.class).loadSuperiorList(type,currentPage,pageSize);
            }
        });
    }


    public View createHeaderView() {
        View headerview = getLayoutInflater().inflate(R.layout.header_evaluatedme,(ViewGroup) recyclerView.getParent(),false);

        llApplauseRate = headerview.findViewById(R.id.ll_applause_rate);
        llGoodSum = headerview.findViewById(R.id.ll_good_sum);
        llBadSum = headerview.findViewById(R.id.ll_bad_sum);

        tvGoodRate = headerview.findViewById(R.id.tv_good);
        tvGoodSum = headerview.findViewById(R.id.tv_good_sum);
        tvBadSum = headerview.findViewById(R.id.tv_bad_sum);

        llApplauseRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                currentPage = 1;
                // Page 1 is passed literally, matching the reset field, so the filtered response
                // replaces the existing rows.
                getPresenter(1102,OAPresenter.class).loadSuperiorList(type,1,pageSize);
            }
        });

        llGoodSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                currentPage = 1;
                getPresenter(1102,OAPresenter.class).loadSuperiorList(type,1,pageSize);
            }
        });
        llBadSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                currentPage = 1;
                getPresenter(1102,OAPresenter.class).loadSuperiorList(type,1,pageSize);
            }
        });

        return headerview;
    }

    @Override
    public void showMysuperiorSum(MysuperiorSum mysuperiorSum) {
        // The applause value is set as returned, while the two counts become text by concatenation
        // with an empty string.
        tvGoodRate.setText(mysuperiorSum.getData().getGoodEvaluationSum());
        tvGoodSum.setText(mysuperiorSum.getData().getGoodEvaluation()+"");
        tvBadSum.setText(mysuperiorSum.getData().getBadEvaluation()+"");
    }

    @Override
    public void showMysuperiorList(Mysuperiorlist mysuperiorlist) {
        // Pages after the first take the append path, and page 1 takes the replace path.
        if (currentPage > 1){
            // A page beyond totalPage adds nothing. With totalPage 3 and currentPage 4, no items
            // are added, but loadMoreComplete still runs.
            if (mysuperiorlist.getData() != null && mysuperiorlist.getData().getItems() != null && mysuperiorlist.getData().getTotalPage() >= currentPage){
                items.addAll(mysuperiorlist.getData().getItems());
                  adapter.notifyDataSetChanged();
            }
            easylayout.loadMoreComplete();
        }else{
            // The list is cleared even when the response carries no items, so an empty first page
            // shows an empty list.
            items.clear();
            if (mysuperiorlist.getData() != null && mysuperiorlist.getData().getItems() != null && mysuperiorlist.getData().getItems().size() != 0){
                items.addAll(mysuperiorlist.getData().getItems());
            }
            adapter.notifyDataSetChanged();
            // This ends the refresh for both pull-to-refresh and filter-row reloads, since both
            // are handled with currentPage 1.
            easylayout.refreshComplete();
        }
    }

    @Override
    public void showEvaluationResult(BaseResponse baseResponse) {

    }

    @Override
    public String getPageTitle() {
        return "对我评价";
    }

}
