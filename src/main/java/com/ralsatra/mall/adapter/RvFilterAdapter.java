/*
 * Shows filter titles as chips with one highlighted entry and reports the value of a tapped entry.
 * It keeps two lists matched by index: titles for display and checkedValues for what the listener
 * receives. Both must be set, and checkedValues must cover every title index, before taps occur.
 * The constructor with single set to false starts with nothing highlighted (-1); the other
 * constructors start with the first entry highlighted.
 */
package com.ralsatra.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.waimai.R;

import java.util.List;

public class RvFilterAdapter extends RecyclerView.Adapter<RvFilterAdapter.ViewHolder> {

    private List<String> titles;
    private FilterClickListener listener;
    private Context context;
    private List<String> checkedValues;
    /**
     * Index of the highlighted entry. -1 means none, since it never equals a bound position.
     */
    private int selectedPosition;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_filter, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Recycled holders keep their old color and background, so both states are set on every
        // bind.
        if (selectedPosition==position){
            holder.tvTitle.setTextColor(Color.parseColor("#FF4D5B"));
            holder.rlItem.setBackgroundResource(R.drawable.mall_bg_filter_selected);
        }else {
            holder.tvTitle.setTextColor(Color.parseColor("#666666"));
            holder.rlItem.setBackgroundResource(R.drawable.mall_bg_filter_normal);

        }
        holder.tvTitle.setText(titles.get(position));
        holder.rlItem.setOnClickListener(v->onItemClick(holder,v));
    }
    private void onItemClick(ViewHolder viewHolder,View view){
        // Uses the current adapter position and skips taps on rows that are no longer in the
        // adapter.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {return;}
        selectedPosition = position;
        if (listener != null) {
            // The listener gets the value at the same index in checkedValues, not the title, so
            // that list needs an entry at this index.
            listener.onFilterSelected(checkedValues.get(selectedPosition));
        }
        notifyDataSetChanged();

    }

    /**
     * Sets the highlight directly and redraws; passing -1 clears it.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition=selectedPosition;
        notifyDataSetChanged();
    }
    /**
     * Matches with equals. With duplicates the last match wins, and no match leaves the selection
     * unchanged. Unlike setSelectedPosition, it triggers no redraw.
     */
    public void selectValue(String checkeValue){
        if (checkedValues==null || checkedValues.isEmpty()){return;}
        for (int i=0;i<checkedValues.size();i++){
            if (checkedValues.get(i).equals(checkeValue))
            selectedPosition=i;
        }
    }

    public RvFilterAdapter(Context context, boolean single) {
        this.context = context;
        if (!single){
            selectedPosition=-1;
        }
    }

    public void setCheckedValues(List<String> checkedValues){
        this.checkedValues=checkedValues;
    }

    public void setOnFilterClickListener(FilterClickListener listener) {
        this.listener = listener;
    }

    public RvFilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return titles!=null && !titles.isEmpty()?titles.size():0;
    }

    /**
     * Sends no notification, so set the titles before attaching or refresh afterwards.
     */
    public void setData(List<String> titles) {
        this.titles = titles;
    }

    public interface FilterClickListener {
        void onFilterSelected(String filterStr);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
