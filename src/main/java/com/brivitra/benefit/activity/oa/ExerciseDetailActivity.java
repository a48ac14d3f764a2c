/*
 * A plain screen on the toolbar base activity, which supplies it with a layout id and a page
 * title.
 */
package com.brivitra.benefit.activity.oa;

import com.brivitra.benefit.base.BaseTBActivity;

/**
 * 活动详情
 */
public class ExerciseDetailActivity extends BaseTBActivity {
    @Override
    public int getLayoutId2() {
        return 0;
    }

    @Override
    public String getPageTitle() {
        return "";
    }
}
