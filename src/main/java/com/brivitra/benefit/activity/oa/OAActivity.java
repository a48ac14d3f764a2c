/*
 * Builds the collaborative-office menu page: a vertical list driven by OAAdapter, with a header
 * inflated from header_oa above its rows. initData's touch listener routes row taps by position to
 * the company-evaluation list, the user's own evaluations or the home screen, and other positions
 * do nothing. The header is attached after the adapter and click listener are set.
 */
package com.brivitra.benefit.activity.oa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.oa.OAAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.calendar.calendar.WeekCalendar;

@Route(path = "/benefit/oa") public
class OAActivity
        extends BaseRVActivity {
    private OAAdapter oaAdapter;

    @Override protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        oaAdapter = new OAAdapter();
        recyclerView.setAdapter(oaAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Case 1 starts EvaluatedListActivity with an explicit Intent, while cases 2 and 5
                // go through the router helpers.
                switch (position) {
                    //公司考核
                    case 1:
                        Intent intent=new Intent(OAActivity.this, EvaluatedListActivity.class);
                        startActivity(intent);
                        break;
                    //我的考核
                    case 2:
                        BenefitIntent.openEvaluatedMe();
                        break;
                    // After openHome, control runs on into default and leaves through its break.
                    case 5:
                        BenefitIntent.openHome();
                    default:
                        break;
                }
            }
        });
        oaAdapter.addHeaderView(getHeaderView());

    }

    @Override protected void onPostInit() {
        super.onPostInit();
    }

    public View getHeaderView() {
        // Passing the list's parent with attachToRoot false gives the header that parent's layout
        // parameters without adding it there, because the adapter decides where it goes.
        View view = getLayoutInflater().inflate(R.layout.header_oa, (ViewGroup) recyclerView.getParent(), false);
        WeekCalendar mWeekcalendar = view.findViewById(R.id.weekCalendar);
        return view;
    }

    @Override public void onCustomerChildClick(View v) {
    }

    @Override public void onEmptyChildClick(View v) {
    }

    @Override public void onErrorChildClick(View v) {
    }

    @Override public String getPageTitle() {
        return "协同办公";
    }

}
