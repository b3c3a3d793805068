/*
 * Supplies pages to a pager by index from the fragment list given at construction; the list is
 * held as passed, not copied.
 */
package com.ralsatra.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * APP子页面Fragment的适配器
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages. getItem has no such check, so it needs a non-null
        // list.
        return fragments == null ? 0 : fragments.size();
    }

}
