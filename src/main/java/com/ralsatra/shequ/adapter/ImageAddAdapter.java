/*
 * Displays picked image paths followed by one add tile, with at most maxCount tiles in all. Rows
 * below images.size() load the picture through Glide with rounded corners and show a delete button
 * that removes that entry. The row after the last image shows the add icon and forwards taps to
 * the listener. setImages stores the caller's list and getImages returns that same list, so
 * removals change it in place.
 */
package com.ralsatra.shequ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralsatra.core.glide.RoundedCornersTransform;
import com.ralsatra.waimai.R;

import java.util.List;

public class ImageAddAdapter extends RecyclerView.Adapter<ImageAddAdapter.ImgAddVH> {
    private Context context;
    private final LayoutInflater inflater;
    private List<String> images;

    /**
     * This counts tiles, including the add tile while it shows.
     */
    private int maxCount;
    private final OnAddClickListener listener;

    public ImageAddAdapter(Context context, int maxCount, OnAddClickListener listener) {
        this.maxCount = maxCount;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);

    }

    private void removeImage(int position, View view) {
        // This changes the list passed to setImages. The full refresh rebinds every row so each
        // delete listener picks up its new position.
        images.remove(position);
        notifyDataSetChanged();
    }

    private void onAddImageClick(View view) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImgAddVH holder, int position) {
        // A null list, or the position just past the last image, becomes the add tile.
        if (images == null || position >= images.size()) {
            holder.img.setImageResource(R.mipmap.icon_jiatp);
            holder.del.setVisibility(View.GONE);
            holder.img.setOnClickListener(view -> onAddImageClick(view));
        } else {
            Glide.with(context).
                load("" + images.get(position)).
                transform(new RoundedCornersTransform(context)).
                into(holder.img);
            // The holder may be recycled from an add tile, so its add click is cleared here.
            holder.img.setOnClickListener(null);
            holder.del.setVisibility(View.VISIBLE);
            // The position is captured at bind time; it stays valid because removeImage rebinds
            // all rows.
            holder.del.setOnClickListener(view -> removeImage(position, view));
        }
    }

    @NonNull
    @Override
    public ImgAddVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.adapter_img_add, parent, false);
        return new ImgAddVH(root);
    }

    @Override
    public int getItemCount() {

        // one extra slot for the add button, capped at the maximum
        int count = images == null ? 0 : images.size();
        count++;

        // Example with maxCount 3: two images give 3 rows, the images plus the add tile. Three
        // images give 4, capped to 3, so the add tile disappears once the limit is reached.
        return Math.min(count, maxCount);
    }

    public void setImages(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public List<String> getImages() {
        return images;
    }

    static class ImgAddVH extends RecyclerView.ViewHolder {
        @BindView(R.id.detail_pic)
        ImageView img;
        @BindView(R.id.del)
        ImageView del;

        ImgAddVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fired when the add tile is tapped; with a null listener the tap does nothing.
     */
    public interface OnAddClickListener {
        void onAddClick();
    }
}
