/*
 * Base adapter that keeps its rows in dataList. It inflates getLayoutId() for every row into a
 * SuperViewHolder and leaves binding to the subclass's onBindItemHolder. setDataList replaces the
 * data, addAll appends to it and clear empties it, and each one notifies the RecyclerView so it
 * redraws.
 */
package com.ralsatra.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over dataList: subclasses name the row layout and fill a row in onBindItemHolder.
 */
public abstract class RecycleViewBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context context;
    protected List<T> dataList = new ArrayList<>();

    public RecycleViewBaseAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout; attachToRoot false leaves adding the view to
        // RecyclerView, while parent still supplies the layout params.
        return new SuperViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Copies the items into the adapter's own list; null empties it.
     */
    public void setDataList(Collection<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> list) {
        int start = dataList.size();
        dataList.addAll(list);
        // Only the appended range is announced, starting at the old size, which keeps existing
        // rows in place; list must not be null here.
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
