/*
 * Supplies the tabs and pages of the team detail screen: getFragments builds the page array and
 * getTabView inflates the header for one tab. Tab titles come from mTabTitle, and the secondary
 * text comes from mTabContent at the same index. An empty content string hides that text view.
 */
package com.brivitra.benefit.bean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivitra.benefit.R;
import com.brivitra.benefit.fragment.team.MyTeamDetailFragment;

public class MyTeamDetailGenerator {
    public static final String[] mTabTitle = new String[] {"全部" , "变动"};

    /**
     * Both entries are empty, so getTabView hides the content text on every tab.
     */
    public static final String[] mTabContent = new String[] {"" , ""};

    public static Fragment[] getFragments(String dataUrlRequest, long sellerId ) {
        // Only one fragment, created with type TYPE_SELF.
        Fragment[] mFragments = new Fragment[1];
        mFragments[0] = MyTeamDetailFragment.newInstance(MyTeamDetailFragment.TYPE_SELF,dataUrlRequest,sellerId);
        return mFragments;
    }

    @SuppressLint("WrongConstant")
    public static View getTabView(Context context , int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_myteam_detail , null);
        TextView textView = view.findViewById(R.id.tab_content_title);
        textView.setText(mTabTitle[position]);
        TextView tv_content = view.findViewById(R.id.tab_content_text);
        if (TextUtils.isEmpty(mTabContent[position])) {
            tv_content.setVisibility(View.GONE);
        }else{
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(mTabContent[position]);
        }
        return view;
    }
}
