// Reply of v1.0/mysuperior: the user's superior (type 1) and referrer entries.
package com.brivitra.benefit.bean.superior;

import com.lansaza.mvp.model.BaseResponse;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Holds a list of person entries, each DataBean describing one person through ids, names,
 * pictures, roles, contact details, location, age and a time. Entries of different kinds share the
 * one list and are told apart only by getType. DataBean is Serializable, and its one object field
 * that is not a String is a Date, which is serializable too.
 */
public class RespSuperior extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and any field
     * change makes previously serialized entries unreadable.
     */
    public static class DataBean implements Serializable {
        /**
         * A primitive that stays false until setExpand is called; it is serialized along with the
         * other fields.
         */
        private boolean expand;
        private int type;
        private long userId;
        private String nickName;
        private String userName;
        private String headPicture;
        private String rolePicture;
        private String sex;
        private String phone;
        private String roleName;
        private String memberRoleName;
        private String province;
        private String city;
        private String area;
        /**
         * An int that reads 0 when absent.
         */
        private int age;
        /**
         * The only java.util.Date field, unlike the long times elsewhere. It is null when absent,
         * and because Date is mutable, a caller that changes the returned object changes this
         * entry.
         */
        private Date time;

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public int getType() {
            return type;
        }

        public long getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public String getRolePicture() {
            return rolePicture;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getMemberRoleName() {
            return memberRoleName;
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

        public Date getTime() {
            return time;
        }
    }
}
