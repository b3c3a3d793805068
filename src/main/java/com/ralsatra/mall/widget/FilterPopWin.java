/*
 * Shows a filter popup with three three-column option grids, cate, type and yuyue, and reports the
 * chosen strings to a FilterConfirmListener. The constructor inflates the layout, binds views, and
 * gives each grid its own RvFilterAdapter whose taps store one selected string per group. Callers
 * fill the grids through the title and data setters. Clear resets all three to empty and notifies,
 * while sure notifies and then dismisses. showAsDropDown sizes the popup to run from the anchor's
 * bottom to the screen's bottom.
 */
package com.ralsatra.mall.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.mall.adapter.RvFilterAdapter;
import com.ralsatra.waimai.R;

import java.util.List;

public class FilterPopWin extends PopupWindow {

    private FilterConfirmListener listener;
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

    public FilterPopWin(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.mall_popwin_filter, null);
        // Must come before the adapter setup below, because the RecyclerView and layout fields are
        // null until ButterKnife fills them from this view.
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());

        cateAdapter = new RvFilterAdapter(context);
        // Only the cate adapter uses the one-argument constructor; type and yuyue pass false,
        // whose effect is defined in RvFilterAdapter.
        typeAdapter = new RvFilterAdapter(context, false);
        yuyueAdapter = new RvFilterAdapter(context, false);

        rvProductsCate.setAdapter(cateAdapter);
        rvProductsCate.setLayoutManager(new GridLayoutManager(context, 3));
        rvProductType.setAdapter(typeAdapter);
        rvProductType.setLayoutManager(new GridLayoutManager(context, 3));
        rvNeedYuyue.setAdapter(yuyueAdapter);
        rvNeedYuyue.setLayoutManager(new GridLayoutManager(context, 3));

        // Each tap overwrites its group's value; a group no one has tapped stays the empty string.
        cateAdapter.setOnFilterClickListener(this::setSelectedCate);
        typeAdapter.setOnFilterClickListener(this::setSelectedType);
        yuyueAdapter.setOnFilterClickListener(this::setSelectedYuyue);

        // Tapping the root area dismisses without calling the listener, so taps since the last
        // confirm are neither reported nor reset.
        rlRoot.setOnClickListener(this::onRootClick);
    }

    @OnClick({R.id.tv_clear, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Empty string is the no-choice value for each group, and -1 removes each
                // adapter's highlight; the listener gets three empty strings and the popup stays
                // open.
                selectedCate = selectedType = selectedYuyue = "";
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
                // The listener sees the values before the popup closes.
                dismiss();
                break;
        }
    }

    public void toggle(View parent) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(parent);
        }
    }

    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);

        // fill the screen below the anchor view
        DisplayMetrics displayMetrics = parent.getResources().getDisplayMetrics();
        final int screenHeight = displayMetrics.heightPixels;
        // Example: with heightPixels 1920 and an anchor whose visible bottom is at 400, the popup
        // height becomes 1520.
        setHeight(screenHeight - rect.bottom);
        super.showAsDropDown(parent);
    }

    private void setSelectedCate(String value) {
        selectedCate = value;
    }

    private void setSelectedType(String value) {
        selectedType = value;
    }

    private void setSelectedYuyue(String value) {
        selectedYuyue = value;
    }

    private void onRootClick(View v) {
        dismiss();
    }

    /**
     * The Data setters go to the adapter's setCheckedValues and the Title setters to its setData,
     * one pair for each group.
     */
    public void setCateData(List<String> data) {
        cateAdapter.setCheckedValues(data);
    }

    public void setCateTitle(List<String> data) {
        cateAdapter.setData(data);
    }

    public void setTypeData(List<String> data) {
        typeAdapter.setCheckedValues(data);
    }

    public void setTypeTitle(List<String> data) {
        typeAdapter.setData(data);
    }

    public void setYuyueData(List<String> data) {
        yuyueAdapter.setCheckedValues(data);
    }

    public void setYuyueTitle(List<String> data) {
        yuyueAdapter.setData(data);
    }

    public void setListener(FilterConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Called with each group's selected string, or empty for a group with no choice.
     */
    public interface FilterConfirmListener {

        void onFilterConfirmed(String cate, String type, String yuyue);

    }
}
