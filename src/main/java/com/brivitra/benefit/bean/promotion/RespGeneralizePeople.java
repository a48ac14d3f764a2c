// Reply of v1.0/generalize/people/sum: counts of people brought in by promotion.
package com.brivitra.benefit.bean.promotion;

import com.lansaza.mvp.model.BaseResponse;

/**
 * Holds summary counts in one DataBean: three int counts and a level number kept as a String. The
 * ints read 0 and levelNumber reads null when the reply leaves them out.
 */
public class RespGeneralizePeople extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int delegateCount;
        private int memberCount;
        private int mallUser;
        private String levelNumber;

        public int getDelegateCount() {
            return delegateCount;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public int getMallUser() {
            return mallUser;
        }

        public String getLevelNumber() {
            return levelNumber;
        }
    }
}
