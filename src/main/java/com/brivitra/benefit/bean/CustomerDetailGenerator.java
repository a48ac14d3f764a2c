/*
 * Inflates the custom view for one tab of the customer detail screen, filling its icon and label
 * from two parallel arrays indexed by tab position.
 */
package com.brivitra.benefit.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivitra.benefit.R;

public class CustomerDetailGenerator {
    public static final String[] mTabTitle = new String[] {"沟通" , "分组" , "下单","解除"};
    public static final int[] mTabRes = new int[] {R.drawable._benefit_icon_communicate, R.drawable._benefit_icon_grouping, R.drawable._benefit_icon_place_order, R.drawable._benefit_icon_relieve};

    /**
     * position must be 0 to 3, the length of both arrays; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    public static View getTabView(Context context , int position) {
        // Inflated without a parent, so the caller is responsible for attaching the view.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_content, null);
        ImageView img = view.findViewById(R.id.tab_content_image);
        img.setImageResource(mTabRes[position]);
        TextView textView = view.findViewById(R.id.tab_content_text);
        textView.setText(mTabTitle[position]);
        return view;
    }

}
