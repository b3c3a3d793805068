/*
 * Shows a two-column grid of life services. The grid is built from the flags returned by the
 * "client/life/service/index" endpoint, and each tap opens either phone recharge or a bill screen.
 * initData inflates the layout and wires the adapter and click handlers. initView posts the
 * request, and its callbacks pass the result to renderServices. With nothing to show, the
 * adapter's empty slot holds an empty view, or an error view when the network is down, whose retry
 * button runs initView again.
 */
package com.ralsatra.waimai.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatra.common.model.Data_LiseService;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.StatusBarUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.LifeServiceAdapter;
import com.ralsatra.waimai.databinding.ActivityLifeServiceBinding;
import com.ralsatra.waimai.model.LifeServiceBean;

import java.util.ArrayList;
import java.util.List;

public class LifeServiceActivity extends BaseActivity {

    /**
     * Its items are the LifeServiceBean list built in renderServices. Its single empty-view slot
     * is reused for both the empty state and the error state.
     */
    private LifeServiceAdapter adapter;
    private ActivityLifeServiceBinding binding;

    private void openServiceByType(int type) {
        // Type 0 is phone recharge; the other types are bills handled by the water screen
        if (type == 0) {
            ActivityUtils.startActivity(LifeServicePhoneActivity.class);
        } else {
            Bundle bundle = new Bundle();
            // The bill screen gets the tapped entry's type under the "type" key, so a broadband
            // tap (type 3) starts it with type 3.
            bundle.putInt("type", type);
            ActivityUtils.startActivity(bundle, LifeServiceWaterActivity.class);
        }
    }

    private void onServiceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter hides the field, so the field is read through this. position
        // indexes the list last passed to setNewData.
        LifeServiceBean serviceBean = this.adapter.getItem(position);
        int type = serviceBean.getType();
        openServiceByType(type);
    }

    private void showEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, binding.rootLayout, false);
        // The placeholder takes the grid's current measured width and a fixed height of 600
        // pixels.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(binding.rvOption.getMeasuredWidth(), 600));
        emptyView.setBackground(null);
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(true);
    }

    private void showErrorView() {
        View errorView = getLayoutInflater().inflate(R.layout.custom_error_view, binding.rootLayout, false);
        // Retry runs initView again, which posts the index request again.
        errorView.findViewById(R.id.error_retry_view).setOnClickListener(this::onRetryClick);
        errorView.setLayoutParams(new ViewGroup.LayoutParams(binding.rvOption.getMeasuredWidth(), 600));
        errorView.setBackground(null);
        adapter.setEmptyView(errorView);
        adapter.isUseEmpty(true);
    }

    private void renderServices(Data_LiseService data) {
        // Null arrives from a failed or thrown request. Network availability decides whether that
        // shows as no data or as a connection error.
        if (data == null) {
            if (HttpUtils.isNetworkAvailable(LifeServiceActivity.this)) {
                showEmptyView();
            } else {
                showErrorView();
            }
            return;
        }
        // Entries are added in a fixed order: phone, water, electricity, broadband. For example,
        // with only water and broadband open, the grid gets two cells: water fee (type 1), then
        // broadband (type 3).
        List<LifeServiceBean> services = new ArrayList<>();
        if (data.getPhone_open()) {
            // The phone entry sets no type and keeps the bean's default. openServiceByType treats
            // type 0 as phone.
            LifeServiceBean serviceBean = new LifeServiceBean();
            serviceBean.setName(getString(R.string.phone_recharge));
            serviceBean.setImg(R.mipmap.icon_phone_recharge);
            services.add(serviceBean);
        }
        if (data.getWater_open()) {
            LifeServiceBean serviceBean = new LifeServiceBean();
            serviceBean.setName(getString(R.string.water_fee));
            serviceBean.setImg(R.mipmap.icon_water_fee);
            serviceBean.setType(1);
            services.add(serviceBean);
        }
        if (data.getEnergy_open()) {
            LifeServiceBean serviceBean = new LifeServiceBean();
            serviceBean.setName(getString(R.string.electricity_fees));
            serviceBean.setImg(R.mipmap.icon_electricity_fee);
            serviceBean.setType(2);
            services.add(serviceBean);
        }
        if (data.getNetwork_open()) {
            LifeServiceBean serviceBean = new LifeServiceBean();
            serviceBean.setName(getString(R.string.broadband_fee));
            serviceBean.setImg(R.mipmap.icon_broadband);
            serviceBean.setType(3);
            services.add(serviceBean);
        }
        // The placeholder is installed before the empty list is set below, so setNewData shows it
        // instead of a blank grid.
        if (services.isEmpty()) {
            if (HttpUtils.isNetworkAvailable(LifeServiceActivity.this)) {
                showEmptyView();
            } else {
                showErrorView();
            }
        }
        adapter.setNewData(services);
    }

    @Override
    protected void initView() {
        try {
            // The body is an empty string, since the service flags need no input. renderServices
            // reads binding and adapter, so initData must have set them before a response arrives.
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), "client/life/service/index", "", true, new TypedHttpCallback<BaseResponse<Data_LiseService>>() {
                @Override
                public void onFailed() {
                    super.onFailed();
                    renderServices(null);
                }

                @Override
                public void onException(Exception e) {
                    super.onException(e);
                    renderServices(null);
                }

                @Override
                public void onSuccess(String api, BaseResponse<Data_LiseService> response) {
                    super.onSuccess(api, response);
                    // Only error code 0 renders. Any other code leaves the grid as it was and
                    // installs no placeholder.
                    if (response.error == 0) {
                        renderServices(response.data);
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the request is only logged, and no placeholder is
            // shown.
            Log.e("tag", e.getMessage());
        }
    }

    @Override
    protected void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_service);
        binding.tvTitle.setText(R.string.life_service_title);
        binding.ivMore.setImageResource(R.mipmap.icon_life_service_history);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivMore.setOnClickListener(LifeServiceActivity::onHistoryClick);
        binding.llContent.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        adapter = new LifeServiceAdapter();
        binding.rvOption.setAdapter(adapter);
        binding.rvOption.setLayoutManager(new GridLayoutManager(LifeServiceActivity.this, 2));
        adapter.setOnItemClickListener(this::onServiceItemClick);
    }

    private void onRetryClick(View view) {
        initView();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Static because it uses no instance state. The history screen opens without extras and loads
     * all types by itself.
     */
    private static void onHistoryClick(View view) {
        ActivityUtils.startActivity(LifeServiceHistoryActivity.class);
    }
}
