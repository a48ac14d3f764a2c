// Reply of v1.0/crm_mystarcustomer/getStarCust: the star customers list.
package com.brivitra.benefit.bean.alliance;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * data is a plain list, not a paged block, and stays null until set.
 */
public class RespStarCust extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One star customer: a long user id plus avatar, nickname and remark name, each string null
     * when not set.
     */
    public static class DataBean {
        private String avatar;
        private String nickName;
        private String remarkName;
        private long userId;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRemarkName() {
            return remarkName;
        }

        public long getUserId() {
            return userId;
        }
    }
}
