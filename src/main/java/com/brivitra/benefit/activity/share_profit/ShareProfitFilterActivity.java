/*
 * Filter screen whose six time labels each open a date picker that writes the picked date back
 * into the tapped label. Nothing else is stored or sent.
 */
package com.brivitra.benefit.activity.share_profit;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity;

import java.util.Calendar;

@Route(path = "/benefit/sharepofitfilter")
public class ShareProfitFilterActivity extends BaseTBActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_shareprofit_filter;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    /**
     * Each of the six ids must be a TextView, because the clicked view is cast and becomes the
     * picker's target.
     */
    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_time3, R.id.tv_time4, R.id.tv_time5, R.id.tv_time6})
    void click(View view) {
        TextView tv = (TextView) view;
        showDatePicker(tv);

    }

    /**
     * 弹框来选择日期
     */
    private void showDatePicker(TextView tv) {
        // The picker opens on today's date, read from the device calendar.
        StringBuffer dateBuffer = new StringBuffer();
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                // The month is 0-based, so 1 is added. The year and month get Chinese unit
                // characters, and nothing is zero-padded.
                dateBuffer.append(year + "年" + (month + 1) + "月" + dayOfMonth);
                tv.setText(dateBuffer);
            }
        }, mYear, mMonth, mDay).show();
    }


    @Override
    public String getPageTitle() {
        // Title shown by the base activity's toolbar.
        return "筛选";
    }

}
