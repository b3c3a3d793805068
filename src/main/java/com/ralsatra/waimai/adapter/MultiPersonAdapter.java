/*
 * Shows one card per person in a shared multi-person order, each with a coloured number tag, the
 * person's name and the dishes in that person's basket. The list, context, inflater and listener
 * it uses come from BaseRvAdapter. Callers add people to the front of the list, replace a person's
 * dishes by id, and read the largest person index through getFirstIndex. Taps on modify and on the
 * name go straight to the listener as PersonAction codes. A delete tap first opens a confirmation
 * dialog, and the listener hears of it only after the person has actually been removed from the
 * list.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.dialog.TipDialog2;
import com.ralsatra.waimai.litepal.Commodity;
import com.ralsatra.waimai.model.OrderingPersonBean;

import listener.ClickAction;

import java.util.Collections;
import java.util.List;

public class MultiPersonAdapter extends BaseRvAdapter<OrderingPersonBean> {

    /**
     * Hex colour strings from the orderingPersonListColor array resource, chosen per person by
     * index in onBindViewHolder.
     */
    private final String[] colors;

    public MultiPersonAdapter(Context context) {
        super(context);
        colors = context.getResources().getStringArray(R.array.orderingPersonListColor);
    }

    /**
     * Finds the first person whose id equals the given one, copies over its commodity list and
     * stamps the current time as last modified; returns false when no id matches, leaving the list
     * untouched.
     */
    public boolean updatePerson(OrderingPersonBean orderingPersonBean){
        for (OrderingPersonBean person : items) {
            if (person.getOrderingPersonId().equals(orderingPersonBean.getOrderingPersonId())) {
                person.setCommodities(orderingPersonBean.getCommodities());
                person.setLastModifyTime(System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for any pos at or past the end instead of throwing.
     */
    public OrderingPersonBean getPerson(int pos){
        if (items.size()>pos){
            return items.get(pos);
        }else {
            return null;
        }
    }

    public void addPerson(OrderingPersonBean orderingPersonBean){
         // Inserting at 0 puts the newest person at the top of the list.
         items.add(0,orderingPersonBean);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.list_item_multi_person_ordering_layout;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        OrderingPersonBean person = this.items.get(position);
        TextView tvNumberTag = (TextView) holder.findView(R.id.tv_number_tag);
        tvNumberTag.setText(person.getIndex() + "");
        GradientDrawable gd = new GradientDrawable();//创建drawable
        //设置圆角
        float dp8OnScreen =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 18,
                        context.getResources().getDisplayMetrics());
        // 18dp is converted to pixels and halved, so the tag's corners round at 9dp; on a
        // density-2 screen that is 36px / 2 = 18px.
        gd.setCornerRadius(dp8OnScreen / 2F);
        gd.setShape(GradientDrawable.RECTANGLE);

        // The index is shifted by one before wrapping: with five colours, index 0 takes colors[1]
        // and index 4 wraps to colors[0].
        gd.setColor(Color.parseColor(colors[(person.getIndex() + 1) % colors.length]));
        tvNumberTag.setBackground(gd);
        holder.setTextValue(person.getOrderingPersonName(), R.id.tv_name);
        // Each listener captures the position and person at bind time, so the callbacks receive
        // those values, not the row's position at click time.
        holder.setOnClickListener(R.id.tv_modify, v -> onModifyClick(position, person, v));
        holder.setOnClickListener(R.id.tv_delete, v -> onDeleteClick(position, person, v));
        holder.setOnClickListener(R.id.tv_name, v -> onNameClick(position, person, v));
        List<Commodity> commodities = person.getCommodities();
        // Both branches set every toggled view because holders are reused, so a row that showed
        // dishes must hide its container and relabel the button when it is rebound with none.
        if (commodities != null && commodities.size() > 0) {
            LinearLayout llProductContainer = (LinearLayout) holder.findView(R.id.ll_product_container);
            llProductContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps product rows left over from a reused holder's previous person
            // from piling up.
            llProductContainer.removeAllViews();
            addCommodityViews(llProductContainer, commodities);
            holder.setVisibility(View.GONE, R.id.tv_empty_tag);
            holder.setTextResource(R.string.修改商品, R.id.tv_modify);
        } else {
            holder.setVisibility(View.VISIBLE, R.id.tv_empty_tag);
            holder.setVisibility(View.GONE, R.id.ll_product_container);
            holder.setTextResource(R.string.添加商品, R.id.tv_modify);
        }
    }

    /**
     * Reports a modify tap only when a listener is set; otherwise the tap does nothing.
     */
    private void onModifyClick(int pos, OrderingPersonBean personBean, View view) {
        if (itemLongClickListener != null){
            itemLongClickListener.onItemClick(pos,personBean,new PersonAction(PersonAction.ACTION_MODIFY));
        }
    }

    private void onNameClick(int pos, OrderingPersonBean personBean, View view) {
        if (itemLongClickListener != null){
            itemLongClickListener.onItemClick(pos,personBean,new PersonAction(PersonAction.ACTION_NAME));
        }
    }

    private void onDeleteClick(int pos, OrderingPersonBean personBean, View view) {
        showDeleteDialog(pos, personBean);
    }

    /**
     * Deletion waits for the dialog's positive button; cancelling leaves the list unchanged.
     */
    private void showDeleteDialog(int pos, OrderingPersonBean personBean) {
        TipDialog2 tipDialog2 = new TipDialog2(context);
        tipDialog2.setButtonTextsRes(R.string.取消, R.string.确认删除);
        tipDialog2.setMessageRes(R.string.篮子删除后不可恢复哟);
        tipDialog2.setPositiveListener(v -> onDeleteConfirmed(personBean, pos, v));
        tipDialog2.show();
    }

    /**
     * Removes the person by equality and tells the listener only when the removal succeeded,
     * passing the position captured at bind time.
     */
    private void onDeleteConfirmed(OrderingPersonBean personBean, int pos, View v) {
        boolean b = items.remove(personBean);
        if (itemLongClickListener != null && b){
            itemLongClickListener.onItemClick(pos,personBean,new PersonAction(PersonAction.ACTION_DELETE));
        }
    }

    /**
     * Click action carrying one of the three codes below, handed to the listener so it can tell
     * modify, delete and name taps apart.
     */
    public static class PersonAction extends ClickAction {
        /**
         * 点击修改
         */
        public static final int ACTION_MODIFY = 18;
        /**
         * 点击删除
         */
        public static final int ACTION_DELETE = 17;

        /**
         * 点击名字
         */
        public static final int ACTION_NAME = 19;

        public PersonAction(int action) {
            super(action);
        }
    }


    /**
     * Inflates one product row per commodity, in list order, binding each row before adding it to
     * the container.
     */
    private void addCommodityViews(LinearLayout llProductContainer, List<Commodity> commodities) {
        llProductContainer.removeAllViews();
        for (Commodity commodity : commodities) {
            View it = inflater.inflate(R.layout.item_multi_person_ordering_product_layout, llProductContainer, false);
            bindCommodity(it, commodity);
            llProductContainer.addView(it);
        }
    }

    private void bindCommodity(View v, Commodity commodity) {
        TextView tvProductName = (TextView) v.findViewById(R.id.tv_product_name);
        TextView tvProductAmount = (TextView) v.findViewById(R.id.tv_product_amount);
        TextView tvProductSpecification = (TextView) v.findViewById(R.id.tv_product_specification);
        TextView tvProductPrice = (TextView) v.findViewById(R.id.tv_product_price);
        // The line total is count times the sum of old price and getToggingOldTotalAmount; for
        // example, count 2, old price 10 and 1.5 give 2 × 11.5 = 23, which PriceFormatter then
        // formats.
        double amount = commodity.getCount() * (commodity.getOldprice()+commodity.getToggingOldTotalAmount());
        tvProductPrice.setText(PriceFormatter.getInstance().formatPrice(amount));
        tvProductName.setText(commodity.getSpec_name());
        // Shows the count with an x prefix, so 3 becomes x3.
        tvProductAmount.setText(String.format("x%s", commodity.getCount()));
    }

    /**
     * Returns the adapter's own list, so changes made through it change what the adapter holds.
     */
    public List<OrderingPersonBean> getPersons(){
        return items;
    }

    /**
     * Returns the highest person index, or 0 when there are no people; it also reorders the
     * adapter's list from highest to lowest index, so indices 2, 5, 3 become 5, 3, 2 and 5 is
     * returned.
     */
    public int getFirstIndex(){
        if (items==null||items.size()==0){
            return 0;
        }else {
            Collections.sort(items,(o1, o2)-> compare(o1,o2));
            return items.get(0).getIndex();
        }
    }

    /**
     * Orders by index descending: a smaller o1 index returns 1 so o1 sorts after o2, and equal
     * indices return 0, which keeps their relative order because Collections.sort is stable.
     */
    private static int compare(OrderingPersonBean o1, OrderingPersonBean o2) {
        if(o1.getIndex()<o2.getIndex()){
            return 1;
        }else if(o1.getIndex()>o2.getIndex()){
            return -1;
        }
        return 0;
    }
}
