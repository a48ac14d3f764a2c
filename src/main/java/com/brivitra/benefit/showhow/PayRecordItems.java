/*
 * Wraps either a monthly summary or one detail record as a single element of a multi-type list,
 * and getItemType reports which of the two the element holds. createSampleItems builds a fixed
 * list where each summary element is followed by its detail elements. A consumer that reads the
 * list in order therefore gets one section per month.
 */
package com.brivitra.benefit.showhow;

import com.design.library.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class PayRecordItems implements MultiItemEntity {
    public static final int TYPE_MONTH = 1;
    public static final int TYPE_DETAIL = 2;

    /**
     * In the sample items only one of monthSummary and detail is non-null, matching type. The
     * constructor does not check this pairing, so a caller must pass null for the payload that
     * type does not use.
     */
    public PayRecord1 monthSummary;
    public PayRecord2 detail;
    public int type;

    public PayRecordItems(PayRecord1 monthSummary, PayRecord2 detail, int type) {
        this.monthSummary = monthSummary;
        this.detail = detail;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Returns seven elements: a summary and four details, then a second summary and two details.
     * Order carries the grouping, so each detail must follow its own summary.
     */
    public static List<PayRecordItems> createSampleItems() {
        List<PayRecordItems> payRecordItemses = new ArrayList<>();
        PayRecordItems payRecordItems = new PayRecordItems(new PayRecord1("2017年9月 ", "3000", "1000"), null, TYPE_MONTH);
        payRecordItemses.add(payRecordItems);
        payRecordItems = new PayRecordItems(null, new PayRecord2("09-12 ", "代付", "1000", 1), TYPE_DETAIL);
        payRecordItemses.add(payRecordItems);
        payRecordItems = new PayRecordItems(null, new PayRecord2("09-13 ", "代付", "1000", 2), TYPE_DETAIL);
        payRecordItemses.add(payRecordItems);
        payRecordItems = new PayRecordItems(null, new PayRecord2("09-14 ", "代付", "1000", 3), TYPE_DETAIL);
        payRecordItemses.add(payRecordItems);
        payRecordItems = new PayRecordItems(null, new PayRecord2("09-16 ", "转账", "1000", 4), TYPE_DETAIL);
        payRecordItemses.add(payRecordItems);


        payRecordItems = new PayRecordItems(new PayRecord1("2017年8月 ", "3000", "1000"), null, TYPE_MONTH);
        payRecordItemses.add(payRecordItems);
        payRecordItems = new PayRecordItems(null, new PayRecord2("08-12 ", "代付", "1000", 1), TYPE_DETAIL);
        payRecordItemses.add(payRecordItems);
        payRecordItems = new PayRecordItems(null, new PayRecord2("08-13 ", "代付", "1000", 2), TYPE_DETAIL);
        payRecordItemses.add(payRecordItems);

        return payRecordItemses;

    }

    /**
     * Month label, income and expense are kept as display strings and are never parsed as numbers.
     */
    public static class PayRecord1 {
        public String month;
        public String income;
        public String expense;

        public PayRecord1(String month, String income, String expense) {
            this.month = month;
            this.income = income;
            this.expense = expense;
        }
    }

    /**
     * One dated record with its kind text, money as a string and an integer status.
     */
    public static class PayRecord2 {
        public String date;
        public String kind;
        public String money;
        public int status;

        public PayRecord2(String date, String kind, String money, int status) {
            this.date = date;
            this.kind = kind;
            this.money = money;
            this.status = status;
        }
    }
}
