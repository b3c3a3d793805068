/*
 * Keeps one selected string per filter group, cate, type and yuyue, updated by taps in three
 * three-column grids, and hands all three to the listener when clear or sure is pressed. The base
 * class builds the content from getImplLayoutId, after which the constructor binds views and wires
 * one RvFilterAdapter per grid. Callers fill each grid through its Title and Data setters and may
 * preselect a category with setSelectedCate.
 */
package com.ralsatra.mall.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.mall.adapter.RvFilterAdapter;
import com.ralsatra.waimai.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * Same filter layout and behaviour as FilterPopWin, but built on PartShadowPopupView instead of PopupWindow.
 */
public class FilterPopWin2 extends PartShadowPopupView {

    private FilterPopWin2ConfirmListener listener;
    @BindView(R.id.rvProductsCate)
    RecyclerView rvProductsCate;
    @BindView(R.id.rvProductType)
    RecyclerView rvProductType;
    @BindView(R.id.rvNeedYuyue)
    RecyclerView rvNeedYuyue;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private RvFilterAdapter cateAdapter;
    private RvFilterAdapter typeAdapter;
    private RvFilterAdapter yuyueAdapter;

    private String selectedCate = "";
    private String selectedType = "";
    private String selectedYuyue = "";

    public FilterPopWin2(Context context) {
        super(context);
        // Called right after super(context), so it relies on the layout from getImplLayoutId
        // already being part of this view; a missing required view makes the binding throw.
        ButterKnife.bind(this);

        cateAdapter = new RvFilterAdapter(context);
        // Type and yuyue adapters pass false while cate uses the one-argument form; what that flag
        // changes is up to RvFilterAdapter.
        typeAdapter = new RvFilterAdapter(context, false);
        yuyueAdapter = new RvFilterAdapter(context, false);

        rvProductsCate.setAdapter(cateAdapter);
        rvProductsCate.setLayoutManager(new GridLayoutManager(context, 3));
        rvProductType.setAdapter(typeAdapter);
        rvProductType.setLayoutManager(new GridLayoutManager(context, 3));
        rvNeedYuyue.setAdapter(yuyueAdapter);
        rvNeedYuyue.setLayoutManager(new GridLayoutManager(context, 3));

        // Taps only record the value in the matching field.
        cateAdapter.setOnFilterClickListener(this::onCateSelected);
        typeAdapter.setOnFilterClickListener(this::onTypeSelected);
        yuyueAdapter.setOnFilterClickListener(this::onYuyueSelected);

        // Tapping the root area closes the popup without notifying, leaving the stored selections
        // unreported but intact.
        rlRoot.setOnClickListener(this::onRootClick);
    }

    @OnClick({R.id.tv_clear, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // An empty string means no choice. Clearing notifies the listener but does not
                // call dismiss(), so the popup stays as it is.
                selectedCate = selectedType = selectedYuyue = "";
                // -1 drops each adapter's highlighted position to match the empty values.
                cateAdapter.setSelectedPosition(-1);
                typeAdapter.setSelectedPosition(-1);
                yuyueAdapter.setSelectedPosition(-1);
                if (listener != null) {
                    listener.onFilterConfirmed(selectedCate,
                            selectedType, selectedYuyue);
                }
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    listener.onFilterConfirmed(selectedCate,
                            selectedType, selectedYuyue);
                }
                // The listener is told before dismiss() runs, so it sees the confirmed values first.
                dismiss();
                break;
        }
    }

    /**
     * Preselects a category from code: stores it, lets the adapter select the matching value, and
     * refreshes every row with notifyDataSetChanged. Type and yuyue have no such method, so they
     * change only through taps or clear.
     */
    public void setSelectedCate(String cate) {
        selectedCate = cate;
        cateAdapter.selectValue(cate);
        cateAdapter.notifyDataSetChanged();
    }

    private void onCateSelected(String value) {
        selectedCate = value;
    }

    private void onTypeSelected(String value) {
        selectedType = value;
    }

    private void onYuyueSelected(String value) {
        selectedYuyue = value;
    }

    private void onRootClick(View view) {
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mall_popwin_filter;
    }

    /**
     * Data setters feed setCheckedValues and Title setters feed setData on the group's adapter.
     */
    public void setFilterCateData(List<String> data) {
        cateAdapter.setCheckedValues(data);
    }

    public void setFilterCateTitle(List<String> data) {
        cateAdapter.setData(data);
    }

    public void setFilterTypeData(List<String> data) {
        typeAdapter.setCheckedValues(data);
    }

    public void setFilterTypeTitle(List<String> data) {
        typeAdapter.setData(data);
    }

    public void setFilterYuyueData(List<String> data) {
        yuyueAdapter.setCheckedValues(data);
    }

    public void setFilterYuyueTitle(List<String> data) {
        yuyueAdapter.setData(data);
    }

    public void setListener(FilterPopWin2ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Receives cate, type and yuyue, each empty when its group has no choice.
     */
    public interface FilterPopWin2ConfirmListener {

        void onFilterConfirmed(String cate, String type, String yuyue);

    }
}
