/*
 * Plain holder for one entry of a header grid: a label, a drawable resource id and a type. The two
 * static factories each return a new, modifiable list built in a fixed order, six entries for
 * getTongbaoItem and eight for getBenefitItem, so callers can pick entries by position.
 */
package com.brivitra.benefit.bean;

import com.brivitra.benefit.R;

import java.util.ArrayList;
import java.util.List;

public class BenefitHeadItem {
    /**
     * Every entry built in this class uses type 1; no other value is produced here.
     */
    public int type;
    public String title;
    /**
     * A drawable resource id taken from R.drawable.
     */
    public int iCon;

    public BenefitHeadItem(String title, int iCon, int type) {
        this.title = title;
        this.iCon = iCon;
        this.type = type;
    }

    public static List<BenefitHeadItem> getTongbaoItem() {
        List<BenefitHeadItem> data = new ArrayList<>();
        data.add(new BenefitHeadItem("我的关联人", R.drawable._benefit_icon_superior,1));
        data.add(new BenefitHeadItem("我的团队 ", R.drawable._benefit_icon_team,1));
        data.add(new BenefitHeadItem("我的客户", R.drawable._benefit_icon_customer,1));
        data.add(new BenefitHeadItem("我的推广", R.drawable._benefit_icon_recommend,1));
        data.add(new BenefitHeadItem("我的好友", R.drawable._benefit_icon_friendly,1));
        data.add(new BenefitHeadItem("我的糖友", R.drawable._benefit_icon_group,1));
        return data;
    }

    public static List<BenefitHeadItem> getBenefitItem() {
        List<BenefitHeadItem> data = new ArrayList<>();
        data.add(new BenefitHeadItem("分润结果", R.drawable._benefit_icon_transfer,1));
        data.add(new BenefitHeadItem("业绩查询", R.drawable._benefit_icon_query,1));
        data.add(new BenefitHeadItem("代客服务", R.drawable._benefit_icon_server,1));
        data.add(new BenefitHeadItem("代表资格", R.drawable._benefit_icon_qualification,1));
        // The same label also appears in getTongbaoItem, but with a different drawable.
        data.add(new BenefitHeadItem("我的推广", R.drawable._benefit_icon_extension,1));
        data.add(new BenefitHeadItem("协同工作", R.drawable._benefit_icon_coordination,1));
        data.add(new BenefitHeadItem("营销中心", R.drawable._benefit_icon_marketing,1));
        data.add(new BenefitHeadItem("健康关怀", R.drawable._benefit_icon_app,1));
        return data;
    }

}
