package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopMapActivityGMS;
import com.ralsatra.waimai.model.RechargeStation;

import java.util.List;

import density.DensityUtil;

/**
 * Lists recharge stations; tapping a row opens the map screen at that station's coordinates.
 */
public class RechargeStationAdapter extends RecyclerView.Adapter<RechargeStationAdapter.RechargeStationVH> {
    private LayoutInflater inflater;
    private final Context context;
    private List<RechargeStation.DataBean> dataBeans;

    public RechargeStationAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RechargeStationVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RechargeStationVH(inflater.inflate(R.layout.adapter_recharge_station, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeStationVH holder, int position) {
        // dataBeans is non-null whenever a row is bound, since getItemCount reports zero rows
        // while it is null.
        RechargeStation.DataBean dataBean = dataBeans.get(position);
        CommonUtils.loadImage(context, dataBean.getLogo(), holder.icon, 1, Color.parseColor("#DCDCDC"), R.mipmap.ic_default_avatar);
        holder.name.setText(dataBean.getTitle());
        holder.amount.setText(context.getString(R.string.recharged_quantity, dataBean.getRecharge_count()));
        // The amount's width is only known after layout, so the name width is set just before
        // drawing.
        holder.amount.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed on its first call so that each bind adjusts the width
                // only once.
                holder.amount.getViewTreeObserver().removeOnPreDrawListener(this);
                // Limit the name to the width left beside the amount
                int amountWidth = holder.amount.getWidth();
                // The name may use the screen width minus the amount width minus a fixed 95dp. For
                // example, a 1080 px screen, a 200 px amount and 95dp at density 3 (285 px) leave
                // 595 px.
                holder.name.setMaxWidth(CommonUtils.getScreenWidth(context) - amountWidth - DensityUtil.dp2px(context, 95.0F));
                // Returning true lets this frame draw with the new limit.
                return true;
            }
        });
        holder.address.setText(dataBean.getAddr());
        holder.distance.setText(dataBean.getDistance_str());
        holder.itemView.setOnClickListener(v -> openShopMap(dataBean, v));
    }

    /**
     * The given list itself is kept and all rows are redrawn.
     */
    public void setData(List<RechargeStation.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    private void openShopMap(RechargeStation.DataBean dataBean, View view) {
        final Intent mapIntent = new Intent();
        mapIntent.setClass(context, ShopMapActivityGMS.class);
        mapIntent.putExtra("lat", CommonUtils.parseDouble(dataBean.getLat()));
        mapIntent.putExtra("lng", CommonUtils.parseDouble(dataBean.getLng()));
        mapIntent.putExtra("address", dataBean.getAddr());
        mapIntent.putExtra("showNav", true);

        context.startActivity(mapIntent);
    }

    @Override
    public int getItemCount() {
        // Before setData is called there is no list, so no rows are shown.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    static class RechargeStationVH extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.distance)
        TextView distance;

        public RechargeStationVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
