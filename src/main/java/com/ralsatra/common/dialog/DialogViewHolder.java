package com.ralsatra.common.dialog;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds the views of a BaseDialog's layout by id, looking each up once.
 */
public class DialogViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View root;

    public DialogViewHolder(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = root.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
