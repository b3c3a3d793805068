/*
 * Sort option list built as an XPopup PartShadowPopupView, with its layout supplied by
 * getImplLayoutId. Picks from the adapter go through dispatchSelection to the SortSelectListener.
 * setSortTitle and setSortDataList give titles and values to the adapter, and a tap on the root
 * layout dismisses the view. It has no toggle or anchor sizing of its own.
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
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.RvSortAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * @Description: 商城店铺排序弹窗2
 */
public class MallShopSortPopWin2 extends PartShadowPopupView {

    @BindView(R.id.rv_sort)
    RecyclerView rvSort; // 排序列表
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot; // 根布局

    private Context context;
    private RvSortAdapter adapter; // 商家排序适配器
    private SortSelectListener listener;

    public MallShopSortPopWin2(Context context) {
        super(context);
        this.context = context;
        // Binds views from this view's own hierarchy, since rvSort and rlRoot are used right
        // after.
        ButterKnife.bind(this);

        // Adapter
        adapter = new RvSortAdapter(context);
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

        // Limits the list to half the screen height once 48 dp rows reach it. With 144 px rows on
        // a 2000 px screen, 7 rows (1008 px) fix the list at 1000 px, and fewer rows keep the
        // layout height. The limit is never undone.
        if (adapter.getItemCount() * DensityUtils.dp2px(context, 48)
                >= DensityUtils.getDisplayMetrics(context).heightPixels / 2) {
            ViewGroup.LayoutParams params = rvSort.getLayoutParams();
            params.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            rvSort.setLayoutParams(params);
        }
    }

    private void onRootClick(View v) {
        dismiss();
    }


    @Override
    protected int getImplLayoutId() {
        // The content comes from popwin_sort, the same layout the other sort and category lists
        // use.
        return R.layout.popwin_sort;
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

    /**
     * 设置排序标题
     *
     * @param sortTitle 排序标题
     */
    public void setSortTitle(List<String> sortTitle) {
        adapter.setSortTitles(sortTitle);
    }
}
