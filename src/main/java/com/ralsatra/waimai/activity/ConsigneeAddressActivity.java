/*
 * Lists the member's addresses for one shop so one can be returned to the caller. load posts page
 * 1 with the shop id from the intent on every onResume and on pull to refresh, then fills the
 * adapter and the status view. The adapter's "confirm" action passes the row to pick, which
 * returns the address fields with RESULT_OK and closes the screen.
 */
package com.ralsatra.waimai.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralsatra.common.model.AddressBean;
import com.ralsatra.common.model.Data_AddAddress;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.AddressAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a consignee address for an order at shop_id from client/member/addr/orderAddr (pull to
 * reload): addresses out of the shop's range are marked and can't be picked; the picked address
 * goes back with the same extras ReceiveAddressActivity returns. "Add" opens AddAddressActivity.
 */
public class ConsigneeAddressActivity extends BaseActivity {
    TextView tvTitle;
    ImageView ivBack;
    LRecyclerView adressRecycleView;
    MultipleStatusView statusview;

    /**
     * The adapter is created with the activity when the activity itself is built, before any view
     * exists.
     */
    private final AddressAdapter adapter = new AddressAdapter(this);

    @Override
    protected void initData() {
        setContentView(R.layout.activity_consignee_address);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.选择收获地址);
        adressRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Picking mode: the chosen address is ticked, those out of the shop's range are greyed.
        String addrId = getIntent().getStringExtra("addr_id");
        // A null id becomes empty, so no row is ticked when the caller has no address yet.
        adapter.setSelectedAddressId(addrId == null ? "" : addrId);
        adapter.setActionListener((action, position) -> {
            // Only the "confirm" action returns an address; other actions are ignored here.
            if ("confirm".equals(action)) {
                pick(adapter.getDataList().get(position));
            }
        });
        adressRecycleView.setAdapter(new LRecyclerViewAdapter(adapter));
        // Only page 1 is ever requested, so load-more is turned off.
        adressRecycleView.setLoadMoreEnabled(false);
        adressRecycleView.setOnRefreshListener(this::load);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also picks up an address added in AddAddressActivity when that
        // screen closes.
        load();
    }

    private void load() {
        try {
            JSONObject params = new JSONObject();
            params.put("page", 1);
            params.put("shop_id", getIntent().getStringExtra("shop_id"));
            HttpUtils.postWithTypedCallback(this, "client/member/addr/orderAddr", params.toString(), false,
                    new TypedHttpCallback<BaseResponse<Data_AddAddress>>() {
                        @Override
                        public void onFailed() {
                            statusview.showError();
                            // The refresh spinner is ended even on failure, so pull to refresh can
                            // be used again.
                            adressRecycleView.refreshComplete(0);
                        }

                        @Override
                        public void onSuccess(String api, BaseResponse<Data_AddAddress> result) {
                            List<AddressBean> addresses = new ArrayList<>();
                            // A reply with no data or no items is treated as an empty list and
                            // shows the empty state.
                            if (result.getData() != null && result.getData().getItems() != null) {
                                addresses.addAll(result.getData().getItems());
                            }
                            adapter.setDataList(addresses);
                            if (addresses.isEmpty()) {
                                statusview.showEmpty();
                            } else {
                                statusview.showContent();
                            }
                            // The pull-to-refresh is finished with the number of rows now shown.
                            adressRecycleView.refreshComplete(addresses.size());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void pick(AddressBean item) {
        // Besides the fields ConfirmOrderActivity reads, the coordinates are included for other
        // callers.
        Intent data = new Intent();
        data.putExtra("contact", item.contact);
        data.putExtra("mobile", item.mobile);
        data.putExtra("address", item.addr);
        data.putExtra("house", item.house);
        data.putExtra("addr_id", item.addr_id);
        data.putExtra("lat", item.lat);
        data.putExtra("lng", item.lng);
        setResult(RESULT_OK, data);
        finish();
    }

    public void onClick(View clickedView) {
        if (clickedView.getId() == R.id.tv_add_adress) {
            Intent intent = new Intent(this, AddAddressActivity.class);
            intent.putExtra("type", AddAddressActivity.TYPE_ADD);
            // Started without a result; the new address appears through the reload in onResume.
            startActivity(intent);
        } else {
            // Every other click closes without setting a result, so the caller sees a cancellation
            // and keeps its address.
            finish();
        }
    }
}
