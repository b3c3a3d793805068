/*
 * Shows saved delivery addresses in a RecyclerView inside ReceiveAddressActivity and handles the
 * three actions on each row: select, edit and delete. setAddresses hands in the list and tells the
 * activity whether to show its empty state. onBindViewHolder styles each row from its AddressBean:
 * it greys out addresses whose is_in is "0" and highlights the one whose addr_id matches
 * selectedAddrId. Taps reach ViewHolder.onClick, which forwards a selection to an
 * OnAddressClickListener, opens AddAddressActivity for editing, or confirms and posts a delete
 * request that removes the row from the same list on success.
 */
package com.ralsatra.waimai.mine.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralsatra.common.model.AddressBean;
import com.ralsatra.common.model.SharedResponse;
import com.ralsatra.core.utils.ColorUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.AddAddressActivity;
import com.ralsatra.waimai.dialog.TipDialog;
import com.ralsatra.waimai.mine.activity.ReceiveAddressActivity;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class RvReceiveAddressAdapter extends RecyclerView.Adapter<RvReceiveAddressAdapter.ViewHolder> {

    /**
     * Held by reference from setAddresses. Deletion removes items from this same list object, so
     * the caller's list shrinks too.
     */
    private List<AddressBean> addresses;
    private ReceiveAddressActivity activity;
    /**
     * Compared against each bean's addr_id during binding, and a null value highlights no row.
     * setSelectedAddrId does not notify, so rows already bound keep their old highlight until they
     * are rebound.
     */
    private String selectedAddrId;
    private OnAddressClickListener listener;
    public RvReceiveAddressAdapter(ReceiveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressBean bean = addresses.get(position);

        // The matching row gets the theme color and the selected background. Every other row is
        // reset explicitly, because a recycled holder keeps the styling of the row it showed
        // before.
        if (bean.addr_id.equals(selectedAddrId)) {
            holder.tvTypeLabel.setTextColor(activity.getResources().getColor(R.color.themColor));
            holder.tvTypeLabel.setBackgroundResource(R.drawable.bg_type_select);
        } else {
            holder.tvTypeLabel.setTextColor(activity.getResources().getColor(R.color.cl_black_receive_address));
            holder.tvTypeLabel.setBackgroundResource(R.drawable.bg_type);
        }
        holder.tvContact.setText(bean.contact);
        holder.tvContactPhone.setText(bean.mobile);
        holder.tvAddress.setText(ColorUtils.getString(R.string.item_address_title, bean.addr, bean.house));
        // The detail text and its icon are hidden together when addr_detail is null or empty.
        if (!TextUtils.isEmpty(bean.addr_detail)) {
            holder.tvAddressDetail.setText(bean.addr_detail);
            holder.tvAddressDetail.setVisibility(View.VISIBLE);
            holder.ivAddressDetailIcon.setVisibility(View.VISIBLE);
        } else {
            holder.tvAddressDetail.setVisibility(View.GONE);
            holder.ivAddressDetailIcon.setVisibility(View.GONE);
        }
        // Types 1, 2 and 3 each pick their own label string. Any other value, such as 0 or 4,
        // falls back to the generic label.
        switch (bean.type) {
            case 1:
                holder.tvTypeLabel.setText(R.string.add_addresss_activity_lable_home);
                break;
            case 2:
                holder.tvTypeLabel.setText(R.string.add_addresss_activity_lable_company);
                break;
            case 3:
                holder.tvTypeLabel.setText(R.string.add_addresss_activity_lable_school);
                break;
            default:
                holder.tvTypeLabel.setText(R.string.add_addresss_activity_lable_other);
                break;
        }
        // An is_in of "0" shows the range notice, switches the contact, phone, address and detail
        // text to the illegal color, and draws the icon at full alpha. A null or any other is_in
        // value uses the normal colors and dims the icon to alpha 0.6.
        holder.tvRange.setVisibility(("0".equals(bean.is_in)) ? View.VISIBLE : View.GONE);
        holder.tvContact.setTextColor(ContextCompat.getColor(activity, "0".equals(bean.is_in) ? R.color.cl_black_receive_address_illegal : R.color.black));
        holder.tvContactPhone.setTextColor(ContextCompat.getColor(activity, "0".equals(bean.is_in) ? R.color.cl_black_receive_address_illegal : R.color.black));
        holder.tvAddress.setTextColor(ContextCompat.getColor(activity, "0".equals(bean.is_in) ? R.color.cl_black_receive_address_illegal : R.color.black));
        holder.tvAddressDetail.setTextColor(ContextCompat.getColor(activity, "0".equals(bean.is_in) ? R.color.cl_black_receive_address_illegal : R.color.color_999999));
        holder.ivAddressDetailIcon.setAlpha("0".equals(bean.is_in) ? 1f : 0.6f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_rv_receive_address, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the list, redraws every row, then tells the activity whether to show its empty state.
     * An empty list gives 0 rows and showEmptyState(true).
     */
    public void setAddresses(List<AddressBean> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
        if (this.addresses.isEmpty()) {
            activity.showEmptyState(true);
            Log.e("isEmpty","true");
        } else {
            activity.showEmptyState(false);
            Log.e("isEmpty","false");
        }
    }

    public void setSelectedAddrId(String selectedAddrId){
        this.selectedAddrId = selectedAddrId;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as zero rows, so the adapter can be attached
        // before setAddresses runs.
        return addresses == null || addresses.isEmpty() ? 0 : addresses.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_item)
        ConstraintLayout clItem;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_contact_phone)
        TextView tvContactPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_address_detail)
        TextView tvAddressDetail;
        @BindView(R.id.iv_address_detail_icon)
        ImageView ivAddressDetailIcon;
        @BindView(R.id.tv_type_label)
        TextView tvTypeLabel;
        @BindView(R.id.ll_editor)
        LinearLayout llEditor;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.tv_range)
        TextView tvRange;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.cl_item, R.id.ll_editor, R.id.ll_delete})
        public void onClick(View v) {
            // Ignores taps that arrive while the holder has no adapter position, for example
            // during a removal, so the list lookups below never use -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.cl_item:
                    AddressBean bean = addresses.get(getAdapterPosition());
                    if (listener != null) {
                        // Addresses with is_in "0" cannot be selected, and nothing happens when no
                        // listener has been set.
                        if(!"0".equals(bean.is_in)){
                            listener.onAddressClick(getAdapterPosition(), bean);
                        }
                    }
                    break;

                case R.id.ll_editor:
                    Intent it = new Intent(activity, AddAddressActivity.class);
                    it.putExtra("type", AddAddressActivity.TYPE_EDIT);
                    // The cast requires AddressBean to be Serializable. The edit screen receives
                    // the bean under "model" and TYPE_EDIT under "type".
                    it.putExtra("model", (Serializable) addresses.get(getAdapterPosition()));
                    activity.startActivity(it);
                    break;

                case R.id.ll_delete:
                    // Deletion starts only on confirm, and the position is read again at that
                    // moment, after the dialog has been shown.
                    TipDialog dialog = new TipDialog(activity, new TipDialog.OnTipClickListener() {
                        @Override
                        public void onConfirm() {
                            deleteAddress(getAdapterPosition());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    dialog.setTitleText(activity.getString(R.string.address_delete_dialog_title));
                    dialog.show();
                    break;
            }
        }

        /**
         * Posts {"addr_id": id} to the delete endpoint. On a response whose error field is "0" it
         * removes the row at pos locally. Any other error value leaves the list unchanged and
         * shows no message.
         */
        private void deleteAddress(int position) {
            final int pos = position;
            try {
                JSONObject jsonObject;
                jsonObject = new JSONObject();
                jsonObject.put("addr_id", addresses.get(position).addr_id);
                HttpUtils.postWithCallback(activity, "client/member/addr/delete", jsonObject.toString(), true, new HttpCallback2() {

                    @Override
                    public void onResponse(String url, String response) {
                        Gson gson = new Gson();
                        SharedResponse sharedResponse = gson.fromJson(response, SharedResponse.class);
                        if ("0".equals(sharedResponse.error)) {
                            // Removal uses the index captured before the request. Because
                            // getItemCount reads this same list, the row disappears once
                            // notifyDataSetChanged runs.
                            addresses.remove(pos);
                            notifyDataSetChanged();
                            ToastUtils.show(activity.getText(R.string.delete_successful));
                            // Only the empty case is reported back here. A list that still has
                            // rows leaves the activity's empty state as it was.
                            if(addresses.isEmpty()){
                                activity.showEmptyState(true);
                            }
                            Log.e("删除成功", "Ok");
                        }
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFailed() {
                    }
                });
            } catch (Exception e) {
                // An exception thrown while building the body or posting the request is logged,
                // and no row is removed.
                Log.e("exception", e.getMessage());
            }

        }
    }

    public void setOnAddressClickListener(OnAddressClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row's adapter position and bean, but only for addresses whose is_in is
     * not "0".
     */
    public interface OnAddressClickListener {
        void onAddressClick(int position, AddressBean bean);
    }

}
