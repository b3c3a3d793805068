/*
 * Lists shop items and chooses, per position, between an empty-state row and a shop row from the
 * item's own view type. Creation inflates the layout that getItemLayoutId picks and wraps it in
 * the matching holder. Binding hands the holder its position, the long-click listener and the
 * item.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.HpModuleParser;
import com.ralsatra.waimai.home.ViewHolder.ModultEmptyViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultShopWaimaiViewHolder;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import java.util.List;

import items.HomeItem;

public class BizListAdapter extends BaseRvAdapter<HomeItem> {
    public BizListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if(viewType == HpModuleParser.SHOP_EMPTY_TYPE) {
            return R.layout.item_no_shop_layout;
        }
        return R.layout.item_rv_nearby;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type selects both the layout and the holder. The SHOP_EMPTY_TYPE check in
        // getItemLayoutId and in onCreateViewHolder must stay in step.
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(getItemLayoutId(viewType),parent,false);
        // Any view type other than SHOP_EMPTY_TYPE gets a shop holder, matching the default layout
        // chosen in getItemLayoutId.
        if(viewType == HpModuleParser.SHOP_EMPTY_TYPE) {
           return new ModultEmptyViewHolder(view);
        }else {
            return new ModultShopWaimaiViewHolder(view,false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Only holders of type AbsCommonHomeViewHolder receive data. Their position and long-click
        // listener are set before bind runs with the item at that position.
        if(holder instanceof HomeAdapter.AbsCommonHomeViewHolder) {
            HomeAdapter.AbsCommonHomeViewHolder viewHolder = (HomeAdapter.AbsCommonHomeViewHolder) holder;
            viewHolder.position = position;
            viewHolder.itemLongClickListener = itemLongClickListener;
            viewHolder.bind(items.get(position));
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it alter what the
     * adapter shows once it is notified.
     */
    public List<HomeItem> getItems() {
        return items;
    }


}
