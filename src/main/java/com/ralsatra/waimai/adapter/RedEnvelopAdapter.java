/*
 * Lists red envelopes, either for display only or, when showHeader is true, as a picker with an
 * extra first row for choosing no envelope. In picker mode, adapter positions are one ahead of
 * item indexes: getItemCount adds the header row and getBean subtracts it. selectedId, set from
 * outside, decides which row shows its select mark. The header counts as selected when the id is
 * empty, "-1" or "0". Taps go to the base adapter's itemClickListener, with -1 and null for the
 * header.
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
import com.ralsatra.waimai.model.HongbaoBean;

public class RedEnvelopAdapter extends BaseRvAdapter<HongbaoBean> {

    private boolean showHeader;
    private String selectedId;
    private boolean showNoUseOption;

    /**
     * These values are only compared with each other. getItemLayoutId gives the envelope layout
     * for TYPE_ENVELOP and the header layout for any other type.
     */
    private static final int TYPE_HEADER = 19;
    private static final int TYPE_ENVELOP = 18;

    public RedEnvelopAdapter(Context context, boolean showHeader) {
        super(context);
        this.showHeader = showHeader;
    }

    /**
     * Maps an adapter position to an item index. With the header, position 3 reads items.get(2).
     */
    private HongbaoBean getBean(int position) {
        if (showHeader) {
            return items.get(position - 1);
        } else {
            return items.get(position);
        }
    }


    private void onNoUseClick(View v) {
        if (itemClickListener != null) {
            // Position -1 with null data tells the listener that no envelope was chosen.
            itemClickListener.onItemClick(-1, null);
        }
    }

    private void onItemClick(boolean isCanUse, int pos, HongbaoBean data, View v) {
        // Taps do nothing in display mode or on envelopes whose is_canuse is not "1".
        if (itemClickListener != null && isCanUse && showHeader) {
            itemClickListener.onItemClick(pos, data);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int padding = DensityUtils.dp2px(context, 10);

        // Only the first row gets top padding, so each gap between rows is a single 10 dp bottom
        // padding.
        int paddingTop = position == 0 ? padding : 0;
        holder.itemView.setPadding(0, paddingTop, 0, padding);

        if (getItemViewType(position) == TYPE_HEADER) {
            // The no-use text needs at least one envelope and the option turned on. Otherwise the
            // header says none is available.
            holder.setTextResource(getItemCount() > 1 && showNoUseOption ? R.string.不使用红包 : R.string.暂无可用红包, R.id.tv_text);
            boolean selected = TextUtils.isEmpty(selectedId) || "-1".equals(selectedId) || "0".equals(selectedId);
            holder.findView(R.id.iv_select).setSelected(selected);
            holder.itemView.setOnClickListener(this::onNoUseClick);
        } else {
            HongbaoBean redEnvelop = getBean(position);
            boolean isCanUse = "1".equals(redEnvelop.is_canuse);

            holder.findView(R.id.iv_select).setSelected(!TextUtils.isEmpty(selectedId) && selectedId.equals(redEnvelop.hongbao_id));
            // 8 is View.GONE and 0 is View.VISIBLE. The tags show only in display mode. In picker
            // mode, usable envelopes get the select mark and unusable ones get the reason row.
            holder.setVisibility(showHeader ? 8 : View.VISIBLE, R.id.tv_use_tag);
            holder.setVisibility(showHeader ? 8 : View.VISIBLE, R.id.iv_tag);

            holder.setVisibility(showHeader && isCanUse ? 0 : 8, R.id.iv_select);
            holder.setVisibility(showHeader && !isCanUse ? 0 : 8, R.id.ll_reason);

            holder.setTextValue(redEnvelop.title, R.id.tv_title);

            String activeTime = context.getString(R.string.有效期至mf, redEnvelop.ltime);
            holder.setTextValue(activeTime, R.id.tv_time);

            holder.setTextValue(redEnvelop.limit_time_label, R.id.tv_time_limit);

            String price = PriceFormatter.getInstance().formatNumber(CommonUtils.parseDouble(redEnvelop.min_amount));
            holder.setTextValue(context.getString(R.string.满使用f, price), R.id.tv_price_limit);

            String priceValue = PriceFormatter.getInstance().formatPrice(CommonUtils.parseDouble(redEnvelop.amount));

            SpannableString sb = new SpannableString(priceValue);
            // Size 24 in dp units, since the dip flag is true, applied across the whole formatted
            // amount.
            sb.setSpan(new AbsoluteSizeSpan(24, true), 0, sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.setText(sb, R.id.tv_price);

            holder.setTextValue(redEnvelop.reason, R.id.tv_reason);

            // The overlay appears only on unusable envelopes in picker mode.
            holder.setVisibility(!showHeader || isCanUse ? 8 : 0, R.id.v_foreground);
            // The adapter position is passed on, so in picker mode it is one more than the item
            // index.
            holder.itemView.setOnClickListener(v -> onItemClick(isCanUse, position, redEnvelop, v));
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == TYPE_ENVELOP) {
            return R.layout.list_item_envelop_layout;
        } else {
            return R.layout.list_item_select_header_layout;
        }
    }

    @Override
    public int getItemCount() {
        return showHeader ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            if (showHeader) {
                return TYPE_HEADER;
            } else {
                return TYPE_ENVELOP;
            }
        } else {
            return TYPE_ENVELOP;
        }
    }

    /**
     * Neither setter notifies the adapter, so rows that are already bound keep their old state
     * until they are bound again.
     */
    public void setShowNoUseOption(boolean showNoUseOption) {
        this.showNoUseOption = showNoUseOption;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
