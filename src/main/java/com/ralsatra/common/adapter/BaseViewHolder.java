/*
 * Row holder that finds child views by id and caches them in a SparseArray, so each id is searched
 * in the item view only once per holder. Every setter goes through findView and then casts or acts
 * on the cached view.
 */
package com.ralsatra.common.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;


    public BaseViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
    }

    /**
     * The first call for an id searches itemView and stores the hit, and later calls return the
     * cached view. An id that is not found throws IllegalArgumentException. The unchecked cast
     * means a wrong T fails only where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int resId) {
        T view = (T) views.get(resId);
        if (view == null) {
            view = (T) itemView.findViewById(resId);
            if (view == null) {
                throw new IllegalArgumentException("找不到view:" + resId);
            }
            views.put(resId, view);
        }
        return view;
    }


    public <T extends View> T getView(@IdRes int resId) {
        return findView(resId);
    }

    /**
     * The cast throws if the id refers to a view that is not a TextView.
     */
    public void setTextValue(String text, @IdRes int resId) {
        ((TextView) findView(resId)).setText(text);
    }

    public void setTextResource(@StringRes int strResId, @IdRes int resId) {
        ((TextView) findView(resId)).setText(strResId);
    }

    /**
     * Takes a View constant such as View.GONE.
     */
    public void setVisibility(int visibility, @IdRes int resId) {
        findView(resId).setVisibility(visibility);
    }

    public void setText(CharSequence charSequence, @IdRes int resId) {
        ((TextView) findView(resId)).setText(charSequence);
    }

    public void setOnClickListener(@IdRes int resId, View.OnClickListener onClickListener) {
        findView(resId).setOnClickListener(onClickListener);
    }
}
