/*
 * Shows a list of cities grouped under sticky headers. Each header shows a city's py value, and
 * its id groups consecutive cities that share the first character of py. Both row views and header
 * views are recycled through a holder stored in the view's tag. setCities replaces the list and
 * refreshes it.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.model.Data_GetCity;
import com.ralsatra.common.stickylistheaders.StickyHeaderAdapter;
import com.ralsatra.waimai.R;

import java.util.List;

public class SelectCityAdapter extends BaseAdapter implements StickyHeaderAdapter {

    private List<Data_GetCity.ItemsEntity> cities;
    private LayoutInflater inflater;
    private Context context;

    public SelectCityAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setCities(List<Data_GetCity.ItemsEntity> cities) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up on the next refresh.
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as empty. getItem and the view methods are only called for positions
        // within this count.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are stable only while the list order stays the same.
        return position;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_city_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.tvWord.setText(cities.get(position).py);
        return convertView;
    }

    // 以拼音首字母分组
    @Override
    public long getHeaderId(int position) {
        // Returns the char code of the first character of py, so every city in a group needs a
        // non-empty py.
        return cities.get(position).py.charAt(0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing no parent means the row view is not measured against the list's layout
            // params when it is inflated.
            convertView = inflater.inflate(R.layout.adapter_index_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(cities.get(position).city_name);
        return convertView;
    }

    static class HeaderViewHolder {
        @BindView(R.id.tv_word)
        TextView tvWord;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
