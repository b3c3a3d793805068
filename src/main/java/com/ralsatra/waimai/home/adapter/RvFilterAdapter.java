/*
 * Shows a single-choice list of filter labels and keeps one selected index. Display texts come
 * from setItems and the matching values, read by the same index, from setValues, so the two lists
 * must line up. A tap records the new index, reports the value at that index to the
 * OnFilterSelectListener and rebinds every row so only the selected one is highlighted.
 * getSelectedValue, getSelectedItem and getSelectedPosition read back the current choice.
 */
package com.ralsatra.waimai.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.waimai.R;

import java.util.List;

public class RvFilterAdapter extends RecyclerView.Adapter<RvFilterAdapter.ViewHolder> {

    private List<String> items;
    private List<String> values;
    private Context context;
    private OnFilterSelectListener listener;
    /**
     * Index into both items and values; starts at the first item, or at -1 (nothing selected) when
     * built with isFilterable false.
     */
    private int selectedPosition = 0;

    public RvFilterAdapter(Context context) {
        this.context = context;
    }

    public RvFilterAdapter(Context context, boolean isFilterable) {
        this.context = context;
        // -1 means no item is selected
        if (!isFilterable) selectedPosition = -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind restyles the row from selectedPosition, since a recycled view keeps the colors
        // and background of the item it showed before.
        if (selectedPosition == position) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.cl_title_yellow));
            holder.rlItem.setBackgroundResource(R.drawable.bg_filter_selected);
        } else {
            holder.tvTitle.setTextColor(Color.parseColor("#666666"));
            holder.rlItem.setBackgroundResource(R.drawable.bg_filter_normal);
        }
        holder.tvTitle.setText(items.get(position));
        // The handler gets the holder rather than the bind-time position, so it reads the holder's
        // current adapter position when tapped.
        holder.rlItem.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is not tied to an item at the moment, such as during a
        // pending layout, so the tap is ignored.
        if (position == RecyclerView.NO_POSITION) return;
        selectedPosition = position;
        // values must have at least as many entries as items, because the tapped row index is used
        // to read values.
        if (listener != null) listener.onFilterSelected(values.get(selectedPosition), selectedPosition);
        // Rebinds every row so the previously selected row loses its highlight and the tapped one
        // gains it.
        notifyDataSetChanged();
    }

    public String getSelectedValue() {
        // Returns an empty string when no values were set or nothing is selected; for example
        // values [a, b] with selection 1 return b.
        if (values == null || values.size() == 0 || selectedPosition == -1) return "";
        return values.get(selectedPosition);
    }

    public String getSelectedItem() {
        // Returns null for -1 or for an index past the end of items, for example selection 3 with
        // two items.
        if(selectedPosition>=0 && selectedPosition <this.items.size()){
            return this.items.get(getSelectedPosition());
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so the adapter can be attached before setItems
        // runs.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    /**
     * setItems and setValues do not notify RecyclerView; rows refresh only after a tap,
     * setSelectedPosition or a refresh the caller requests.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    /**
     * Takes any int as is; -1 clears the highlight, and the rebind applies the new choice right
     * away.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(String title, int position);
    }
}
