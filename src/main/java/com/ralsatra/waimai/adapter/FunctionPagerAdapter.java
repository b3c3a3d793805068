/*
 * Pages a fixed list of prebuilt views in a ViewPager: each page's key object is the view itself,
 * which is added to the container when instantiated and removed when destroyed, and a null list
 * yields zero pages.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class FunctionPagerAdapter extends PagerAdapter {

    private List<View> pages;

    public FunctionPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages != null ? pages.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(pages.get(position));
    }
}
