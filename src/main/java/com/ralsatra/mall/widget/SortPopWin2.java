/*
 * The same sort list is shown through XPopup's PartShadowPopupView, and picks go from
 * RvSortAdapter through onItemSelected to an optional SortPopWin2Listener. The constructor calls
 * ButterKnife.bind(this), so popwin_sort must already be laid out when super(context) returns, or
 * the required lookups fail. setSortDataList fills the list and can cap it at half the screen
 * height. Tapping rlRoot dismisses the popup.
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
 * Same sort list as SortPopWin, but built on PartShadowPopupView, with its layout taken from getImplLayoutId.
 * There is no anchor-based height here.
 */
public class SortPopWin2 extends PartShadowPopupView {

    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private Context context;
    private RvSortAdapter adapter;
    private SortPopWin2Listener listener;

    public SortPopWin2(Context context) {
        super(context);

        this.context = context;

        // The one-argument bind searches this view itself for rv_sort and rl_root, through the
        // SortPopWin2_ViewBinding(target) constructor.
        ButterKnife.bind(this);

        adapter = new RvSortAdapter(context);
        rvSort.setLayoutManager(new LinearLayoutManager(context));
        rvSort.setAdapter(adapter);
        adapter.setOnSortSelectListener(this::onItemSelected);

        rlRoot.setOnClickListener(this::onRootClick);
    }

    private void onItemSelected(String code, String label) {
        if (listener != null) {
            listener.onSelected(code, label);
        }
    }

    public void setSortDataList(List<String> list) {
        adapter.setSortValues(list);
        // Rows count as 48dp each, and the cap applies once the total reaches half the screen.
        // Example: 10 rows at density 2 give 960 px; on a 1920 px screen half is also 960, so the
        // >= test passes and the height becomes 960.
        int totalListHeight = adapter.getItemCount() * DensityUtils.dp2px(context, 48);
        if (totalListHeight >= DensityUtils.getDisplayMetrics(context).heightPixels / 2) {
            ViewGroup.LayoutParams params = rvSort.getLayoutParams();
            params.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            rvSort.setLayoutParams(params);
        }
    }

    private void onRootClick(View view) {
        // Dismissing does not reset the adapter, so the list comes back as it was left.
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popwin_sort;
    }

    public void setListener(SortPopWin2Listener listener) {
        this.listener = listener;
    }

    public void setSortTitle(List<String> list) {
        adapter.setSortTitles(list);
    }

    public interface SortPopWin2Listener {
        void onSelected(String code, String label);
    }
}
