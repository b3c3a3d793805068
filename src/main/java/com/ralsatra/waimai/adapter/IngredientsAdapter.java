/*
 * Lists a product's toppings and lets the user change how many of each are chosen. Each tap on
 * plus or minus changes the number field of the topping object in the list passed in, redraws
 * every row, and then tells the OnToppingChangeListener. So the caller's list always holds the
 * current choices. Rows whose number is above zero get the theme colour and the checked
 * background. Out-of-stock rows are dimmed and cannot be increased.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.ColorUtils;
import com.ralsatra.waimai.R;

import java.util.List;

public class IngredientsAdapter extends RecyclerView.Adapter<IngredientsAdapter.MyViewHolder> {
    /**
     * Supplied by the caller and changed in place through each topping's number; the adapter keeps
     * no copy.
     */
    private List<Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity> toppings;
    private final LayoutInflater inflater;
    private OnToppingChangeListener listener;

    public IngredientsAdapter(Context context, List<Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity> toppings) {
        inflater = LayoutInflater.from(context);
        this.toppings = toppings;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity topping = toppings.get(position);
        holder.tvName.setText(topping.topping_name);
        holder.tvPrice.setText(PriceFormatter.getInstance().formatPriceText(topping.price));

        if ("1".equals(topping.is_discount)) {
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText(PriceFormatter.getInstance().formatPriceText(topping.oldprice));
            // setFlags replaces the paint's flags with strikethrough plus anti-aliasing; rows
            // without a discount hide this view, so its leftover flags are never seen.
            holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else
            holder.tvOldPrice.setVisibility(View.GONE);

        // The count text is set even when the count is hidden, so it is already correct once it
        // becomes visible.
        holder.tvCount.setText(String.valueOf(topping.number));
        // Any count above zero switches the row to the checked style; zero restores the normal
        // style, which recycled holders need.
        if (topping.number > 0) {
            holder.tvMinus.setVisibility(View.VISIBLE);
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.bgView.setBackgroundResource(R.drawable.checked_guige_bg);
            holder.tvName.setTextColor(ColorUtils.getColor(R.color.themColor));
            holder.tvPrice.setTextColor(ColorUtils.getColor(R.color.themColor));
            holder.tvOldPrice.setTextColor(ColorUtils.getColor(R.color.themColor));
            holder.tvCount.setTextColor(ColorUtils.getColor(R.color.themColor));
        } else {
            holder.tvMinus.setVisibility(View.GONE);
            holder.tvCount.setVisibility(View.GONE);
            holder.bgView.setBackgroundResource(R.drawable.normal_guige_bg);
            holder.tvName.setTextColor(ColorUtils.getColor(R.color.color_101010));
            holder.tvPrice.setTextColor(ColorUtils.getColor(R.color.color_101010));
            holder.tvOldPrice.setTextColor(ColorUtils.getColor(R.color.color_101010));
            holder.tvCount.setTextColor(ColorUtils.getColor(R.color.color_101010));
        }

        holder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus is visible only while the count is above zero, so going from 1 to 0 hides
                // the minus and the count on the redraw.
                topping.number--;
                notifyDataSetChanged();
                if (listener != null) listener.onToppingChanged(topping);
            }
        });

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topping.number++;
                // notifyDataSetChanged redraws every row, not just this one, before the listener
                // sees the new count.
                notifyDataSetChanged();
                if (listener != null) listener.onToppingChanged(topping);
            }
        });

        // A stock of zero or less dims the whole row to 40 percent.
        holder.itemView.setAlpha(topping.sale_sku > 0 ? 1 : 0.4f);
        // This must come after setOnClickListener, which makes a view clickable again; only add is
        // blocked, so minus can still lower a count.
        holder.tvAdd.setClickable(topping.sale_sku > 0 ? true : false);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.adapter_ingredients_item, parent, false));
    }

    public void setOnToppingChangeListener(OnToppingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return toppings == null ? 0 : toppings.size();
    }

    public interface OnToppingChangeListener {
        void onToppingChanged(Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity topping);
    }

    /**
     * Static, so it holds no reference to the adapter; the adapter sets all of its click handling
     * in onBindViewHolder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ingredients_bg)
        View bgView;
        @BindView(R.id.item_ingredients_name_tv)
        TextView tvName;
        @BindView(R.id.item_ingredients_price_tv)
        TextView tvPrice;
        @BindView(R.id.item_ingredients_old_price_tv)
        TextView tvOldPrice;
        @BindView(R.id.item_ingredients_count_tv)
        TextView tvCount;
        @BindView(R.id.item_ingredients_minus_tv)
        TextView tvMinus;
        @BindView(R.id.item_ingredients_add_tv)
        TextView tvAdd;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
