/*
 * Feeds a list of label strings to an AdapterView and highlights at most one row, the one whose
 * position equals the stored selection. Each setter triggers a redraw through
 * notifyDataSetChanged, and getView reuses rows through a holder attached as the view tag.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsatra.waimai.R;

import java.util.List;

public class LabelAdapter extends BaseAdapter {

    /**
     * Rows start at position 0, so -1 matches no row and nothing is highlighted.
     */
    private int selectedPosition = -1;
    private List<String> labels;
    private Context context;
    private LayoutInflater inflater;
    private int savedIndex;
    public LabelAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is accepted and makes getCount report zero rows.
     */
    public void setLabels(List<String> labels){
        this.labels = labels;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabelViewHolder viewHolder;
        // A recycled row already carries its holder in its tag, so the child lookup happens once
        // per inflated view.
        if(convertView == null){
            viewHolder = new LabelViewHolder();
            convertView = inflater.inflate(R.layout.adapter_label_item, parent, false);
            viewHolder.labelView = convertView.findViewById(R.id.tv_label);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (LabelViewHolder) convertView.getTag();
        }
        viewHolder.labelView.setText(labels.get(position));
        // Both branches are needed because a reused view may still be selected from the row it
        // showed before.
        if(position == selectedPosition) {
            viewHolder.labelView.setSelected(true);
        }
        else {
            viewHolder.labelView.setSelected(false);
        }
        return convertView;
    }

    public class LabelViewHolder{
        TextView labelView;
    }

}
