/*
 * Lists the user's performance entries, fetched through a PerformancerPresenter registered under
 * performanceActionCodeD. initData registers the presenter with this activity as its view, asks it
 * to load the list, and binds MyPerformanceAdapter to the shared performanceList. The presenter
 * later calls showPerformanceList, which refills that same list in place so the adapter picks up
 * the change. Tapping a row with a nonzero count, or the footer's detail button, opens the
 * performance-order screen with an "item" value in a Bundle.
 */
package com.brivitra.benefit.activity.performance_query;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.performance_query.MyPerformanceAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.performance_query.RespPerformanceList;
import com.brivitra.benefit.contract.performance_query.PerformanceContract;
import com.brivitra.benefit.presenter.performance_query.PerformancerPresenter;
import com.lansaza.router.provider.BenefitIntent;

import java.util.ArrayList;

@Route(path = "/benefit/myperformance")
public class MyPerformanceActivity extends BaseRVActivity implements PerformanceContract.IPerformanceListlView {
    /**
     * Shared by reference with the adapter, so it must be changed in place rather than replaced,
     * or the adapter would keep showing the old list.
     */
    ArrayList<RespPerformanceList.DataBean> performanceList = new ArrayList<>();
    private MyPerformanceAdapter performanceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The key ties registration to the later getPresenter lookup, so all three calls use performanceActionCodeD.
        addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeD, new PerformancerPresenter(context, PerformanceContract.PerformanceAction.performanceActionCodeD))
                .setView(PerformanceContract.PerformanceAction.performanceActionCodeD, this);
        getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeD, PerformancerPresenter.class)
                .loadPerformanceList();
        performanceAdapter = new MyPerformanceAdapter(performanceList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(performanceAdapter);
        performanceAdapter.addFooterView(getFooterView());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose count is 0 do nothing. For other rows the tapped position is passed
                // on as "item", so tapping the third row sends 2.
                if (performanceList.get(position).getCount() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("item", position);
                    BenefitIntent.openPerformanceOrder(bundle);
                }
            }
        });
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
        return "我的业绩";
    }

    public View getFooterView() {
        View view = getLayoutInflater().inflate(R.layout.footer_myperformance, (ViewGroup) recyclerView.getParent(), false);
        view.findViewById(R.id.btu_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Sends the fixed value 1000 under the same "item" key that row taps fill with a
                // row position.
                bundle.putInt("item", 1000);
                BenefitIntent.openPerformanceOrder(bundle);
            }
        });
        return view;
    }

    @Override
    public void showPerformanceList(RespPerformanceList respPerformanceList) {
        // Clearing before addAll makes each response replace the shown rows rather than add to
        // them.
        performanceList.clear();
        performanceList.addAll(respPerformanceList.getData());
        performanceAdapter.notifyDataSetChanged();

    }

}
