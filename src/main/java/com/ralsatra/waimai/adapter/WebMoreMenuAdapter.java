/*
 * Builds the rows of a menu from the items in a WebJson's params, turning each item's type string
 * into a title and an icon. Every call reads the list straight from the held WebJson reference, so
 * count, item and row all reflect its current contents rather than a snapshot taken at
 * construction.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatra.common.model.WebJson;
import com.ralsatra.waimai.R;

public class WebMoreMenuAdapter extends BaseAdapter {

    private WebJson webJson;

    private Context context;

    public WebMoreMenuAdapter(WebJson webJson, Context context) {
        this.webJson = webJson;
        this.context = context;
    }

    @Override
    public int getCount() {
        return webJson.getParams().getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return webJson.getParams().getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WebMoreViewHolder viewHolder;

        // Inflation and the two findViewById calls happen only for a new row; reused rows take
        // their holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_webview_more_adapter, null);
            viewHolder = new WebMoreViewHolder(convertView);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (WebMoreViewHolder) convertView.getTag();
        }
        // Types are compared case-sensitively in this order: search, phone and share use fixed
        // string resources and icons, while text takes its title from the item's own params. Any
        // other type sets neither view, so the row keeps whatever title and icon it already had.
        if (webJson.getParams().getItems().get(position).getType().equals("search")) {
            viewHolder.titleView.setText(R.string.搜索);
            viewHolder.iconView.setImageResource(R.mipmap.icon_search);
        }else if (webJson.getParams().getItems().get(position).getType().equals("phone")) {
            viewHolder.titleView.setText(R.string.phone);
            viewHolder.iconView.setImageResource(R.mipmap.btn_call_white_webview);
        }else if (webJson.getParams().getItems().get(position).getType().equals("share")) {
            viewHolder.titleView.setText(R.string.share);
            viewHolder.iconView.setImageResource(R.mipmap.navbar_btn_share);
        }else if (webJson.getParams().getItems().get(position).getType().equals("text")) {
            viewHolder.titleView.setText(webJson.getParams().getItems().get(position).getParams().getTitle());
            viewHolder.iconView.setImageResource(R.mipmap.icon_text_white);
        }
        return convertView;
    }

    /**
     * Caches the two child views of one row so getView can update them without searching the row
     * again.
     */
    class WebMoreViewHolder {
        ImageView iconView;
        TextView titleView;

        public WebMoreViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.textview);
            iconView  = (ImageView) view.findViewById(R.id.image);
        }
    }
}
