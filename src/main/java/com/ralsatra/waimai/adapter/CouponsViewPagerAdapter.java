/*
 * Feeds a ViewPager a fixed list of fragments and tab titles, matched by index, so page n shows
 * fragments[n] under titles[n]. The page count comes from the fragment list, so titles needs at
 * least that many entries.
 */
package com.ralsatra.waimai.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CouponsViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public CouponsViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int item) {
        return fragments.get(item);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
