/*
 * Serves a fixed array of fragments to a pager by index. The count is the array length, and the
 * caller's array is held by reference, not copied.
 */
package com.brivitra.benefit.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyTeamDetailPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;

    public MyTeamDetailPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
