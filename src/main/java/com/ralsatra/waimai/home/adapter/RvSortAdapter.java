/*
 * Shows sort options in a RecyclerView and pairs each display title with the value at the same
 * index. The chosen option is marked with the theme colour and a check icon. A tap stores the new
 * selectedPosition and, when a listener is set, passes it that title and value and redraws all
 * rows. setSortTitles, setSortValues and setSelectedPosition each trigger a full refresh.
 */
package com.ralsatra.waimai.home.adapter;

import android.content.Context;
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

import com.ralsatra.core.utils.ColorUtils;
import com.ralsatra.waimai.R;

import java.util.List;

public class RvSortAdapter extends RecyclerView.Adapter<RvSortAdapter.ViewHolder> {

    private Context context;

    private List<String> sortTitles;

    private List<String> sortValues;

    private int selectedPosition;

    private PopupWindow popupWindow;

    public RvSortAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_rv_sort, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 1.setup selected item state
        if (selectedPosition == position) {
            holder.tvTitle.setTextColor(ColorUtils.getColor(R.color.themColor));
            holder.ivChooseState.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setTextColor(ColorUtils.getColor(R.color.color_5A5A5A));
            holder.ivChooseState.setVisibility(View.GONE);
        }
        // Titles are read at the same index as values, so sortTitles must have at least as many
        // entries as sortValues, which sets the row count.
        holder.tvTitle.setText(sortTitles.get(position));
        holder.rlRootItem.setOnClickListener(v -> onItemClicked(holder, v));
    }

    private void onItemClicked(ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // The selection is stored even when no listener is set, but rows are only redrawn when one
        // is set; without one the highlight moves only at the next refresh.
        selectedPosition = position;
        if (listener != null) {
            listener.onSortSelected(sortTitles.get(selectedPosition), sortValues.get(selectedPosition));
            notifyDataSetChanged();
        }
    }

    public void setSortValues(List<String> sortValues) {
        this.sortValues = sortValues;
        notifyDataSetChanged();
    }

    public void setSortTitles(List<String> sortTitles) {
        this.sortTitles = sortTitles;
        notifyDataSetChanged();
    }

    /**
     * Not checked against the lists; a position outside them leaves no row highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        // The row count comes from sortValues alone, and null or empty gives zero.
        return sortValues != null && !sortValues.isEmpty() ? sortValues.size() : 0;
    }

    public interface OnSortSelectListener {
        void onSortSelected(String title, String value);
    }

    private OnSortSelectListener listener;

    public void setOnSortSelectListener(OnSortSelectListener listener) {
        this.listener = listener;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_root_item)
        RelativeLayout rlRootItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_choose_state)
        ImageView ivChooseState;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
