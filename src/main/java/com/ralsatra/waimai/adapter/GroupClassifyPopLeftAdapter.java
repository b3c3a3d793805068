/*
 * Lists area items for the left column of a classify popup as a BaseAdapter, highlighting the row
 * at selectedPosition. setAreas replaces the list and setSelectedPosition moves the highlight, and
 * each calls notifyDataSetChanged so the visible rows redraw. Rows reuse convertView, with each
 * row's ViewHolder stored in its view's tag.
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

public class GroupClassifyPopLeftAdapter extends BaseAdapter {
    /**
     * Defaults to 0, so the first area is highlighted until another position is set.
     */
    int selectedPosition;

    Context context;
    private List<Data_BusinessListSortList.AreaItemsBean> areas;

    public GroupClassifyPopLeftAdapter(Context context) {
        this.context = context;
        // Starts as an empty list so that getCount returns 0 before setAreas is called.
        areas = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setAreas(List<Data_BusinessListSortList.AreaItemsBean> areas) {
        this.areas = areas;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they name a slot in the list rather than a particular area.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated, and its holder stored as the tag, only when there is no view to
        // recycle. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.adapter_pop_left_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the line, text color, background and arrow, so a recycled row never
        // keeps an earlier highlight. The selected row shows the line, hides the arrow and turns
        // white.
        if (selectedPosition == position) {
            holder.line.setVisibility(View.VISIBLE);
            holder.classifyName.setTextColor(context.getResources()
                    .getColor(R.color.themColor));
            convertView.setBackgroundColor(context.getResources().getColor(
                    R.color.white));
            holder.arrowRight.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.INVISIBLE);
            holder.classifyName.setTextColor(context.getResources().getColor(
                    R.color.selecttextcolor));
            convertView.setBackgroundColor(context.getResources().getColor(
                    R.color.lineGray));
            holder.arrowRight.setVisibility(View.VISIBLE);
        }
        holder.classifyName.setText(areas.get(position).area_name);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.classify_name) TextView classifyName;
        @BindView(R.id.count) TextView count;
        @BindView(R.id.arrow_right) ImageView arrowRight;
        @BindView(R.id.line) View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
