/*
 * Holds a response whose data node carries three amounts, each wrapped in its own small class with
 * a single double field of the same name. Callers go from getData to one of the three nested beans
 * and then to its value. Every level is null until its setter runs, so each step needs a null
 * check.
 */
package com.brivitra.benefit.bean.promotion;

import com.lansaza.mvp.model.BaseResponse;

/**
 * <p>描述：生成推广二维码以及获取个人信息</p>
 */

public class RespGeneralizeMoney extends BaseResponse{

    /**
     * Stays null until setData is called; getData returns this same reference, so changes made
     * through it show on this response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three amounts use separate bean types even though each has the same single field, so
         * a value must be read from the bean that matches its kind.
         */
        private SumMoneyBean sumMoney;
        private LockMoneyBean lockMoney;
        private MoneyBean money;

        public SumMoneyBean getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(SumMoneyBean sumMoney) {
            this.sumMoney = sumMoney;
        }

        public LockMoneyBean getLockMoney() {
            return lockMoney;
        }

        public void setLockMoney(LockMoneyBean lockMoney) {
            this.lockMoney = lockMoney;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public void setMoney(MoneyBean money) {
            this.money = money;
        }

        public static class SumMoneyBean {

            /**
             * Defaults to 0.0 when never set, so a zero here does not tell whether a value was
             * supplied.
             */
            private double generalizeMoney;

            public double getGeneralizeMoney() {
                return generalizeMoney;
            }

            public void setGeneralizeMoney(double generalizeMoney) {
                this.generalizeMoney = generalizeMoney;
            }
        }

        public static class LockMoneyBean {

            private double generalizeMoney;

            public double getGeneralizeMoney() {
                return generalizeMoney;
            }

            public void setGeneralizeMoney(double generalizeMoney) {
                this.generalizeMoney = generalizeMoney;
            }
        }

        public static class MoneyBean {

            private double generalizeMoney;

            public double getGeneralizeMoney() {
                return generalizeMoney;
            }

            public void setGeneralizeMoney(double generalizeMoney) {
                this.generalizeMoney = generalizeMoney;
            }
        }
    }
}
