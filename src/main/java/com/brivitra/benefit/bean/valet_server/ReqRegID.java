/*
 * Request holding a user name and card id as public fields, null until assigned.
 */
package com.brivitra.benefit.bean.valet_server;

/**
 * <p>描述：实名认证</p>
 */

public class ReqRegID {
    public String userName;
    public String cardId;
}
