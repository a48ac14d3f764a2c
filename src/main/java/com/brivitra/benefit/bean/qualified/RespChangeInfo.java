// Reply of the crm_myupdelegate change-info calls: level change history entries.
package com.brivitra.benefit.bean.qualified;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Holds a list of change entries, each DataBean giving the person's avatar, names and role along
 * with the reason and the date of the change. Here data is a plain list with no page count, so the
 * whole history arrives in one reply.
 */
public class RespChangeInfo extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String roleName;
        private String nickName;
        private String name;
        private String changeReason;
        /**
         * A long with no unit fixed here, reading 0 when it is absent.
         */
        private long changeDate;

        public String getAvatar() {
            return avatar;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getName() {
            return name;
        }

        public String getChangeReason() {
            return changeReason;
        }

        public long getChangeDate() {
            return changeDate;
        }
    }
}
