/*
 * Gives RecyclerView adapters a shared item list, an inflater and three optional listener slots,
 * and leaves subclasses to choose a layout per view type and to bind rows. onCreateViewHolder
 * inflates the layout from getItemLayoutId into a BaseViewHolder, and subclasses read items and
 * the listener fields while binding. The list starts empty and is changed by addItems, addItem and
 * clear, none of which notifies the RecyclerView, so callers refresh it themselves.
 */
package com.ralsatra.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemClickListener;
import listener.OnItemChildClickListener;
import listener.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row.
     */
    protected final LayoutInflater inflater;
    protected final List<T> items;
    protected final Context context;
    protected OnItemClickListener2<T> itemClickListener;
    protected OnItemChildClickListener<T> itemChildClickListener;
    protected ItemClickListener<T> itemLongClickListener;
    public BaseRvAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @LayoutRes int layout = getItemLayoutId(viewType);
        // If inflation throws, the stack trace is printed and a bare TextView holder is returned,
        // so the list shows an empty row instead of stopping the app. Any child-id lookup on that
        // holder then throws from findView.
        try {
            View itemView = inflater.inflate(layout, parent, false);
            return new BaseViewHolder(itemView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //防止程序crash
        Log.e("CRASH", "onCreateViewHolder: " + this.getClass().getCanonicalName());
        return new BaseViewHolder(new TextView(context));
    }


    @LayoutRes
    public abstract int getItemLayoutId(int viewType);

    /**
     * Appends to the end and keeps duplicates.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
    }

    public void addItem(T item) {
        this.items.add(item);
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in getItemCount.
     */
    public List<T> getData() {
        return items;
    }

    public void clear() {
        items.clear();
    }



    /**
     * A null listener is allowed, and OrderTypeListAdapter checks for null before calling it.
     */
    public void setItemClickListener(OnItemClickListener2<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void setItemChildClickListener(OnItemChildClickListener<T> itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public void setItemLongClickListener(ItemClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
