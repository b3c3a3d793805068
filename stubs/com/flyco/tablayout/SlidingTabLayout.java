// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout.SlidingTabLayout): a scrollable row of title
// tabs tied to a ViewPager; tapping a tab turns the pager and the current tab is underlined.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private final int mIndicatorHeight;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        mIndicatorPaint.setColor(Color.parseColor("#ffffff"));
    }

    public void setViewPager(ViewPager vp) {
        // A pager with no adapter gives no tabs here. The library's one-argument setViewPager
        // throws IllegalStateException in that case, as the two-argument form below does.
        CharSequence[] titles = new CharSequence[vp.getAdapter() == null ? 0 : vp.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = vp.getAdapter().getPageTitle(i);
        }
        setTabs(vp, titles);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0 || titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        setTabs(vp, titles);
    }

    private void setTabs(ViewPager vp, CharSequence[] titles) {
        mViewPager = vp;
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        mTabsContainer.removeAllViews();
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setText(titles[i]);
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // Every tab gets an equal share of the width. The library sizes tabs to their text
            // unless equal spacing is turned on.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabSelection(mCurrentTab);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            // Only the selected state changes. The library also switches each tab's text colour
            // between its selected and unselected colours.
            tab.setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentPositionOffset > 0) {
            left += (next.getLeft() - left) * mCurrentPositionOffset;
            right += (next.getRight() - right) * mCurrentPositionOffset;
        }
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }
}
