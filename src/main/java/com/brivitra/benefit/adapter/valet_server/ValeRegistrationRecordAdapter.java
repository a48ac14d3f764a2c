/*
 * Binds registration records to item_valeregistrationrecord rows and groups them by month. Each
 * row has a date header that shows on the first row and wherever the register month differs from
 * the row above. Grouping reads neighbours from mData by adapter position, so each month gets a
 * single header only if its records are adjacent in the list. formatMonth and formatDate turn
 * millisecond timestamps into yyyy-MM and yyyy-MM-dd strings.
 */
package com.brivitra.benefit.adapter.valet_server;

import android.view.View;
import android.widget.TextView;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.valet_server.RespRegRecord;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ValeRegistrationRecordAdapter extends BaseQuickAdapter<RespRegRecord.DataBean.ItemsBean, BaseViewHolder> {
    public ValeRegistrationRecordAdapter(ArrayList<RespRegRecord.DataBean.ItemsBean> data) {
        super(R.layout.item_valeregistrationrecord, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespRegRecord.DataBean.ItemsBean item) {
        TextView mTvDate = helper.getView(R.id.tv_date);
        // Position 0 has no previous row to compare with, so its header is always shown.
        if (helper.getAdapterPosition() == 0) {
            mTvDate.setVisibility(View.VISIBLE);
            mTvDate.setText(formatMonth(mData.get(helper.getAdapterPosition()).getRegisterDate()));
            helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getName(), item.getRemarkName()));
            helper.setText(R.id.tv_level, "注册方式：" + item.getRegisteredType());
            helper.setText(R.id.tv_time, ZkldDateUtil.formatTimestamp(mData.get(helper.getAdapterPosition()).getRegisterDate(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            // The month header shows only where the month differs from the previous item
            if (!formatMonth(mData.get(helper.getAdapterPosition()).getRegisterDate()).equals(formatMonth(mData.get(helper.getAdapterPosition() - 1).getRegisterDate()))) {
                mTvDate.setVisibility(View.VISIBLE);
            } else {
                mTvDate.setVisibility(View.GONE);
            }
            // The header text is set even when hidden. For example, with two rows from the same
            // month the second header is GONE, and a following row from the next month shows its
            // own header.
            mTvDate.setText(formatMonth(mData.get(helper.getAdapterPosition()).getRegisterDate()));
            helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getName(), item.getRemarkName()));
            helper.setText(R.id.tv_level, "注册方式：" + item.getRegisteredType());
            helper.setText(R.id.tv_time, ZkldDateUtil.formatTimestamp(mData.get(helper.getAdapterPosition()).getRegisterDate(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * Uses the default locale and time zone, so month boundaries follow the device's zone.
     */
    public static String formatMonth(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = new Date(timestamp);
        return format.format(date);
    }

    public static String formatDate(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(timestamp);
        return format.format(date);
    }
}
