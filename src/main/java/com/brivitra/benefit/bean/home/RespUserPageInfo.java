// Reply of v1.0/share_details/userHomePageInfo: own performance, role and the tier thresholds.
package com.brivitra.benefit.bean.home;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

public class RespUserPageInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The user's own state is in role, levelName and myper, the user's performance as a double.
     * uproles lists the tiers, each with a performance figure and a roleNumber.
     */
    public static class DataBean {
        /**
         * Null when not set, not an empty list, so iterating it needs a check first.
         */
        private List<UprolesBean> uproles;
        private String role;
        private double myper;
        private String levelName;

        public List<UprolesBean> getUproles() {
            return uproles;
        }

        public String getRole() {
            return role;
        }

        public double getMyper() {
            return myper;
        }

        public String getLevelName() {
            return levelName;
        }

        /**
         * roleNumber is text, the same type as role above.
         */
        public static class UprolesBean {
            private double performance;
            private String roleNumber;

            public double getPerformance() {
                return performance;
            }

            public String getRoleNumber() {
                return roleNumber;
            }
        }
    }
}
