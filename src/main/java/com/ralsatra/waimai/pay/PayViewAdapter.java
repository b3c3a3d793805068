/*
 * Renders each payment method row and redraws parts of a row on request. A full bind sets the
 * name, description, icon, selection mark and amount, and dims the name, description, icon and
 * mark to 0.3 alpha when the method is disabled. The controller sends one of the four string
 * payloads through notifyItemChanged, so only the views tied to that change are redrawn. The
 * amount text is one value shared by all rows, set through setAmount, and it appears only on the
 * selected row.
 */
package com.ralsatra.waimai.pay;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.waimai.R;

import java.util.List;

/**
 * 描述 ${支付控件适配器}
 */
public class PayViewAdapter extends BaseQuickAdapter<PaymentBean, BaseViewHolder> {

    /**
     * Payload tokens are compared with equals in convertPayloads; any other value makes a payload
     * bind change nothing.
     */
    static final String PAYLOAD_SELECTED = "update_selected";
    static final String PAYLOAD_SELECTED_CLEAR = "update_selected_clear";
    static final String PAYLOAD_AMOUNT = "update_amount";
    static final String PAYLOAD_BALANCE = "update_balance";
    /**
     * Holds the already formatted amount label and starts empty, so a row selected before any
     * setAmount call shows no amount.
     */
    private String amountText = "";

    PayViewAdapter(@Nullable List<PaymentBean> data) {
        super(R.layout.item_payview, data);
    }

    /**
     * The description view is only shown and filled when text is present; an empty description
     * clears and hides it.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PaymentBean item) {
        helper.setText(R.id.item_pay_name_tv, item.getName());
        if (!TextUtils.isEmpty(item.getDecr())) {
            helper.setVisible(R.id.item_pay_des_tv, true);
            helper.setText(R.id.item_pay_des_tv, item.getDecr());
        } else {
            helper.setText(R.id.item_pay_des_tv, "");
            helper.setVisible(R.id.item_pay_des_tv, false);
        }
        // A non-empty icon path is loaded as an image and takes precedence over the local resource
        // id.
        if (!ResourceUtils.isEmpty(item.getIcon())) {
            CommonUtils.loadImage(item.getIcon() + "", (ImageView) helper.getView(R.id.item_pay_icon_iv), R.mipmap.app_picture_defalut_1_1);
        } else {
            helper.setImageResource(R.id.item_pay_icon_iv, item.getResId());
        }
        helper.getView(R.id.item_pay_select_iv).setSelected(item.isSelect());

        // Unselected rows get an empty amount, so a recycled view never keeps the label from
        // another row.
        helper.setText(R.id.item_pay_amount_tv, item.isSelect() ? amountText : "");
        helper.getView(R.id.item_pay_name_tv).setAlpha(item.isEnable() ? 1.0f : 0.3f);
        helper.getView(R.id.item_pay_des_tv).setAlpha(item.isEnable() ? 1.0f : 0.3f);
        helper.getView(R.id.item_pay_icon_iv).setAlpha(item.isEnable() ? 1.0f : 0.3f);
        helper.getView(R.id.item_pay_select_iv).setAlpha(item.isEnable() ? 1.0f : 0.3f);


    }


    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, PaymentBean item, @NonNull List<Object> payloads) {
        if (payloads.size() == 0) return;
        // Only the first payload is read, and it must be a String; other payloads queued for the
        // same row are ignored.
        String payload = (String) payloads.get(0);
        if (PAYLOAD_SELECTED.equals(payload)) {
            helper.setText(R.id.item_pay_amount_tv, amountText);
            helper.getView(R.id.item_pay_select_iv).setSelected(item.isSelect());
        } else if (PAYLOAD_SELECTED_CLEAR.equals(payload)) {
            helper.setText(R.id.item_pay_amount_tv, "");
            helper.getView(R.id.item_pay_select_iv).setSelected(item.isSelect());
        } else if (PAYLOAD_AMOUNT.equals(payload)) {
            helper.setText(R.id.item_pay_amount_tv, amountText);
        } else if (PAYLOAD_BALANCE.equals(payload)) {
            helper.getView(R.id.item_pay_name_tv).setAlpha(item.isEnable() ? 1.0f : 0.3f);
            helper.getView(R.id.item_pay_des_tv).setAlpha(item.isEnable() ? 1.0f : 0.3f);
            helper.getView(R.id.item_pay_icon_iv).setAlpha(item.isEnable() ? 1.0f : 0.3f);
            helper.getView(R.id.item_pay_select_iv).setAlpha(item.isEnable() ? 1.0f : 0.3f);
            // Unlike a full bind, an empty description is not hidden here, so the previous text
            // and visibility stay as they were.
            if (!TextUtils.isEmpty(item.getDecr())) {
                helper.setVisible(R.id.item_pay_des_tv, true);
                helper.setText(R.id.item_pay_des_tv, item.getDecr());
            }
        }
    }

    void setAmount(String amountText) {
        this.amountText = amountText;
    }
}
