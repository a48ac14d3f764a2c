/*
 * Plain mutable holder of a name, a type, a count and a selection flag, all set by the constructor
 * and public for direct change.
 */
package com.brivitra.benefit.showhow;

public class BankData {
    public String name;
    public String type;
    public int count;
    public boolean selected;

    public BankData(String name, String type, int count, boolean selected) {
        this.name = name;
        this.type = type;
        this.count = count;
        this.selected = selected;
    }
}
