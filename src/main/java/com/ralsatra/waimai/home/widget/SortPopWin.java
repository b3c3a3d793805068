/*
 * Shows a full-screen drop-down popup holding one sort list. The constructor inflates the layout,
 * binds its views, and creates the adapter with a reference back to this popup. Callers supply the
 * sort values and titles and register a SortSelectListener, which receives the (value, title) pair
 * of a picked row. setSortValues caps the list at half the screen when the rows would fill that
 * much. Taps on the root layout close the popup, and showAsDropDown sizes it from the anchor's
 * bottom edge to the screen bottom.
 */
package com.ralsatra.waimai.home.widget;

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
 * des： 排序选择弹窗
 **/
public class SortPopWin extends PopupWindow {
    /**
     * Kept for the dp-to-pixel conversion and screen metrics in setSortValues.
     */
    private Context context;
    private RvSortAdapter sortAdapter;
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    public SortPopWin(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwin_sort, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        sortAdapter = new RvSortAdapter(context);
        // Gives the adapter a reference to this popup.
        sortAdapter.setPopupWindow(this);
        rvSort.setLayoutManager(new LinearLayoutManager(context));
        rvSort.setAdapter(sortAdapter);
        // Selections are only forwarded; nothing in this class dismisses the popup when a row is
        // picked.
        sortAdapter.setOnSortSelectListener((value, title) -> onSortItemSelected(value, title));
        rlRoot.setOnClickListener(view -> onRootClicked(view));
    }

    private void onSortItemSelected(String value, String title) {
        if (null != listener) {
            listener.onSelect(value, title);
        }
    }

    public void setSortValues(List<String> sortValues) {
        sortAdapter.setSortValues(sortValues);
        // Rows are counted at 48dp each. For example, 12 rows at 3x density give 12 * 144 =
        // 1728px, which is at least 960 on a 1920px screen, so the list is capped at 960px.
        int allSortItemHeight = sortAdapter.getItemCount() * DensityUtils.dp2px(context, 48);
        int screenH = DensityUtils.getDisplayMetrics(context).heightPixels;
        if (allSortItemHeight >= screenH / 2) {
            ViewGroup.LayoutParams layoutParams = rvSort.getLayoutParams();
            layoutParams.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            rvSort.setLayoutParams(layoutParams);
        }
    }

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
        // For example, a 1920px screen and an anchor bottom at 400 give a 1520px-tall popup.
        int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        setHeight(height);
        super.showAsDropDown(anchor);
    }

    private void onRootClicked(View view) {
        dismiss();
    }

    /**
     * Null until setListener is called; until then, picks are dropped.
     */
    private SortSelectListener listener;

    public void setListener(SortSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Titles go to the adapter separately from the values set in setSortValues.
     */
    public void setSortItems(List<String> sortItems) {
        sortAdapter.setSortTitles(sortItems);
    }

    public interface SortSelectListener {
        void onSelect(String value, String title);
    }
}
