/*
 * Backs a category column in which each row shows a SortModel title. The row at selectedPosition
 * is highlighted with the indicator line, theme text color and a white background, while the
 * others get a grey background and a right arrow. setSortModels and setSelectedPosition each
 * refresh the whole list.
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

public class ClassifyPopLeftAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the first row looks selected until setSelectedPosition is called. A value
     * outside the list highlights no row.
     */
    int selectedPosition;
    Context context;
    ArrayList<SortModel> sortModels;

    public ClassifyPopLeftAdapter(Context context) {
        this.context = context;
        sortModels = new ArrayList<>();
    }

    /**
     * The list is kept as passed and must not be null, because getCount calls size on it.
     */
    public void setSortModels(ArrayList<SortModel> sortModels) {
        this.sortModels = sortModels;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sortModels.size();
    }

    @Override
    public Object getItem(int position) {
        return sortModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are reused through convertView, and the holder is stored as its tag so the view
        // lookup runs only once for each inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pop_left_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the line, text color, background and arrow, because a reused row may
        // still carry the other state.
        if (selectedPosition == position) {
            holder.line.setVisibility(View.VISIBLE);
            holder.classifyName.setTextColor(context.getResources().getColor(R.color.themColor));
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.arrowRight.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.INVISIBLE);
            holder.classifyName.setTextColor(context.getResources().getColor(R.color.selecttextcolor));
            convertView.setBackgroundColor(context.getResources().getColor(R.color.lineGray));
            holder.arrowRight.setVisibility(View.VISIBLE);
        }
        holder.classifyName.setText(sortModels.get(position).title);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.line)
        View line;
        @BindView(R.id.classify_name)
        TextView classifyName;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.arrow_right)
        ImageView arrowRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
