/*
 * Shows place search results in a RecyclerView. setData swaps in a new list reference and redraws
 * every row, setKeyword sets the term HighlightUtils marks in each row's name and detail address,
 * and row taps go to the listener with the row's position at click time and the item at that
 * position.
 */
package com.ralsatra.shequ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.location.poi.PoiItemBean;
import com.ralsatra.waimai.utils.HighlightUtils;

import java.util.List;

import listener.OnItemClickListener2;

/**
 * Lists the places found for a typed keyword, with the keyword highlighted in the name and the
 * address. The list is held by reference; setData refreshes the rows.
 */
public class SearchMapAddressAdapter extends RecyclerView.Adapter<SearchMapAddressAdapter.ViewHolder> {

    private final Context context;
    /**
     * Null until setData is called; getItemCount reports 0 then, so no row is bound.
     */
    private List<PoiItemBean> items;
    private String keyword;
    private OnItemClickListener2<PoiItemBean> listener;

    public SearchMapAddressAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PoiItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Applies from the next bind on, so call it before setData or refresh afterwards.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnItemClickListener(OnItemClickListener2<PoiItemBean> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_map_address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiItemBean item = items.get(position);
        // Null address or detail text is replaced with "" before highlighting.
        HighlightUtils.highlightKeywords(holder.tvTitle, keyword, item.getAddress() == null ? "" : item.getAddress(), "#2797FF");
        HighlightUtils.highlightKeywords(holder.tvContent, keyword, item.getDetail_address() == null ? "" : item.getDetail_address(), "#2797FF");
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so a row that
            // moved reports its current index; NO_POSITION, given for a row being removed, is
            // ignored.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) listener.onItemClick(pos, items.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_address_title);
            tvContent = itemView.findViewById(R.id.tv_address_content);
        }
    }
}
