/*
 * Shows a list of shop red packets, one rv_item_redpacket row each, with title, amount, currency
 * code, minimum spend and expiry day. The constructor keeps the caller's list itself, so later
 * changes to it appear only after the caller notifies the adapter. Rows are inflated in
 * onCreateViewHolder and filled entirely in onBindViewHolder, straight from the list entry.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.model.ShopHongBao;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.waimai.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RvRedPacketAdapter extends RecyclerView.Adapter<RvRedPacketAdapter.ViewHolder>
{
    private Context context;
    private List<ShopHongBao.ItemsEntity> packets;
    private String title;

    public RvRedPacketAdapter(Context c, String title, List<ShopHongBao.ItemsEntity> packets)
    {
        this.context = c;
        this.title = title;
        this.packets = packets;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        holder.tvType.setText(packets.get(position).title);
        holder.tvRmbTag.setText(CommonConstants.currentMoneyCode);
        holder.tvMoney.setText(packets.get(position).amount);
        // The minimum amount is the first format argument and the currency code the second, so
        // they must match the placeholders of that string resource.
        holder.tvScale.setText(String.format(context.getString(R.string.满X可用), packets.get(position).min_amount, CommonConstants.currentMoneyCode));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        // dateline holds seconds and is multiplied by 1000 for Date's milliseconds; for example,
        // "86400" becomes 86400000. A null or non-numeric value makes Long.parseLong throw. The
        // day is formatted in the device's default time zone.
        String time = dateFormat.format(new Date(Long.parseLong(packets.get(position).dateline) * 1000));
        holder.tvDate.setText(context.getString(R.string.有效期至, time));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_redpacket, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount()
    {
        // The list must not be null, since its size is read directly.
        return packets.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tvRmbTag)
        TextView tvRmbTag;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvScale)
        TextView tvScale;
        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
