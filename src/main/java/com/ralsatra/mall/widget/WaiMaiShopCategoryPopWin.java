/*
 * A two-level category picker on PartShadowPopupView shows a primary list and a secondary list
 * from popwin_secondary_list. A tap in either list reaches onPrimarySelected or
 * onSecondarySelected. Each dismisses the popup and reports an event. Online, it commits both
 * positions and calls the listener; offline, it shows a toast and rolls both adapters back.
 * primaryIndex and secondaryIndex hold the last committed positions and start at 0.
 * setPrimaryDataList loads the categories and can cap both lists at half the screen height.
 */
package com.ralsatra.mall.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.RvPrimaryListAdapter;
import com.ralsatra.waimai.home.adapter.RvSecondaryListAdapter;
import com.ralsatra.waimai.model.HomeCategory;
import com.ralsatra.waimai.utils.EventReporter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class WaiMaiShopCategoryPopWin extends PartShadowPopupView {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_primary_list)
    RecyclerView mRvPrimaryList;
    @BindView(R.id.rv_secondary_list)
    RecyclerView mRvSecondaryList;

    private Context context;
    private RvSecondaryListAdapter secondaryAdapter;
    private RvPrimaryListAdapter primaryAdapter;
    private WaiMaiShopCategoryListener listener;
    /**
     * Both indices are written only after an online selection, so they always hold the last
     * committed pair.
     */
    private int primaryIndex;
    private int secondaryIndex;

    public WaiMaiShopCategoryPopWin(Context context) {
        super(context);

        this.context = context;

        ButterKnife.bind(this);

        primaryAdapter = new RvPrimaryListAdapter(context);
        // The lambda passes the constructor's context into the handler, where it is used for the
        // network check.
        primaryAdapter.setListener((code, label) -> onPrimarySelected(context, code, label));
        secondaryAdapter = new RvSecondaryListAdapter(context);
        secondaryAdapter.setOnCategorySelectListener((code, label) -> onSecondarySelected(context, code, label));
        mRvPrimaryList.setAdapter(primaryAdapter);
        mRvSecondaryList.setAdapter(secondaryAdapter);
        primaryAdapter.setSecondaryAdapter(secondaryAdapter);
        mRvPrimaryList.setLayoutManager(new LinearLayoutManager(context));
        mRvSecondaryList.setLayoutManager(new LinearLayoutManager(context));

        llRoot.setOnClickListener(this::onRootClick);
    }

    private void onPrimarySelected(Context context, String code, String name) {
        // Dismissing and reporting happen before the network check, so the popup closes and the
        // event is sent even when the pick is then rejected.
        dismiss();
        EventReporter.reportEvent("popup_shop_sort_click", "index", code);
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(R.string.网络异常);
            // Both lists go back to the positions saved at the last online selection, or to 0 if
            // there has been none, so the rejected tap does not stay selected.
            primaryAdapter.setSelectedPosition(primaryIndex);
            secondaryAdapter.setSelectedPosition(secondaryIndex);
            return;
        }

        // Both positions are saved, not only the tapped list's, so a later rollback restores the
        // two lists together.
        primaryIndex = primaryAdapter.getSelectedPosition();
        secondaryIndex = secondaryAdapter.getSelectedPosition();
        if (listener != null) {
            listener.onSelected(code, name);
        }
    }

    /**
     * This mirrors onPrimarySelected and reports under the same event name, so the two lists
     * cannot be told apart in the report except by code.
     */
    private void onSecondarySelected(Context context, String code, String name) {
        dismiss();
        EventReporter.reportEvent("popup_shop_sort_click", "index", code);
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(R.string.网络异常);
            primaryAdapter.setSelectedPosition(primaryIndex);
            secondaryAdapter.setSelectedPosition(secondaryIndex);
            return;
        }

        primaryIndex = primaryAdapter.getSelectedPosition();
        secondaryIndex = secondaryAdapter.getSelectedPosition();
        if (listener != null) {
            listener.onSelected(code, name);
        }
    }

    public void setPrimaryDataList(List<HomeCategory.CategoryBean> primaryDataList) {
        primaryAdapter.setCategories(primaryDataList);
        // Only the primary row count decides, at 44dp a row, and both lists then get the same
        // height. Example: 15 rows at density 3 give 1980 px; on a 2340 px screen half is 1170, so
        // both lists become 1170 px tall. Below that, the heights stay as they are.
        int totalListHeight = primaryAdapter.getItemCount() * DensityUtils.dp2px(context, 44);
        if (totalListHeight >= DensityUtils.getDisplayMetrics(context).heightPixels/2) {
            ViewGroup.LayoutParams primaryParams = mRvPrimaryList.getLayoutParams();
            primaryParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            mRvPrimaryList.setLayoutParams(primaryParams);

            ViewGroup.LayoutParams secondaryParams = mRvSecondaryList.getLayoutParams();
            secondaryParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            mRvSecondaryList.setLayoutParams(secondaryParams);
        }
    }

    private void onRootClick(View view) {
        // Tapping the root dismisses without rollback or commit.
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popwin_secondary_list;
    }

    public void setListener(WaiMaiShopCategoryListener listener) {
        this.listener = listener;
    }

    public interface WaiMaiShopCategoryListener {
        void onSelected(String code, String label);
    }
}
