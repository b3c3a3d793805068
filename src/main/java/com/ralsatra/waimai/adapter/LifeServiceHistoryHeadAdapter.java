/*
 * Shows the payment history as a two-level list in which each outer item is a list of records.
 * convert fills that item's inner RecyclerView with an ItemAdapter, which binds one record's
 * fields and builds a key/value row for each parameter. Taps on inner rows go to openDetail, which
 * starts the detail activity with the record's order id in a bundle.
 */
package com.ralsatra.waimai.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.LifeServiceHistoryDetailActivity;
import com.ralsatra.waimai.model.LifeServiceHistoryBean;

import java.util.List;

/**
 * The payment history in groups (one card per group). The first record of a group carries the
 * group title; a tap on a record opens its order detail.
 */
public class LifeServiceHistoryHeadAdapter extends BaseQuickAdapter<List<LifeServiceHistoryBean>, BaseViewHolder> {

    public LifeServiceHistoryHeadAdapter() {
        super(R.layout.item_life_service_history_head, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<LifeServiceHistoryBean> item) {
        RecyclerView rvItem = helper.getView(R.id.rvItem);
        // The layout manager is set only on the first bind, because a recycled holder keeps the
        // one it already has.
        if (rvItem.getLayoutManager() == null) {
            rvItem.setLayoutManager(new LinearLayoutManager(mContext));
        }
        // A new inner adapter is made on every bind. The click handler reads from that same
        // adapter, so a tap's position indexes this group's own records.
        ItemAdapter adapter = new ItemAdapter(item);
        adapter.setOnItemClickListener((a, view, position) -> openDetail(adapter.getItem(position)));
        rvItem.setAdapter(adapter);
    }

    private static void openDetail(LifeServiceHistoryBean bean) {
        // A record without an order id has nothing to open, so the tap is ignored.
        if (bean == null || bean.getOrder_id() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("order_id", bean.getOrder_id());
        ActivityUtils.startActivity(bundle, LifeServiceHistoryDetailActivity.class);
    }

    /** One record: the service, amount, status, time and the values entered when paying. */
    static class ItemAdapter extends BaseQuickAdapter<LifeServiceHistoryBean, BaseViewHolder> {

        ItemAdapter(List<LifeServiceHistoryBean> data) {
            super(R.layout.item_life_service_history, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LifeServiceHistoryBean item) {
            // In this library setGone shows the view when the flag is true, so only records marked
            // to show a title display the header.
            helper.setGone(R.id.llHead, item.isShowTitle())
                    .setText(R.id.tvTime, text(item.getMonth()))
                    .setText(R.id.tvTitle, text(item.getType()))
                    .setText(R.id.tvPrice, CommonConstants.currencySymbol + text(item.getAmount()))
                    .setText(R.id.tvStatus, text(item.getStatus()))
                    .setText(R.id.tvTimeDetail, text(item.getPayTime()));
            LinearLayout llParams = helper.getView(R.id.llParams);
            // Rows from the record previously bound to this recycled view are cleared before this
            // record's parameters are added.
            llParams.removeAllViews();
            if (item.getParams() != null) {
                for (LifeServiceHistoryBean.Params param : item.getParams()) {
                    View row = LayoutInflater.from(mContext).inflate(R.layout.layout_life_service_history_order_detail_item, llParams, false);
                    ((TextView) row.findViewById(R.id.tvTitle)).setText(text(param.getKey()));
                    ((TextView) row.findViewById(R.id.tvContent)).setText(text(param.getValue()));
                    llParams.addView(row);
                }
            }
        }

        /**
         * Turns null into an empty string, so no field ever shows "null".
         */
        private static String text(String s) {
            return s == null ? "" : s;
        }
    }
}
