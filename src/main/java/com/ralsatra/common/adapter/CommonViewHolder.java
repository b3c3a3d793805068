/*
 * Row holder for CommonAdapter that caches child views by id and offers setters for text,
 * visibility, click listeners and text colour. It keeps the context so that colour resource ids
 * can be resolved to colour values.
 */
package com.ralsatra.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private SparseArray<View> views;

    public CommonViewHolder(Context context,@NonNull View itemView) {
        super(itemView);
        this.context=context;
        views=new SparseArray<>();
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can add the view itself, while the parent's
     * layout params still apply.
     */
    public static CommonViewHolder create(int layoutId,Context context,ViewGroup parent){
        View itemView = LayoutInflater.from(context).inflate(layoutId,parent,false);
        return new CommonViewHolder(context,itemView);
    }

    /**
     * Looks the id up once in itemView and caches the result. Unlike BaseViewHolder it does not
     * throw on a missing id: the null result is cached and returned.
     */
    public <T extends View> T findView(@IdRes int resId){
        T view=(T)views.get(resId);
        if(view==null){
            view=(T)itemView.findViewById(resId);
            views.put(resId,view);
        }
        return view;
    }

    public void setText3(@IdRes int resId,String text){
        TextView textView=findView(resId);
        textView.setText(text);
    }

    public void setVisibility3(@IdRes int resId, int visibility){
        findView(resId).setVisibility(visibility);
    }

    public void setOnClickListener3(@IdRes int resId, View.OnClickListener onClickListener){
        findView(resId).setOnClickListener(onClickListener);
    }

    /**
     * colorId is a colour resource id resolved through the context, not a raw colour value.
     */
    public void setTextColor2(@IdRes int resId,int colorId){
        TextView textView=findView(resId);
        textView.setTextColor(ContextCompat.getColor(context,colorId));
    }
}
