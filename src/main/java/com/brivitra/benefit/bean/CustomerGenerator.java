/*
 * Inflates one customer tab view, setting its label from titleArray and showing or hiding its
 * tab_view marker from tabViewShowState at the same position.
 */
package com.brivitra.benefit.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivitra.benefit.R;

public class CustomerGenerator {

    public  static View getTabView(String[] titleArray, int[] tabViewShowState, Context context , int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_customer, null);
        TextView textView = view.findViewById(R.id.tab_content_text);
        textView.setText(titleArray[position]);

        View tabView = view.findViewById(R.id.tab_view);
        // 0 means shown; any other value removes the marker with GONE. For example, states {0, 1}
        // show it on tab 0 only.
        if (tabViewShowState[position] == 0) {
            tabView.setVisibility(View.VISIBLE);
        } else {
            tabView.setVisibility(View.GONE);
        }

        return view;
    }


}
