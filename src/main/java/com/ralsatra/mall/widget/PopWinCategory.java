/*
 * Two-level category picker in a dropdown PopupWindow, built from popwin_secondary_list, with a
 * primary and a secondary list that each have their own adapter. The primary adapter holds a
 * reference to the secondary one. A pick from either list goes through a dispatch method to the
 * CategoryPickListener and then closes the window. setCategoryData gives the primary adapter its
 * data and limits both lists to half the screen. toggle and showAsDropDown open the window under
 * an anchor, sized to the rest of the screen, and a tap on the root layout dismisses it.
 */
package com.ralsatra.mall.widget;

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
 * @Description: 分类列表弹窗
 */
public class PopWinCategory extends PopupWindow {

    @BindView(R.id.ll_root)
    LinearLayout llRoot; // 根布局
    @BindView(R.id.rv_primary_list)
    RecyclerView mRvPrimaryList; // 一级分类
    @BindView(R.id.rv_secondary_list)
    RecyclerView mRvSecondaryList; // 二级分类

    /**
     * Used by setCategoryData for the dp conversion and screen height.
     */
    private Context context;
    private RvPrimaryListAdapter primaryAdapter;
    private RvSecondaryListAdapter secondaryAdapter;

    /**
     * Null until setListener is called; with no listener, a pick neither reports nor dismisses.
     */
    private CategoryPickListener listener;

    public PopWinCategory(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popwin_secondary_list, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true); // 在弹窗期间是否允许其它View可点击
        setOutsideTouchable(true); // 使PopupWindow在点击外部的时候消失
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A ColorDrawable with no color set is transparent.
        setBackgroundDrawable(new ColorDrawable());
        // Adapter
        primaryAdapter = new RvPrimaryListAdapter(context);
        primaryAdapter.setListener((category, sortId) -> dispatchPrimarySelection(category, sortId));
        secondaryAdapter = new RvSecondaryListAdapter(context);
        secondaryAdapter.setOnCategorySelectListener((category, sortId) -> dispatchSecondarySelection(category, sortId));
        mRvPrimaryList.setAdapter(primaryAdapter);
        mRvSecondaryList.setAdapter(secondaryAdapter);
        // The primary adapter gets the secondary adapter here; setCategoryData only passes data to
        // the primary one.
        primaryAdapter.setSecondaryAdapter(secondaryAdapter);
        mRvPrimaryList.setLayoutManager(new LinearLayoutManager(context));
        mRvSecondaryList.setLayoutManager(new LinearLayoutManager(context));
        // 设置根布局的点击监听
        llRoot.setOnClickListener(this::onRootClick);
    }

    /**
     * 一级分类选中分发
     */
    private void dispatchPrimarySelection(String category, String sortId) {
        // The window closes only inside this check, so without a listener a primary pick leaves it
        // open.
        if (listener != null) {
            listener.onItemSelected(category, sortId);
            dismiss();
        }
    }

    /**
     * 二级分类选中分发
     */
    private void dispatchSecondarySelection(String category, String sortId) {
        // Follows the same rule as the primary path: report, then dismiss, and only when a
        // listener is set.
        if (listener != null) {
            listener.onItemSelected(category, sortId);
            dismiss();
        }
    }

    /**
     * 设置分类数据
     *
     * @param homeCategoryLs 分类列表
     */
    public void setCategoryData(List<HomeCategory.CategoryBean> homeCategoryLs) {
        // 适配一级分类导航
        primaryAdapter.setCategories(homeCategoryLs);
        // 设置列表高度
        if (primaryAdapter.getItemCount() * DensityUtils.dp2px(context, 44)
                >= DensityUtils.getDisplayMetrics(context).heightPixels / 2) {
            // The check uses 44 dp per primary row and ignores secondary items. At density 3 a row
            // is 132 px, so on a 2000 px screen 8 rows (1056 px) reach the 1000 px half and fix
            // both lists at 1000 px, while 7 rows (924 px) leave both at their layout heights. A
            // later, shorter list never resets these heights.
            ViewGroup.LayoutParams params = mRvPrimaryList.getLayoutParams();
            params.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            mRvPrimaryList.setLayoutParams(params);
            // The secondary list keeps its own LayoutParams; only its height is changed.
            ViewGroup.LayoutParams secondaryParams = mRvSecondaryList.getLayoutParams();
            secondaryParams.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            mRvSecondaryList.setLayoutParams(secondaryParams);
        }
    }

    /**
     * 切换状态
     *
     * @param anchor 锚实体
     */
    public void toggle(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Sizes the window from the anchor's visible bottom to the screen bottom, for example 2000
        // − 300 = 1700 px.
        setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        super.showAsDropDown(anchor);
    }

    /**
     * 根布局点击监听
     */
    private void onRootClick(View v) {
        dismiss();
    }

    /**
     * 分类选择监听
     */
    public interface CategoryPickListener {
        void onItemSelected(String category, String sortId);
    }

    public void setListener(CategoryPickListener listener) {
        this.listener = listener;
    }
}
