// Reply of v1.0/perinfo/statisPerOrder: performance per order type.
package com.brivitra.benefit.bean.performance_query;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * data is a list of rows, one per order type, and is null when not set.
 */
public class RespPerformanceList extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderType;
        private String ruleName;
        private int count;
        private double perQuantity;
        private String iconImg;

        public String getOrderType() {
            return orderType;
        }

        /**
         * orderType and ruleName are the only settable fields; count, perQuantity and iconImg are
         * read-only.
         */
        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public int getCount() {
            return count;
        }

        public double getPerQuantity() {
            return perQuantity;
        }

        public String getIconImg() {
            return iconImg;
        }

        /**
         * A public no-arg constructor, so code can build an entry itself and fill it through the
         * two setters.
         */
        public DataBean() {
        }

        /** The spinner shows an entry by its rule name. */
        @Override
        public String toString() {
            // Returns null for an entry whose ruleName was never set.
            return ruleName;
        }
    }
}
