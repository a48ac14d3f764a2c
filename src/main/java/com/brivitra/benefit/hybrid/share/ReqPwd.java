/*
 * Holds a token, a mobile number and a password entered twice.
 */
package com.brivitra.benefit.hybrid.share;

public class ReqPwd {

    public String token;
    public String mobile;
    public String password;
    public String passwordRepeat;


}
