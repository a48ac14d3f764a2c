/*
 * Holds one public, mutable name string set by the constructor.
 */
package com.brivitra.benefit.showhow;

public class BenefitTypeData {
    public String name;

    public BenefitTypeData(String name) {
        this.name = name;
    }
}
