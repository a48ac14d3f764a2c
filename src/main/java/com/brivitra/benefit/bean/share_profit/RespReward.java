// Reply of v1.0/share_details/selectShareDetail: one profit record with its goods and people.
package com.brivitra.benefit.bean.share_profit;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Describes one profit record in full. DataBean groups the record itself (ShareBenefitBean), its
 * goods list, a PeopleInfoBean and four UserBean slots: the current user, two under-delegate
 * levels and the member. Because the four slots share one type, code can handle each slot the same
 * way, and any slot missing from the reply stays null. Every nested class is static and has
 * getters only, so its values are set by reflection or keep their Java defaults.
 */
public class RespReward extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ShareBenefitBean shareBenefit;
        private List<GoodsInfoBean> goodsInfo;
        private PeopleInfoBean peopleInfo;
        /**
         * Each of the four slots holds its own UserBean, so a null in one says nothing about the
         * others.
         */
        private UserBean nowUser;
        private UserBean underDelegate;
        private UserBean underUnderDelegate;
        private UserBean member;

        public ShareBenefitBean getShareBenefit() {
            return shareBenefit;
        }

        public List<GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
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

        public static class ShareBenefitBean {
            /**
             * The getter getGoods_odd_numbers follows the field's underscored spelling as it
             * stands; renaming the field alone changes which key a name-based mapper binds.
             */
            private String goods_odd_numbers;
            private String shareBenefitNumbers;
            private String shareType;
            private double shareBenefitMoney;
            private long createDate;
            /**
             * sumType and stateType are primitives, so absent values read false and 0 and look
             * like real values.
             */
            private boolean sumType;
            private long sumDate;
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

            public boolean isSumType() {
                return sumType;
            }

            public long getSumDate() {
                return sumDate;
            }

            public int getStateType() {
                return stateType;
            }
        }

        /**
         * goodsId is a String rather than a number, so two ids are compared with equals, not ==.
         */
        public static class GoodsInfoBean {
            private String goodsNumber;
            private String goodsId;

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public String getGoodsId() {
                return goodsId;
            }
        }

        /**
         * Its shape differs from UserBean: it has userName and phone but no picture or level.
         */
        public static class PeopleInfoBean {
            private String nickName;
            private String userName;
            private String memberName;
            private String phone;
            private String delegateName;

            public String getNickName() {
                return nickName;
            }

            public String getUserName() {
                return userName;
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
         * Has only three fields, fewer than the UserBean of the statement reply, so the two types
         * cannot be swapped for each other.
         */
        public static class UserBean {
            private String levelName;
            private String headPicture;
            private String name;

            public String getLevelName() {
                return levelName;
            }

            public String getHeadPicture() {
                return headPicture;
            }

            public String getName() {
                return name;
            }
        }
    }
}
