/*
 * Fills in a delivery address through view binding. Only TYPE_EDIT reads the AddressBean, so model
 * stays null when adding, and that null check later decides whether delete shows, which endpoint
 * save uses and what addr_id holds. Coordinates live in lat and lng, seeded from the model and
 * replaced by the picker result, and save will not post until lat is set. Every request goes
 * through post, which on success shows the server message and closes the screen.
 */
package com.ralsatra.waimai.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralsatra.common.model.AddressBean;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.databinding.ActivityAddAddressBinding;
import com.ralsatra.waimai.dialog.TipDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds (TYPE_ADD) or edits (TYPE_EDIT, the AddressBean under "model") a receiving address. The
 * place comes from SelectAddressGoogleActivity; saving posts client/member/addr/create or update,
 * and an edited address can be deleted with client/member/addr/delete once the user confirms.
 */
public class AddAddressActivity extends BaseActivity {
    public static final int TYPE_ADD = 0;
    public static final int TYPE_EDIT = 1;
    /**
     * Request code used when starting the picker and matched again in onActivityResult.
     */
    private static final int REQUEST_PLACE = 1;

    private ActivityAddAddressBinding binding;
    private AddressBean model;
    /**
     * An empty lat or lng means no place is known yet; both are sent to the server as strings.
     */
    private String lat = "";
    private String lng = "";

    @Override
    protected void initData() {
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().getIntExtra("type", TYPE_ADD) == TYPE_EDIT) {
            model = (AddressBean) getIntent().getSerializableExtra("model");
        }
    }

    @Override
    protected void initView() {
        // The SMS row and postcode field are hidden in both modes.
        binding.llSms.setVisibility(View.GONE);
        binding.addressPostcode.setVisibility(View.GONE);
        binding.tvAddDelete.setVisibility(model == null ? View.GONE : View.VISIBLE);
        if (model != null) {
            binding.etConsigneeName.setText(model.contact);
            binding.etConsigneePhone.setText(model.mobile);
            binding.etConsigneeAddress.setText(model.addr);
            binding.etHouseNumber.setText(model.house);
            lat = model.lat;
            lng = model.lng;
        }
        binding.llAddressToLocation.setOnClickListener(v -> pickPlace());
        binding.tvAddSave.setOnClickListener(v -> save());
        binding.tvAddDelete.setOnClickListener(v -> {
            TipDialog dialog = new TipDialog(this, new TipDialog.OnTipClickListener() {
                @Override
                public void onConfirm() {
                    // Delete runs only after the dialog is confirmed, and sends just the addr_id.
                    post("client/member/addr/delete", idParams());
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.setTitleText(getString(R.string.address_delete_dialog_title));
            dialog.show();
        });
    }

    private void pickPlace() {
        Intent intent = new Intent(this, SelectAddressGoogleActivity.class);
        // Current coordinates go to the picker only when some are known, so a new address opens
        // the picker without a start point.
        if (!TextUtils.isEmpty(lat)) {
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
        }
        startActivityForResult(intent, REQUEST_PLACE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PLACE && resultCode == Activity.RESULT_OK && data != null) {
            binding.etConsigneeAddress.setText(data.getStringExtra("address"));
            binding.tvLocationCompleteAddress.setText(data.getStringExtra("snippet"));
            // A missing coordinate extra defaults to 0, and String.valueOf(0.0) is "0.0", which is
            // non-empty and so passes save's lat check.
            lat = String.valueOf(data.getDoubleExtra("lat", 0));
            lng = String.valueOf(data.getDoubleExtra("lng", 0));
        }
    }

    private JSONObject idParams() {
        JSONObject params = new JSONObject();
        try {
            // A new address gets addr_id "", and because save builds on idParams, create requests
            // carry that empty addr_id too.
            params.put("addr_id", model == null ? "" : model.addr_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private void save() {
        String contact = binding.etConsigneeName.getText().toString().trim();
        String mobile = binding.etConsigneePhone.getText().toString().trim();
        String addr = binding.etConsigneeAddress.getText().toString().trim();
        // Name, phone and address text must be non-empty and a place must have been picked; the
        // house number is optional.
        if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(addr) || TextUtils.isEmpty(lat)) {
            ToastUtils.showToast(R.string.address_error);
            return;
        }
        try {
            JSONObject params = idParams();
            params.put("contact", contact);
            params.put("mobile", mobile);
            params.put("addr", addr);
            params.put("house", binding.etHouseNumber.getText().toString().trim());
            params.put("lat", lat);
            params.put("lng", lng);
            // The same fields go to create for a new address and to update for an edited one.
            post(model == null ? "client/member/addr/create" : "client/member/addr/update", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void post(String api, JSONObject params) {
        HttpUtils.postWithTypedCallback(this, api, params.toString(), true,
                new TypedHttpCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(String api, BaseResponse<Object> result) {
                        // Save and delete both end here, so either closes the screen after its
                        // message is shown.
                        ToastUtils.showToast(result.message);
                        finish();
                    }
                });
    }
}
