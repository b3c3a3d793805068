/*
 * Lists the businesses of one area for the right column of the classify popup. The row at
 * selectedPosition gets the theme text color and a visible check image. setBusinesses replaces the
 * list and redraws the rows. setSelectedPosition only records the index.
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

import com.ralsatra.common.model.Data_BusinessListSortList;
import com.ralsatra.waimai.R;

import java.util.ArrayList;
import java.util.List;

public class GroupClassifyPopRightAdapter extends BaseAdapter {
    /**
     * -1 matches no position, so no row is marked until setSelectedPosition is called.
     */
    int selectedPosition = -1;
    Context context;
    private List<Data_BusinessListSortList.AreaItemsBean.BusinessBean> businesses;

    public GroupClassifyPopRightAdapter(Context context) {
        this.context = context;
        businesses = new ArrayList<>();
    }

    public void setBusinesses(List<Data_BusinessListSortList.AreaItemsBean.BusinessBean> businesses) {
        this.businesses = businesses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return businesses == null ? 0 : businesses.size();
    }

    @Override
    public Object getItem(int position) {
        return businesses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated, and its holder kept in the tag, only when no view can be recycled.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pop_right_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the text color and the check image's visibility, so a recycled row
        // does not keep a stale mark.
        if (selectedPosition == position) {
            holder.childClassifyName.setTextColor(context.getResources().getColor(R.color.themColor));
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.childClassifyName.setTextColor(context.getResources().getColor(R.color.second_txt_color));
            holder.selected.setVisibility(View.GONE);
        }
        holder.childClassifyName.setText(businesses.get(position).business_name);
        return convertView;
    }

    /**
     * Does not call notifyDataSetChanged. The mark moves the next time rows are redrawn, for
     * example after setBusinesses.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static class ViewHolder {
        @BindView(R.id.child_classify_name) TextView childClassifyName;
        @BindView(R.id.selected) ImageView selected;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
