/*
 * Feeds a list of fragments to a ViewPager through FragmentPagerAdapter, so page i is the fragment
 * at index i.
 */
package com.garvora.partybuilding.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mlist;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mlist = list;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns null for a null list, but getCount then reports zero pages.
        return (mlist != null) ? mlist.get(i) : null;
    }

    @Override
    public int getCount() {
        return (mlist != null) ? mlist.size() : 0;
    }
}
