/*
 * Process-wide registry of Activities and BaseFragments, reached through a lazily built singleton
 * whose collections are static and so shared by every caller. Activities are kept in push order
 * with the newest on top, and the finish methods both remove an Activity from the stack and call
 * finish on it. Both collections are created on their first add, so reads before that see null.
 */
package com.lansaza.common.base.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ViewManager {
    private static Stack<Activity> activityStack;
    private static List<BaseFragment> fragmentList;

    private ViewManager() {}

    public static ViewManager getInstance() {
        return ViewManagerHolder.instance;
    }

    public void addFragment(int index, BaseFragment fragment) {
        if (fragmentList == null) fragmentList = new ArrayList<>();
        fragmentList.add(index, fragment);
    }

    public BaseFragment getFragment(int index) {
        if (fragmentList != null) return fragmentList.get(index);
        return null;
    }

    public List<BaseFragment> getFragments() {
        if (fragmentList != null) return fragmentList;
        return null;
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) activityStack = new Stack<>();
        activityStack.add(activity);
    }

    public Activity getTopActivity() {
        // Needs a prior pushActivity call, since the stack is null until then; once the stack has
        // been emptied, lastElement throws NoSuchElementException.
        return activityStack.lastElement();
    }

    public void finishTopActivity() {
        finishActivity(activityStack.lastElement());
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishActivityByClass(Class<?> cls) {
        for (Activity act : activityStack) {
            if (act.getClass().equals(cls)) {
                finishActivity(act);
                // Returning right after the first match stops the loop before the changed stack is
                // iterated again, and finishes only one instance of that class.
                return;
            }
        }
    }

    private static class ViewManagerHolder {
        private static final ViewManager instance = new ViewManager();
    }
}
