package com.ralsatra.waimai.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Wraps another adapter with header and footer views. Positions are all headers, then the wrapped
 * items, then all footers.
 */
public class RecommendWrapRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    ArrayList<View> headerViews;
    ArrayList<View> footerViews;
    private RecyclerView.Adapter wrappedAdapter;


    public RecommendWrapRvAdapter(RecyclerView.Adapter adapter) {
        wrappedAdapter = adapter;
        headerViews = new ArrayList<>();
        footerViews = new ArrayList<>();
    }

    public void addFooterView(View v) {
        // A view that is already present is ignored, so each view takes one slot.
        if (!footerViews.contains(v)) {
            footerViews.add(v);
            notifyDataSetChanged();
        }
    }

    public void addHeaderView(View v) {
        if (!headerViews.contains(v)) {
            headerViews.add(v);
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(View v) {
        if (footerViews.contains(v)) {
            footerViews.remove(v);
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View v) {
        if (headerViews.contains(v)) {
            headerViews.remove(v);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headarCount = getHeaderCount();
        if (position < headarCount) {
            // Header views are shown as given and have nothing to bind.
            return;
        }
        position -= headarCount;
        if (wrappedAdapter != null) {
            // Positions past the wrapped items are footers and are not bound.
            if (position < wrappedAdapter.getItemCount()) {
                wrappedAdapter.onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the adapter position for headers and items, and a footer type for
        // footers (see getItemViewType)
        if (viewType < 0) {
            return createHolder(footerViews.get(viewType - Integer.MIN_VALUE));
        }
        int headerCount = getHeaderCount();
        // Example with 2 headers, 5 items and 1 footer: types 0–1 are headers, 2–6 are items 0–4,
        // and footer 0 has type Integer.MIN_VALUE.
        if (viewType < headerCount) {
            View headerView = headerViews.get(viewType);
            return createHolder(headerView);
        }

        int startIndex = viewType - headerCount;

        int count = 0;
        if (wrappedAdapter != null) {
            count = wrappedAdapter.getItemCount();
            if (startIndex < count) {
                // The holder is created with the wrapped adapter's own type for that item.
                return wrappedAdapter.onCreateViewHolder(parent,
                        wrappedAdapter.getItemViewType(startIndex));
            }
        }
        // Any index past the wrapped items maps to a footer, counted from the end of the items.
        View footerView = footerViews.get(startIndex - count);
        return createHolder(footerView);
    }

    private RecyclerView.ViewHolder createHolder(View v) {
        return new RecyclerView.ViewHolder(v) {
        };
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount() + headerViews.size()
                + footerViews.size();
    }

    /**
     * Each header and item position is its own type, and each footer has a type counted up from
     * Integer.MIN_VALUE, so onCreateViewHolder can map it back to a header, an item or a footer.
     */
    @Override
    public int getItemViewType(int position) {
        int footerStart = getHeaderCount() + wrappedAdapter.getItemCount();
        if (position >= footerStart) {
            return Integer.MIN_VALUE + (position - footerStart);
        }
        return position;
    }
}
