package com.lansaza.mvp.model;

/**
 * Common envelope of every server answer: code (below 400 is success) and msg.
 */
public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
