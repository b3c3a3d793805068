/*
 * Shows the details of one life-service order, fetched from "client/life/service/order_detail"
 * using the "order_id" extra. initData inflates the layout and wires the back and retry buttons.
 * initView reads the extra and posts the request, or closes the screen if the extra is missing.
 * showDetail fills fixed text fields and adds one row per key-value parameter. When no data comes
 * back, it shows the included empty view or error view instead.
 */
package com.ralsatra.waimai.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.databinding.ActivityLifeServiceHistoryOrderDetailBinding;
import com.ralsatra.waimai.model.LifeServiceHistoryBean;
import com.ralsatra.waimai.model.LifeServiceHistoryDetailBean;

import org.json.JSONObject;

public class LifeServiceHistoryDetailActivity extends BaseActivity {

    private ActivityLifeServiceHistoryOrderDetailBinding binding;
    /**
     * Set in initView and reused by retry, so the same order is requested again.
     */
    private String orderId;

    private void showDetail(LifeServiceHistoryDetailBean data) {
        // Null means the request failed or threw, or the response had no data. Network
        // availability decides which included placeholder becomes visible.
        if (data == null) {
            if (HttpUtils.isNetworkAvailable(LifeServiceHistoryDetailActivity.this)) {
                binding.emptyViewBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.errorViewBinding.getRoot().setVisibility(View.VISIBLE);
            }
            return;
        }
        // Every field is written on each load, and an empty or null value is written as an empty
        // string.
        binding.orderNumberText.setText(TextUtils.isEmpty(data.getOrder_sn()) ? "" : data.getOrder_sn());
        binding.typeText.setText(TextUtils.isEmpty(data.getType()) ? "" : data.getType());
        binding.payTypeText.setText(TextUtils.isEmpty(data.getPayment()) ? "" : data.getPayment());
        binding.payTimeText.setText(TextUtils.isEmpty(data.getPayTime()) ? "" : data.getPayTime());
        binding.objectText.setText(TextUtils.isEmpty(data.getObject()) ? "" : data.getObject());
        binding.priceText.setText(TextUtils.isEmpty(data.getAmount()) ? "" : data.getAmount());
        binding.statusText.setText(TextUtils.isEmpty(data.getStatus()) ? "" : data.getStatus());
        binding.logText.setText(TextUtils.isEmpty(data.getReason()) ? "" : data.getReason());
        // Cleared before adding rows, so a retry or reload does not duplicate them.
        binding.llParams.removeAllViews();
        if (data.getParams() != null && !data.getParams().isEmpty()) {
            int size = data.getParams().size();
            for (int i = 0; i < size; i++) {
                LifeServiceHistoryBean.Params bean = data.getParams().get(i);
                // A parameter missing its key or its value gets no row, so three parameters with
                // one blank value give two rows.
                if (TextUtils.isEmpty(bean.getKey()) || TextUtils.isEmpty(bean.getValue())) {
                    continue;
                }
                View view = getLayoutInflater().inflate(R.layout.layout_life_service_history_order_detail_item, null);
                TextView titleText = view.findViewById(R.id.tvTitle);
                TextView contentTest = view.findViewById(R.id.tvContent);
                titleText.setText(bean.getKey());
                contentTest.setText(bean.getValue());
                binding.llParams.addView(view);
            }
        }
    }

    private void onRetryClick(View view) {
        // The error view is hidden before reloading. A second failure shows it again through
        // showDetail.
        binding.errorViewBinding.getRoot().setVisibility(View.GONE);
        loadDetail(orderId);
    }

    private void loadDetail(String orderId) {
        try {
            JSONObject params = new JSONObject();
            // The body holds the extra's string, as {"order_id": id}.
            params.put("order_id", orderId);
            String string = params.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), "client/life/service/order_detail", string, true, new TypedHttpCallback<BaseResponse<LifeServiceHistoryDetailBean>>() {
                @Override
                public void onFailed() {
                    super.onFailed();
                    showDetail(null);
                }

                @Override
                public void onException(Exception e) {
                    super.onException(e);
                    showDetail(null);
                }

                @Override
                public void onSuccess(String api, BaseResponse<LifeServiceHistoryDetailBean> response) {
                    super.onSuccess(api, response);
                    // getData is passed on directly, so a null payload takes the placeholder path.
                    showDetail(response.getData());
                }
            });
        } catch (Exception e) {
            // Errors while building the JSON or starting the request are only logged, and nothing
            // else is shown.
            Log.e("tag", e.getMessage());
        }
    }

    @Override
    protected void initView() {
        if (getIntent() != null && getIntent().hasExtra("order_id")) {
            orderId = getIntent().getStringExtra("order_id");
            loadDetail(orderId);
        } else {
            // Without an order id there is nothing to load, so the screen closes.
            finish();
        }
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_service_history_order_detail);
        binding.toolbarBinding.ivBack.setOnClickListener(this::onBackClick);
        binding.toolbarBinding.tvTitle.setText(R.string.history_detail);
        binding.errorViewBinding.errorRetryView.setOnClickListener(this::onRetryClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
