/*
 * Builds the four quarters as selectable entries, with time 1 to 4. toString returns the Chinese
 * quarter name for display.
 */
package com.brivitra.benefit.view.zkldSpinner;

import java.util.ArrayList;

public class Quarter {
    public String name;
    public int time;

    /**
     * 获取季
     */
    public static ArrayList<Quarter> createQuarters() {
        ArrayList<Quarter> quarters = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            Quarter quarter = new Quarter();
            // The loop runs only from 1 to 4, so each pass matches one case and no quarter is left
            // without a name.
            switch (i) {
                case 1:
                    quarter.name = "第一季度";
                    break;
                case 2:
                    quarter.name= "第二季度";
                    break;
                case 3:
                    quarter.name = "第三季度";
                    break;
                case 4:
                    quarter.name = "第四季度";
                    break;
            }
            quarter.time = i;
            quarters.add(quarter);
        }
        return quarters;
    }

    @Override
    public String toString() {
        return name;
    }
}
