// Reply of v1.0/yylm_myteam/teamInfo: one page of team members.
package com.brivitra.benefit.bean.team;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * No setter or initializer fills data, so getData returns null until the field is populated from
 * outside, and callers check it before reading the page.
 */
public class RespTeamUserInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An absent page count reads as 0, the int default.
         */
        private int totalPage;
        /**
         * This stays null, not empty, when the reply has no item list, so a loop over getItems
         * needs a null check.
         */
        private List<ItemsBean> items;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Every String field of an item stays null when unfilled, while userId and the two doubles
         * fall back to 0.
         */
        public static class ItemsBean {
            private long userId;
            private String nickName;
            private String name;
            private String remarkName;
            private String headPicture;
            private String phone;
            private String province;
            private String city;
            private String area;
            private double finishWork;
            /**
             * Both finish values are passed through as raw doubles, with no scale or rounding
             * applied here, and an absent value reads 0.0.
             */
            private double finishRate;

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

            public String getHeadPicture() {
                return headPicture;
            }

            public String getPhone() {
                return phone;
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

            public double getFinishWork() {
                return finishWork;
            }

            public double getFinishRate() {
                return finishRate;
            }
        }
    }
}
