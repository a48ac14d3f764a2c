// Reply of v1.0/generalize/money/list/: one page of promotion reward records.
package com.brivitra.benefit.bean.promotion;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Carries one page of promotion reward records: the response holds a DataBean with totalPage and
 * items, and each ItemsBean is one record. Every field has a getter only, and nothing here assigns
 * a field, so each is either set reflectively or keeps its Java default of null, 0, 0.0 or false.
 * A caller reaches a record through getData().getItems() and checks both steps for null.
 */
public class RespGeneralizeList extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gives the total number of pages, which is independent of the size of items, and reads 0
         * when it is unset.
         */
        private int totalPage;
        private List<ItemsBean> items;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String roleNumber;
            /**
             * A primitive long, so an absent id reads 0 rather than null.
             */
            private long userId;
            private String nickName;
            private String name;
            private String remarkName;
            private String delegateName;
            private String memberName;
            private String consumptionType;
            private int updateType;
            /**
             * generalizeMoney and money are separate primitive doubles, each 0.0 when absent.
             * Because double cannot hold most decimal fractions exactly, sums of these amounts
             * need rounding before display.
             */
            private double generalizeMoney;
            private double money;
            private long createTime;
            /**
             * A boolean despite the Type suffix, read through isSumType.
             */
            private boolean sumType;
            /**
             * A long time value that is 0 when unset; nothing here links it to sumType.
             */
            private long sumTime;

            public String getRoleNumber() {
                return roleNumber;
            }

            public long getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getName() {
                return name;
            }

            public String getRemarkName() {
                return remarkName;
            }

            public String getDelegateName() {
                return delegateName;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getConsumptionType() {
                return consumptionType;
            }

            public int getUpdateType() {
                return updateType;
            }

            public double getGeneralizeMoney() {
                return generalizeMoney;
            }

            public double getMoney() {
                return money;
            }

            public long getCreateTime() {
                return createTime;
            }

            public boolean isSumType() {
                return sumType;
            }

            public long getSumTime() {
                return sumTime;
            }
        }
    }
}
