// Reply of v1.0/share_details/selectSumOddInfo: one summed profit statement.
package com.brivitra.benefit.bean.share_profit;

import com.brivitra.benefit.bean.RespOrderDetail2;
import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Describes one summed profit statement. DataBean holds the underlying ShareBenefitBean, a
 * SumOddInfoBean for the summed entry, a goods list, a PeopleInfoBean and four UserBean slots: the
 * current user, two under-delegate levels and the member. It mirrors the single-record reply, but
 * it adds sumOddInfo, drops sumType and sumDate from ShareBenefitBean, and uses RespOrderDetail2's
 * goods type in place of a local one. Every nested class is static and has getters only; unset
 * objects stay null and unset numbers read 0.
 */
public class RespStatements extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ShareBenefitBean shareBenefit;
        /**
         * Typed with RespOrderDetail2's nested GoodsInfoBean, so any change to that class changes
         * how this list binds and what callers can read from it.
         */
        private List<RespOrderDetail2.DataBean.GoodsInfoBean> goodsInfo;
        private SumOddInfoBean sumOddInfo;
        private PeopleInfoBean peopleInfo;
        private UserBean nowUser;
        private UserBean underDelegate;
        private UserBean underUnderDelegate;
        private UserBean member;

        public ShareBenefitBean getShareBenefit() {
            return shareBenefit;
        }

        public List<RespOrderDetail2.DataBean.GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        public SumOddInfoBean getSumOddInfo() {
            return sumOddInfo;
        }

        public PeopleInfoBean getPeopleInfo() {
            return peopleInfo;
        }

        public UserBean getNowUser() {
            return nowUser;
        }

        public UserBean getUnderDelegate() {
            return underDelegate;
        }

        public UserBean getUnderUnderDelegate() {
            return underUnderDelegate;
        }

        public UserBean getMember() {
            return member;
        }

        /**
         * Shares its name with the nested class in the single-record reply, but it is a separate
         * type with fewer fields, so values must be copied field by field to pass between them.
         */
        public static class ShareBenefitBean {
            private String goods_odd_numbers;
            private String shareBenefitNumbers;
            private String shareType;
            private double shareBenefitMoney;
            private long createDate;
            private int stateType;

            public String getGoods_odd_numbers() {
                return goods_odd_numbers;
            }

            public String getShareBenefitNumbers() {
                return shareBenefitNumbers;
            }

            public String getShareType() {
                return shareType;
            }

            public double getShareBenefitMoney() {
                return shareBenefitMoney;
            }

            public long getCreateDate() {
                return createDate;
            }

            public int getStateType() {
                return stateType;
            }
        }

        /**
         * The summed entry carries its own number, type, amount, date and state; sumType is a
         * primitive boolean and reads false when absent.
         */
        public static class SumOddInfoBean {
            private String sumOddNumbers;
            private String shareType;
            /**
             * A double that reads 0.0 when absent; adding many such amounts can drift by small
             * rounding errors.
             */
            private double shareBenefitMoney;
            private long createDate;
            private boolean sumType;
            private int stateType;

            public String getSumOddNumbers() {
                return sumOddNumbers;
            }

            public String getShareType() {
                return shareType;
            }

            public double getShareBenefitMoney() {
                return shareBenefitMoney;
            }

            public long getCreateDate() {
                return createDate;
            }

            public boolean isSumType() {
                return sumType;
            }

            public int getStateType() {
                return stateType;
            }
        }

        /**
         * Has name and remarkName where the single-record reply's PeopleInfoBean has userName, so
         * the two types cannot be swapped without mapping fields.
         */
        public static class PeopleInfoBean {
            private String nickName;
            private String name;
            private String remarkName;
            private String memberName;
            private String phone;
            private String delegateName;

            public String getNickName() {
                return nickName;
            }

            public String getName() {
                return name;
            }

            public String getRemarkName() {
                return remarkName;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getPhone() {
                return phone;
            }

            public String getDelegateName() {
                return delegateName;
            }
        }

        /**
         * Adds nickName and remarkName to the three fields of the single-record reply's UserBean;
         * each field is null when absent.
         */
        public static class UserBean {
            private String levelName;
            private String headPicture;
            private String nickName;
            private String name;
            private String remarkName;

            public String getLevelName() {
                return levelName;
            }

            public String getHeadPicture() {
                return headPicture;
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
        }
    }
}
