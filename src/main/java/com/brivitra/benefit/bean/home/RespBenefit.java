// Reply of v1.0/share_details/selectUserDetail: the user figures shown on the benefit home tab.
package com.brivitra.benefit.bean.home;

import com.lansaza.mvp.model.BaseResponse;

/**
 * The figures sit two levels down, in data and then userInfo, so reading any of them needs a null
 * check at each level.
 */
public class RespBenefit extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /**
         * The five amounts are doubles that read 0.0 when not set, so a missing figure and a real
         * zero look the same.
         */
        public static class UserInfoBean {
            private double finishOpinion;
            private double goodOpinion;
            private double maiBao;
            private double tongBao;
            private double finishPerformance;
            /**
             * A String, not a number, the same type as roleNumber in RespUserPageInfo.UprolesBean.
             */
            private String roleNumber;
            /**
             * The location arrives split into province, city and area strings, each null when not
             * set.
             */
            private String province;
            private String city;
            private String area;

            public double getFinishOpinion() {
                return finishOpinion;
            }

            public double getGoodOpinion() {
                return goodOpinion;
            }

            public double getMaiBao() {
                return maiBao;
            }

            public double getTongBao() {
                return tongBao;
            }

            public double getFinishPerformance() {
                return finishPerformance;
            }

            public String getRoleNumber() {
                return roleNumber;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }
        }
    }
}
