/*
 * Public mutable option holding a name and a selected flag, both set by the constructor.
 */
package com.brivitra.benefit.showhow;

public class MiGangData {
    public String name;
    public boolean selected;

    public MiGangData(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
