/*
 * Collects a cancel reason from a grid of preset reasons, read from a string array, or from a text
 * field. A click on the OK view checks the reason and passes it to the listener; any other click
 * only closes the dialog.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.OrderCancelAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Asks why an order is cancelled: one of the listed reasons, or text typed by the user (typed
 * text wins). "OK" hands the reason to the listener and closes.
 */
public class OrderCancelDialog extends Dialog {
    TagFlowLayout flowlayout;
    EditText etReason;
    TextView tvGiveup;
    TextView tvOk;
    GridView gvReason;

    public interface OnReasonListener {
        void onReason(String reason);
    }

    private final OnReasonListener listener;
    private final List<String> reasons;
    private OrderCancelAdapter adapter;
    /**
     * -1 means no preset reason has been tapped; once set, it indexes reasons.
     */
    private int selected = -1;

    public OrderCancelDialog(Context context, OnReasonListener listener) {
        super(context, R.style.Dialog);
        this.listener = listener;
        reasons = Arrays.asList(context.getResources().getStringArray(R.array.order_cancel_reason));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ordercancel_layout);
        ButterKnife.bind(this);
        // The tag flow layout is hidden; the grid is the picker in use.
        flowlayout.setVisibility(View.GONE);
        adapter = new OrderCancelAdapter(getContext());
        adapter.setLabels(reasons);
        gvReason.setAdapter(adapter);
        gvReason.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            adapter.setSelectedPosition(position);
        });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            String reason = etReason.getText().toString().trim();
            // Typed text comes first and the preset is the fallback. Example: the field holds "
            // ", which trims to "", and selected is 2, so the reason becomes reasons.get(2).
            if (TextUtils.isEmpty(reason) && selected >= 0) {
                reason = reasons.get(selected);
            }
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showToast(R.string.reason_necessary);
                // Returning before dismiss keeps the dialog open so the user can still give a
                // reason.
                return;
            }
            // listener must be non-null here, or this line throws NullPointerException.
            listener.onReason(reason);
        }
        dismiss();
    }
}
