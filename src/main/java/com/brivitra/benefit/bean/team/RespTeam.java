/*
 * Response carrying a list of team rows, each with two names, a role number and two counts. The
 * response and each row implement Serializable, so a row list can be carried inside a serialized
 * response. Rows are plain holders with no checks on their values.
 */
package com.brivitra.benefit.bean.team;

import com.lansaza.mvp.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：获取底层分销比例</p>
 */

public class RespTeam extends BaseResponse  implements Serializable{


    /**
     * Null until set; getData returns the stored list reference as it is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        private String underName;
        private String teamName;
        /**
         * roleNumber is a String while the two counts are ints, so it must be parsed before any
         * arithmetic with them.
         */
        private String roleNumber;
        /**
         * Both counts default to 0 when unset, which reads the same as a real count of zero.
         */
        private int teamNumber;
        private int underNumber;

        public String getUnderName() {
            return underName;
        }

        public void setUnderName(String underName) {
            this.underName = underName;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getRoleNumber() {
            return roleNumber;
        }

        public void setRoleNumber(String roleNumber) {
            this.roleNumber = roleNumber;
        }

        public int getTeamNumber() {
            return teamNumber;
        }

        public void setTeamNumber(int teamNumber) {
            this.teamNumber = teamNumber;
        }

        public int getUnderNumber() {
            return underNumber;
        }

        public void setUnderNumber(int underNumber) {
            this.underNumber = underNumber;
        }
    }
}
