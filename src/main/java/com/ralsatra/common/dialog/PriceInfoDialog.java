/*
 * Shows a price breakdown: the real price and the currency symbol at the top, then one row for
 * each fee that has a numeric value. setData stores a price model and three price strings before
 * the dialog is bound. onBindView then fills in the header and calls addPriceItems, which formats
 * each amount to two decimals and adds a row only when that formatting yields text. The close icon
 * dismisses the dialog.
 */
package com.ralsatra.common.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatra.common.model.PriceInfoModel;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.waimai.R;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class PriceInfoDialog extends BaseDialog {
    private PriceInfoModel priceInfo;
    private String realPrice;
    private String tipPrice;
    private String redPacketPrice;

    /**
     * Returns the amount with exactly two decimals, or an empty string when the input is empty or
     * not a number; callers use the empty string to skip the row. For example, "3.456" gives
     * "3.46", "2.5" gives "2.50" and "abc" gives "".
     */
    private String formatPrice(final String price){
        String priceFormatValue = "";
        if(TextUtils.isEmpty(price)){
            return "";
        }
        try {
            double value = Double.parseDouble(price);
            // getNumberInstance follows the default locale, so the decimal separator can be a
            // comma instead of a point.
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(2);
            format.setRoundingMode(RoundingMode.HALF_UP);
            // Turning grouping off keeps 1000 as "1000.00" instead of "1,000.00".
            format.setGroupingUsed(false);
            priceFormatValue = format.format(value) + "";
        }catch (Exception e){
            // not a number: show nothing for this item
        }
        return priceFormatValue;
    }

    private void addPriceItems(final LinearLayout itemLayout){
        // Without a model no rows are added at all, even when tipPrice or redPacketPrice hold
        // amounts.
        if(priceInfo == null){
            return;
        }

        // Rows appear in a fixed order: the four model fees, then tipPrice, then redPacketPrice. A
        // zero amount still gets a row, because "0.00" is not empty.
        String value = formatPrice(priceInfo.getQibu_price());
        if(!TextUtils.isEmpty(value)) {
            // Inflating with attachToRoot false applies the container's layout params without
            // adding the view, so the addView below attaches each row exactly once.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_priceinfo_layout, itemLayout, false);
            ((TextView) itemView.findViewById(R.id.tv_item_name)).setText(R.string.起步费用);
            ((TextView) itemView.findViewById(R.id.tv_item_price)).setText(PriceFormatter.getInstance().formatPriceText(value));
            itemLayout.addView(itemView);
        }

        value = formatPrice(priceInfo.getAddjuli_price());
        if(!TextUtils.isEmpty(value)) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_priceinfo_layout, itemLayout, false);
            ((TextView) itemView.findViewById(R.id.tv_item_name)).setText(R.string.超距加价);
            ((TextView) itemView.findViewById(R.id.tv_item_price)).setText(PriceFormatter.getInstance().formatPriceText(value));
            itemLayout.addView(itemView);
        }

        value = formatPrice(priceInfo.getAddtime_price());
        if(!TextUtils.isEmpty(value)) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_priceinfo_layout, itemLayout, false);
            ((TextView) itemView.findViewById(R.id.tv_item_name)).setText(R.string.超时加价);
            ((TextView) itemView.findViewById(R.id.tv_item_price)).setText(PriceFormatter.getInstance().formatPriceText(value));
            itemLayout.addView(itemView);
        }

        value = formatPrice(priceInfo.getAddweight_price());
        if(!TextUtils.isEmpty(value)) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_priceinfo_layout, itemLayout, false);
            ((TextView) itemView.findViewById(R.id.tv_item_name)).setText(R.string.超重加价);
            ((TextView) itemView.findViewById(R.id.tv_item_price)).setText(PriceFormatter.getInstance().formatPriceText(value));
            itemLayout.addView(itemView);
        }

        value = formatPrice(tipPrice);
        if(!TextUtils.isEmpty(value)) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_priceinfo_layout, itemLayout, false);
            ((TextView) itemView.findViewById(R.id.tv_item_name)).setText(R.string.小费);
            ((TextView) itemView.findViewById(R.id.tv_item_price)).setText(PriceFormatter.getInstance().formatPriceText(value));
            itemLayout.addView(itemView);
        }

        value = formatPrice(redPacketPrice);
        if(!TextUtils.isEmpty(value)) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_priceinfo_layout, itemLayout, false);
            ((TextView) itemView.findViewById(R.id.tv_item_name)).setText(R.string.红包);
            ((TextView) itemView.findViewById(R.id.tv_item_price)).setText(PriceFormatter.getInstance().formatPriceText(value));
            itemLayout.addView(itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_priceinfo_layout;
    }

    /**
     * realPrice is shown exactly as given, without the two-decimal formatting used for the item
     * rows.
     */
    @Override
    public void onBindView(DialogViewHolder holder, BaseDialog dialog) {
        ((TextView)holder.getView(R.id.tv_real_price)).setText(realPrice);
        ((TextView)holder.getView(R.id.tv_money_mark)).setText(CommonConstants.currencySymbol);
        addPriceItems((LinearLayout)holder.getView(R.id.ll_item_container));
        holder.getView(R.id.iv_close).setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * Call this before the dialog binds its views, because onBindView reads these fields only
     * once; priceInfo may be null, and any string may be empty.
     */
    public void setData(final PriceInfoModel priceInfo, final String realPrice, final String tipPrice, final String redPacketPrice){
        this.priceInfo = priceInfo;
        this.realPrice = realPrice;
        this.tipPrice = tipPrice;
        this.redPacketPrice = redPacketPrice;
    }

    private void onCloseClick(View view){
        dismiss();
    }
}
