/*
 * Shows a list of address strings, each with an optional second line taken from a parallel list at
 * the same index, and reports row taps to a listener with the row position. setAddresses replaces
 * both lists together and refreshes the whole list. The item count comes from the first list
 * alone.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.waimai.R;

import java.util.List;

public class AddressItemAdapter extends RecyclerView.Adapter<AddressItemAdapter.MyViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private List<String> addresses;
    private List<String> subAddresses;

    private AddressItemAdapter.ItemClickListener itemClickListener;

    public AddressItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            holder.address.setText(addresses.get(position));
            // A null or empty subAddresses hides the second line on every row. When it is
            // non-empty it is read at the same index, so it must be at least as long as addresses.
            // A shorter list makes get throw, and the catch below ends that row's bind before its
            // click listener is set.
            if (null != subAddresses && subAddresses.size() > 0 && !TextUtils.isEmpty(subAddresses.get(position))) {
                holder.subAddress.setVisibility(View.VISIBLE);
                holder.subAddress.setText(subAddresses.get(position));
            } else {
                holder.subAddress.setVisibility(View.GONE);
            }
            // The position captured here is the one passed to onItemClick.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(view, position);
                    }
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_select_address_item, parent, false);
        AddressItemAdapter.MyViewHolder holder = new AddressItemAdapter.MyViewHolder(view);
        return holder;
    }

    /**
     * Both lists are kept as the caller's references, not copies, and are read again on every
     * bind.
     */
    public void setAddresses(List<String> address, List<String> subAddresses) {
        this.addresses = address;
        this.subAddresses = subAddresses;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Null addresses, as before the first setAddresses call, give an empty list.
        return addresses == null ? 0 : addresses.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout root;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.sub_address)
        TextView subAddress;

        public MyViewHolder(View view) {
            super(view);
            // Fills the three annotated fields from the inflated row view.
            ButterKnife.bind(this, view);
        }
    }
}
