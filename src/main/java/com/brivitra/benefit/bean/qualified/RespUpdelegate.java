// Reply of v1.0/crm_levelchange/myUpdelegate: the delegates above the user.
package com.brivitra.benefit.bean.qualified;

import com.lansaza.mvp.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of delegate entries, one DataBean each with an id, status, picture, names, role and
 * an int serviceDate. DataBean implements Serializable, so a single entry can be passed whole
 * through Java serialization.
 */
public class RespUpdelegate extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
     * removing a field makes bytes written under the old shape unreadable.
     */
    public static class DataBean implements Serializable {
        private long userId;
        private String status;
        private String headPicture;
        private String nickName;
        private String name;
        private String remarkName;
        private String roleName;
        /**
         * Stored as an int, unlike the long time fields of the other replies, and reads 0 when
         * absent.
         */
        private int serviceDate;

        public long getUserId() {
            return userId;
        }

        public String getStatus() {
            return status;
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

        public String getRoleName() {
            return roleName;
        }

        public int getServiceDate() {
            return serviceDate;
        }
    }
}
