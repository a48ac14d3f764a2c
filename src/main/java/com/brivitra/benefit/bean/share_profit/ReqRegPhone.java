/*
 * Request holding a phone number and a code as public fields, null until assigned.
 */
package com.brivitra.benefit.bean.share_profit;

/**
 * <p>描述：phone认证</p>
 */

public class ReqRegPhone {
    public String phone;
    public String code;
}
