/*
 * Shows shop categories in a RecyclerView inside a full-width dropdown PopupWindow and reports the
 * tapped category's name and id to a CategorySelectListener. The constructor inflates popwin_sort,
 * binds its views and routes the adapter's click callback through dispatchSelection. setData fills
 * the adapter and limits the list height. toggle and showAsDropDown open the window below an
 * anchor view, sized to the rest of the screen, and a tap on the root layout closes it.
 */
package com.ralsatra.mall.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.mall.adapter.RvMallShopCategoryAdapter;
import com.ralsatra.mall.model.MallShopCategoryBean;
import com.ralsatra.waimai.R;

import java.util.List;

public class MallShopCategoryPopWin extends PopupWindow {

    @BindView(R.id.rv_sort)
    RecyclerView rvSort; // 分类列表
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot; // 根布局

    /**
     * Kept for the dp-to-pixel conversion and screen-height lookups in setData.
     */
    private Context context;
    private RvMallShopCategoryAdapter adapter; // 商家分类适配器
    /**
     * Null until setOnCategoryClickListener is called; selections made before then reach no one.
     */
    private CategorySelectListener listener;

    public MallShopCategoryPopWin(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popwin_sort, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true); // 在弹窗期间是否允许其它View可点击
        setOutsideTouchable(true); // 使PopupWindow在点击外部的时候消失
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A ColorDrawable built with no color is transparent, so the window draws no background of
        // its own.
        setBackgroundDrawable(new ColorDrawable());

        // Adapter
        adapter = new RvMallShopCategoryAdapter(context);
        // The adapter gets this window as well as the click callback.
        adapter.setPopupWindow(this);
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
     * 设置数据
     *
     * @param categories 分类列表
     */
    public void setData(List<MallShopCategoryBean.ItemsBean> categories) {
        adapter.setData(categories);

        // Rows are counted as 48 dp each, and once they reach half the screen the list is fixed at
        // half. At density 3 a row is 144 px, so on a 2000 px screen 7 rows (1008 px) set the
        // height to 1000 px, while 6 rows (864 px) keep the layout's height. The list height is
        // only ever set here, so the limit stays for later, shorter lists.
        if (adapter.getItemCount() * DensityUtils.dp2px(context, 48)
                >= DensityUtils.getDisplayMetrics(context).heightPixels / 2) {
            ViewGroup.LayoutParams params = rvSort.getLayoutParams();
            params.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            rvSort.setLayoutParams(params);
        }
    }

    public void toggle(View view) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(view);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Stretches from the anchor's visible bottom edge to the screen bottom: a 2000 px screen
        // with the anchor ending at 400 px gives a 1600 px window.
        setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        super.showAsDropDown(anchor);
    }

    private void onRootClick(View v) {
        dismiss();
    }

    /**
     * 选中监听
     */
    public interface CategorySelectListener {
        void onItemSelected(String categoryName, String categoryId);
    }

    public void setOnCategoryClickListener(CategorySelectListener listener) {
        this.listener = listener;
    }
}
