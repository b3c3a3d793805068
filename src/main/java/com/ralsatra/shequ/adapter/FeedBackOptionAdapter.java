/*
 * Shows feedback options as a single-choice list, where each row shows an option's name and a
 * marker icon visible only on the chosen row. setOptions supplies the list. Tapping a row stores
 * its position and redraws every row so the old marker hides. getSelectedOption maps the stored
 * position back to the current list.
 */
package com.ralsatra.shequ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.shequ.model.FeedbackOption;
import com.ralsatra.waimai.R;

import java.util.List;

public class FeedBackOptionAdapter extends RecyclerView.Adapter<FeedBackOptionAdapter.OptionVH> {

    private final LayoutInflater inflater;
    private List<FeedbackOption> options;
    /**
     * -1 means nothing is chosen; setOptions leaves this value as it is.
     */
    private int selectedPosition = -1;

    public FeedBackOptionAdapter(Context context) {
        inflater = LayoutInflater.from(context);

    }

    /**
     * A full refresh is used because both the newly chosen row and the previously chosen row must
     * update their icon.
     */
    private void selectPosition(int position, View view) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public FeedbackOption getSelectedOption() {
        // Before any tap this returns null; otherwise it indexes the current list, so options must
        // already be set.
        if (selectedPosition == -1) return null;
        return options.get(selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionVH holder, int position) {
        FeedbackOption option = options.get(position);
        holder.text.setText(option.getName());
        // INVISIBLE keeps the icon's layout space on unselected rows, unlike GONE.
        holder.icon.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        // The listener captures the bind-time position, which stays accurate because every change
        // in this adapter rebinds all rows through notifyDataSetChanged.
        holder.root.setOnClickListener(view -> selectPosition(position, view));
    }

    @NonNull
    @Override
    public OptionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_feedback_option, parent, false);
        return new OptionVH(view);
    }

    public void setOptions(List<FeedbackOption> options) {
        this.options = options;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no options yet the list has zero rows, so the adapter can be attached before
        // setOptions.
        return options == null ? 0 : options.size();
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class, which writes them
     * directly, so they cannot be private.
     */
    static class OptionVH extends RecyclerView.ViewHolder {
        @BindView(com.umeng.R.id.root)
        RelativeLayout root;
        @BindView(butterknife.R.id.text)
        TextView text;
        @BindView(butterknife.R.id.icon)
        ImageView icon;

        OptionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
