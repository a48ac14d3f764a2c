// Reply of v1.0/generalize/rank: the promotion ranking.
package com.brivitra.benefit.bean.promotion;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Holds the ranking as a list of DataBean entries, each a nickName with an int counts. Here data
 * is a list rather than an object, and it stays null when unset.
 */
public class RespRank extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private int counts;

        public String getNickName() {
            return nickName;
        }

        public int getCounts() {
            return counts;
        }
    }
}
