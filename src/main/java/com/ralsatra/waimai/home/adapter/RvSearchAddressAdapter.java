/*
 * Shows address search results in a RecyclerView, one row per PoiItemBean, with the current
 * keyword highlighted in the address and the detailed address. setItems replaces the list and
 * redraws every row. setKeyword only stores the term for the next bind. Tapping a row passes the
 * item under that row to the optional listener.
 */
package com.ralsatra.waimai.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.location.poi.PoiItemBean;
import com.ralsatra.waimai.utils.HighlightUtils;

import java.util.List;

public class RvSearchAddressAdapter extends RecyclerView.Adapter<RvSearchAddressAdapter.ViewHolder> {

    private Context context;

    private List<PoiItemBean> items;

    public RvSearchAddressAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_rv_search_address, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both lines are highlighted in #2797FF; because setKeyword does not refresh, rows already
        // on screen keep the old highlighting until they are bound again.
        HighlightUtils.highlightKeywords(holder.tvMainTitle, keyword, items.get(position).getAddress(), "#2797FF");
        HighlightUtils.highlightKeywords(holder.tvSubTitle, keyword, items.get(position).getDetail_address(), "#2797FF");
        // -1 hides the distance label; any other value is shown with an m suffix, so 350 becomes
        // "350m".
        if (items.get(position).getDistance() == -1) {
            holder.tvDistance.setVisibility(View.GONE);
        } else {
            holder.tvDistance.setVisibility(View.VISIBLE);
            holder.tvDistance.setText(String.format("%sm", items.get(position).getDistance()));
        }
        holder.rlRootItem.setOnClickListener(view -> onItemClicked(holder, view));
    }

    private void onItemClicked(ViewHolder holder, View view) {
        // The position is read at click time, not captured at bind, so the tap still maps to the
        // right item after the list changes; NO_POSITION is ignored.
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onAddressSelected(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is not called before setItems
        // supplies data.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_root_item)
        RelativeLayout rlRootItem;
        @BindView(R.id.tv_main_title)
        TextView tvMainTitle;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItems(List<PoiItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public interface OnAddressSelectListener {
        void onAddressSelected(PoiItemBean poiItemBean);
    }

    private OnAddressSelectListener listener;

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

}
