/*
 * Plain request bean holding a mobile number and a voice flag.
 */
package com.brivitra.benefit.login.bean;

public class ReqCode {
    public String mobile;
    public boolean voice;
}
