/*
 * Shows category items as pages in a ViewPager with a row of page dots beneath it. bind picks a
 * five- or four-column pager adapter from the bean's layout code, builds one dot per page, and
 * registers a listener that recolours the dots as pages are selected. Item taps report two
 * analytics events and route to the item's link. categoryBean remembers the last bound bean, so
 * binding the same instance again does nothing.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.mall.adapter.MallCateVpAdapter;
import com.ralsatra.mall.model.HpCategoryBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;
import com.ralsatra.waimai.utils.EventReporter;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultCateViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

    /**
     * The last bean bound, compared by reference. An equal but new object still rebuilds
     * everything.
     */
    private HpCategoryBean categoryBean;
    private Context context;

    @BindView(R.id.vpCategory)
    ViewPager vpCategory;

    @BindView(R.id.llDots)
    LinearLayout llDots;

    public ModultCateViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeModuleBean) {
        HpCategoryBean hpCategoryBean = (HpCategoryBean) homeModuleBean.getData();
        // Returning here also avoids adding another page listener. Each full bind adds one and
        // never removes the earlier ones, so a holder rebound with different beans carries several
        // listeners that all recolour the same dots.
        if (hpCategoryBean == categoryBean) return;
        categoryBean = hpCategoryBean;

        vpCategory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positon, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Dot i is coloured as selected only when i equals the selected page index, which
                // relies on there being exactly one dot per page.
                for (int i = 0; i < llDots.getChildCount(); i++) {
                    View child = llDots.getChildAt(i);
                    child.setBackgroundColor(ContextCompat.getColor(context,
                            i == position ? R.color.cl_dot_select : R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Only "five" and "four" are handled. Any other code leaves the existing dots and adapter
        // in place.
        switch (hpCategoryBean.getDefaultX()) {
            case "five":
                llDots.removeAllViews();
                // Ten items per page, rounded up: 23 items gives ceil(2.3) = 3 dots, and an empty
                // list gives 0 dots.
                int num = (int) Math.ceil((float) hpCategoryBean.getContent().size() / 10);
                View dot;
                for (int i = 0; i < num; i++) {
                    dot = new View(context);
                    // The first dot starts in the selected colour and the rest start white until
                    // a page selection recolours them.
                    dot.setBackgroundColor(ContextCompat.getColor(context,
                            i == 0 ? R.color.cl_dot_select : R.color.white));
                    // Size and margins are raw pixels, not dp: each dot is 10x10 with 8px on each
                    // side.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
                    params.leftMargin = 8;
                    params.rightMargin = 8;
                    llDots.addView(dot, params);
                }
                MallCateVpAdapter mallCateViewPagerAdapter = new MallCateVpAdapter(context, 5);
                mallCateViewPagerAdapter.setData(hpCategoryBean);
                mallCateViewPagerAdapter.setOnItemClickListener(this::onSortItemClickFive);
                vpCategory.setAdapter(mallCateViewPagerAdapter);
                break;
            case "four":
                llDots.removeAllViews();
                // Eight items per page here, so 17 items gives ceil(2.125) = 3 dots.
                num = (int) Math.ceil((float) hpCategoryBean.getContent().size() / 8);
                for (int i = 0; i < num; i++) {
                    dot = new View(context);
                    dot.setBackgroundColor(ContextCompat.getColor(context,
                            i == 0 ? R.color.cl_dot_select : R.color.white));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
                    params.leftMargin = 8;
                    params.rightMargin = 8;
                    llDots.addView(dot, params);
                }
                MallCateVpAdapter mallCateViewPagerAdapter4 = new MallCateVpAdapter(context, 4);
                mallCateViewPagerAdapter4.setData(hpCategoryBean);
                mallCateViewPagerAdapter4.setOnItemClickListener(this::onSortItemClickFour);
                vpCategory.setAdapter(mallCateViewPagerAdapter4);
                break;
        }

        // With one page or none, the dot row is hidden.
        llDots.setVisibility(llDots.getChildCount() <= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * The adapter supplies the tapped item's index, which is reported as a string alongside its
     * title before routing.
     */
    private void onSortItemClickFour(int index, HpCategoryBean.ContentBean item) {
        String advlink = item.getAdvlink();
        EventReporter.reportEvent("sortEn", "advlink", advlink);
        trackSortClick(item.getTitle(), String.valueOf(index));
        RouteUtils.route(advlink, "首页_分类");
    }

    private void onSortItemClickFive(int index, HpCategoryBean.ContentBean item) {
        String advlink = item.getAdvlink();
        EventReporter.reportEvent("sortEn", "advlink", advlink);
        trackSortClick(item.getTitle(), String.valueOf(index));
        RouteUtils.route(advlink, "首页_分类");
    }

    /**
     * 埋点 分类点击
     *
     * @param title
     */
    private void trackSortClick(String title, String index) {
        // Builds the payload for the category click event from the item's title and its index.
        Map<String, Object> map = new HashMap<>();
        map.put("index", index);
        map.put("title", title);
        EventReporter.reportEventWithMap("home_sort_click", map);
    }
}
