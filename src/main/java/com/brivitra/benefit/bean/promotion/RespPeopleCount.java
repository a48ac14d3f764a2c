// Reply of v1.0/generalize/peopleCount: promoted people per level.
package com.brivitra.benefit.bean.promotion;

import com.lansaza.mvp.model.BaseResponse;

/**
 * Reports counts per level as eight named CountBean slots in one DataBean, each slot holding a
 * count and its levelNumber. The slots are fixed fields, not a list, so adding a level means
 * adding a field and a getter here. Any slot the reply lacks stays null, so a caller null-checks
 * the CountBean before calling getCount.
 */
public class RespPeopleCount extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CountBean area;
        private CountBean service;
        private CountBean jiGou;
        private CountBean vip;
        private CountBean common;
        private CountBean retail;
        private CountBean register;
        private CountBean fans;

        public CountBean getArea() {
            return area;
        }

        public CountBean getService() {
            return service;
        }

        public CountBean getJiGou() {
            return jiGou;
        }

        public CountBean getVip() {
            return vip;
        }

        public CountBean getCommon() {
            return common;
        }

        public CountBean getRetail() {
            return retail;
        }

        public CountBean getRegister() {
            return register;
        }

        public CountBean getFans() {
            return fans;
        }

        /**
         * One type is shared by all eight slots, and its count reads 0 when it is absent.
         */
        public static class CountBean {
            private int count;
            private String levelNumber;

            public int getCount() {
                return count;
            }

            public String getLevelNumber() {
                return levelNumber;
            }
        }
    }
}
