/*
 * Fills one row of an order list with an errand order's details and one or two action buttons. The
 * constructor binds the views through ButterKnife and saves tvPay's original style. bind() then
 * fills the text fields and picks buttons from the order's button code. Each click handler
 * forwards a fixed action key plus the row's item to the base class's action listener. bind() runs
 * again for every item a recycled holder shows, so it resets every view that varies per order.
 */
package com.ralsatra.common.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.ralsatra.common.model.CommonOrderItemBean;
import com.ralsatra.common.model.OrderButtonCode;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.core.utils.ColorUtils;
import com.ralsatra.waimai.R;

import androidx.annotation.NonNull;

public class RunOrderViewHolder extends AbsCommonOrderViewHolder {

    @BindView(R.id.stv_type)
    SuperTextView stvType;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_order_msg)
    TextView tvOrderMsg;
    @BindView(R.id.tv_gou_addr)
    TextView tvGouAddr;
    @BindView(R.id.tv_fa_addr)
    TextView tvFaAddr;
    @BindView(R.id.tv_pei_amount)
    TextView tvPeiAmount;
    @BindView(R.id.ll_pei_amount)
    LinearLayout llPeiAmount;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.iv_gou)
    ImageView ivGou;

    private final ColorStateList payTextColors;
    private final Drawable payBackground;


    public RunOrderViewHolder(@NonNull View itemView) {
        super(itemView);
        // Must run before the next two lines, because it assigns tvPay and the other @BindView
        // fields through the generated RunOrderViewHolder_ViewBinding; until then they are null.
        ButterKnife.bind(this, itemView);
        // Captured once, before any bind() call can restyle tvPay, so this is the layout's own
        // style; capturing it later could save the style case 108 applies.
        payTextColors = tvPay.getTextColors();
        payBackground = tvPay.getBackground();

    }

    /**
     * Every handler below follows one pattern: pass a fixed key and the bound item to the
     * listener, and drop the click when getActionListener() returns null.
     */
    private void onCommentClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_comment", item);

    }

    private void onRepeatClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_again", item);
    }

    /**
     * The kind badge opens the list of all errand orders.
     */
    private void onTypeClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_order_list", item);
    }

    private void onCancelClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_cancel", item);
    }

    private void onUrgeClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_cui", item);
    }

    private void onAgainClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_again", item);
    }

    private void onDetailClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_detail", item);
    }

    /**
     * onPayClick and onPayNowClick send the same "run_pay" key; they differ only in which case
     * wires them.
     */
    private void onPayClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_pay", item);
    }

    private void onConfirmClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_confirm", item);
    }

    private void onPayNowClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_pay", item);
    }

    private void onCancelOrderClick(final CommonOrderItemBean item, View v) {
        if (getActionListener() != null)
            getActionListener().invoke("run_cancel", item);
    }

    @Override
    public void bind(@NonNull final CommonOrderItemBean item) {
        // The constant-first equals lets a null from value skip both branches without throwing.
        if ("mai".equals(item.getFrom())) {
            stvType.setText(R.string.帮我买);
            stvType.setTextColor(ColorUtils.getColor(R.color.color_FF791F));
            stvType.setStrokeColor(ColorUtils.getColor(R.color.color_FF791F));
            ivGou.setImageResource(R.mipmap.run_order_gou_ic);
        } else if ("song".equals(item.getFrom())) {
            stvType.setText(R.string.帮我送);
            stvType.setTextColor(ColorUtils.getColor(R.color.color_41B836));
            stvType.setStrokeColor(ColorUtils.getColor(R.color.color_41B836));
            ivGou.setImageResource(R.mipmap.run_order_fa_ic);
        }


        tvOrderMsg.setText(item.getMsg());
        // Each product is appended followed by a space, so ["a", "b"] shows as "a b " with a
        // trailing space; a null or empty list sets null text so a recycled row drops the previous
        // order's products.
        if (item.getProduct() != null && item.getProduct().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item.getProduct().size(); i++) {
                builder.append(item.getProduct().get(i) + " ");
            }
            tvOrderInfo.setText(builder.toString());
        } else tvOrderInfo.setText(null);
        tvGouAddr.setText(item.getM_addr());
        tvFaAddr.setText(item.getS_addr());
        // The currency code is prefixed by plain string concatenation, for example "¥" and 5 give
        // "¥5".
        tvPeiAmount.setText(CommonConstants.currentMoneyCode + item.getPei_amount());
        // Listeners are replaced on every bind so their lambdas capture the current item rather
        // than one from an earlier bind of this holder.
        llOrder.setOnClickListener(v -> onDetailClick(item, v));
        stvType.setOnClickListener(v -> onTypeClick(item, v));
        // buttons shown depend on the numeric button code of the order
        switch (OrderButtonCode.codeOf(item.getBtn())) {
            case 103:
                // Every case sets the visibility of both tvPay and tvOne, so neither button keeps
                // the state from an order previously shown in this holder.
                tvPay.setVisibility(View.GONE);
                tvOne.setVisibility(View.VISIBLE);
                tvOne.setText(R.string.催单);
                tvOne.setOnClickListener(v -> onUrgeClick(item, v));
                break;
            case 104:
                tvPay.setVisibility(View.GONE);
                tvOne.setVisibility(View.GONE);
                break;
            // The only case showing both a pay and a cancel button; compared with 106 it adds
            // tvOne for cancelling.
            case 105:
                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText(R.string.立即支付);
                tvPay.setTextColor(payTextColors);
                tvPay.setBackground(payBackground);
                tvPay.setOnClickListener(v -> onPayNowClick(item, v));
                tvOne.setVisibility(View.VISIBLE);
                tvOne.setText(R.string.取消订单);
                tvOne.setOnClickListener(v -> onCancelOrderClick(item, v));
                break;
            case 106:
                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText(R.string.立即支付);
                tvPay.setTextColor(payTextColors);
                tvPay.setBackground(payBackground);
                tvPay.setOnClickListener(v -> onPayClick(item, v));
                tvOne.setVisibility(View.GONE);
                break;
            case 107:
                tvPay.setVisibility(View.GONE);
                tvOne.setVisibility(View.VISIBLE);
                tvOne.setText(R.string.取消订单);
                tvOne.setOnClickListener(v -> onCancelClick(item, v));
                break;
            // Both 108 and 109 offer a "run_again" action through tvOne; only 108 also shows
            // tvPay, restyled for a review.
            case 108:
                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText(R.string.评价);
                // This case sets tvPay's review text color and background; the pay cases restore
                // the layout's original style.
                tvPay.setTextColor(ContextCompat.getColor(tvPay.getContext(), R.color.title_color));
                tvPay.setBackgroundResource(R.drawable.shap_bg_line_white_radius_small);
                tvPay.setOnClickListener(v -> onCommentClick(item, v));
                tvOne.setVisibility(View.VISIBLE);
                tvOne.setText(R.string.再来一单);
                tvOne.setOnClickListener(v -> onRepeatClick(item, v));
                break;
            case 109:
                tvPay.setVisibility(View.GONE);
                tvOne.setVisibility(View.VISIBLE);
                tvOne.setText(R.string.再来一单);
                tvOne.setOnClickListener(v -> onAgainClick(item, v));
                break;
            case 110:
                tvPay.setVisibility(View.GONE);
                tvOne.setVisibility(View.VISIBLE);
                tvOne.setText(R.string.确认订单);
                tvOne.setOnClickListener(v -> onConfirmClick(item, v));
                break;
            // For an unrecognised code, both buttons are hidden.
            default:
                tvPay.setVisibility(View.GONE);
                tvOne.setVisibility(View.GONE);
                break;
        }

    }
}
