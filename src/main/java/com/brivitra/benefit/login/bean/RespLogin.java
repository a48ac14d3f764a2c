package com.brivitra.benefit.login.bean;

import com.lansaza.mvp.model.BaseResponse;

/**
 * Answer of the member logins: the session token, the user id and the IM account.
 */
public class RespLogin extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private long id;
        private String imId;
        private String imSign;

        public String getToken() {
            return token;
        }

        public long getId() {
            return id;
        }

        public String getImId() {
            return imId;
        }

        public String getImSign() {
            return imSign;
        }
    }
}
