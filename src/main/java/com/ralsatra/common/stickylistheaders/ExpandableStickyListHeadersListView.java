/*
 * Wraps a ListView in a FrameLayout and keeps one extra header view on top of it. setAdapter wraps
 * the StickyHeaderAdapter in SectionAdapter, which builds each row as a vertical box and adds the
 * section header above the first row of every section. Every scroll calls updatePinned with the
 * first visible position, which reuses or replaces the pinned view whenever the header id changes.
 * The adapter field, the pinned view and its id are the state these paths share. The pinned view
 * is added after the list, so the FrameLayout draws it over the list's top.
 */
package com.ralsatra.common.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A list in sections: each section starts with its header (from a StickyHeaderAdapter), and the
 * header of the section at the top stays pinned above the list while its rows scroll under it.
 */
public class ExpandableStickyListHeadersListView extends FrameLayout {
    private final ListView list;
    private StickyHeaderAdapter adapter;
    private View pinned;
    /**
     * Long.MIN_VALUE marks that no header has been bound yet; updatePinned also checks pinned for
     * null, so a real id equal to this value still gets a view.
     */
    private long pinnedId = Long.MIN_VALUE;

    public ExpandableStickyListHeadersListView(Context context) {
        this(context, null);
    }

    public ExpandableStickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                updatePinned(first);
            }
        });
    }

    public ListView getListView() {
        return list;
    }

    public void setAdapter(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
        // A null adapter clears the list; otherwise rows come through SectionAdapter so section
        // headers also appear inline. The call to updatePinned(0) then binds the header of row 0
        // without waiting for a scroll.
        list.setAdapter(adapter == null ? null : new SectionAdapter(adapter));
        updatePinned(0);
    }

    public void setOnItemClickListener(android.widget.AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }

    /**
     * Scrolls so that the given row of the adapter is at the top.
     */
    public void setSelection(int position) {
        list.setSelection(position);
    }

    private void updatePinned(int first) {
        // There is nothing to pin with no adapter, an empty adapter, or a first position past the
        // adapter's end; the pinned view is hidden rather than removed, so it can be reused once
        // rows return.
        if (adapter == null || adapter.getCount() == 0 || first >= adapter.getCount()) {
            if (pinned != null) {
                pinned.setVisibility(GONE);
            }
            return;
        }
        long id = adapter.getHeaderId(first);
        // The header is rebound only when the section changes, so scrolling inside one section
        // keeps the same view; with rows 0-4 under id 1 and rows 5-9 under id 2, first moving from
        // 3 to 4 does nothing, while 4 to 5 rebinds.
        if (id != pinnedId || pinned == null) {
            View view = adapter.getHeaderView(first, pinned, this);
            // The adapter may fill in the passed view and return it; only a different view is
            // swapped in, and it is added last so it sits above the list.
            if (view != pinned) {
                if (pinned != null) {
                    removeView(pinned);
                }
                pinned = view;
                addView(pinned, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            pinnedId = id;
        }
        // Shown again here because the empty case above may have hidden it.
        pinned.setVisibility(VISIBLE);
    }

    /**
     * Puts the section header above the first row of each section.
     */
    private static class SectionAdapter extends BaseAdapter {
        private final StickyHeaderAdapter inner;

        SectionAdapter(StickyHeaderAdapter inner) {
            this.inner = inner;
            // Changes in the wrapped adapter are passed on, so the ListView redraws when the
            // source data changes.
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new box is built for every row and convertView is not used, so header and row
            // views are created afresh each time.
            LinearLayout box = new LinearLayout(parent.getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            // A row starts a new section when it is row 0 or its header id differs from the
            // previous row's; ids 1, 1, 2 put headers above rows 0 and 2 only.
            if (position == 0 || inner.getHeaderId(position) != inner.getHeaderId(position - 1)) {
                box.addView(inner.getHeaderView(position, null, box));
            }
            box.addView(inner.getView(position, null, box));
            return box;
        }
    }
}
