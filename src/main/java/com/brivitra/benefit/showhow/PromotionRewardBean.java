package com.brivitra.benefit.showhow;

/**
 * Carries a reward's name, subtitle, rule, date and money as strings, so money must be parsed
 * before any arithmetic.
 */
public class PromotionRewardBean {
    public String name;
    public String subtitle;
    public String rule;
    public String date;
    public String money;

    public PromotionRewardBean(String name, String subtitle, String rule, String date, String money) {
        this.name = name;
        this.subtitle = subtitle;
        this.rule = rule;
        this.date = date;
        this.money = money;
    }
}
