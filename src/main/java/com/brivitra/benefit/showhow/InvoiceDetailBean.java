/*
 * Public pair of strings; DataServer fills name with a field label and type with that field's
 * value.
 */
package com.brivitra.benefit.showhow;

public class InvoiceDetailBean {
    public String name;
    public String type;

    public InvoiceDetailBean(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
