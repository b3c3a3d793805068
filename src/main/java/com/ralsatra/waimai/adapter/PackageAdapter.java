/*
 * Fills the recharge grid. A package with an amount shows it after the currency symbol, plus an
 * optional gift line, and a package without one becomes the custom-amount tile. selectedPosition
 * only decides the colors in getView; setSelectedPosition stores it without redrawing, so the
 * caller must refresh the grid after changing it.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.common.model.grildmodel;

import java.util.ArrayList;

/**
 * The recharge packages in a grid: amount paid (chong) and gift (song). A package without an
 * amount is the custom-amount tile. One tile can be selected; -1 means none.
 */
public class PackageAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<grildmodel> items;
    /**
     * -1 matches no position, so no tile starts highlighted.
     */
    private int selectedPosition = -1;

    public PackageAdapter(Context context, ArrayList<grildmodel> items) {
        this.context = context;
        this.items = items;
    }

    public ArrayList<grildmodel> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled tile keeps its old text, visibility and colors, so every branch below sets
        // them again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recharge_package, parent, false);
        }
        grildmodel item = items.get(position);
        TextView tvChong = convertView.findViewById(R.id.tvChong);
        TextView tvSong = convertView.findViewById(R.id.tvSong);
        // An empty amount makes the custom-amount tile and hides the gift line, whatever the gift
        // field holds.
        if (TextUtils.isEmpty(item.getChong())) {
            tvChong.setText(R.string.custom_amount);
            tvSong.setVisibility(View.GONE);
        } else {
            tvChong.setText(CommonConstants.currencySymbol + item.getChong());
            boolean hasGift = !TextUtils.isEmpty(item.getSong());
            tvSong.setVisibility(hasGift ? View.VISIBLE : View.GONE);
            if (hasGift) {
                // The gift amount, prefixed with the currency symbol, is formatted into the
                // give_money_ string.
                tvSong.setText(ResourceUtils.formatString(R.string.give_money_, CommonConstants.currencySymbol + item.getSong()));
            }
        }
        // The selected tile gets white text on the theme background; every other tile gets the
        // normal text color on the outlined white background.
        boolean selected = position == selectedPosition;
        int color = ContextCompat.getColor(context, selected ? R.color.white : R.color.txt_color);
        tvChong.setTextColor(color);
        tvSong.setTextColor(color);
        convertView.setBackgroundResource(selected ? R.drawable.shap_bg_theme_radius : R.drawable.shap_bg_line_white_radius_small);
        return convertView;
    }
}
