/*
 * Shop-list header with category, sort and filter tabs. bind resets the tab texts and highlight
 * only the first time it sees a given HpShopBean. It attaches click handlers that pass a
 * tab-specific ClickAction to the inherited listener. Outside callers drive the tab state:
 * setTabTexts changes the labels, setCurrentTab stores the chosen tab, and highlightSelectedTab
 * repaints from that stored value. The getters read the labels back.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.AppContext;
import com.ralsatra.mall.model.HpShopBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import listener.ClickAction;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultShopTitleViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
    @BindView(R.id.tv_nearby_businesses)
    TextView tvNearbyBusinesses;
    @BindView(R.id.llCategory)
    LinearLayout llCategory;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.llFilter)
    LinearLayout llFilter;
    @BindView(R.id.ivCategory)
    ImageView ivCategory;
    @BindView(R.id.ivSort)
    ImageView ivSort;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.tvSort)
    TextView tvSort;
    private Context context;
    /**
     * 1 colors category, 2 colors sort, 3 colors filter, and 0 or any other value colors none. The
     * value changes only through setCurrentTab and a bean's first bind.
     */
    private int currentTab = 0;

    public ModultShopTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeItem) {
        // When the data is null, the reset is skipped but the click handlers below are still
        // attached.
        if (homeItem.getData() != null) {
            HpShopBean hpShopBean = (HpShopBean) homeItem.getData();
            tvNearbyBusinesses.setVisibility("all".equals(hpShopBean.getFrom()) ? View.GONE : View.VISIBLE);
            // The isUsed flag makes the reset run once per bean. Later rebinds of the same bean
            // keep the texts and the tab set since then.
            if (!hpShopBean.isUsed()) {
                currentTab = 0;
                highlightSelectedTab();
                tvCategory.setText(R.string.all_categories);
                tvSort.setText(R.string.综合排序);
                tvFilter.setText(R.string.filter);
                hpShopBean.setUsed(true);
            }
        }
        // Handlers are replaced on every bind so that they capture the current homeItem.
        llCategory.setOnClickListener((v) -> onCategoryClicked(homeItem, v));
        llSort.setOnClickListener((v) -> onSortClicked(homeItem, v));
        llFilter.setOnClickListener((v) -> onFilterClicked(homeItem, v));
    }

    private void onCategoryClicked(HomeItem homeItem, View view) {
        // The click is dropped when CommonUtils.isFastClick(500) returns true. Otherwise the
        // inherited listener gets the inherited position, the item and action 84. Sort and filter
        // do the same with 85 and 86.
        if (CommonUtils.isFastClick(500)) {
            return;
        }
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemClick(position, homeItem, new ClickAction(84));
        }
    }

    private void onSortClicked(HomeItem homeItem, View view) {
        if (CommonUtils.isFastClick(500)) {
            return;
        }
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemClick(position, homeItem, new ClickAction(85));
        }
    }

    private void onFilterClicked(HomeItem homeItem, View view) {
        if (CommonUtils.isFastClick(500)) {
            return;
        }
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemClick(position, homeItem, new ClickAction(86));
        }
    }

    private void resetTabStyles() {
        // Both arrows go back to icon_down and all three labels go back to color_5A5A5A. Filter
        // has no arrow, so only its text changes.
        ivCategory.setImageResource(R.mipmap.icon_down);
        ivSort.setImageResource(R.mipmap.icon_down);
        tvCategory.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.color_5A5A5A));
        tvFilter.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.color_5A5A5A));
        tvSort.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.color_5A5A5A));
    }

    /**
     * 高亮选中的Tab
     */
    public void highlightSelectedTab() {
        // The reset runs first, so exactly one tab, or none, ends up colored.
        resetTabStyles();
        switch (currentTab) {
            case 1:
                tvCategory.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                ivCategory.setImageResource(R.mipmap.icon_down_yellow);
                break;
            case 2:
                tvSort.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                ivSort.setImageResource(R.mipmap.icon_down_yellow);
                break;
            case 3:
                tvFilter.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                break;
        }
    }

    public void setTabTexts(String category, String sort, String filter) {
        // A null or empty argument leaves that tab's text as it is, so a caller can update a
        // single tab.
        if (!TextUtils.isEmpty(category)) {
            tvCategory.setText(category);
        }
        if (!TextUtils.isEmpty(sort)) {
            tvSort.setText(sort);
        }
        if (!TextUtils.isEmpty(filter)) {
            tvFilter.setText(filter);
        }
    }

    public String getCategoryText() {
        // Returns the label as shown now, which after a bean's first bind is the default resource
        // text.
        return tvCategory.getText().toString();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public String getFilterText() {
        return tvFilter.getText().toString();
    }

    public String getSortText() {
        return tvSort.getText().toString();
    }

    public void setCurrentTab(int currentTab) {
        // Only stores the value. Call highlightSelectedTab afterwards to repaint, and note that
        // the first bind of a new bean resets the value to 0.
        this.currentTab = currentTab;
    }
}
