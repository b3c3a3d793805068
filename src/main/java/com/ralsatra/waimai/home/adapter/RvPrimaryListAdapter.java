/*
 * Shows the top level of a two-level category picker and drives a paired RvSecondaryListAdapter.
 * The selected row is painted white with a highlighted title, and binding it pushes that
 * category's children into the secondary adapter, so setSecondaryAdapter must be called before
 * rows are bound. Tapping a category with at most one child reports its title and id to the
 * OnCategorySelectListener; tapping one with more children loads them into the secondary list.
 * Every tap updates selectedPosition and rebinds all rows.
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

public class RvPrimaryListAdapter extends RecyclerView.Adapter<RvPrimaryListAdapter.ViewHolder> {

    private Context context;
    private List<HomeCategory.CategoryBean> categories;
    /**
     * Index of the highlighted category; 0 by default, so the first category's children fill the
     * secondary list on the first bind.
     */
    private int selectedPosition = 0;
    /**
     * Set through setSecondaryAdapter; used both when the selected row is bound and when a
     * category with several children is tapped.
     */
    private RvSecondaryListAdapter secondaryAdapter;
    private OnCategorySelectListener listener;

    public RvPrimaryListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_primary_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (selectedPosition == position) {
            holder.rlRootItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.cl_title_yellow));
            // Binding the selected row refreshes the secondary list, so setCategories or
            // setSelectedPosition alone keeps both lists in step.
            secondaryAdapter.setCategories(categories.get(holder.getAdapterPosition()).getChildrens());
        } else {
            holder.rlRootItem.setBackgroundColor(Color.parseColor("#F9F9F9"));
            holder.tvTitle.setTextColor(Color.parseColor("#333333"));
        }
        holder.tvTitle.setText(categories.get(position).getTitle());
        // The arrow icon shows only for categories with at least one child; a null or empty child
        // list hides it.
        holder.ivTitle.setVisibility(categories.get(position).getChildrens()!=null&&!categories.get(position).getChildrens().isEmpty()?View.VISIBLE:View.GONE);
        holder.rlRootItem.setOnClickListener(v -> onPrimaryClick(holder, v));
    }

    private void onPrimaryClick(ViewHolder holder, View v) {
        int clickedPosition = holder.getAdapterPosition();
        // A holder without an adapter position, for example during removal, ignores the tap.
        if (clickedPosition == RecyclerView.NO_POSITION) return;
        selectedPosition = clickedPosition;
        // a category with at most one child is selected directly instead of opening the secondary list
        if (categories.get(selectedPosition).getChildrens() == null || categories.get(selectedPosition).getChildrens().size() <= 1) {
            // The title and id reported here are those of the tapped category itself, even when it
            // has exactly one child.
            if (listener != null) listener.onCategorySelected(categories.get(selectedPosition).getTitle(), categories.get(selectedPosition).getCate_id());
        } else {
            // With two or more children the secondary list is filled here and the listener is not
            // called; the rebind below pushes the same children again from the selected row.
            secondaryAdapter.setCategories(categories.get(holder.getAdapterPosition()).getChildrens());
        }
        // Repaints the old and the new selected rows and triggers the secondary refresh in
        // onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so the adapter can be attached before
        // setCategories runs.
        return categories == null || categories.isEmpty() ? 0 : categories.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_root_item)
        RelativeLayout rlRootItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ivTitle)
        ImageView ivTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCategories(List<HomeCategory.CategoryBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        // No range check is made; an index outside the list highlights no row and leaves the
        // secondary list as it was.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    public void setSecondaryAdapter(RvSecondaryListAdapter secondaryAdapter) {
        this.secondaryAdapter = secondaryAdapter;
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(String categoryName, String cateId);
    }
}
