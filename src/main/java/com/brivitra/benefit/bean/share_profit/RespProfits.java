// Reply of v1.0/share_info/param: profit totals and one page of profit records.
package com.brivitra.benefit.bean.share_profit;

import com.lansaza.mvp.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Combines profit totals with one page of profit records: DataBean carries three double totals and
 * a BenefitInfoVosBean, which in turn holds the item list and the page count. A caller reaches a
 * record through getData().getBenefitInfoVos().getItems(), and each step can return null when
 * unset. Only ItemsBean implements Serializable, so single records can be serialized but the
 * wrappers around them cannot.
 */
public class RespProfits extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each total is a primitive double that reads 0.0 when unset; nothing here derives one
         * total from another.
         */
        private double totalMoney;
        private double frozenMoney;
        private double thawMoney;
        private BenefitInfoVosBean benefitInfoVos;

        public double getTotalMoney() {
            return totalMoney;
        }

        public double getFrozenMoney() {
            return frozenMoney;
        }

        public double getThawMoney() {
            return thawMoney;
        }

        public BenefitInfoVosBean getBenefitInfoVos() {
            return benefitInfoVos;
        }

        /**
         * The paging fields sit here, one level below DataBean, unlike the replies that keep items
         * on DataBean itself.
         */
        public static class BenefitInfoVosBean {
            private List<ItemsBean> items;
            private int totalPage;

            public List<ItemsBean> getItems() {
                return items;
            }

            public int getTotalPage() {
                return totalPage;
            }

            /**
             * Has no serialVersionUID, so the JVM derives one from the fields, and any field
             * change alters it. Every field is a primitive or a String, so serialization needs
             * nothing further.
             */
            public static class ItemsBean implements Serializable {
                private boolean sum;
                private String shareBenefitNumbers;
                private long sumDate;
                /**
                 * A String, not a boolean like sum, and its value is not checked here.
                 */
                private String sumFreeze;
                private int adjustmentType;
                private double shareBenefitMoney;
                private String nickName;
                private String name;
                private String remarkName;
                private String orderType;
                private String orderSource;
                private long createDate;

                public boolean isSum() {
                    return sum;
                }

                public String getShareBenefitNumbers() {
                    return shareBenefitNumbers;
                }

                public long getSumDate() {
                    return sumDate;
                }

                public String getSumFreeze() {
                    return sumFreeze;
                }

                public int getAdjustmentType() {
                    return adjustmentType;
                }

                public double getShareBenefitMoney() {
                    return shareBenefitMoney;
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

                public String getOrderType() {
                    return orderType;
                }

                public String getOrderSource() {
                    return orderSource;
                }

                public long getCreateDate() {
                    return createDate;
                }
            }
        }
    }
}
