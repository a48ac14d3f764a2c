/*
 * Plain bean holding a registration id, an int platform and a long alias.
 */
package com.brivitra.benefit.login.bean;

public class RespMsg {
    public String regId;
    public int platform;
    public long alias;
}
