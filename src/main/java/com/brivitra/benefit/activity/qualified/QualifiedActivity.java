/*
 * Menu screen whose rows come from QualifiedAdapter. Each tap is routed by row position to another
 * screen through BenefitIntent.
 */
package com.brivitra.benefit.activity.qualified;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.QualifiedAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.lansaza.router.provider.BenefitIntent;

@Route(path = "/benefit/qualified")
public class QualifiedActivity extends BaseRVActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Kept local because nothing outside this method uses the adapter.
        QualifiedAdapter adapter = new QualifiedAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 1 opens my level, 2 opens lower level, and 3 opens higher level, each
                // called with null. Position 0 and any other position fall through with no action.
                switch (position) {
                    case 1:
                        BenefitIntent.openMyLevel(null);
                        break;
                    case 2:
                        BenefitIntent.openLowerLevel(null);
                        break;
                    case 3:
                        BenefitIntent.openHigherLevel(null);
                        break;

                }
            }
        });

    }

    /**
     * The body is empty and does not call super, so the base onPostInit does not run for this
     * screen.
     */
    @Override
    protected void onPostInit() {

    }

    @Override
    public String getPageTitle() {
        return "代表资格";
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
