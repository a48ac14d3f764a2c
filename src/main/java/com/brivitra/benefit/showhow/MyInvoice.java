/*
 * Public mutable invoice entry of a name, a selection flag and a type string, all set by the
 * constructor.
 */
package com.brivitra.benefit.showhow;

public class MyInvoice {
    public String name;
    public boolean selected;
    public String type;

    public MyInvoice(String name, boolean selected, String type) {
        this.name = name;
        this.selected = selected;
        this.type = type;
    }
}
