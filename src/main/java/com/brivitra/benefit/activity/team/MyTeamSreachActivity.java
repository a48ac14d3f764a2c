/*
 * A BaseTBActivity subclass that supplies a null page title and a content layout id of 0.
 */
package com.brivitra.benefit.activity.team;

import com.brivitra.benefit.base.BaseTBActivity;

public class MyTeamSreachActivity extends BaseTBActivity {

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return 0;
    }
}
