// Reply of v1.0/yylm_mycustomer/MycustomerNumber: customer counts per kind.
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;

/**
 * Reading a count takes two null checks, first getData and then the getter for that customer kind,
 * because each kind is its own object.
 */
public class RespCustomers extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Six kinds, each in a separate nested class. Five pair a count with a levelNumber, while fans
     * carry only a count.
     */
    public static class DataBean {
        private VipMemberBean vipMember;
        private CommonCrmMemberBean commonCrmMember;
        private RetailMemberBean retailMember;
        private RegisterMemberBean registerMember;
        private FansBean fans;
        private BigCustomerBean bigCustomer;

        public VipMemberBean getVipMember() {
            return vipMember;
        }

        public CommonCrmMemberBean getCommonCrmMember() {
            return commonCrmMember;
        }

        public RetailMemberBean getRetailMember() {
            return retailMember;
        }

        public RegisterMemberBean getRegisterMember() {
            return registerMember;
        }

        public FansBean getFans() {
            return fans;
        }

        public BigCustomerBean getBigCustomer() {
            return bigCustomer;
        }

        /**
         * levelNumber is a String while number is an int. number reads 0 when the kind is present
         * but its count was not set.
         */
        public static class VipMemberBean {
            private int number;
            private String levelNumber;

            public int getNumber() {
                return number;
            }

            public String getLevelNumber() {
                return levelNumber;
            }
        }

        /**
         * Same fields as VipMemberBean, yet a distinct type, so code that handles one kind cannot
         * take another without copying.
         */
        public static class CommonCrmMemberBean {
            private int number;
            private String levelNumber;

            public int getNumber() {
                return number;
            }

            public String getLevelNumber() {
                return levelNumber;
            }
        }

        /**
         * Same shape again: an int count plus levelNumber text.
         */
        public static class RetailMemberBean {
            private int number;
            private String levelNumber;

            public int getNumber() {
                return number;
            }

            public String getLevelNumber() {
                return levelNumber;
            }
        }

        /**
         * Same two fields; levelNumber is null when not set.
         */
        public static class RegisterMemberBean {
            private int number;
            private String levelNumber;

            public int getNumber() {
                return number;
            }

            public String getLevelNumber() {
                return levelNumber;
            }
        }

        /**
         * The only kind with no levelNumber, so callers that show a level for every kind have to
         * treat fans separately.
         */
        public static class FansBean {
            private int number;

            public int getNumber() {
                return number;
            }
        }

        /**
         * Last of the six kinds, with the same number and levelNumber pair.
         */
        public static class BigCustomerBean {
            private int number;
            private String levelNumber;

            public int getNumber() {
                return number;
            }

            public String getLevelNumber() {
                return levelNumber;
            }
        }
    }
}
