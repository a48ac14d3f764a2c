/*
 * Shows payment records in two row kinds registered in the constructor: month summaries and
 * payment details, with sample data from PayRecordItems.createSampleItems(). convert switches on
 * the holder's view type and fills labels with HTML-coloured text, which htmlToSpanned parses
 * through the API-level-appropriate Html.fromHtml overload.
 */
package com.brivitra.benefit.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.design.library.BaseMultiItemQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.PayRecordItems;

public class PayRecordAdapter extends BaseMultiItemQuickAdapter<PayRecordItems, BaseViewHolder> {

    public PayRecordAdapter() {
        super(PayRecordItems.createSampleItems());
        // Each type constant is mapped to its own layout, and getItemViewType() in convert returns
        // one of these two constants.
        addItemType(PayRecordItems.TYPE_MONTH ,R.layout.item_payrecord1);
        addItemType(PayRecordItems.TYPE_DETAIL,R.layout.item_payrecord2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayRecordItems item) {
        TextView tvTime;
        TextView tvPay;
        TextView tvIncome;

        TextView tvPayStatus;
        TextView tvPayTime;
        TextView tvPayNum;
        TextView tvStatus;
        switch (helper.getItemViewType()) {
            case PayRecordItems.TYPE_MONTH:
                tvTime = helper.getView(R.id.tv_time);
                tvPay = helper.getView(R.id.tv_pay);
                tvIncome = helper.getView(R.id.tv_income);
                tvTime.setText(item.monthSummary.month);
                // The grey label "支付：" (payment) comes before the expense, and "收入：" (income)
                // comes before the income.
                tvPay.setText(htmlToSpanned("<font color='#FF999999'>支付：</font>" + item.monthSummary.expense));
                tvIncome.setText(htmlToSpanned("<font color='#FF999999'>收入：</font>" + item.monthSummary.income));
                // no break: continues into the detail case
            case PayRecordItems.TYPE_DETAIL:
                tvPayStatus = helper.getView(R.id.tv_paystatus);
                tvPayTime = helper.getView(R.id.tv_paytime);
                tvPayNum = helper.getView(R.id.tv_paynum);
                tvStatus = helper.getView(R.id.tv_status);

                // With no detail, or an empty kind, the four detail views are left untouched;
                // month rows that carry no detail leave here too.
                if (item.detail == null || TextUtils.isEmpty(item.detail.kind)) {
                    break;
                }
                tvPayStatus.setText(item.detail.kind);
                tvPayTime.setText(item.detail.date);
                tvPayNum.setText(item.detail.money);
                // Status 1 shows "等待支付" (awaiting payment) in red, 2 shows "支付成功" (paid) in blue,
                // 3 shows "代付关闭" in grey, and any other value shows "交易成功" (transaction succeeded)
                // in blue.
                tvStatus.setText(item.detail.status == 1 ? htmlToSpanned("<font color='#FFFF5439'>等待支付</font>") :
                        item.detail.status == 2 ? htmlToSpanned("<font color='#FF007AFF'>支付成功</font>") :
                                item.detail.status == 3 ? htmlToSpanned("<font color='#FF999999'>代付关闭</font>") :
                                        htmlToSpanned("<font color='#FF007AFF'>交易成功</font>"));
                break;
        }
    }

    @SuppressWarnings("deprecation")
    private Spanned htmlToSpanned(String html) {
        // From API 24 (N) the flags overload is used; older devices fall back to the
        // single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
