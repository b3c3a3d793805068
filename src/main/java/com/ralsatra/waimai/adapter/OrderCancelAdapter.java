/*
 * Supplies rows of text labels for a selectable list, marking at most one label as selected. Both
 * setLabels and setSelectedPosition refresh the list, and each label is sized to a fixed fraction
 * of the screen width.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;

import java.util.List;

public class OrderCancelAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private List<String> labels;
    /**
     * -1 means no label is selected, since no row position matches it.
     */
    private int selectedPosition = -1;

    public OrderCancelAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    public void setLabels(List<String>  labelList){
        com.orhanobut.logger.Logger.d("data"+labelList.size());
        labels = labelList;
        com.orhanobut.logger.Logger.d("this.data"+labels.size());
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.dialog_cancel_item,null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (MyViewHolder) convertView.getTag();
        }

        //设置宽为屏幕宽度的4/15减去10dp
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Width is screen width × 4/15 minus 10dp, multiplied before dividing so integer division
        // loses less; on a 1080px screen where 10dp is 30px, that is 288 − 30 = 258px.
        layoutParams.width = CommonUtils.getScreenWidth(context) * 4 / 15 - CommonUtils.dipToPx(context, 10F);
        // The width is applied on every bind, not only on inflate, so recycled rows get it too.
        holder.tvLabel.setLayoutParams(layoutParams);

        holder.tvLabel.setText(labels.get(position));
        // Recycled rows are explicitly deselected so an old selection does not carry over.
        if (selectedPosition == position) {
            holder.tvLabel.setSelected(true);
        } else {
            holder.tvLabel.setSelected(false);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // Reports zero rows until setLabels has been called.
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




    public class MyViewHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;
        MyViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
