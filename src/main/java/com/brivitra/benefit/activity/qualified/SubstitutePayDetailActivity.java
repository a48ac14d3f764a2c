/*
 * Shows a substitute payment's details. The rows come from QualifiedItems.getSubstitutePayDetail()
 * in an AboutMeAdapter, wrapped with an inflated header and footer. The row at position 1 opens
 * the pay record screen. The footer's pay button opens a PayBottomFragment, and its click
 * subscription is kept in compositeDisposable.
 */
package com.brivitra.benefit.activity.qualified;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.AboutMeAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.QualifiedItems;
import com.brivitra.benefit.fragment.qualified.PayBottomFragment;
import com.lansaza.router.provider.BenefitIntent;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/benefit/substitutepaydetail")
public class SubstitutePayDetailActivity extends BaseRVActivity {

    private AboutMeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is fed the fixed item list from QualifiedItems rather than a loaded
        // response.
        adapter = new AboutMeAdapter(QualifiedItems.getSubstitutePayDetail());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only position 1 responds. Every other position is ignored.
                if (position == 1) {
                    BenefitIntent.openPayRecord();
                }
            }
        });
        // The header and footer are added after the adapter is attached. createFooterView wires
        // the pay button before returning the view.
        adapter.addHeaderView(createHeaderView());
        adapter.addFooterView(createFooterView());

    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    public View createHeaderView() {
        // recyclerView's parent is passed only so the inflated root gets layout params.
        // attachToRoot is false because the adapter places the view itself.
        return getLayoutInflater().inflate
                (R.layout.header_substitutepay_detail, (ViewGroup) recyclerView.getParent(), false);
    }

    public View createFooterView() {
        View footerView = getLayoutInflater().inflate
                (R.layout.footer_substitutepay_detail, (ViewGroup) recyclerView.getParent(), false);
        // Looks up the pay button inside the footer just inflated.
        Button button = footerView.findViewById(R.id.btn_pay);
        // Ignore repeated taps on the pay button within one second
        Disposable disposable = RxView.clicks(button).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Each accepted tap builds a new fragment and shows it with the activity's
                        // fragment manager.
                        PayBottomFragment fragment = new PayBottomFragment();
                        fragment.show(getSupportFragmentManager());
                    }
                });
        // Stored so the subscription can be disposed together with the others held in
        // compositeDisposable. Otherwise its only reference would be the local variable.
        compositeDisposable.add(disposable);
        return footerView;
    }

    @Override
    public String getPageTitle() {
        return "代支付详情";
    }

    @Override
    public void onCustomerChildClick(View view) {

    }

    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {

    }


}
