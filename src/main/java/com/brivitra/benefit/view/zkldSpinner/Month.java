/*
 * Builds the twelve months as selectable entries, with time 1 to 12 and name the number plus 月.
 * toString returns the name for display.
 */
package com.brivitra.benefit.view.zkldSpinner;

import java.util.ArrayList;

public class Month {
    public String name;
    public int time;

    /**
     * 获取十二个月
     */
    public static ArrayList<Month> createMonths(){
        ArrayList<Month> months=new ArrayList<>();
        for(int i=1;i<13;i++){
            Month month=new Month();
            month.name=i+"月";
            month.time=i;
            months.add(month);
        }
        return months;
    }

    @Override
    public String toString() {
        return name;
    }
}
