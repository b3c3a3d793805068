/*
 * Dropdown PopupWindow that offers sort options and passes the chosen title and key through
 * dispatchSelection to a SortSelectListener. Callers give titles to the adapter with setSortTitle
 * and values with setSortDataList. toggle then opens or closes the window under an anchor view.
 * showAsDropDown stretches the window from the anchor down to the screen bottom, and a tap on the
 * root layout dismisses it.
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
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.RvSortAdapter;

import java.util.List;

/**
 * @Description: 商城店铺排序弹窗
 */
public class MallShopSortPopWin extends PopupWindow {

    @BindView(R.id.rv_sort)
    RecyclerView rvSort; // 排序列表
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot; // 根布局

    /**
     * Needed by setSortDataList to convert dp and read the screen height.
     */
    private Context context;
    private RvSortAdapter adapter; // 商家排序适配器
    /**
     * Stays null until setListener is called; choices made before that are dropped.
     */
    private SortSelectListener listener;

    public MallShopSortPopWin(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popwin_sort, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true); // 在弹窗期间是否允许其它View可点击
        setOutsideTouchable(true); // 使PopupWindow在点击外部的时候消失
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A ColorDrawable with no color set is fully transparent.
        setBackgroundDrawable(new ColorDrawable());

        // Adapter
        adapter = new RvSortAdapter(context);
        // The adapter is given this window as well as the selection callback.
        adapter.setPopupWindow(this);
        rvSort.setLayoutManager(new LinearLayoutManager(context));
        rvSort.setAdapter(adapter);
        adapter.setOnSortSelectListener((sortTitle, sortKey) -> dispatchSelection(sortTitle, sortKey));
        // 设置根布局单击点击监听
        rlRoot.setOnClickListener(this::onRootClick);
    }

    private void dispatchSelection(String sortTitle, String sortKey) {
        if (listener != null) {
            listener.onItemSelected(sortTitle, sortKey);
        }
    }

    /**
     * 设置数据
     *
     * @param sortDatas 排序列表
     */
    public void setSortDataList(List<String> sortDatas) {
        adapter.setSortValues(sortDatas);

        // Rows count as 48 dp each, and once they reach half the screen the list gets exactly
        // half. At density 3, 144 px rows on a 2000 px screen reach the limit at 7 rows, giving
        // 1000 px. The count is read from the adapter right after the values are set, and the
        // height is never reset later.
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
        // Screen height minus the anchor's visible bottom, for example 2000 − 350 = 1650 px, so
        // the window reaches the screen bottom.
        setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        super.showAsDropDown(anchor);
    }

    private void onRootClick(View v) {
        dismiss();
    }

    /**
     * 选中监听
     */
    public interface SortSelectListener {
        void onItemSelected(String title, String key);
    }

    public void setListener(SortSelectListener listener) {
        this.listener = listener;
    }

    public void setSortTitle(List<String> sortTitle) {
        // Only passes the titles to the adapter; unlike setSortDataList, it does not re-check the
        // list height.
        adapter.setSortTitles(sortTitle);
    }
}
