/*
 * Public mutable pair of an int type and a name, set by the constructor.
 */
package com.brivitra.benefit.showhow;

public class GroupItem {
    public int type;
    public String name;

    public GroupItem(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
