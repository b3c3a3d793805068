/*
 * Shows a shop's goods categories in a RecyclerView. setData supplies the types and an optional
 * ordering person. bind draws each row's title with a hot or must icon, a cart count badge and
 * either the selected or the normal style. A tap reports the row's typeId through
 * OnTypeClickListener. selectedTypeId is shared by all rows, and both setters call
 * notifyDataSetChanged, so every visible row is rebound and its count recomputed whenever the data
 * or the selection changes.
 */
package com.ralsatra.waimai.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.model.OrderingPersonBean;
import com.ralsatra.waimai.model.Type;

import java.util.List;

public class GoodsTypeAdapter
        extends RecyclerView.Adapter<GoodsTypeAdapter.ViewHolder> {

    public ShopActivity activity;
    /**
     * Compared with each Type.typeId in bind. As an int it starts at 0, so before
     * setSelectedTypeId is called a type whose typeId is 0 is drawn as selected.
     */
    public int selectedTypeId;
    private List<Type> types;
    /**
     * When null, badges count the whole cart. Otherwise they count only the items of this person's
     * id.
     */
    private OrderingPersonBean orderingPerson;
    /**
     * May stay null, in which case taps on rows do nothing.
     */
    private OnTypeClickListener typeClickListener;

    public GoodsTypeAdapter(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItemCount reports 0 while types is null, so this is only reached after setData has
        // supplied a list.
        holder.bind(types.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_type_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list reference and redraws every row. Passing null shows an empty list,
     * because getItemCount treats null as zero.
     */
    public void setData(List<Type> data, OrderingPersonBean orderingPerson) {
        this.types = data;
        this.orderingPerson = orderingPerson;
        notifyDataSetChanged();
    }

    public void setSelectedTypeId(int selectedTypeId) {
        this.selectedTypeId = selectedTypeId;
        notifyDataSetChanged();
    }

    public int getSelectedTypeId() {
        return selectedTypeId;
    }

    public void setOnTypeClickListener(OnTypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    public interface OnTypeClickListener {

        void onTypeClick(int typeId);
    }

    /**
     * Not static, so it can read the adapter's activity, orderingPerson, selectedTypeId and
     * typeClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView countView;
        private TextView nameView;
        private View indicatorView;

        /**
         * The Type bound most recently, which onClick uses. Rebinding a recycled holder replaces
         * it.
         */
        private Type type;

        public ViewHolder(View itemView) {
            super(itemView);

            countView = (TextView) itemView.findViewById(R.id.tvCount);
            nameView = (TextView) itemView.findViewById(R.id.type);
            indicatorView = itemView.findViewById(R.id.view);

            itemView.setOnClickListener(this);
        }

        public void bind(Type type) {
            this.type = type;
            nameView.setText(type.itemsEntity.title);

            Drawable drawable;
            // cate_id chooses the left icon: "hot" and "must" each get their own icon and every
            // other value gets none. A null cate_id also gets no icon, because equals is called on
            // the literal.
            String cate_id = type.itemsEntity.cate_id;
            if ("hot".equals(cate_id)) {
                drawable = activity.getResources().getDrawable(R.mipmap.icon_hot);
            } else if ("must".equals(cate_id)) {
                drawable = activity.getResources().getDrawable(R.mipmap.icon_need);
            } else {
                drawable = null;
            }

            // 设置drawable的边界
            if (drawable != null) {
                // setCompoundDrawables needs bounds to draw anything, so the icon is sized to 20dp
                // square. At a display density of 3.0 that is 60px.
                int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
                drawable.setBounds(new Rect(0, 0, iconSize, iconSize));
            }

            // 设置文字的左侧drawable
            nameView.setCompoundDrawables(drawable, null, null, null);

            // 设置drawable和文字之间的间距
            int padding  = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, activity.getResources().getDisplayMetrics());
            nameView.setCompoundDrawablePadding(padding);

            // Counts this type's cart items, either for everyone or for the ordering person's id
            // only. Any count below 1, zero included, hides the badge.
            int count;
            if (orderingPerson == null) {
                count = ShopCartUtils.countTypeCommodities(type);
            } else {
                count = ShopCartUtils.countTypeCommoditiesForPerson(type, orderingPerson.getOrderingPersonId());
            }
            if (count < 1) {
                countView.setVisibility(View.GONE);
            } else {
                countView.setText(String.valueOf(count));
                countView.setVisibility(View.VISIBLE);
            }

            // Both branches set the text color, typeface, indicator state and background. This
            // stops a recycled holder from keeping the other state's look.
            if (type.typeId == selectedTypeId) {
                nameView.setTextColor(ContextCompat.getColor(activity,R.color.black));
                nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                indicatorView.setSelected(true);
                itemView.setBackgroundColor(Color.WHITE);
            } else {
                nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                nameView.setTextColor(ContextCompat.getColor(activity, R.color.color_555555));
                indicatorView.setSelected(false);
                itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
        }

        @Override
        public void onClick(View v) {
            // Reports the bound type's typeId, not the adapter position.
            if (typeClickListener != null) {
                typeClickListener.onTypeClick(type.typeId);
            }
        }
    }
}
