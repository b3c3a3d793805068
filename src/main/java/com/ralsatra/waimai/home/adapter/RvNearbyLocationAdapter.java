/*
 * Lists NearbyLocationBean places with their name and, when present, their address, reusing the
 * row layout of the saved-address list. setLocations replaces the list and redraws it, and
 * getLocations hands the same list back to the owner. Tapping a row passes the bean captured at
 * bind time and the holder's current adapter position to an OnLocationSelectListener.
 */
package com.ralsatra.waimai.home.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.ralsatra.waimai.home.model.NearbyLocationBean;

import java.util.List;

public class RvNearbyLocationAdapter extends RecyclerView.Adapter<RvNearbyLocationAdapter.ViewHolder> {

    private Context context;
    private List<NearbyLocationBean> locations;
    private OnLocationSelectListener listener;

    public RvNearbyLocationAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder binds rl_item, tv_main_title and tv_sub_title, so this shared layout has to
        // keep those ids.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_my_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NearbyLocationBean data = locations.get(position);
        holder.tvMainTitle.setText(data.getName());
        holder.tvSubTitle.setText(data.getAddress());
        // TextUtils.isEmpty treats a null and an empty address alike and hides the second line;
        // visibility is set on every bind because a recycled row keeps its previous state.
        holder.tvSubTitle.setVisibility(TextUtils.isEmpty(data.getAddress()) ? View.GONE : View.VISIBLE);
        // The lambda captures this bind's bean, so the listener gets the item shown when the row
        // was bound rather than one looked up at tap time.
        holder.rlItem.setOnClickListener(v -> onLocationClick(holder, data, v));
    }

    private void onLocationClick(ViewHolder holder, NearbyLocationBean data, View v) {
        // The position is forwarded as getAdapterPosition returns it, which is
        // RecyclerView.NO_POSITION when the holder has no current item.
        if (listener != null) listener.onLocationSelected(holder.getAdapterPosition(), data);
    }

    @Override
    public int getItemCount() {
        // A null or empty list means zero rows, so the adapter can be attached before setLocations
        // runs.
        return locations == null || locations.isEmpty() ? 0 : locations.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.tv_main_title)
        TextView tvMainTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setLocations(List<NearbyLocationBean> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    public List<NearbyLocationBean> getLocations() {
        // Returns the same reference that setLocations stored.
        return locations;
    }

    public void setListener(OnLocationSelectListener listener) {
        this.listener = listener;
    }

    public interface OnLocationSelectListener {
        void onLocationSelected(int position, NearbyLocationBean data);
    }
}
