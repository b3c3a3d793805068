/*
 * Lists the user's delivery addresses and, when opened for an order, returns the chosen one to the
 * caller. Intent extras decide the mode: with a shop_id the list comes from the order-address
 * endpoint for that shop, otherwise from the general address index. The list reloads on every
 * onResume, so addresses added through AddAddressActivity appear on return. When is_mine is false,
 * tapping an address checks the order amount against that address's minimum price and, if it
 * passes, finishes with RESULT_OK and the address fields as extras. A failed request shows
 * netErrorLayout, whose refresh button runs the same load again.
 */
package com.ralsatra.waimai.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.model.AddressBean;
import com.ralsatra.common.model.Data_AddAddress;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.AddAddressActivity;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.mine.adapter.RvReceiveAddressAdapter;

import org.json.JSONObject;

import receiveaddress.ReceiveAddressView;

/**
 * 我的收货地址
 */

public class ReceiveAddressActivity extends BaseActivity implements ReceiveAddressView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rl_empty_content)
    RelativeLayout rlEmptyContent;
    @BindView(R.id.tv_quick_add)
    TextView tvQuickAdd;
    @BindView(R.id.rv_receive_address)
    RecyclerView rvAddress;
    @BindView(R.id.net_error_layout)
    LinearLayout netErrorLayout;
    @BindView(R.id.tv_refresh_network)
    TextView tvRefreshNetwork;

    /**
     * Holds the fetched addresses and is given the caller's addr_id as its selected id.
     */
    RvReceiveAddressAdapter adapter;

    /**
     * Chooses the endpoint: empty or null means the general list, anything else is parsed as an
     * int for the order list.
     */
    private String shopId;
    /**
     * Defaults to true when the extra is absent, in which case tapping an address does nothing.
     */
    private boolean isMine;
    /**
     * Order amount, compared with each address's min_price before that address may be picked.
     */
    private String amount;
    private String addressId;

    @Override
    public void initView() {
        Intent i= getIntent();
        if (i!=null){
            isMine=i.getBooleanExtra("is_mine", true);
            shopId=i.getStringExtra("shop_id");
            amount=i.getStringExtra("amount");
            addressId=i.getStringExtra("addr_id");
        }
        adapter = new RvReceiveAddressAdapter(this);
        adapter.setSelectedAddrId(addressId);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);
        adapter.setOnAddressClickListener(this::onAddressSelected);
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_receive_address);
        ButterKnife.bind(this);
        tvMore.setVisibility(View.VISIBLE);
        tvMore.setText(R.string.receive_addresss_activity_add);
        tvMore.setTextColor(ContextCompat.getColor(this, R.color.cl_title_yellow));
        tvTitle.setText(R.string.receive_addresss_activity_address);
        tvRefreshNetwork.setOnClickListener(this::onRetryClick);
    }



    @Override
    protected void onResume() {
        super.onResume();
        loadAddresses();
    }


    private void loadAddresses() {
        // For example, shop_id "12" posts to orderAddr with shop_id 12, while no shop_id posts to
        // addr/index. A shop_id that is not a number makes parseInt throw here, outside the
        // request's try block.
        if (TextUtils.isEmpty(shopId)){
            requestAddresses();
        }else {
            requestOrderAddresses(Integer.parseInt(shopId));
        }
    }

    private void onAddressSelected(final int position, final AddressBean item) {
        if (!isMine){
            // Both strings are parsed to numbers; for example, amount "15" against min_price "20"
            // shows the price tip and keeps the screen open.
            if (CommonUtils.parseAmount(amount)<CommonUtils.parseAmount(item.min_price)){
                ToastUtils.showToast(R.string.receive_addresss_activity_price_tip);
                return;
            }
            // Each field of the chosen address is copied into the result intent under its own key.
            Intent data=new Intent();
            data.putExtra("contact",item.contact);
            data.putExtra("mobile",item.mobile);
            data.putExtra("address",item.addr);
            data.putExtra("house",item.house);
            data.putExtra("addr_id",item.addr_id);
            data.putExtra("lat",item.lat);
            data.putExtra("lng",item.lng);
            setResult(Activity.RESULT_OK,data);
            finish();
        }
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        Log.e("isEmpty",""+isEmpty);
        if (isEmpty) {
            rvAddress.setVisibility(View.GONE);
            rlEmptyContent.setVisibility(View.VISIBLE);
        } else {
            rvAddress.setVisibility(View.VISIBLE);
            rlEmptyContent.setVisibility(View.GONE);
        }
    }

    /**
     * 请求当前下单地址
     */
    private void requestOrderAddresses(int id) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Page 0 is sent in both requests; no further pages are requested here.
            jsonObject.put("page", 0);
            jsonObject.put("shop_id", id);
            HttpUtils.postWithTypedCallback(this, "client/member/addr/orderAddr", jsonObject.toString(), true, new TypedHttpCallback<BaseResponse<Data_AddAddress>>() {
                @Override
                public void onFailed() {
                    super.onFailed();
                    netErrorLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(String api, BaseResponse<Data_AddAddress> result) {
                    super.onSuccess(api, result);
                    // A nonzero error code leaves both the list and the error layout as they were.
                    if (result.error == 0) {
                        netErrorLayout.setVisibility(View.GONE);
                        adapter.setAddresses(result.getData().getItems());
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building the request, such as a failed JSON put, are only logged.
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * 请求地址数据
     */
    private void requestAddresses() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", 0);
            HttpUtils.postWithTypedCallback(this, "client/member/addr/index", jsonObject.toString(), true, new TypedHttpCallback<BaseResponse<Data_AddAddress>>() {
                @Override
                public void onFailed() {
                    super.onFailed();
                    netErrorLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(String api, BaseResponse<Data_AddAddress> result) {
                    super.onSuccess(api, result);
                    if (result.error == 0) {
                        netErrorLayout.setVisibility(View.GONE);
                        adapter.setAddresses(result.getData().getItems());
                        // Only the general list is also stored through v2.AddressRepository;
                        // order-address results are not.
                        v2.AddressRepository.saveAll(result.getData().getItems());
                    }
                }
            });
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }




    @OnClick({R.id.iv_back, R.id.tv_more, R.id.tv_quick_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case  R.id.tv_more:
            case R.id.tv_quick_add:
                // Both the title-bar action and the empty-state button open AddAddressActivity in
                // add mode; the new address appears when onResume reloads.
                Intent i=new Intent(this,AddAddressActivity.class);
                i.putExtra("type",AddAddressActivity.TYPE_ADD);
                startActivity(i);
                break;
        }
    }

    private void onRetryClick(final View view){
        // Repeats the same endpoint choice as onResume.
        loadAddresses();
    }
}
