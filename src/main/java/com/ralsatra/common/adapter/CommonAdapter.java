/*
 * Adapter that shows a caller-supplied list with a single row layout. Every holder is inflated
 * from layoutId, and each bind passes that row's item to the subclass's convert. The list
 * reference is used as given, not copied.
 */
package com.ralsatra.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<T> data;
    public int layoutId;

    public CommonAdapter(Context context,List<T> data,@LayoutRes int layoutId){
        this.data=data;
        this.inflater=LayoutInflater.from(context);
        this.context=context;
        this.layoutId=layoutId;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored, so all rows share one layout.
        return CommonViewHolder.create(layoutId,context,viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder commonViewHolder, int i) {
        convert(commonViewHolder,data.get(i));
    }

    public abstract void convert(CommonViewHolder viewHolder, T t);

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until data is set.
        return data==null?0:data.size();
    }
}
