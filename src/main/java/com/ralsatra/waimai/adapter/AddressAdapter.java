/*
 * Binds address records to list rows in one of two modes, picked by whether a selected address id
 * has been set. With an id, only the row whose addr_id matches shows the check mark, and the edit
 * and delete icons are hidden. Without one, edit and delete show and the check mark does not.
 * After the mode is applied, rows whose is_in equals "0" are greyed, disabled and show the not-in
 * label. Taps on modify, delete and the row itself reach the listener as "modify", "delete" and
 * "confirm" with the row position.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsatra.common.model.AddressBean;
import com.ralsatra.common.widget.RecycleViewBaseAdapter;
import com.ralsatra.common.widget.SuperViewHolder;
import com.ralsatra.waimai.R;

public class AddressAdapter extends RecycleViewBaseAdapter<AddressBean> {

    /**
     * These fields are overwritten on every bind, so they only hold the views of the row bound
     * last; the click listeners below do not read them.
     */
    TextView tvInfo, tvAddress, tvType, tvNotIn;
    ImageView ivDelete, ivModify, ivSelect;
    RelativeLayout llRoot;
    private AddressActionListener actionListener;
    /**
     * Null selects editing mode; any non-null value puts rows bound after it into picking mode.
     */
    private String selectedAddressId;

    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_address_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        tvInfo = (TextView) holder.getView(R.id.tv_info);
        tvAddress = (TextView) holder.getView(R.id.tv_adress);
        tvType = (TextView) holder.getView(R.id.tv_type);
        ivDelete = (ImageView) holder.getView(R.id.iv_delete);
        ivModify = (ImageView) holder.getView(R.id.iv_modify);
        ivSelect = (ImageView) holder.getView(R.id.iv_secect);
        tvNotIn = (TextView) holder.getView(R.id.tv_not_in);
        llRoot = (RelativeLayout) holder.getView(R.id.ll_root);
        AddressBean bean = dataList.get(position);

        tvInfo.setText(bean.contact + "-" + bean.mobile);
        // addr and house are joined with no separator between them.
        tvAddress.setText(bean.addr + bean.house);

        // Types 1 to 4 choose the home, company, school and other label with its background. Any
        // other value sets neither, so a reused row keeps the label it showed before.
        switch (bean.type) {
            case 1:
                tvType.setText(R.string.add_addresss_activity_lable_home);
                tvType.setBackgroundResource(R.drawable.shap_bg_yan_radius);
                break;
            case 2:
                tvType.setText(R.string.add_addresss_activity_lable_company);
                tvType.setBackgroundResource(R.drawable.shap_bg_blue_radius);
                break;
            case 3:
                tvType.setText(R.string.add_addresss_activity_lable_school);
                tvType.setBackgroundResource(R.drawable.shap_bg_theme_radius);
                break;
            case 4:
                tvType.setText(R.string.add_addresss_activity_lable_other);
                tvType.setBackgroundResource(R.drawable.shap_bg_gray_radius);
                break;
        }
        if (selectedAddressId != null) {
            // addr_id must be non-null here because equals is called on it.
            if (dataList.get(position).addr_id.equals(selectedAddressId)) {
                ivSelect.setVisibility(View.VISIBLE);
                ivSelect.setSelected(true);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            ivDelete.setVisibility(View.GONE);
            ivModify.setVisibility(View.GONE);
        } else {
            tvNotIn.setVisibility(View.GONE);
            ivSelect.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
            ivModify.setVisibility(View.VISIBLE);
        }
        // This runs after the mode branch, so an out-of-range row shows tvNotIn in either mode.
        // Only the exact string "0" counts as out of range; null or any other value is treated as
        // in range.
        if (dataList.get(position).is_in != null && dataList.get(position).is_in.equals("0")) {
            llRoot.setBackgroundResource(R.color.lineGray);
            tvNotIn.setVisibility(View.VISIBLE);
            // A disabled root does not deliver clicks, so an out-of-range row cannot send
            // "confirm".
            llRoot.setEnabled(false);
            tvInfo.setTextColor(context.getResources().getColor(R.color.third_txt_color));
            tvAddress.setTextColor(context.getResources().getColor(R.color.third_txt_color));
        } else {
            llRoot.setBackgroundResource(R.drawable.shap_bg_ripples_line);
            tvInfo.setTextColor(context.getResources().getColor(R.color.txt_color));
            tvAddress.setTextColor(context.getResources().getColor(R.color.second_txt_color));
            tvNotIn.setVisibility(View.GONE);
            llRoot.setEnabled(true);
        }

        // The position is captured when the row is bound, and the listener receives that index
        // into dataList.
        ivModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction("modify", position);
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction("delete", position);
                }
            }
        });

        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction("confirm", position);
                }
            }
        });
    }

    public void setActionListener(AddressActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Nothing is refreshed here, so rows already on screen keep their old mode until they are
     * bound again.
     */
    public void setSelectedAddressId(String addressId) {
        this.selectedAddressId = addressId;
    }

    public interface AddressActionListener {
        void onAction(String action, int position);
    }
}
