/*
 * Shows the thumbnails of one comment's photos. setData copies the given list into the adapter's
 * own list, with null giving an empty list, and redraws everything. Each bound view loads its
 * photo through CommonUtils.loadImage and passes taps to the listener set by
 * setOnItemClickListener.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.common.model.ShopComment;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo thumbnails of one shop comment; a tap reports the photo's position.
 */
public class CommentItemAdapter extends RecyclerView.Adapter<CommentItemAdapter.ViewHolder> {

    public interface CommentPhotoClickListener {
        void onItemClick(View v, int position);
    }

    private final Context context;
    /**
     * The adapter keeps its own list, so changes to the caller's list show up only after the next
     * setData.
     */
    private final List<ShopComment.CommentPhotosEntity> photos = new ArrayList<>();
    private CommentPhotoClickListener listener;

    public CommentItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ShopComment.CommentPhotosEntity> data) {
        photos.clear();
        if (data != null) {
            photos.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CommentPhotoClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_detail_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonUtils.loadImage(context, photos.get(position).photo, holder.photoView);
        holder.photoView.setOnClickListener(v -> {
            // With no listener set, taps are ignored.
            if (listener != null) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // right after items shift. It can be RecyclerView.NO_POSITION (-1) if the item has
                // gone.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photoView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.detail_pic);
        }
    }
}
