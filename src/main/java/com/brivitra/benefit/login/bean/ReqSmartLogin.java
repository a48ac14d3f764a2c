/*
 * Plain bean that pairs a mobile number with a code string.
 */
package com.brivitra.benefit.login.bean;

public class ReqSmartLogin {
    public String mobile;
    public String code;
}
