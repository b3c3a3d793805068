/*
 * The list is filled through setSortValues and setSortTitles and is capped at half the screen
 * height by setSortDataList. A tap goes from RvSortAdapter to onItemSelected, which always
 * dismisses the popup first. With network it saves the adapter position in selectedIndex and calls
 * the listener. Without network it shows a toast and sets the adapter back to selectedIndex.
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
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.RvSortAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * Sort list built on PartShadowPopupView that commits a choice only while the network is available.
 */
public class WaiMaiShopSortPopWin extends PartShadowPopupView {
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private Context context;
    private RvSortAdapter adapter;
    private WaiMaiShopSortListener listener;
    /**
     * This is the last committed position. It starts at 0, so a pick rejected before any online
     * pick puts the list back at position 0.
     */
    private int selectedIndex;

    public WaiMaiShopSortPopWin(Context context) {
        super(context);

        this.context = context;

        ButterKnife.bind(this);

        adapter = new RvSortAdapter(context);
        rvSort.setLayoutManager(new LinearLayoutManager(context));
        rvSort.setAdapter(adapter);
        // The lambda captures the constructor's context for the network check in onItemSelected.
        adapter.setOnSortSelectListener((code, label) -> onItemSelected(context, code, label));

        rlRoot.setOnClickListener(this::onRootClick);
    }

    private void onItemSelected(Context context, String code, String label) {
        dismiss();

        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(R.string.网络异常);
            // Setting the adapter back keeps the rejected row from staying selected.
            adapter.setSelectedPosition(selectedIndex);
            return;
        }

        // The position is read from the adapter after the tap has reached it, and it is saved
        // before the listener runs.
        selectedIndex = adapter.getSelectedPosition();
        if (listener != null) {
            listener.onSelected(code, label);
        }
    }

    public void setSortDataList(List<String> list) {
        adapter.setSortValues(list);
        // At 48dp a row, 12 rows at density 2.5 give 1440 px; on a 2560 px screen half is 1280, so
        // the list is capped at 1280.
        int totalListHeight = adapter.getItemCount() * DensityUtils.dp2px(context, 48);
        if (totalListHeight >= DensityUtils.getDisplayMetrics(context).heightPixels / 2) {
            ViewGroup.LayoutParams params = rvSort.getLayoutParams();
            params.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            rvSort.setLayoutParams(params);
        }
    }

    private void onRootClick(View view) {
        // Closing from the root neither commits nor rolls back the selection.
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popwin_sort;
    }

    public void setListener(WaiMaiShopSortListener listener) {
        this.listener = listener;
    }

    public void setSortTitle(List<String> list) {
        adapter.setSortTitles(list);
    }

    public interface WaiMaiShopSortListener {
        void onSelected(String code, String label);
    }
}
