// Reply of v1.0/performanceChange/performanceChangeInfo: performance change records.
package com.brivitra.benefit.bean;

import com.lansaza.mvp.model.BaseResponse;
import java.util.Date;
import java.util.List;

/**
 * data stays null until set. Each DataBean pairs a change type with a performance amount and a
 * java.util.Date, so the date arrives as a Date object rather than as text or a number.
 */
public class PerHistoryBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private double performance;
        private Date date;

        public String getType() {
            return type;
        }

        public double getPerformance() {
            return performance;
        }

        public Date getDate() {
            return date;
        }
    }
}
