/*
 * Builds ten year entries, 2018 to 2027, with the current year moved to the second position.
 */
package com.brivitra.benefit.view.zkldSpinner;

import com.landador.common.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;

public class Year {
    public String name;
    public int time;

    /**
     * 获取年份列表，当前年份放在第二位
     */
    public static ArrayList<Year> createYears(){
        ArrayList<Year> years=new ArrayList<>();
        for(int i=0;i<10;i++){
            Year year=new Year();
            year.name=(2018+i)+"年";
            year.time=2018+i;
            // Inserting at index 1 shifts the later entries: with a current year of 2021 the list
            // becomes 2018, 2021, 2019, 2020, then 2022 onward.
            if (year.time == Integer.valueOf(TimeUtils.formatDate(new Date(), "yyyy"))){
                years.add(1,year);
            }else{
                years.add(year);
            }
        }
        return years;
    }

    @Override
    public String toString() {
        return name;
    }
}
