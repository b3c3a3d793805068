/*
 * Shows coupons either as a plain list or, when selectable is true, as a picker with a leading
 * no-coupon header row. In picker mode getItemCount adds one row and getItemAt subtracts one, so
 * the data index equals the adapter position minus 1. Usable coupons get a check mark, while
 * unusable ones get a reason line and a foreground cover. The header reports -1 with a null coupon
 * to the shared itemClickListener, and a coupon row reports only when it is usable and selectable.
 * The current choice is tracked by coupon id, not by position.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.CouponsBean;

public class CouponsAdapter extends BaseRvAdapter<CouponsBean> {
    /**
     * The two type numbers only need to differ, because getItemLayoutId maps every type other than
     * TYPE_ITEM to the header layout.
     */
    private static final int TYPE_HEADER = 19;
    private static final int TYPE_ITEM = 18;
    private boolean selectable;
    private boolean showNoUseOption;
    private String selectedCouponId;

    public CouponsAdapter(Context context, boolean selectable) {
        super(context);
        this.selectable = selectable;
    }

    // In selectable mode position 0 is the header, so data is shifted by one
    private CouponsBean getItemAt(int position) {
        // For example, in picker mode position 3 reads items[2]. Position 0 must not reach this
        // method then, since it is the header.
        return selectable ? this.items.get(position - 1) : this.items.get(position);
    }

    private void onNoUseClick(View view) {
        if (this.itemClickListener != null) {
            // -1 with a null coupon tells the listener that no coupon should be used.
            this.itemClickListener.onItemClick(-1, null);
        }
    }

    private void onItemClick(boolean canuse, int position, CouponsBean item, View view) {
        // Rows in the plain list and unusable coupons keep a click listener but report nothing.
        if (this.itemClickListener != null && canuse && selectable) {
            itemClickListener.onItemClick(position, item);
        }
    }

    public void setShowNoUseOption(boolean showNoUseOption) {
        // The value is only stored and takes effect at the next bind, since no refresh happens
        // here.
        this.showNoUseOption = showNoUseOption;
    }

    public void setSelectedCouponId(String selectedCouponId) {
        // The id is only stored; rows pick it up when they are next bound.
        this.selectedCouponId = selectedCouponId;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return viewType == TYPE_ITEM ? R.layout.list_item_coupons_layout : R.layout.list_item_select_header_layout;
    }

    @Override
    public int getItemCount() {
        // For example, 3 coupons give 4 rows in picker mode.
        return selectable ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Outside picker mode, position 0 is an ordinary coupon.
            return selectable ? TYPE_HEADER : TYPE_ITEM;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int padding = DensityUtils.dip2px(context, 10);
        // Every row gets 10dp of bottom padding, and only the first row also gets 10dp at the top.
        holder.itemView.setPadding(0, position == 0 ? padding : 0, 0, padding);

        if (getItemViewType(position) == TYPE_HEADER) {
            // getItemCount() > 1 means at least one coupon exists. The 不使用优惠券 text shows only then
            // and only when showNoUseOption is on; otherwise the 暂无可用优惠券 text shows.
            holder.setTextResource(getItemCount() > 1 && showNoUseOption ? R.string.不使用优惠券 : R.string.暂无可用优惠券, R.id.tv_text);
            // An empty id, "-1" or "0" all mean no coupon is chosen, which turns the header's
            // check mark on.
            holder.findView(R.id.iv_select).setSelected(TextUtils.isEmpty(selectedCouponId)
                        || "-1".equals(selectedCouponId)
                        || "0".equals(selectedCouponId));

            holder.itemView.setOnClickListener(this::onNoUseClick);
            return;
        }

        CouponsBean bean = getItemAt(position);
        // Only an is_canuse of exactly "1" counts as usable, so null or any other value makes the
        // coupon unusable.
        boolean available = "1".equals(bean.is_canuse);

        // The tag views show only in the plain list. In picker mode, usable coupons get the check
        // mark and unusable ones get the reason line.
        holder.setVisibility(selectable ? View.GONE : View.VISIBLE, R.id.tv_use_tag);
        holder.setVisibility(selectable ? View.GONE : View.VISIBLE, R.id.iv_tag);
        holder.setVisibility(selectable && available ? View.VISIBLE : View.GONE, R.id.iv_select);
        holder.setVisibility(selectable && !available ? View.VISIBLE : View.GONE, R.id.ll_reason);
        // The check mark is matched by coupon_id, so it stays correct even when positions shift,
        // and an empty selection marks nothing.
        holder.findView(R.id.iv_select).setSelected(
                        !TextUtils.isEmpty(selectedCouponId) && selectedCouponId.equals(bean.coupon_id));
        holder.setTextValue(bean.title,
                        R.id.tv_title);
        holder.setTextValue(context.getString(R.string.有效期至mf, bean.ltime),
                        R.id.tv_time);
        holder.setTextValue(context.getString(R.string.满使用f, PriceFormatter.getInstance().formatNumber(CommonUtils.parseDouble(bean.order_amount))),
                        R.id.tv_price_limit);
        SpannableString priceString = new SpannableString(PriceFormatter.getInstance().formatPrice(CommonUtils.parseDouble(bean.coupon_amount)));
        // With true, the 24 is read as dp, so the price text is 24dp whatever the layout sets.
        priceString.setSpan(new AbsoluteSizeSpan(24, true), 0, priceString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(priceString, R.id.tv_price);
        holder.setTextValue(bean.reason, R.id.tv_reason);

        // The cover shows only over unusable coupons in picker mode.
        holder.setVisibility(!selectable || available ? View.GONE : View.VISIBLE, R.id.v_foreground);
        // position is the adapter position, so in picker mode the listener receives one more than
        // the data index.
        holder.itemView.setOnClickListener(view -> onItemClick(available, position, bean, view));
    }
}
