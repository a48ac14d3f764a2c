// Reply of v1.0/crm_myupdelegate/getDownInfo: the people below the user.
package com.brivitra.benefit.bean.qualified;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Holds a flat list of people, each DataBean giving an id, display names, a picture, contact
 * details, member and delegate names and a time. There is no paging field, so data is the full
 * list, and it is null when unset. Every field is read-only through its getter.
 */
public class RespDownInfo extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A long id; an absent value reads 0, which cannot be told apart from a real 0.
         */
        private long userId;
        private String avatar;
        private String nickName;
        private String name;
        private String remarkName;
        private String mobile;
        private String memberName;
        private String delegateName;
        /**
         * A long time value, reading 0 when it is unset.
         */
        private long time;

        public long getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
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

        public String getMobile() {
            return mobile;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getDelegateName() {
            return delegateName;
        }

        public long getTime() {
            return time;
        }
    }
}
