// Reply of v1.0/yylm_myteam/teamUserInfo: a team member and the team counts under them.
package com.brivitra.benefit.bean.team;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Describes one team member and the counts beneath them: DataBean pairs a list of CountBean
 * entries with a single UserBean. Each CountBean names a level below the member and the number of
 * people at that level. UserBean holds the member's profile and work figures. Every field has a
 * getter only; unset objects are null and unset numbers read 0.
 */
public class RespTeamDetail extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CountBean> count;
        private UserBean user;

        public List<CountBean> getCount() {
            return count;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * One row per level below the member; roleNumber is a String, so it is compared with
         * equals.
         */
        public static class CountBean {
            private String underName;
            private String roleNumber;
            /**
             * An int count that reads 0 when absent.
             */
            private int underNumber;

            public String getUnderName() {
                return underName;
            }

            public String getRoleNumber() {
                return roleNumber;
            }

            public int getUnderNumber() {
                return underNumber;
            }
        }

        public static class UserBean {
            private String headPicture;
            private String nickName;
            private String name;
            private String remarkName;
            private String roleName;
            private String phone;
            private String address;
            private String province;
            private String city;
            private String area;
            /**
             * A primitive long, so a missing id reads 0 rather than null.
             */
            private long userId;
            private int age;
            /**
             * A long that reads 0 when absent, unlike the Date used for time in the superior
             * entries.
             */
            private long joinDate;
            /**
             * goalWork, finishWork and finishRate are three separate doubles, and nothing here
             * computes the rate from the other two. With goalWork 200 and finishWork 50, the
             * stored finishRate is simply whatever was set, whether that is 0.25, 25 or something
             * else.
             */
            private double goalWork;
            private double finishWork;
            private double finishRate;
            private String card;

            public String getHeadPicture() {
                return headPicture;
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

            public String getRoleName() {
                return roleName;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public long getUserId() {
                return userId;
            }

            public int getAge() {
                return age;
            }

            public long getJoinDate() {
                return joinDate;
            }

            public double getGoalWork() {
                return goalWork;
            }

            public double getFinishWork() {
                return finishWork;
            }

            public double getFinishRate() {
                return finishRate;
            }

            public String getCard() {
                return card;
            }
        }
    }
}
