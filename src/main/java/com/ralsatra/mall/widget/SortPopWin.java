/*
 * A full-screen PopupWindow shows a one-column sort list, inflated from popwin_sort, and passes
 * the picked code and label to a SortPopWinListener. The constructor inflates and binds the
 * layout, connects the RvSortAdapter, and makes taps on rlRoot dismiss the window. setSortDataList
 * loads the values and can cap the list at half the screen height. showAsDropDown resizes the
 * window to fill the space below its anchor before showing it. A pick made while no listener is
 * set is dropped.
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

public class SortPopWin extends PopupWindow {

    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private Context context;
    private RvSortAdapter adapter;
    private SortPopWinListener listener;

    public SortPopWin(Context context) {

        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwin_sort, null);
        // This binds through SortPopWin_ViewBinding, with the inflated view as the source, and
        // must run before rvSort and rlRoot are used below or those fields are still null.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // An empty ColorDrawable gives the window a background, which PopupWindow needs on older
        // Android releases for the outside touches enabled above to dismiss it.
        setBackgroundDrawable(new ColorDrawable());

        adapter = new RvSortAdapter(context);
        adapter.setPopupWindow(this);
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
        // Each row is taken as 48dp. Example: 20 rows at density 3 give 2880 px; on a 2400 px
        // screen half is 1200, so the list height is set to 1200. With fewer rows the layout
        // height is left as it is.
        int totalListHeight = adapter.getItemCount() * DensityUtils.dp2px(context, 48);
        if (totalListHeight >= DensityUtils.getDisplayMetrics(context).heightPixels / 2) {
            ViewGroup.LayoutParams params = rvSort.getLayoutParams();
            params.height = DensityUtils.getDisplayMetrics(context).heightPixels / 2;
            rvSort.setLayoutParams(params);
        }
    }

    public void toggle(View view) {
        if (isShowing()) {
            dismiss();
        } else {
            // This calls the override below, so every toggle open also resizes the window to its
            // anchor.
            showAsDropDown(view);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect visibleFrame = new Rect();
        anchor.getGlobalVisibleRect(visibleFrame);
        // This replaces the MATCH_PARENT height set in the constructor. Example: a 2400 px screen
        // and an anchor whose visible bottom is at 600 give a 1800 px window covering all of the
        // screen below the anchor.
        int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
        setHeight(height);
        super.showAsDropDown(anchor);
    }

    private void onRootClick(View view) {
        dismiss();
    }

    public void setListener(SortPopWinListener listener) {
        this.listener = listener;
    }

    public void setSortTitle(List<String> list) {
        adapter.setSortTitles(list);
    }

    public interface SortPopWinListener {
        void onSelected(String code, String label);
    }
}
