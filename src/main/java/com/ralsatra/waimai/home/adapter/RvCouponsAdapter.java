/*
 * Shows coupon images from Module5Bean.ContentBean items in a RecyclerView, loading each photo
 * with Glide and routing to the item's link when it is tapped. The owner builds it with a Context
 * and hands over the list through setContents. RecyclerView then calls getItemCount,
 * onCreateViewHolder and onBindViewHolder, and openCouponLink reads the same list on each click.
 */
package com.ralsatra.waimai.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.Module5Bean;

import java.util.List;

public class RvCouponsAdapter extends RecyclerView.Adapter<RvCouponsAdapter.ViewHolder> {

    private Context context;
    /**
     * Set only through setContents, and read by getItemCount as it is, so it must be set before
     * RecyclerView first asks for the item count.
     */
    private List<Module5Bean.ContentBean> contents;

    public RvCouponsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupons, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // asBitmap decodes the photo as a single static bitmap, so an animated image shows only
        // its first frame.
        Glide.with(context).asBitmap().load(contents.get(position).getPhoto()).into(holder.ivCoupons);
        // The listener captures the position passed at bind time and is replaced each time this
        // holder is bound again.
        holder.ivCoupons.setOnClickListener(v -> openCouponLink(position, v));
    }

    private void openCouponLink(int position, View v) {
        // The item is read from the list at tap time, so the link comes from whatever list
        // setContents last stored.
        RouteUtils.route(contents.get(position).getLink(), "优惠券");
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_coupons)
        ImageView ivCoupons;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the reference and does not notify RecyclerView, so a caller replacing the list
     * on an attached adapter has to request a refresh itself.
     */
    public void setContents(List<Module5Bean.ContentBean> contents) {
        this.contents = contents;
    }
}
