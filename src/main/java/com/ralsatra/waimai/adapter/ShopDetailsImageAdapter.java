/*
 * Shows a list of image URLs as clickable cards in a RecyclerView, loading each one with a
 * placeholder. setImageUrls supplies the list and refreshes every row. A card tap goes to the
 * optional OnImageClickListener with the row position.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;

import java.util.List;

public class ShopDetailsImageAdapter extends RecyclerView.Adapter<ShopDetailsImageAdapter.MyViewHolder> {

    private final Context                context;
    private final LayoutInflater         inflater;
    private       List<String>           imageUrls;
    private       OnImageClickListener   clickListener;

    public ShopDetailsImageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ShopDetailsImageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_shopdetails_image_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopDetailsImageAdapter.MyViewHolder holder, int position) {

        // String concatenation turns a null entry into the text "null" rather than passing null to
        // the loader.
        CommonUtils.loadImageWithPlaceholder(""+imageUrls.get(position),holder.ivShopLogo,R.mipmap.app_picture_defalut_1_1);
        // Position is captured at bind time and passed to the listener.
        holder.cvRoot.setOnClickListener(v -> dispatchClick(position, v));
    }

    private void dispatchClick(int position, View v) {
        if (clickListener != null) {
            clickListener.onClick(v, position);
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows, so onBindViewHolder is not reached before
        // setImageUrls.
        return imageUrls == null ? 0 : imageUrls.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_logo)
        ImageView ivShopLogo;
        @BindView(R.id.cv_root)
        CardView  cvRoot;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated MyViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setImageUrls(List<String> imageUrls) {
        // The given list is held by reference, and the whole adapter redraws.
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }


    public void setClickListener(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface OnImageClickListener {
        void onClick(View view, int position);
    }


}
