/*
 * Static factory of fixed in-memory lists: each create method builds a new list on every call from
 * hard-coded values, with no I/O and no shared state between calls. createStrings and
 * createMyTeamDetails shape their result from their arguments. createBenefitData and
 * createSuperiorList build nested structures: a list of lists shared by several entries, and
 * expandable titles that each hold one child.
 */
package com.brivitra.benefit.showhow;

import com.design.library.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static sample data for the demo screens.
 */
public class DataServer {

    /**
     * The private constructor blocks instances, so everything is reached through the static
     * methods.
     */
    private DataServer() {
    }

    /**
     * Builds count strings by appending each index from 0 to count-1 to a fixed prefix. A count of
     * 3 gives prefix0, prefix1 and prefix2; a count of zero or less gives an empty list.
     */
    public static List<String> createStrings(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add("zhangsan" + i);
        }
        return list;
    }

    public static List<DataTest> createDataTests() {
        List<DataTest> list = new ArrayList<>();
        // The loop runs twice (i = 0 and 1), and each pass adds TYPE_1, TYPE_2, TYPE_1, so the
        // result has six entries typed 1,2,1,1,2,1.
        for (int i = 0; i <= 1; i++) {
            list.add(new DataTest(DataTest.TYPE_1));
            list.add(new DataTest(DataTest.TYPE_2));
            list.add(new DataTest(DataTest.TYPE_1));
        }
        return list;
    }


    public static List<GroupItem> createGroupItems() {
        List<GroupItem> groupItems = new ArrayList<>();
        // All three groups share type 0 and differ only by name.
        groupItems.add(new GroupItem(0, "张三"));
        groupItems.add(new GroupItem(0, "张三1"));
        groupItems.add(new GroupItem(0, "张三2"));
        return groupItems;
    }

    public static List<MiGangData> createMiGangData() {
        List<MiGangData> miGangData = new ArrayList<>();
        // Only the first of the five options starts selected.
        miGangData.add(new MiGangData("一年期（年度返）", true));
        miGangData.add(new MiGangData("二年期（季度返）", false));
        miGangData.add(new MiGangData("三年期（月度返）", false));
        miGangData.add(new MiGangData("四年期（日返）", false));
        miGangData.add(new MiGangData("五年期（小时返）", false));
        return miGangData;
    }

    public static List<MyInvoice> createInvoices() {
        List<MyInvoice> invoices = new ArrayList<>();
        // Exactly one of the two invoices starts selected.
        invoices.add(new MyInvoice("李四", true, "个人"));
        invoices.add(new MyInvoice("示例公司", false, "公司"));
        return invoices;
    }

    public static List<TransactionsData> createTransactions() {
        List<TransactionsData> transactions = new ArrayList<>();
        // The amounts are strings that carry their own + or - sign, so nothing here parses them as
        // numbers.
        transactions.add(new TransactionsData("08.55", "8-12", "-240.0", "我", 0, 1));
        transactions.add(new TransactionsData("23.21", "7-02", "+270.0", "我", 0, 1));
        transactions.add(new TransactionsData("22.43", "7-04", "+270.0", "我", 0, 2));
        transactions.add(new TransactionsData("12.33", "6-22", "+200.0", "我", 0, 1));
        return transactions;
    }

    public static List<HeaderBurseItem> createHeaderBurseItems() {
        List<HeaderBurseItem> headerBurseItems = new ArrayList<>();
        // Balances are kept as preformatted strings with two decimals, not as numeric values.
        headerBurseItems.add(new HeaderBurseItem("通宝余额(元)", "2000.00"));
        headerBurseItems.add(new HeaderBurseItem("麦宝余额(元)", "4500.00"));
        headerBurseItems.add(new HeaderBurseItem("现金余额(元)", "240.00"));
        return headerBurseItems;
    }

    /**
     * Each entry pairs a field label with its value, both as display strings.
     */
    public static List<InvoiceDetailBean> createInvoiceDetailsContact() {
        List<InvoiceDetailBean> invoiceBean = new ArrayList<>();
        invoiceBean.add(new InvoiceDetailBean("邮箱", "zhangsan@mail.example"));
        invoiceBean.add(new InvoiceDetailBean("手机号码", "138****0000"));
        return invoiceBean;
    }

    public static List<HeadMyteamdata> createTeamHeads() {
        List<HeadMyteamdata> headMyteamdatas = new ArrayList<>();
        // The first two heads start selected and the last two do not; the leading int is stored as
        // the count.
        headMyteamdatas.add(new HeadMyteamdata(100, "直属服务代表", "团队服务代表：800个", true));
        headMyteamdatas.add(new HeadMyteamdata(70, "直属渠道机构", "团队渠道机构：800个", true));
        headMyteamdatas.add(new HeadMyteamdata(230, "直属VIP会员", "团队VIP会员：2800个", false));
        headMyteamdatas.add(new HeadMyteamdata(800, "直属零售会员", "团队零售会员：22800个", false));
        return headMyteamdatas;
    }

    public static List<MyTeamDetailBean> createMyTeamDetails(int type, String name) {
        List<MyTeamDetailBean> myTeamDetailBeans = new ArrayList<>();
        // Type 2 is the special case: it yields 14 beans, seven of type 2 followed by seven of
        // type 3, all with the given name. Any other type, for example 5, yields ten beans of that
        // type.
        if (type == 2) {
            for (int i = 0; i < 7; i++) {
                myTeamDetailBeans.add(new MyTeamDetailBean(2, name));
            }
            for (int i = 0; i < 7; i++) {
                myTeamDetailBeans.add(new MyTeamDetailBean(3, name));
            }
        } else {
            for (int i = 0; i < 10; i++) {
                myTeamDetailBeans.add(new MyTeamDetailBean(type, name));
            }
        }
        return myTeamDetailBeans;
    }

    public static List<InvoiceDetailBean> createTaxInvoiceDetails() {
        List<InvoiceDetailBean> taxInvoiceDetails = new ArrayList<>();
        taxInvoiceDetails.add(new InvoiceDetailBean("税号", "91110000000000000"));
        taxInvoiceDetails.add(new InvoiceDetailBean("单位地址", "北京市海淀区"));
        taxInvoiceDetails.add(new InvoiceDetailBean("电话号码", "01000000000"));
        taxInvoiceDetails.add(new InvoiceDetailBean("开户银行", "招商银行上地支行"));
        return taxInvoiceDetails;
    }

    public static List<PromotionResultBean> createPromotionResults() {
        List<PromotionResultBean> promotionResultBeans = new ArrayList<>();
        promotionResultBeans.add(new PromotionResultBean("赵六", "零售会员", "2017-12-26"));
        return promotionResultBeans;
    }

    public static List<PromotionRewardBean> createPromotionRewards() {
        List<PromotionRewardBean> promotionRewardBeans = new ArrayList<>();
        promotionRewardBeans.add(new PromotionRewardBean("赵六", "零售会员", "购物", "2017-12-26", "850元"));
        return promotionRewardBeans;
    }

    public static List<BenefitData> createBenefitData() {
        List<BenefitData> benefitData = new ArrayList<>();
        // listAll ends up holding two inner lists of eight identical entries each.
        List<List<BenefitTypeData>> listAll = new ArrayList<>();
        List<BenefitTypeData> listType = new ArrayList<>();
        listType.add(new BenefitTypeData("张三"));
        listType.add(new BenefitTypeData("张三"));
        listType.add(new BenefitTypeData("张三"));
        listType.add(new BenefitTypeData("张三"));
        listType.add(new BenefitTypeData("张三"));
        listType.add(new BenefitTypeData("张三"));
        listType.add(new BenefitTypeData("张三"));
        listType.add(new BenefitTypeData("张三"));
        listAll.add(listType);

        List<BenefitTypeData> listType1 = new ArrayList<>();
        listType1.add(new BenefitTypeData("王五"));
        listType1.add(new BenefitTypeData("王五"));
        listType1.add(new BenefitTypeData("王五"));
        listType1.add(new BenefitTypeData("王五"));
        listType1.add(new BenefitTypeData("王五"));
        listType1.add(new BenefitTypeData("王五"));
        listType1.add(new BenefitTypeData("王五"));
        listType1.add(new BenefitTypeData("王五"));
        listAll.add(listType1);

        // All three BenefitData entries share the same listAll object, so changing its contents
        // through one entry changes what the other two see.
        benefitData.add(new BenefitData(1, listAll));
        benefitData.add(new BenefitData(2, listAll));
        benefitData.add(new BenefitData(3, listAll));
        return benefitData;
    }

    public static ArrayList<MultiItemEntity> createSuperiorList() {
        // Each title gets exactly one content child through addSubItem before the title is added.
        // Only the titles go into res; the children are reached through their titles.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        MySuperiorTitle mySuperiorTitle = new MySuperiorTitle("大区总裁", "陈总裁");
        mySuperiorTitle.addSubItem(new MySuperiorContent("陈总裁", "女", "35", "北京市朝阳区", "2013年2月14日", "13800000001", "大区总裁"));
        res.add(mySuperiorTitle);

        MySuperiorTitle mySuperiorTitle1 = new MySuperiorTitle("省级总监", "周总监");
        mySuperiorTitle1.addSubItem(new MySuperiorContent("周总监", "男", "30", "北京市朝阳区", "2014年5月10日", "13800000002", "省级总监"));
        res.add(mySuperiorTitle1);

        MySuperiorTitle mySuperiorTitle2 = new MySuperiorTitle("市级经理", "吴经理");
        mySuperiorTitle2.addSubItem(new MySuperiorContent("吴经理", "女", "27", "北京市朝阳区", "2013年7月30日", "13800000003", "市级经理"));
        res.add(mySuperiorTitle2);

        MySuperiorTitle mySuperiorTitle3 = new MySuperiorTitle("区域代表", "张三");
        mySuperiorTitle3.addSubItem(new MySuperiorContent("张三", "女", "22", "北京市朝阳区", "2016年4月20日", "13800000004", "区域代表"));
        res.add(mySuperiorTitle3);

        return res;
    }

}
