/*
 * Public pair of strings set by the constructor; DataServer passes a label as name and an amount
 * as title.
 */
package com.brivitra.benefit.showhow;

public class HeaderBurseItem {
    public String name;
    public String title;

    public HeaderBurseItem(String name, String title) {
        this.name = name;
        this.title = title;
    }
}
