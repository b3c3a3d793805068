/*
 * Holds three RunOrderAllFragment pages, with statuses 1, 2 and 3, under a TabLayout linked to a
 * ViewPager. createContentView binds the views and adds a listener that makes the selected tab
 * bold, 16sp and black and the others normal, 15sp and the title colour. initViews uses the bound
 * pager, builds the titles and pages, and links the tabs to the pager. onStart posts a reflection
 * pass that gives every tab an equal width with 30dp side margins.
 */
package com.ralsatra.common.fragment;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.CouponsViewPagerAdapter;
import com.ralsatra.waimai.fragment.WaiMai_BaseFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Run_OrderFragment extends WaiMai_BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    private Unbinder unbinder;
    /**
     * titles[i] is the tab title for fragments[i].
     */
    private String[] titles;
    private List<Fragment> fragments;

    @Override
    protected void initViews() {
        // Position 0 pairs R.string.all with status 1, position 1 pairs undone with status 2, and
        // position 2 pairs completed with status 3.
        titles = new String[]{getString(R.string.all), getString(R.string.undone), getString(R.string.completed)};
        fragments = new ArrayList<>();
        fragments.add(new RunOrderAllFragment(1));
        fragments.add(new RunOrderAllFragment(2));
        fragments.add(new RunOrderAllFragment(3));

        // The pages are managed by this fragment's child manager.
        CouponsViewPagerAdapter adapter = new CouponsViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        vpOrder.setAdapter(adapter);
        // Creates one tab per page from the adapter's titles. The listener added in
        // createContentView then styles the tabs as they are selected and unselected.
        tabLayout.setupWithViewPager(vpOrder);
    }

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_run_order, null);
        unbinder = ButterKnife.bind(this, view);
        // Both handlers set the custom view only when a tab has none, so each tab gets it once.
        // TabLayout puts the tab text into a custom view's android.R.id.text1, so the title
        // carries over.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                // The selected tab is 16sp against 15sp for unselected tabs, so the active tab
                // stands out in both size and weight.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_title));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return view;
    }

    /**
     * Sets the left and right margins (in dp) of every tab through reflection on the tab strip.
     */
    public void setTabSpacing(TabLayout tabLayout, int leftDip, int rightDip) {
        // getDeclaredField searches only this exact runtime class, so a TabLayout subclass would
        // not find "slidingTabIndicator".
        Class<?> tabLayoutClass = tabLayout.getClass();
        try {
            // If the field is not there, NoSuchFieldException is caught below and the tabs keep
            // their current layout.
            Field tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);

            LinearLayout llTab;
            try {
                llTab = (LinearLayout) tabStrip.get(tabLayout);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                llTab = null;
            }

            // Converts dp to pixels with the system display metrics and cuts off the fraction; for
            // example, 30dp at density 3.0 gives 90px.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                // With padding cleared, width 0 and weight 1, the tabs share the strip's width
                // equally once the margins are taken out; three tabs each get a third.
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so the views must not be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting runs the spacing pass from the view's message queue after onStart returns.
        // Because it sets new params each time, repeating it on every start gives the same result.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setTabSpacing(tabLayout, 30, 30);
            }
        });
    }
}
