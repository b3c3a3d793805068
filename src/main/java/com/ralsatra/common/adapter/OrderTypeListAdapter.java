/*
 * Lists order-type strings in one layout and reports row taps to the item click listener with the
 * position and text. Every row except the last gets a divider and a 1dp gap below it.
 */
package com.ralsatra.common.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.waimai.R;

public class OrderTypeListAdapter extends BaseRvAdapter<String> {
    private int itemSpacing;

    public OrderTypeListAdapter(Context context) {
        super(context);
        // Converts 1dp to pixels for this screen, truncated by the int cast. For example, a
        // density of 3.0 gives 3 px.
        itemSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }


    private void onItemClicked(int position, View view) {
        if(itemClickListener!=null){
            itemClickListener.onItemClick(position, items.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setTextValue(items.get(position), R.id.tv_text);
        // With three items, rows 0 and 1 show the divider and the gap, and row 2 hides both. Both
        // branches set the state explicitly, because holders are reused for different positions.
        if (position == getItemCount() - 1) {
            holder.findView(R.id.divider1).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.divider1).setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> onItemClicked(position, v));
        ((RecyclerView.LayoutParams)holder.itemView.getLayoutParams()).bottomMargin = position < getItemCount() - 1 ? itemSpacing : 0;
        // Assigning the params again requests a new layout, so the changed margin takes effect.
        holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_order_type_layout;
    }

    public interface ItemTextProvider {
        String getItemText();
    }
}
