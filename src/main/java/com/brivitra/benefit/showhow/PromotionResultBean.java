/*
 * Holds a name, subtitle and date as strings that the constructor fills for display.
 */
package com.brivitra.benefit.showhow;

public class PromotionResultBean {
    public String name;
    public String subtitle;
    public String date;

    public PromotionResultBean(String name, String subtitle, String date) {
        this.name = name;
        this.subtitle = subtitle;
        this.date = date;
    }
}
