/*
 * Child row of the superior listing: seven public strings set by the constructor, with age and
 * join date kept as text rather than as numbers or dates.
 */
package com.brivitra.benefit.showhow;

import com.design.library.entity.MultiItemEntity;

public class MySuperiorContent implements MultiItemEntity {
    public String name;
    public String sex;
    public String age;
    public String address;
    public String joinDate;
    public String phone;
    public String role;

    public MySuperiorContent(String name, String sex, String age, String address, String joinDate, String phone, String role) {
        this.name = name;
        this.sex = sex;
        this.age = age;
        this.address = address;
        this.joinDate = joinDate;
        this.phone = phone;
        this.role = role;
    }

    @Override
    public int getItemType() {
        // Fixed at 1 for every content row, which sets it apart from MySuperiorTitle, which
        // returns 0.
        return 1;
    }
}
