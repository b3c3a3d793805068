/*
 * Lists first-level categories with one highlighted row, keeping the highlight in
 * selectedPosition. A tap stores the row's current adapter position and reports the row's title
 * and id to the listener. It then rebinds every row, so the old highlight clears and the new one
 * shows. setData replaces the list and redraws it.
 */
package com.ralsatra.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.mall.model.MallCateBean;
import com.ralsatra.waimai.R;

import java.util.List;

public class RvCategoryAdapter extends RecyclerView.Adapter<RvCategoryAdapter.ViewHolder> {

    private CategoryClickListener listener;
    private Context context;
    private List<MallCateBean.ItemsBean> items;
    /**
     * Index of the highlighted row. It is 0 by default, so the first row is highlighted before any
     * tap, and setData does not change it.
     */
    private int selectedPosition;

    public RvCategoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_rv_primary_list, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Every bind repaints both the background and the text color, because recycled holders keep
     * the colors of the row they last showed.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        //在这里处理RecyclerView的点击样式
        if (selectedPosition == position) {
            viewHolder.rlRootItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.tvTitle.setTextColor(Color.parseColor("#20AD20"));
        } else {
            viewHolder.rlRootItem.setBackgroundColor(Color.parseColor("#F9F9F9"));
            viewHolder.tvTitle.setTextColor(Color.parseColor("#333333"));
        }

        // items must be non-null here; getItemCount returns 0 for a null list, so no bind happens
        // then.
        viewHolder.tvTitle.setText(items.get(position).getTitle());

        viewHolder.rlRootItem.setOnClickListener(view -> onItemClick(viewHolder, view));
    }

    private void onItemClick(ViewHolder viewHolder, View view) {
        // The adapter position is read at tap time instead of using the bind-time position.
        // NO_POSITION, for example a row being removed, makes the tap do nothing.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        selectedPosition = position;

        //一级内容的点击事件
        if (listener != null) {
            listener.onCategoryClick(items.get(selectedPosition).getTitle(), items.get(selectedPosition).getCate_id());
        }

        // A full refresh rebinds all rows, and that is how the previously selected row loses its
        // highlight.
        notifyDataSetChanged();
    }

    public void setData(List<MallCateBean.ItemsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    public interface CategoryClickListener {
        void onCategoryClick(String name, String id);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_root_item)
        RelativeLayout rlRootItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
