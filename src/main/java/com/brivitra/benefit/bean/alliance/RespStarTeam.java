// Reply of v1.0/crm_mystarteam/getStarTeam: the star team members list.
package com.brivitra.benefit.bean.alliance;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * data is a plain list with no page count and stays null until set.
 */
public class RespStarTeam extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One team member. Unlike RespStarCust.DataBean it also has a name field beside nickname and
     * remark name; userId is 0 when not set.
     */
    public static class DataBean {
        private String avatar;
        private String nickName;
        private String name;
        private String remarkName;
        private long userId;

        public String getAvatar() {
            return avatar;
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

        public long getUserId() {
            return userId;
        }
    }
}
