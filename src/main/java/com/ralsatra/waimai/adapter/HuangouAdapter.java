/*
 * Lists HuangouBean products, each with a picked count stored in counts and keyed by the bean. A
 * row starts with only tv_huangou. Pressing it runs addFirstItem, which sets the count to one and
 * swaps in the minus, count and add controls. Add and minus then step the count through
 * increaseCount and decreaseCount, and each step updates the row and calls the
 * OnCountChangeListener. getCartSummary turns the stored counts into product_id:count pairs for
 * the caller.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.HuangouBean;

import java.util.HashMap;

public class HuangouAdapter extends BaseRvAdapter<HuangouBean> {
    private OnCountChangeListener listener;
    /**
     * Lookups depend on HuangouBean's equals and hashCode, and getCount treats a bean with no
     * entry as zero. The map is public, so callers can read it directly.
     */
    public HashMap<HuangouBean, Integer> counts = new HashMap<>();
    private double totalPrice;

    public HuangouAdapter(Context context) {
        super(context);
    }

    private SpannableString strikePrice(String price) {
        String v = PriceFormatter.getInstance().formatPrice(CommonUtils.toDouble(price));
        SpannableString spannableString = new SpannableString(v);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private SpannableString formatPrice(String price) {
        String v = PriceFormatter.getInstance().formatPrice(CommonUtils.toDouble(price));
        SpannableString spannableString = new SpannableString(v);
        return spannableString;
    }

    private int getCount(HuangouBean cp) {
        Integer count = counts.get(cp);
        return count == null ? 0 : count;
    }

    private void notifyCountChanged() {
        if (listener != null)
            listener.onCountChanged();
    }

    /**
     * The guard checks only quota, but after the increment the clicked add view is disabled once
     * the count reaches quota or sale_sku. For example, with quota 3 and sale_sku 2, count 1
     * becomes 2 and add turns off.
     */
    private void increaseCount(BaseViewHolder holder, HuangouBean cp, View v) {
        int count = getCount(cp);
        int quota = CommonUtils.toInt(cp.getQuota());
        int sale_sku = CommonUtils.toInt(cp.getSale_sku());
        if (count >= quota) return;
        count++;
        v.setEnabled(!(quota <= count || sale_sku <= count));
        counts.put(cp, count);
        holder.setTextValue(String.valueOf(count), R.id.tv_count);
        notifyCountChanged();
    }

    private void addFirstItem(BaseViewHolder holder, HuangouBean cp) {
        int count = getCount(cp);
        int quota = CommonUtils.toInt(cp.getQuota());
        int sale_sku = CommonUtils.toInt(cp.getSale_sku());
        // A positive count means the start button was pressed while the item was already counted,
        // so an error toast is shown and nothing changes.
        if (count > 0) {
            ToastUtils.show(R.string.mall_程序出错);
            return;
        }
        // If quota or sale_sku is zero the item cannot be added at all. Otherwise the count
        // becomes 1 and updateButtons hides tv_huangou.
        if (count >= quota || count >= sale_sku) return;
        count++;
        updateButtons(holder, count);
        holder.findView(R.id.tv_add).setEnabled(!(quota <= count || sale_sku <= count));
        counts.put(cp, count);
        holder.setTextValue(String.valueOf(count), R.id.tv_count);
        notifyCountChanged();
    }

    private void decreaseCount(BaseViewHolder holder, HuangouBean cp) {
        int count = getCount(cp);
        int quota = CommonUtils.toInt(cp.getQuota());
        int sale_sku = CommonUtils.toInt(cp.getSale_sku());
        if (count <= 0) return;
        // The controls swap back to the start button only when the count reaches zero. For any
        // other value their visibility stays as it is.
        if (--count == 0) {
            updateButtons(holder, count);
        }

        // Add turns back on once the count is below both limits. For example, with quota 3 and
        // sale_sku 5, count 3 drops to 2 and add becomes enabled.
        holder.findView(R.id.tv_add).setEnabled(!(quota <= count || sale_sku <= count));
        counts.put(cp, count);
        holder.setTextValue(String.valueOf(count), R.id.tv_count);
        notifyCountChanged();
    }

    /**
     * A count of zero or less shows only tv_huangou. Any positive count hides it and shows minus,
     * count and add.
     */
    private void updateButtons(BaseViewHolder holder, int count) {
        boolean empty = count <= 0;
        holder.setVisibility(empty ? View.VISIBLE : View.GONE, R.id.tv_huangou);
        holder.setVisibility(empty ? View.GONE : View.VISIBLE, R.id.tv_minus);
        holder.setVisibility(empty ? View.GONE : View.VISIBLE, R.id.tv_count);
        holder.setVisibility(empty ? View.GONE : View.VISIBLE, R.id.tv_add);
    }

    @NonNull
    public String getCartSummary() {
        StringBuilder s = new StringBuilder("");
        if (items == null || items.size() == 0 || counts.size() == 0) {
            return s.toString();
        }
        for (HuangouBean cp : items) {
            int count = getCount(cp);
            if (count > 0) {
                s.append(cp.getProduct_id() + ":" + count + ",");
            }
        }
        String result = s.toString();
        // Removes the trailing comma. The length check covers a map whose entries are all zero,
        // which leaves nothing to trim.
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        HuangouBean cp = items.get(position);
        CommonUtils.loadImage(context, "" + cp.getPhoto(), (ImageView) holder.findView(R.id.iv_image));
        holder.setTextValue(cp.getTitle(), R.id.tv_name);
        holder.setText(formatPrice(cp.getPrice()), R.id.tv_price);
        holder.setText(strikePrice(cp.getOldprice()), R.id.tv_old_price);
        int count = getCount(cp);
        int quota = CommonUtils.toInt(cp.getQuota());
        int sale_sku = CommonUtils.toInt(cp.getSale_sku());
        // A stored count above the current limits is clamped to the smaller limit and written
        // back. For example, count 4 with quota 5 and sale_sku 3 becomes 3.
        if (count > quota || count > sale_sku) {
            count = Math.min(quota, sale_sku);
            counts.put(cp, count);
        }
        holder.setTextValue(String.valueOf(count), R.id.tv_count);
        updateButtons(holder, count);
        holder.findView(R.id.tv_add).setEnabled(!(quota <= count || sale_sku <= count));
        holder.setOnClickListener(R.id.tv_minus, v -> onMinusClick(holder,cp, v));
        holder.setOnClickListener(R.id.tv_add, v -> onAddClick(holder,cp, v));
        holder.setOnClickListener(R.id.tv_huangou, v -> onHuangouClick(holder,cp, v));
    }

    private void onMinusClick(BaseViewHolder holder,HuangouBean cp, View v) {
        decreaseCount(holder, cp);
    }

    private void onAddClick(BaseViewHolder holder,HuangouBean cp, View v) {
        increaseCount(holder, cp, v);
    }

    private void onHuangouClick(BaseViewHolder holder,HuangouBean cp, View v) {
        addFirstItem(holder, cp);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.list_item_huangou_layout;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.listener = listener;
    }


    public interface OnCountChangeListener {
        void onCountChanged();
    }
}
