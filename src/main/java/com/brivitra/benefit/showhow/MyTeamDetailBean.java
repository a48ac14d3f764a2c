/*
 * Public mutable pair of an int type and a name; DataServer creates it with types 2 and 3, or with
 * whatever type the caller asks for.
 */
package com.brivitra.benefit.showhow;

public class MyTeamDetailBean {
    public int type;
    public String name;

    public MyTeamDetailBean(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
