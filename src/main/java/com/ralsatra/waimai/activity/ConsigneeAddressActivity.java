package com.ralsatra.waimai.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a consignee address from client/member/addr/index (pull to reload); the picked address
 * goes back with the same extras ReceiveAddressActivity returns. "Add" opens AddAddressActivity.
 */
public class ConsigneeAddressActivity extends BaseActivity {
    TextView tvTitle;
    ImageView ivBack;
    LRecyclerView adressRecycleView;
    MultipleStatusView statusview;

    private final List<AddressBean> addresses = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AddressBean item = addresses.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.contact + "  " + item.mobile);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    TextUtils.isEmpty(item.house) ? item.addr : item.addr + " " + item.house);
            holder.itemView.setOnClickListener(v -> pick(item));
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    };

    @Override
    protected void initData() {
        setContentView(R.layout.activity_consignee_address);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.选择收获地址);
        adressRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adressRecycleView.setAdapter(new LRecyclerViewAdapter(adapter));
        adressRecycleView.setLoadMoreEnabled(false);
        adressRecycleView.setOnRefreshListener(this::load);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        try {
            JSONObject params = new JSONObject();
            params.put("page", 1);
            HttpUtils.postWithTypedCallback(this, "client/member/addr/index", params.toString(), false,
                    new TypedHttpCallback<BaseResponse<Data_AddAddress>>() {
                        @Override
                        public void onFailed() {
                            statusview.showError();
                        }

                        @Override
                        public void onSuccess(String api, BaseResponse<Data_AddAddress> result) {
                            addresses.clear();
                            if (result.getData() != null && result.getData().getItems() != null) {
                                addresses.addAll(result.getData().getItems());
                            }
                            if (addresses.isEmpty()) {
                                statusview.showEmpty();
                            } else {
                                statusview.showContent();
                            }
                            adressRecycleView.refreshComplete(addresses.size());
                            adapter.notifyDataSetChanged();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void pick(AddressBean item) {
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
            startActivity(intent);
        } else {
            finish();
        }
    }
}
