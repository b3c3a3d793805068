/*
 * Builds a bottom tab bar from configured entries. setItemList stores the checked and unchecked
 * text colors and calls populateItems, which inflates one equal-width tab per entry, draws the
 * first tab as selected and picks page fragments from the entry count and the second entry's link.
 * Taps go through a TabListener, which can veto a tab before any redraw or refuse the highlight
 * afterwards. currentView and currentBean remember the highlighted tab for reapplyCurrentState and
 * getCurrentState. Hosts read getFragments to show pages, with fragment i paired to tab i.
 */
package com.ralsatra.waimai.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ralsatra.common.fragment.CommonOrderListFragment;
import com.ralsatra.mall.fragment.MallFragment;
import com.ralsatra.mall.fragment.WebFragment;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.fragment.WaiMai_ShopCarFragment;
import com.ralsatra.waimai.home.fragment.NewHomeFragment;
import com.ralsatra.waimai.mine.fragment.NewMineFragment;
import com.ralsatra.waimai.model.AppInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 底部bar
 */
public class AppBottomBar extends LinearLayout {
    private NewHomeFragment homeFragment;
    private WaiMai_ShopCarFragment shopCarFragment;
    private CommonOrderListFragment orderListFragment;
    private NewMineFragment mineFragment;
    /**
     * The last list passed to populateItems; index i describes the tab stored under key i in
     * itemViews.
     */
    private List<AppInfoBean.ConfigBean.ContentBean> contentBeans;
    private List<Fragment> fragments;
    private String colorNochecked;
    private String colorChecked;
    /**
     * Keys are the tab positions 0..n-1 in insertion order, so keyAt(i) equals i and matches the
     * order of the child views.
     */
    private SparseArrayCompat<View> itemViews;
    private TabListener listener;
    private Context context;
    private View currentView;
    private AppInfoBean.ConfigBean.ContentBean currentBean;
    private Fragment webFragment;

    public AppBottomBar(Context context) {
        this(context, null);
    }

    public AppBottomBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The four fixed fragments are created once here and reused by every populateItems call; only
     * the mall or web fragment is created again.
     */
    public AppBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        fragments = new ArrayList<>();
        itemViews = new SparseArrayCompat<>();
        setBackgroundColor(Color.WHITE);
        homeFragment = new NewHomeFragment();
        shopCarFragment = new WaiMai_ShopCarFragment();
        orderListFragment = new CommonOrderListFragment();
        mineFragment = new NewMineFragment();


    }

    private void bindCheckedItem(View itemView, AppInfoBean.ConfigBean.ContentBean contentBean) {
        ImageView icon = itemView.findViewById(R.id.iv_icon);
        TextView label = itemView.findViewById(R.id.tv_label);
        // Glide shows the default checked icon while the URL loads and falls back to it if the
        // load fails.
        Glide.with(context)
                .load(contentBean.getIcon_checked())
                .error(contentBean.getIcon_checked_default())
                .placeholder(contentBean.getIcon_checked_default())
                .into(icon);
        label.setText(contentBean.getTitle());
        // colorChecked is a hex string without the '#', for example "FF6600" becomes "#FF6600";
        // Color.parseColor throws IllegalArgumentException for anything it cannot parse.
        label.setTextColor(Color.parseColor("#" + colorChecked));
    }

    private void bindUncheckedItem(View itemView, AppInfoBean.ConfigBean.ContentBean contentBean) {
        ImageView icon = itemView.findViewById(R.id.iv_icon);
        TextView label = itemView.findViewById(R.id.tv_label);
        Glide.with(context)
                .load(contentBean.getIcon_nochecked())
                .error(contentBean.getIcon_nochecked_default())
                .placeholder(contentBean.getIcon_nochecked_default())
                .into(icon);
        label.setText(contentBean.getTitle());
        label.setTextColor(Color.parseColor("#" + colorNochecked));
    }

    /**
     * Nothing happens without a listener. position is used only for the veto check; the loop works
     * out the tapped index by comparing views.
     */
    private void onItemClicked(int position, List<AppInfoBean.ConfigBean.ContentBean> contentBeans, View itemView) {
        if (null != listener) {
            // The veto comes before any redraw, so a refused tab leaves every tab as it was.
            if (!listener.shouldSelectTab(position)) return;
            for (int i = 0; i < itemViews.size(); i++) {
                int key = itemViews.keyAt(i);
                View view = itemViews.get(key);
                // This relies on contentBeans and itemViews sharing the same 0..n-1 order.
                AppInfoBean.ConfigBean.ContentBean contentBean = contentBeans.get(i);
                if (itemView == view) {
                    // A false return leaves the tapped tab's drawing and currentView/currentBean
                    // as they were, while the other tabs are still redrawn as unchecked.
                    if (listener.onTabSelect(view, i, contentBean)) {
                        bindCheckedItem(view, contentBean);
                        currentView = view;
                        currentBean = contentBean;
                    }
                } else {
                    bindUncheckedItem(view, contentBean);
                }
            }
        }
    }

    private void populateItems(List<AppInfoBean.ConfigBean.ContentBean> contentBeans) {
        // Clears the old tabs, fragments and map so that each call rebuilds the bar from scratch.
        removeAllViews();
        fragments.clear();
        itemViews.clear();
        int contentSize = contentBeans.size();
        this.contentBeans = contentBeans;
        switch (contentSize) {
            // Three entries map to home, orders and mine.
            case 3:
                fragments.add(homeFragment);
                fragments.add(orderListFragment);
                fragments.add(mineFragment);
                break;
            default:
                // Four or more entries always produce four fragments, so tabs past index 3 have no
                // paired fragment; lists of 0 to 2 entries produce none.
                if (contentSize >= 4) {
                    // An empty link on the second entry selects the shopping-cart page.
                    if (TextUtils.isEmpty(contentBeans.get(1).getLink())) {
                        fragments.add(homeFragment);
                        fragments.add(shopCarFragment);
                        fragments.add(orderListFragment);
                        fragments.add(mineFragment);
                    } else {
                        fragments.add(homeFragment);
                        String link = contentBeans.get(1).getLink();
                        // Only links containing one of these two paths may become a mall page.
                        boolean isMall = link.contains("waimai/micropage/detail") || link.contains("shoppingHome?micropage_id");
                        // Removes every match of ".html" (the dot matches any character). For
                        // example, ".../waimai/micropage/detail/123.html" becomes
                        // ".../waimai/micropage/detail/123".
                        Pattern p = Pattern.compile(".html");
                        Matcher m = p.matcher(link);
                        if (m.find()) {
                            link = m.replaceAll("");
                        }
                        // Captures 1 to 100 trailing digits, "123" in the example, and passes them
                        // to the mall page as its pageId.
                        Pattern p1 = Pattern.compile("\\d{1,100}$");
                        Matcher m1 = p1.matcher(link);
                        if (isMall && m1.find()) {
                            String pageId = m1.group();
                            MallFragment mallFragment = new MallFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("pageId", pageId);
                            mallFragment.setArguments(bundle);
                            fragments.add(mallFragment);
                        } else {
                            // The web page gets the unmodified link, not the stripped copy.
                            webFragment = WebFragment.createWebFragment(contentBeans.get(1).getLink());
                            fragments.add(webFragment);
                        }
                        fragments.add(orderListFragment);
                        fragments.add(mineFragment);
                    }
                }
                break;
        }
        for (int i = 0; i < contentSize; i++) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_bar, this, false);
            AppInfoBean.ConfigBean.ContentBean contentBean = contentBeans.get(i);
            // The loop index is copied into an effectively final local so the click lambda can
            // capture it.
            int position = i;
            itemView.setOnClickListener(v -> onItemClicked(position, contentBeans, v));
            // The first tab starts selected on every rebuild.
            if (i == 0) {
                bindCheckedItem(itemView, contentBean);
                currentView = itemView;
                currentBean = contentBean;
            } else {
                bindUncheckedItem(itemView, contentBean);
            }
            // Zero width with weight 1 gives every tab an equal share of the bar.
            addView(itemView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            itemViews.put(i, itemView);
        }
    }

    /**
     * Always marks the first child as selected and redraws the rest unchecked, which returns the
     * bar to tab 0. The local currentView hides the field until the assignment below.
     */
    public void refreshSelection() {
        int itemViewSize = itemViews.size();
        View currentView = getChildAt(0);
        for (int i = 0; i < itemViewSize; i++) {
            int key = itemViews.keyAt(i);
            View view = itemViews.get(key);
            AppInfoBean.ConfigBean.ContentBean contentBean = contentBeans.get(i);
            if (view == currentView) {
                bindCheckedItem(view, contentBean);
                this.currentView = view;
                currentBean = contentBean;
            } else {
                bindUncheckedItem(view, contentBean);
            }
        }
    }

    public void setItemList(AppInfoBean.ConfigBean data) {
        colorNochecked = data.getColor_nochecked();
        colorChecked = data.getColor_checked();
        populateItems(data.getContent());
    }

    /**
     * Treats the last tab as the mine tab. itemViews.get(size - 1) works because the keys are
     * 0..n-1. The null check covers layouts that lack the dot view.
     */
    public void setMineUnreadMessage(boolean hasMessage) {
        if (null == itemViews || itemViews.isEmpty()) return;
        View mineTabView = itemViews.get(itemViews.size() - 1);
        View initDot = mineTabView.findViewById(R.id.v_read);
        if (null != initDot) {
            initDot.setVisibility(hasMessage ? VISIBLE : GONE);
        }
    }

    /**
     * Redraws only the remembered tab as checked and leaves the others alone. It needs
     * populateItems to have run first, since it uses currentView and currentBean.
     */
    public void reapplyCurrentState() {
        bindCheckedItem(currentView, currentBean);
    }

    public List<AppInfoBean.ConfigBean.ContentBean> getContentBean() {
        return contentBeans;
    }

    public AppInfoBean.ConfigBean.ContentBean getCurrentState() {
        return currentBean;
    }

    /**
     * Returns the live list, which populateItems clears and refills.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    public NewHomeFragment getHomeFragment() {
        return homeFragment;
    }

    public NewMineFragment getMineFragment() {
        return mineFragment;
    }

    public void setListener(TabListener listener) {
        this.listener = listener;
    }

    /**
     * shouldSelectTab is asked first. onTabSelect then returns true to accept the highlight for
     * the tapped tab.
     */
    public interface TabListener {
        boolean onTabSelect(View view, int index, AppInfoBean.ConfigBean.ContentBean contentBean);

        boolean shouldSelectTab(int index);
    }
}
