/*
 * Wraps another RecyclerView adapter, placing header views before its items and footer views after
 * them. Each header or footer is keyed by its own view type, which onCreateViewHolder maps back to
 * that exact view. Inner items all report one content type and are created and bound by the inner
 * adapter, with the header count subtracted from the position.
 */
package com.ralsatra.common.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class WrapperHeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reported for every inner item. onCreateViewHolder checks header and footer keys first, so an
     * equal key would take precedence.
     */
    private static int CONTENT_VIEW_TYPE = 0x123;

    private RecyclerView.Adapter adapter;
    private SparseArray<View> headers;
    private SparseArray<View> footers;

    public WrapperHeaderFooterAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        headers = new SparseArray<>();
        footers = new SparseArray<>();
    }

    /**
     * Rejects a duplicate key. SparseArray keeps its keys sorted, so headers appear in ascending
     * view-type order, not in the order they were added.
     */
    public void addHeader(int viewType, View view) {
        if (headers.get(viewType) != null) {
            throw new IllegalArgumentException("在header中有相同的key");
        }
        headers.put(viewType, view);
        notifyDataSetChanged();
    }

    public void addFooter(int viewType, View view) {
        if (footers.get(viewType) != null) {
            throw new IllegalArgumentException("在footer中有相同的key");
        }
        footers.put(viewType, view);
        notifyDataSetChanged();
    }

    /**
     * Example with 2 headers, 5 items and 1 footer: position 1 gives the second header's key,
     * position 7 gives the footer at index 7 − 2 − 5 = 0, and positions 2 to 6 give the content
     * type.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headers.keyAt(position);
        }
        if (isFooterPosition(position)) {
            return footers.keyAt(position - headers.size() - adapter.getItemCount());
        }
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders already show their fixed view, so only content positions are
        // bound; position 3 above reaches the inner adapter as 1.
        if (CONTENT_VIEW_TYPE == getItemViewType(position)) {
            adapter.onBindViewHolder(holder, position - headers.size());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (headers.get(viewType) != null) {
            return new BaseViewHolder(headers.get(viewType));
        } else if (footers.get(viewType) != null) {
            return new BaseViewHolder(footers.get(viewType));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    private boolean isFooterPosition(int position) {
        return position >= headers.size() + adapter.getItemCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < headers.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + adapter.getItemCount() + footers.size();
    }
}
