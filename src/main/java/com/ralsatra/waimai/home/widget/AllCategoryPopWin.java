/*
 * Shows a full-screen drop-down popup holding a primary category list and a secondary category
 * list. The constructor inflates the layout, binds its views and builds both adapters. The caller
 * then supplies data through setCategories, registers a CategorySelectListener, and opens or
 * closes the popup with toggle. A pick reported by either adapter reaches the listener as a
 * (primary, secondary) pair and then closes the popup. Taps that reach the root layout also close
 * it, and showAsDropDown sizes the window to run from the anchor's bottom edge to the bottom of
 * the screen.
 */
package com.ralsatra.waimai.home.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.RvPrimaryListAdapter;
import com.ralsatra.waimai.home.adapter.RvSecondaryListAdapter;
import com.ralsatra.waimai.model.HomeCategory;

import java.util.List;

/**
 * des： 全部分类弹窗
 **/
public class AllCategoryPopWin extends PopupWindow {
    /**
     * Kept for the dp-to-pixel conversion and screen metrics used in setCategories.
     */
    private Context context;
    private RvPrimaryListAdapter primaryAdapter;
    private RvSecondaryListAdapter secondaryAdapter;

    @BindView(R.id.rv_primary_list)
    RecyclerView mRvPrimaryList;
    @BindView(R.id.rv_secondary_list)
    RecyclerView mRvSecondaryList;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    public AllCategoryPopWin(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwin_secondary_list, null);
        // Must run before initAdapter and the root click listener, because both dereference the
        // @BindView fields it fills.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // ColorDrawable() with no argument is transparent, so the window's own background stays
        // invisible.
        setBackgroundDrawable(new ColorDrawable());
        initAdapter(context);
        llRoot.setOnClickListener(view -> onRootClicked(view));
    }

    private void initAdapter(Context context) {
        primaryAdapter = new RvPrimaryListAdapter(context);
        primaryAdapter.setListener((primary, secondary) -> dispatchPrimarySelect(primary, secondary));

        secondaryAdapter = new RvSecondaryListAdapter(context);
        secondaryAdapter.setOnCategorySelectListener((primary, secondary) -> dispatchSecondarySelect(primary, secondary));
        mRvPrimaryList.setAdapter(primaryAdapter);
        mRvSecondaryList.setAdapter(secondaryAdapter);

        // Gives the primary adapter a reference to the secondary adapter, which couples the two
        // lists.
        primaryAdapter.setSecondaryAdapter(secondaryAdapter);
        mRvPrimaryList.setLayoutManager(new LinearLayoutManager(context));
        mRvSecondaryList.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * A pick is reported only when a listener is set, and only then is the popup dismissed.
     * dispatchSecondarySelect does the same thing for the secondary adapter.
     */
    private void dispatchPrimarySelect(String primary, String secondary) {
        if (null != categoryListener) {
            categoryListener.onSelect(primary, secondary);
            dismiss();
        }
    }

    private void dispatchSecondarySelect(String primary, String secondary) {
        if (null != categoryListener) {
            categoryListener.onSelect(primary, secondary);
            dismiss();
        }
    }

    public void setCategories(List<HomeCategory.CategoryBean> categoryBeans) {
        primaryAdapter.setCategories(categoryBeans);
        // Estimates the list height as item count times 44dp. For example, 20 categories at 3x
        // density give 20 * 132 = 2640px; on a 1920px screen that is at least 960, so both lists
        // are capped. With 5 categories the total is 660px, and the layout heights are left as
        // they are.
        int allCategoryHeight = primaryAdapter.getItemCount() * DensityUtils.dp2px(context, 44);
        int screenH = DensityUtils.getDisplayMetrics(context).heightPixels;
        if (allCategoryHeight >= screenH / 2) {
            // Both lists get the same capped height so they stay level with each other.
            ViewGroup.LayoutParams layoutParams = mRvPrimaryList.getLayoutParams();
            layoutParams.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            mRvPrimaryList.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams1 = mRvSecondaryList.getLayoutParams();
            layoutParams1.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            mRvSecondaryList.setLayoutParams(layoutParams1);
        }
    }

    public void toggle(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The anchor's visible rectangle is taken in window coordinates. With a 1920px screen and
        // an anchor whose bottom is at 400, the popup is 1520px tall and reaches the screen
        // bottom.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        setHeight(height);
        super.showAsDropDown(anchor);
    }

    private void onRootClicked(View view) {
        dismiss();
    }

    /**
     * Null until setCategoryListener is called; until then, selections neither notify anyone nor
     * dismiss the popup.
     */
    private CategorySelectListener categoryListener;

    public void setCategoryListener(CategorySelectListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    public interface CategorySelectListener {
        void onSelect(String primary, String secondary);
    }
}
