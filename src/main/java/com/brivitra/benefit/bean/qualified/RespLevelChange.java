/*
 * Carries a list of level change records for one response, and each record also serves as a
 * multi-item entry. A record's item type is whatever int was stored through setType. getItemType
 * returns that same value, and TYPE_1 and TYPE_2 are the two values offered for it. All other
 * fields are plain stored values that default to 0 or null until set.
 */
package com.brivitra.benefit.bean.qualified;

import com.design.library.entity.MultiItemEntity;
import com.lansaza.mvp.model.BaseResponse;

import java.util.List;

/**
 * <p>描述：获取等级变更记录页面</p>
 */

public class RespLevelChange extends BaseResponse {

    /**
     * Null until set; a null list and an empty list are different states for callers that iterate
     * it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements MultiItemEntity {
        /**
         * Declared without final, so assigning either one changes it for all records. TYPE_2 is 0,
         * the default of type, so a record whose type was never set reports TYPE_2.
         */
        public static int TYPE_1=1;
        public static int TYPE_2=0;

        private long agencyRepre;
        /**
         * changeDate and createDate are longs that read 0 when never set; the code does not state
         * their unit or epoch.
         */
        private long changeDate;
        private long completePer;
        private long createDate;
        /**
         * nowRole and oldRole are stored as separate strings, so a change from one role to another
         * is read by comparing the two fields.
         */
        private String nowRole;
        private String oldRole;
        private String roleName;
        private long serviceRepre;
        private long subMember;
        private String upDelete;
        private String upDeleteName;
        private long userId;
        /**
         * Backs both getType and getItemType, so setType alone controls which item type a record
         * reports.
         */
        private int type;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getOldRole() {
            return oldRole;
        }

        public void setOldRole(String oldRole) {
            this.oldRole = oldRole;
        }

        public String getNowRole() {
            return nowRole;
        }

        public void setNowRole(String nowRole) {
            this.nowRole = nowRole;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getCompletePer() {
            return completePer;
        }

        public void setCompletePer(long completePer) {
            this.completePer = completePer;
        }

        public long getChangeDate() {
            return changeDate;
        }

        public void setChangeDate(long changeDate) {
            this.changeDate = changeDate;
        }

        public String getUpDelete() {
            return upDelete;
        }

        public void setUpDelete(String upDelete) {
            this.upDelete = upDelete;
        }

        public String getUpDeleteName() {
            return upDeleteName;
        }

        public void setUpDeleteName(String upDeleteName) {
            this.upDeleteName = upDeleteName;
        }

        public long getAgencyRepre() {
            return agencyRepre;
        }

        public void setAgencyRepre(long agencyRepre) {
            this.agencyRepre = agencyRepre;
        }

        public long getServiceRepre() {
            return serviceRepre;
        }

        public void setServiceRepre(long serviceRepre) {
            this.serviceRepre = serviceRepre;
        }

        public long getSubMember() {
            return subMember;
        }

        public void setSubMember(long subMember) {
            this.subMember = subMember;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        /**
         * Returns the same field as getType. With type set to 1 this yields TYPE_1's initial
         * value; with nothing set it yields 0.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }
}
