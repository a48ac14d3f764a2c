/*
 * A screen registered with the router under an exercise-join path. It runs on the toolbar base
 * activity, reuses the apply layout and sets a fixed title.
 */
package com.brivitra.benefit.activity.oa;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity;

/**
 * 参加活动
 */
@Route(path = "/benefit/exercisejoin")
public class ExerciseJoinActivity extends BaseTBActivity {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_apply;
    }

    @Override
    public String getPageTitle() {
        return "参加活动";
    }
}
