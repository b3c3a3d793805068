/*
 * Lists secondary categories in a RecyclerView and marks one row as selected with a highlighted
 * title and a check icon. Binding, clicks and the public setters all share selectedPosition. A tap
 * stores the new position, reports that category's title and cate_id to the optional listener, and
 * redraws every row. selectedPosition starts at 0, so the first category shows as selected until a
 * caller sets another.
 */
package com.ralsatra.waimai.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.HomeCategory;

import java.util.List;

public class RvSecondaryListAdapter extends RecyclerView.Adapter<RvSecondaryListAdapter.ViewHolder> {

    private Context context;

    private List<HomeCategory.CategoryBean.ChildrensBean> categories;

    private int selectedPosition;


    public RvSecondaryListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_rv_secondary_list, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 1.setup selected item state
        if (selectedPosition == position) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.cl_title_yellow));
            holder.ivChooseState.setVisibility(View.VISIBLE);
        } else {
            // The unselected branch resets both colour and icon, because a recycled holder keeps
            // whatever was set for the position it showed before.
            holder.tvTitle.setTextColor(Color.parseColor("#333333"));
            holder.ivChooseState.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(categories.get(position).getTitle());
        holder.rlRootItem.setOnClickListener(v -> onItemClicked(holder, v));
    }

    private void onItemClicked(ViewHolder holder, View v) {
        // Read at click time, so the selection follows the item's current position; a row that has
        // no position is ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        selectedPosition = position;
        if (listener != null) {
            listener.onCategorySelected(categories.get(selectedPosition).getTitle(), categories.get(selectedPosition).getCate_id());
        }
        // A full refresh is needed because both the previously selected row and the new one change
        // their appearance.
        notifyDataSetChanged();
    }

    public void setCategories(List<HomeCategory.CategoryBean.ChildrensBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * The value is not checked against the list size; a position with no matching row leaves every
     * row unselected.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(String title, String cid);
    }

    private OnCategorySelectListener listener;

    public void setOnCategorySelectListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null or empty categories give zero rows.
        return categories != null && !categories.isEmpty() ? categories.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_root_item)
        RelativeLayout rlRootItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_choose_state)
        ImageView ivChooseState;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
