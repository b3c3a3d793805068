/*
 * Backs a popup list of choices, each row showing a name plus a check icon on the selected row. In
 * mode 2 the rows come from the Items list and show each title; in any other mode they come from
 * the plain titles strings. getCount, getItem and getView all branch on the same mode, so the
 * chosen source stays consistent.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.Items;

import java.util.ArrayList;
import java.util.List;

public class OrderByPopAdapter extends BaseAdapter{
    List<String> titles = new ArrayList<>();
    Context context;
    /**
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    int selectedPosition;

    private List<Items> items;
    int mode;

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    public void setItems(List<Items> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    List<Integer> numbers = new ArrayList<>();
    public OrderByPopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Mode 2 tolerates a null items list by reporting zero rows; titles starts empty, so the
        // other mode also shows nothing before setTitles.
        if(mode==2){
            return items==null?0:items.size();
        }
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        if(mode==2){
            return items.get(position);
        }
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new view stores its holder as the tag, and a reused view takes it
        // back, so the view lookups run only once per row view.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_choose_orderby,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        if(mode==2){
            holder.orderbyName.setText(items.get(position).title);
        }else{
            holder.orderbyName.setText(titles.get(position));
        }
        // Both branches reset the icon and the colour because a recycled row may still show a
        // previous selection.
        if (selectedPosition == position) {
            holder.selected.setVisibility(View.VISIBLE);
            holder.orderbyName.setTextColor(context.getResources().getColor(R.color.themColor));
        } else {
            holder.selected.setVisibility(View.GONE);
            holder.orderbyName.setTextColor(context.getResources().getColor(R.color.selecttextcolor));
        }
        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; rows show the new selection the next time the list redraws, for
     * example after notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static class ViewHolder{
        @BindView(R.id.orderby_name)
        TextView orderbyName;
        @BindView(R.id.selected)
        ImageView selected;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Like setSelectedPosition, this does not trigger a redraw by itself.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
