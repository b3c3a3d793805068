/*
 * Lists saved AddressBean entries, each row showing the address on top and the contact with phone
 * number below, and reports a tapped row to an OnAddressSelectListener. setAddresses replaces the
 * list and refreshes all rows. A click resolves the row's current adapter position and hands both
 * that index and the bean at that index to the listener.
 */
package com.ralsatra.waimai.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.model.AddressBean;
import com.ralsatra.waimai.R;

import java.util.List;

public class RvMyLocationAdapter extends RecyclerView.Adapter<RvMyLocationAdapter.ViewHolder> {

    private Context context;
    private List<AddressBean> addresses;
    private OnAddressSelectListener listener;

    public RvMyLocationAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_my_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvMainTitle.setText(addresses.get(position).addr);
        // Contact and mobile are joined by two spaces, so contact A and mobile 123 give the line
        // "A  123"; a null field is printed as the word null by String.format.
        holder.tvSubTitle.setText(String.format("%s  %s", addresses.get(position).contact, addresses.get(position).mobile));
        // The handler gets the holder, not the bind-time position, so the index is looked up again
        // when the row is tapped.
        holder.rlItem.setOnClickListener(v -> onAddressClick(holder, v));
    }

    private void onAddressClick(ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // The tap is dropped when no listener is set or the holder has no adapter position, for
        // instance while its item is being removed.
        if (listener != null && position != RecyclerView.NO_POSITION) listener.onAddressSelected(position, addresses.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before setAddresses runs.
        return addresses == null || addresses.isEmpty() ? 0 : addresses.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.tv_main_title)
        TextView tvMainTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setAddresses(List<AddressBean> addresses) {
        // The list is kept by reference and every row is rebound immediately.
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectListener {
        void onAddressSelected(int position, AddressBean addressBean);
    }
}
