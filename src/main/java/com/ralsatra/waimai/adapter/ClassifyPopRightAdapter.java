/*
 * Supplies an AdapterView with rows that each show a SortModel title, with one row marked as
 * chosen. A row view is inflated once and then reused through a ViewHolder kept in the view's tag.
 * Each getView pass repaints the text color and the check mark from selectedPosition, so a
 * recycled row never keeps another row's highlight. setSelectedPosition only stores the index, so
 * the caller must trigger a redraw for the change to show.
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

import com.ralsatra.common.model.SortModel;
import com.ralsatra.waimai.R;

import java.util.ArrayList;
import java.util.List;

public class ClassifyPopRightAdapter extends BaseAdapter {

    List<SortModel> items;
    Context context;
    /**
     * -1 matches no position, so at first no row is highlighted.
     */
    int selectedPosition = -1;

    public ClassifyPopRightAdapter(Context c) {
        context = c;
        items = new ArrayList<>();
    }

    public void setItems(List<SortModel> items) {
        // The given list reference is kept as it is, and a null list makes getCount report 0 rows.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pop_right_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the color and the visibility, because a reused row may still carry the
        // opposite state.
        if (selectedPosition == position) {
            viewHolder.childClassifyName.setTextColor(context.getResources().getColor(R.color.themColor));
            viewHolder.selected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.childClassifyName.setTextColor(context.getResources().getColor(R.color.second_txt_color));
            viewHolder.selected.setVisibility(View.GONE);
        }

        viewHolder.childClassifyName.setText(items.get(position).title);


        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Unlike setItems, this does not call notifyDataSetChanged, so the new highlight appears
        // only on the next redraw.
        this.selectedPosition = selectedPosition;
    }

    static class ViewHolder {
        @BindView(R.id.child_classify_name)
        TextView childClassifyName;
        @BindView(R.id.selected)
        ImageView selected;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
