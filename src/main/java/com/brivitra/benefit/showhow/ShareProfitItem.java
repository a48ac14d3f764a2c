/*
 * Describes one profit entry and serves fixed lists of entries for two products, each chosen from
 * three integer selectors. Each builder returns a new list, which is empty when no branch matches.
 * In every sample entry, delta is the amount with a leading plus sign, amount holds the same value
 * as an int, and category marks the product. Type 0 entries have a duration and an empty status,
 * type 1 entries have a status and no duration, and type 2 entries have both.
 */
package com.brivitra.benefit.showhow;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable lets entries go through Java serialization, which works because every field is a
 * String or an int.
 */
public class ShareProfitItem implements Serializable{
    public String name;
    public String delta;
    public String accountNo;
    public String title;
    public String time;
    public String duration;
    public int type; // 0, 1, 2
    public String status;
    public int amount;
    public int category;

    public ShareProfitItem(String name, String delta, String accountNo, String title, String time, String duration, int type, String status, int amount, int category) {
        this.name = name;
        this.delta = delta;
        this.accountNo = accountNo;
        this.title = title;
        this.time = time;
        this.duration = duration;
        this.type = type;
        this.status = status;
        this.amount = amount;
        this.category = category;
    }

    /**
     * Only updated values 1 and 2 produce entries. For updated 1: index 1 gives a type 0 reward
     * (checkStatus 0) or a type 2 adjustment (any other checkStatus), followed by a settlement.
     * Index 2 gives just that first entry, and any other index gives only the settlement. For
     * updated 2, index 2 gives an empty list and any other index gives one settlement. Example:
     * updated 1, index 1, checkStatus 5 yields amounts 8600 then 340. All entries use category 1.
     */
    public static ArrayList<ShareProfitItem> buildFirstProductItems(int updated, int index, int checkStatus) {
        ArrayList<ShareProfitItem> items = new ArrayList<ShareProfitItem>();
        if (updated == 1) {
            if (index == 1) {
                if (checkStatus == 0) {
                    items.add( new ShareProfitItem("张三", "+8670", "87215712254789", "通宝奖励单", "2017/12/26 10:00:00", "7天", 0, "", 8670, 1));
                    items.add( new ShareProfitItem("张三", "+340", "87215712254789", "通宝结算单", "2017/11/28 18:30:00", "", 1, "已结算", 340, 1));
                }
                else {
                    items.add( new ShareProfitItem("张三", "+8600", "87211712254789", "通宝调整单", "2017/12/26 12:00:00", "7天", 2, "未审核", 8600, 1));
                    items.add( new ShareProfitItem("张三", "+340", "87215712254789", "通宝结算单", "2017/11/28 18:30:00", "", 1, "已结算", 340, 1));
                }
            }
            else if (index == 2) {
                if (checkStatus == 0) {
                    items.add( new ShareProfitItem("张三", "+8670", "87215712254789", "通宝奖励单", "2017/12/26 10:00:00", "7天", 0, "", 8670, 1));
                }
                else {
                    items.add( new ShareProfitItem("张三", "+8600", "87211712254789", "通宝调整单", "2017/12/26 12:00:00", "7天", 2, "未审核", 8600, 1));
                }
            }
            else {
                items.add( new ShareProfitItem("张三", "+340", "87211712254799", "通宝结算单", "2017/11/28 18:30:00", "", 1, "已结算", 340, 1));
            }
        }
        else if (updated == 2){
            if (index == 1) {
                items.add( new ShareProfitItem("张三", "+340", "87211712254799", "通宝结算单", "2017/11/28 18:30:00", "", 1, "已结算", 340, 1));
            }
            else if (index == 2) {
            }
            else {
                items.add( new ShareProfitItem("张三", "+340", "87211712254799", "通宝结算单", "2017/11/28 18:30:00", "", 1, "已结算", 340, 1));
            }
        }
        return items;
    }

    /**
     * Unlike the first builder, any updated other than 3 falls into the else branch. There, index
     * 1 gives a reward or adjustment plus a 200 settlement, index 2 gives only the reward or
     * adjustment, index 3 gives only the settlement, and any other index gives an empty list.
     * Those entries use category 2.
     */
    public static ArrayList<ShareProfitItem> buildSecondProductItems(int updated, int index, int checkStatus) {
        ArrayList<ShareProfitItem> items = new ArrayList<ShareProfitItem>();
        // When updated is 3, the only entry is a settlement of 850 in category 3, and index 2
        // again gives an empty list.
        if (updated == 3) {
            if (index == 1) {
                items.add( new ShareProfitItem("张三", "+850", "87215712254789", "麦宝结算单", "2017/11/28 18:30:00", "", 1, "已结算", 850, 3));
            }
            else if (index == 2) {
            }
            else {
                items.add( new ShareProfitItem("张三", "+850", "87215712254789", "麦宝结算单", "2017/11/28 18:30:00", "", 1, "已结算", 850, 3));
            }
        }
        else {
            if (index == 1) {
                // As in the first builder, checkStatus 0 picks the 425 reward and any other value
                // picks the 400 adjustment.
                if (checkStatus == 0) {
                    items.add( new ShareProfitItem("张三", "+425", "87215712254789", "麦宝奖励单", "2017/12/26 10:00:00", "7天", 0, "", 425, 2));
                    items.add( new ShareProfitItem("张三", "+200", "87215712254789", "麦宝结算单", "2017/11/28 18:30:00", "", 1, "已结算", 200, 2));
                }
                else {
                    items.add( new ShareProfitItem("张三", "+400", "87211712254789", "麦宝调整单", "2017/12/26 12:00:00", "7天", 2, "未审核", 400, 2));
                    items.add( new ShareProfitItem("张三", "+200", "87215712254789", "麦宝结算单", "2017/11/28 18:30:00", "", 1, "已结算", 200, 2));
                }
            }
            else if (index == 2) {
                if (checkStatus == 0) {
                    items.add( new ShareProfitItem("张三", "+425", "87215712254789", "麦宝奖励单", "2017/12/26 10:00:00", "7天", 0, "", 425, 2));
                }
                else {
                    items.add( new ShareProfitItem("张三", "+400", "87211712254789", "麦宝调整单", "2017/12/26 12:00:00", "7天", 2, "未审核", 400, 2));
                }
            }
            else if (index == 3) {
                items.add( new ShareProfitItem("张三", "+200", "87215712254789", "麦宝结算单", "2017/11/28 18:30:00", "", 1, "已结算", 200, 2));
            }

        }
        return items;
    }
}
