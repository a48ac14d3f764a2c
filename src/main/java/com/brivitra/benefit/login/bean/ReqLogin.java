/*
 * Plain bean with public username and password fields and no behaviour.
 */
package com.brivitra.benefit.login.bean;

public class ReqLogin {
    public String username;
    public String password;
}
