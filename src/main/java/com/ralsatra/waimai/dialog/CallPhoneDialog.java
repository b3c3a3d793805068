/*
 * Shows, at the bottom of the screen, ways to reach an order's shop, staff and customer service.
 * onCreate hides each phone row, together with its divider, when its number is empty. onClick
 * dials the chosen number or opens a chat, then closes the dialog. The three values come in
 * through the constructor and never change.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.utils.CustomerServiceHelper;

/**
 * Bottom sheet of an order's contacts: call the shop, call the rider, or chat with customer
 * service. A contact without a phone number is hidden.
 */
public class CallPhoneDialog extends Dialog {
    /**
     * Filled by ButterKnife in onCreate; they are null before the dialog is created.
     */
    TextView tvCallShop;
    TextView tvCallStaff;
    TextView tvCallCsd;
    View line;
    View lineShop;

    private final String shopPhone;
    private final String staffPhone;
    private final String orderId;

    public CallPhoneDialog(Context context, String shopPhone, String staffPhone, String orderId) {
        super(context, R.style.Dialog);
        this.shopPhone = shopPhone;
        this.staffPhone = staffPhone;
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_callphone_layout);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        // isEmpty treats both null and "" as having no number.
        boolean hasShop = !TextUtils.isEmpty(shopPhone);
        boolean hasStaff = !TextUtils.isEmpty(staffPhone);
        tvCallShop.setVisibility(hasShop ? View.VISIBLE : View.GONE);
        lineShop.setVisibility(hasShop ? View.VISIBLE : View.GONE);
        tvCallStaff.setVisibility(hasStaff ? View.VISIBLE : View.GONE);
        // Each divider is shown or hidden together with its row.
        line.setVisibility(hasStaff ? View.VISIBLE : View.GONE);
    }

    /**
     * Every click, including ids not listed below, ends in dismiss. Rows set to GONE cannot be
     * tapped, so callPhone only receives non-empty numbers.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call_shop:
                CommonUtils.callPhone(getContext(), shopPhone);
                break;
            case R.id.tv_call_staff:
                CommonUtils.callPhone(getContext(), staffPhone);
                break;
            case R.id.tv_call_csd:
                // The chat is offered whether or not any phone number is known; orderId is passed
                // along with a fixed source string.
                CustomerServiceHelper.startChat(getContext(), orderId, "order_detail");
                break;
            default:
                break;
        }
        dismiss();
    }
}
