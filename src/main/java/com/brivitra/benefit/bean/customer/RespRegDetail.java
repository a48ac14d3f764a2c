// Reply of v1.0/yylm_mycustomer/MemberRetailInfo: one registered member.
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;

public class RespRegDetail extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Detail of one registered member: pictures, names, role name, phone and an address, all
     * strings that are null when not set.
     */
    public static class DataBean {
        private String headPicture;
        private String rolePicture;
        private String nickName;
        private String name;
        private String remarkName;
        private String roleName;
        private String phone;
        /**
         * The address comes as three separate strings, province, city and area, any of which may
         * be null, so joining them needs a check on each.
         */
        private String province;
        private String city;
        private String area;
        /**
         * The only number, an int that reads 0 when not set, which cannot be told apart from a
         * real age of 0.
         */
        private int age;

        public String getHeadPicture() {
            return headPicture;
        }

        public String getRolePicture() {
            return rolePicture;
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

        public String getRoleName() {
            return roleName;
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

        public int getAge() {
            return age;
        }
    }
}
