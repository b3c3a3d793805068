/*
 * Shop category list shown as an XPopup PartShadowPopupView. The tapped item's name and id go
 * through dispatchSelection to the listener given to setListener, and a tap on the root layout
 * dismisses the view. setCategoryDataList fills the adapter and limits the list to half the screen
 * height. Unlike the PopupWindow version, it has no toggle or anchor sizing, and the adapter is
 * not given the popup.
 */
package com.ralsatra.mall.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.mall.adapter.RvMallShopCategoryAdapter;
import com.ralsatra.mall.model.MallShopCategoryBean;
import com.ralsatra.waimai.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * Same category list as MallShopCategoryPopWin, built on PartShadowPopupView instead of PopupWindow. The layout
 * comes from getImplLayoutId rather than being inflated here.
 */
public class MallShopCategoryPopWin2 extends PartShadowPopupView {

    @BindView(R.id.rv_sort)
    RecyclerView rvSort; // 分类列表
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot; // 根布局

    private Context context;
    private RvMallShopCategoryAdapter adapter; // 商家分类适配器
    /**
     * Null until setListener is called; selections made earlier are ignored.
     */
    private CategorySelectListener listener;

    public MallShopCategoryPopWin2(Context context) {
        super(context);
        this.context = context;
        // Binds rvSort and rlRoot from this view's own hierarchy, and the adapter setup below uses
        // both.
        ButterKnife.bind(this);

        // Adapter
        adapter = new RvMallShopCategoryAdapter(context);
        rvSort.setLayoutManager(new LinearLayoutManager(context));
        rvSort.setAdapter(adapter);
        adapter.setOnCategoryClickListener((categoryName, categoryId) -> dispatchSelection(categoryName, categoryId));
        // 设置根布局单击点击监听
        rlRoot.setOnClickListener(this::onRootClick);
    }

    private void dispatchSelection(String categoryName, String categoryId) {
        if (listener != null) {
            listener.onItemSelected(categoryName, categoryId);
        }
    }

    /**
     * 设置分类数据
     *
     * @param categoryDataList 分类列表
     */
    public void setCategoryDataList(List<MallShopCategoryBean.ItemsBean> categoryDataList) {
        adapter.setData(categoryDataList);
        // Uses the same 48 dp row rule: with 144 px rows on a 2000 px screen, 7 rows fix the list
        // at 1000 px. A later, shorter list never resets that height.
        if (adapter.getItemCount() * DensityUtils.dp2px(context, 48)
                >= DensityUtils.getDisplayMetrics(context).heightPixels / 2) {
            ViewGroup.LayoutParams params = rvSort.getLayoutParams();
            params.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            rvSort.setLayoutParams(params);
        }
    }

    /**
     * 根布局点击
     */
    private void onRootClick(View v) {
        dismiss();
    }


    @Override
    protected int getImplLayoutId() {
        // The library builds the popup's content from this layout, which is the same popwin_sort
        // that the PopupWindow version inflates.
        return R.layout.popwin_sort;
    }

    /**
     * 选中监听
     */
    public interface CategorySelectListener {
        void onItemSelected(String categoryName, String categoryId);
    }

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }
}
