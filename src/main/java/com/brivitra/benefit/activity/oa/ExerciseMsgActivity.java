/*
 * Shows a vertical list of company activities on the shared list layout from the base list
 * activity, reachable through the router path above. The adapter is created with no data passed
 * in. Tapping any row opens the activity-join screen whichever row was tapped. The empty, error
 * and custom-view click hooks have no behavior.
 */
package com.brivitra.benefit.activity.oa;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.oa.ExerciseMsgAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.lansaza.router.provider.BenefitIntent;

@Route(path = "/benefit/exercisemsg")
public class ExerciseMsgActivity extends BaseRVActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ExerciseMsgAdapter exerciseMsgAdapter = new ExerciseMsgAdapter();
        recyclerView.setAdapter(exerciseMsgAdapter);
        // The tapped position is ignored, so every row leads to the same join screen.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BenefitIntent.openExerciseJoin();
            }
        });
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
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
        return "公司活动";
    }


}
