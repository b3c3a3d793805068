/*
 * Copies errand order items into the adapter's own list, binds each to a row, and routes every tap
 * to one listener. setData replaces the list and redraws all rows; addData appends and notifies
 * only the inserted range, so a paged list can grow without a full redraw. Each click reads the
 * holder's bound position when the tap happens and drops the tap if no listener is set or the row
 * has no position. Both buttons are hidden on every bind before the button code turns on the ones
 * it needs, because holders are reused between rows.
 */
package com.ralsatra.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.common.model.Data_Run_Order_UnDone;
import com.ralsatra.common.model.OrderButtonCode;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's errand orders, one row each (the errand row of the order list): kind, products,
 * addresses, fee and the action buttons the order's button code asks for. Taps go to the
 * OrderActionListener with the row's position.
 */
public class RunOrderAdapter extends RecyclerView.Adapter<RunOrderAdapter.Holder> {
    private final Context context;
    /**
     * The adapter's own list: setData and addData copy the given items into it and never keep the
     * caller's list.
     */
    private final List<Data_Run_Order_UnDone.ItemsBean> data = new ArrayList<>();
    private OrderActionListener listener;

    public interface OrderActionListener {
        void onPay(int position);

        void onEvaluate(int position);

        /** The row itself was tapped. */
        void onReportEvent(int position);

        /** Order the same errand again, in its editor. */
        void onEdit(int position);

        void onCancel(int position);

        void onConfirm(int position);

        void onUrge(int position);
    }

    public RunOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list, not a copy; rows only change after a notify call, so edits made
     * through it show up only then.
     */
    public List<Data_Run_Order_UnDone.ItemsBean> getData() {
        return data;
    }

    /**
     * A null argument just empties the list, so setData(null) clears every row.
     */
    public void setData(List<Data_Run_Order_UnDone.ItemsBean> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns without notifying; with 10 rows shown, appending 5 notifies an
     * insert starting at 10 with count 5.
     */
    public void addData(List<Data_Run_Order_UnDone.ItemsBean> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void setOnActionListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params resolve.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.list_item_run_order_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        Data_Run_Order_UnDone.ItemsBean item = data.get(position);
        // Any other value leaves the type text and icon as the reused holder last showed them.
        if ("mai".equals(item.from)) {
            h.type.setText(R.string.帮我买);
            h.icon.setImageResource(R.mipmap.run_order_gou_ic);
        } else if ("song".equals(item.from)) {
            h.type.setText(R.string.帮我送);
            h.icon.setImageResource(R.mipmap.run_order_fa_ic);
        }
        h.msg.setText(item.msg);
        // Names are joined with a space and trim drops the trailing one, so ["tea", "bread"] shows
        // "tea bread"; a null list shows empty text.
        StringBuilder products = new StringBuilder();
        if (item.product != null) {
            for (String name : item.product) {
                products.append(name).append(' ');
            }
        }
        h.info.setText(products.toString().trim());
        h.buyAddr.setText(item.m_addr);
        h.sendAddr.setText(item.s_addr);
        // A null fee shows the currency code alone instead of the text "null".
        h.fee.setText(CommonConstants.currentMoneyCode + (item.pei_amount == null ? "" : item.pei_amount));
        h.row.setOnClickListener(v -> act(h, OrderActionListener::onReportEvent));

        // Reset first: a reused holder would otherwise keep the buttons of the row it showed
        // before. Codes with no case, including 0 for a missing btn, leave both hidden.
        h.pay.setVisibility(View.GONE);
        h.one.setVisibility(View.GONE);
        switch (OrderButtonCode.codeOf(item.btn)) {
            case 103:
                button(h, h.one, R.string.催单, OrderActionListener::onUrge);
                break;
            case 105:
                button(h, h.pay, R.string.立即支付, OrderActionListener::onPay);
                button(h, h.one, R.string.取消订单, OrderActionListener::onCancel);
                break;
            case 106:
                button(h, h.pay, R.string.立即支付, OrderActionListener::onPay);
                break;
            case 107:
                button(h, h.one, R.string.取消订单, OrderActionListener::onCancel);
                break;
            case 108:
                button(h, h.pay, R.string.评价, OrderActionListener::onEvaluate);
                button(h, h.one, R.string.再来一单, OrderActionListener::onEdit);
                break;
            case 109:
                button(h, h.one, R.string.再来一单, OrderActionListener::onEdit);
                break;
            case 110:
                button(h, h.one, R.string.确认订单, OrderActionListener::onConfirm);
                break;
            default:
                break;
        }
    }

    /**
     * Lets one helper wire any listener method, passed as a method reference such as
     * OrderActionListener::onPay.
     */
    private interface Action {
        void run(OrderActionListener listener, int position);
    }

    /**
     * The pay view serves pay and rate; the other view serves hurry, cancel, re-order and confirm,
     * so the label and target are set again on each bind.
     */
    private void button(Holder h, TextView view, int text, Action action) {
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        view.setOnClickListener(v -> act(h, action));
    }

    private void act(Holder h, Action action) {
        // Read at tap time so rows inserted above after binding don't shift the reported position;
        // NO_POSITION means the row is no longer bound, and the tap is ignored.
        int position = h.getBindingAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            action.run(listener, position);
        }
    }

    /**
     * Looks up each view once, when the row is inflated, so binds don't search the layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView type;
        final ImageView icon;
        final TextView info;
        final TextView msg;
        final TextView buyAddr;
        final TextView sendAddr;
        final TextView fee;
        final TextView one;
        final TextView pay;
        final View row;

        Holder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.stv_type);
            icon = itemView.findViewById(R.id.iv_gou);
            info = itemView.findViewById(R.id.tv_order_info);
            msg = itemView.findViewById(R.id.tv_order_msg);
            buyAddr = itemView.findViewById(R.id.tv_gou_addr);
            sendAddr = itemView.findViewById(R.id.tv_fa_addr);
            fee = itemView.findViewById(R.id.tv_pei_amount);
            one = itemView.findViewById(R.id.tv_one);
            pay = itemView.findViewById(R.id.tv_pay);
            row = itemView.findViewById(R.id.ll_order);
        }
    }
}
