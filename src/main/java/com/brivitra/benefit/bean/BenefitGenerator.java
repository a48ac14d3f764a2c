/*
 * Builds the four tab fragments in a fixed order: two native fragments that both receive dataUrl,
 * then two React Native fragments. Callers rely on the array positions, with 0 and 1 for the
 * native pages and 2 and 3 for the React pages.
 */
package com.brivitra.benefit.bean;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.react.ReactFragment;
import com.brivitra.benefit.fragment.AlliancesFragment;
import com.brivitra.benefit.fragment.BenefitFragment;

public class BenefitGenerator {
    public static Fragment[] getFragments(String dataUrl) {
        // Every call creates new fragment instances; nothing is cached between calls.
        Fragment[] mFragments = new Fragment[4];
        mFragments[0] = BenefitFragment.newInstance(dataUrl);
        mFragments[1] = AlliancesFragment.newInstance(dataUrl);
        Bundle bundle = new Bundle();
        // Both React tabs load the same component "brivitra"; only the path launch option tells
        // them apart.
        bundle.putString("path", "MessageStack");
        mFragments[2] = new ReactFragment.Builder()
                .setComponentName("brivitra")
                .setLaunchOptions(bundle)
                .build();

        Bundle bundle1 = new Bundle();
        bundle1.putString("path", "MyStack");
        mFragments[3] = new ReactFragment.Builder()
                .setComponentName("brivitra")
                .setLaunchOptions(bundle1)
                .build();
        return mFragments;
    }
}
