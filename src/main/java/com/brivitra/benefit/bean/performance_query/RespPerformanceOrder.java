// Reply of v1.0/perinfo/peradjust: one page of performance records.
package com.brivitra.benefit.bean.performance_query;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Holds one page of performance records as a three-level tree: the response carries a DataBean,
 * the DataBean carries the item list and the page count, and each item is a PerDataBean. Every
 * field is private and has only a getter. No constructor or setter assigns any field, so values
 * can only be set by reflection; any field that is never set keeps its Java default of null, 0,
 * 0.0 or false.
 */
public class RespPerformanceOrder extends BaseResponse {
    /**
     * Stays null unless it is set reflectively, so callers check it before they read the items or
     * the page count.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null rather than an empty list when it is never set, so a caller looping over it needs a
         * null check first.
         */
        private List<PerDataBean> items;
        /**
         * Counts pages across the whole result, not items on this page, and reads 0 when it is
         * absent.
         */
        private int totalPage;

        public List<PerDataBean> getItems() {
            return items;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Static, so an instance can be created without an enclosing DataBean.
         */
        public static class PerDataBean {
            private String performanceNumber;
            /**
             * Primitive, so an absent value reads as false rather than null, and its getter
             * follows the boolean is-prefix convention.
             */
            private boolean sum;
            private String nickName;
            private String name;
            private String remarkName;
            private long sumDate;
            private String sumType;
            private String avatar;
            /**
             * Both amounts are primitive doubles, so an absent value reads 0.0 and cannot be told
             * apart from a real zero.
             */
            private double contribution;
            private int adjustmentType;
            private double achievement;
            private String orderTypeName;
            /**
             * Held as a long rather than a Date, so any conversion to a calendar time is left to
             * the caller.
             */
            private long createDate;

            public String getPerformanceNumber() {
                return performanceNumber;
            }

            public boolean isSum() {
                return sum;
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

            public long getSumDate() {
                return sumDate;
            }

            public String getSumType() {
                return sumType;
            }

            public String getAvatar() {
                return avatar;
            }

            public double getContribution() {
                return contribution;
            }

            public int getAdjustmentType() {
                return adjustmentType;
            }

            public double getAchievement() {
                return achievement;
            }

            public String getOrderTypeName() {
                return orderTypeName;
            }

            public long getCreateDate() {
                return createDate;
            }
        }
    }
}
