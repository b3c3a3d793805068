/*
 * Lists sort options in a popup, highlights the chosen one and reports taps to a listener. The
 * owner supplies titles and values as parallel lists, a listener, and the PopupWindow holding the
 * list. Rows are counted from values but labelled from titles, so titles must be at least as long.
 * A tap stores the adapter position as the selection, passes that row's title and value to the
 * listener, redraws, then dismisses the popup.
 */
package com.ralsatra.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.waimai.R;

import java.util.List;

public class RvSortAdapter extends RecyclerView.Adapter<RvSortAdapter.ViewHolder> {

    private Context context;
    private List<String> values;                                  // 排序值
    private List<String> titles;                                  // 排序标题
    /**
     * Starts at 0, so before any tap the first row is drawn as selected.
     */
    private int selectedPosition;                                 // 排序中选中的位置

    /**
     * Must be set through setPopupWindow before any row is tapped, since onItemClick uses it
     * without a check.
     */
    private PopupWindow popupWindow;

    private OnSortSelectListener listener;

    public RvSortAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(ViewHolder holder, View rlRootItem) {
        // The position is read at tap time rather than captured at bind, so the right row is used
        // after items move. NO_POSITION, during a pending layout, makes the tap a no-op.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        this.selectedPosition = position;

        if (listener != null) {
            // 回调点击事件
            listener.onSelect(titles.get(selectedPosition), values.get(selectedPosition));
            notifyDataSetChanged();
        }

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Color and check icon depend only on selectedPosition, so a redraw after a tap moves the
        // highlight from the old row to the new one.
        if (selectedPosition == position) {
            holder.tvTitle.setTextColor(Color.parseColor("#20AD20"));
            holder.ivChooseState.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setTextColor(Color.parseColor("#333333"));
            holder.ivChooseState.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(titles.get(position));
        holder.rlRootItem.setOnClickListener(v -> onItemClick(holder, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_sort, parent, false);
        return new ViewHolder(view);
    }

    public void setValues(List<String> values) {
        this.values = values;
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    public void setSelectListener(OnSortSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count comes from values alone; null and empty both give zero rows.
        return !(values == null || values.isEmpty()) ? values.size() : 0;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_root_item)
        RelativeLayout rlRootItem;
        @BindView(R.id.iv_choose_state)
        ImageView ivChooseState;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSortSelectListener {

        void onSelect(String title, String value);

    }
}
