/*
 * Keeps a static queue of item_rv_nearby rows inflated ahead of time for one parent ViewGroup, so
 * a list can take ready-made rows instead of inflating them itself. prime passes a parent to
 * scheduleFill, which stores it weakly, creates the queue and posts prefill. obtain then polls the
 * queue for that same parent, and clear drops both. All cached views and the parent sit behind
 * weak references, so they can still be garbage-collected.
 */
package com.ralsatra.waimai.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.MaxLineFlowLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Pre-inflates nearby item views so they can be handed out later for the same parent.
 */
public class NearbyItemViewCache {

    /**
     * Stays null until scheduleFill runs and is reset to null by clear; a non-null queue is what
     * stops a second fill from being scheduled.
     */
    private static ConcurrentLinkedQueue<WeakReference<View>> recycledViews;

    private static WeakReference<ViewGroup> parent;

    public static void clear() {
        if (recycledViews != null) {
            recycledViews.clear();
            recycledViews = null;
        }
        if (parent != null) {
            parent.clear();
        }
    }

    static View obtain(ViewGroup parent) {
        if (recycledViews != null) {
            WeakReference<View> recycle = recycledViews.poll();
            // A missing entry or a different parent empties the whole queue, so later calls return
            // null until it is filled again.
            if (recycle == null || parent != NearbyItemViewCache.parent.get()) {
                recycledViews.clear();
            } else {
                // Can still be null if the cached view has already been garbage-collected.
                return recycle.get();
            }
        }
        return null;
    }

    private static void prefill(int count) {
        ViewGroup group = parent != null ? parent.get() : null;
        ConcurrentLinkedQueue<WeakReference<View>> queue = recycledViews;
        if (group == null || queue == null) {
            return;
        }
        for (int i = 0; i < count; i++) {
            // Inflated with attachToRoot false, so the row gets layout params from the parent but
            // is not added to it.
            View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_rv_nearby, group, false);
            LinearLayout llActivity = view.findViewById(R.id.ll_activity);
            MaxLineFlowLayout mflActivity = new MaxLineFlowLayout(group.getContext());
            llActivity.addView(mflActivity);
            for (int m = 0; m < 2; m++) {
                // -2 is WRAP_CONTENT for both sides; each row gets two empty labels with an 8
                // pixel top margin and a 16 pixel right margin.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                params.setMargins(0, 8, 16, 0);
                TextView tvLabel = new TextView(group.getContext());
                mflActivity.addView(tvLabel, params);
            }
            queue.add(new WeakReference<>(view));
        }
        parent.clear();
    }

    private static void scheduleFill(ViewGroup parent, int count) {
        NearbyItemViewCache.parent = new WeakReference<>(parent);
        // The fill is only posted when no queue exists yet, so priming twice before clear only
        // replaces the stored parent.
        if (NearbyItemViewCache.parent.get() != null && recycledViews == null) {
            recycledViews = new ConcurrentLinkedQueue<>();
            parent.post(() -> prefill(count));
        }
    }

    static void prime(ViewGroup parent) {
        scheduleFill(parent, 5);
    }
}
