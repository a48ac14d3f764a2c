/*
 * Shows performance-adjustment history. initData binds PerHistoryAdapter to the data list,
 * registers a PerformancerPresenter under performanceActionCodeB with this activity as its view,
 * and asks it to load the history. The presenter answers through showPerHistory, which either
 * switches to the empty layout or appends the returned rows and refreshes the adapter.
 */
package com.brivitra.benefit.activity.performance_query;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.adapter.PerHistoryAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.PerHistoryBean;
import com.brivitra.benefit.contract.performance_query.PerformanceContract;
import com.brivitra.benefit.presenter.performance_query.PerformancerPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path= "/benefit/perhistory")
public class PerHistoryActivty extends BaseRVActivity implements PerformanceContract.IPerChangeView{
  private PerHistoryAdapter historyAdapter;
  /**
   * The adapter holds this list, so rows must be added to this same list rather than to a newly
   * assigned one.
   */
  private List<PerHistoryBean.DataBean> data = new ArrayList<PerHistoryBean.DataBean>();
  @Override protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    historyAdapter = new PerHistoryAdapter(data);
    recyclerView.setAdapter(historyAdapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    //获取业绩调整信息
    addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeB,new PerformancerPresenter(context,PerformanceContract.PerformanceAction.performanceActionCodeB))
        .setView(PerformanceContract.PerformanceAction.performanceActionCodeB,this);
    getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeB,PerformancerPresenter.class).loadPerHistory();
  }
  @Override public void onCustomerChildClick(View v) {

  }
  @Override public void onEmptyChildClick(View v) {

  }
  @Override public void onErrorChildClick(View v) {

  }
  @Override public String getPageTitle() {
    return "业绩查询";
  }
  @Override public void showPerHistory(PerHistoryBean perHistoryBean) {
    // A null or empty data list shows the empty layout and leaves the rows untouched.
    if (perHistoryBean.getData() == null || perHistoryBean.getData().size() == 0){
      statusLayoutManager.showEmptyLayout();
    }else {
      // Rows are appended without clearing first, so a second response adds to the rows already
      // shown.
      data.addAll(perHistoryBean.getData());
      historyAdapter.notifyDataSetChanged();
    }
  }
}
