/*
 * Lists past life-service bills from "client/life/service/history", filtered by a service type
 * picked in a drop-down popup. The picked type lives in currentType: onTypeSelected maps the
 * popup's label to a type code and reloads, and retry reloads with the same code. A response is a
 * list of groups. showHistory flags the first bill of each group to show a title and hands the
 * groups to the head adapter, or shows an empty or error placeholder. The first load in initView
 * uses TYPE_ALL.
 */
package com.ralsatra.waimai.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.core.utils.http.BaseListDataResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.LifeServiceHistoryHeadAdapter;
import com.ralsatra.waimai.databinding.ActivityLifeServiceHistoryBinding;
import com.ralsatra.waimai.model.LifeServiceHistoryBean;
import com.ralsatra.waimai.widget.ServiceTypePopup;

import java.util.List;

import org.json.JSONObject;

public class LifeServiceHistoryActivity extends BaseActivity {

    /**
     * These codes are sent as the "type" request field. They differ from the grid screen's codes:
     * here 0 means all types and phone recharge is 4.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_WATER = 1;
    public static final int TYPE_ELECTRICITY = 2;
    public static final int TYPE_BROADBAND = 3;
    public static final int TYPE_PHONE_RECHARGE = 4;

    /**
     * The last chosen filter. Retry reuses it, and it stays unchanged when a popup label matches
     * none of the known strings.
     */
    private int currentType = TYPE_ALL;

    private ActivityLifeServiceHistoryBinding binding;
    private LifeServiceHistoryHeadAdapter headAdapter;
    private ServiceTypePopup filterPopup;

    private void showHistory(List<List<LifeServiceHistoryBean>> totalList) {
        // Cleared first, so the previous filter's bills never show next to the placeholder.
        headAdapter.setNewData(null);
        if (totalList == null || totalList.isEmpty()) {
            if (HttpUtils.isNetworkAvailable(LifeServiceHistoryActivity.this)) {
                showEmptyView();
            } else {
                showErrorView();
            }
        } else {
            int size = totalList.size();
            for (int i = 0; i < size; i++) {
                List<LifeServiceHistoryBean> list = totalList.get(i);
                // Null or empty groups are skipped, which avoids get(0) on an empty list.
                if (list == null || list.isEmpty()) {
                    continue;
                }
                LifeServiceHistoryBean firstBean = list.get(0);
                // Only each group's first bill gets the title flag, so a group of three bills has
                // one header, above its first bill.
                firstBean.setShowTitle(true);
            }
            headAdapter.setNewData(totalList);
        }
    }

    private void showEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, binding.rootLayout, false);
        // Placeholders here keep their inflated size and get a gray background.
        emptyView.setBackgroundColor(ContextCompat.getColor(LifeServiceHistoryActivity.this, R.color.gray));
        headAdapter.setEmptyView(emptyView);
        headAdapter.isUseEmpty(true);
    }

    private void showErrorView() {
        View errorView = getLayoutInflater().inflate(R.layout.custom_error_view, binding.rootLayout, false);
        errorView.findViewById(R.id.error_retry_view).setOnClickListener(this::onRetryClick);
        errorView.setBackgroundColor(ContextCompat.getColor(LifeServiceHistoryActivity.this, R.color.gray));
        headAdapter.setEmptyView(errorView);
        headAdapter.isUseEmpty(true);
    }

    private void onTypeSelected(String type) {
        // An empty label is ignored, so the text, type and list all stay as they are.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        binding.tvFilter.setText(type);
        // Labels are compared with localized strings. Picking the electricity label sets type 2
        // and posts {"type":2}.
        if (getString(R.string.phone_recharge).equals(type)) {
            currentType = TYPE_PHONE_RECHARGE;
        } else if (getString(R.string.electricity_fees).equals(type)) {
            currentType = TYPE_ELECTRICITY;
        } else if (getString(R.string.water_fee).equals(type)) {
            currentType = TYPE_WATER;
        } else if (getString(R.string.broadband_fee).equals(type)) {
            currentType = TYPE_BROADBAND;
        } else if (getString(R.string.all_type).equals(type)) {
            currentType = TYPE_ALL;
        }
        // Reloads even when no label matched, using the unchanged type.
        loadHistory(currentType);
    }

    private void onFilterClick(View view) {
        // The popup opens 10 dp below the filter bar.
        int offsetY = DensityUtils.dp2px(this, 10);
        filterPopup.showAsDropDown(binding.llFilter, 0, offsetY);
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_service_history);
        binding.toolbarBinding.ivBack.setOnClickListener(this::onBackClick);
        binding.toolbarBinding.tvTitle.setText(R.string.history_bill);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        headAdapter = new LifeServiceHistoryHeadAdapter();
        binding.rvHistory.setAdapter(headAdapter);
        // Created only once. Its callback passes the tapped label to onTypeSelected.
        if (filterPopup == null) {
            filterPopup = new ServiceTypePopup(this, binding.llFilter, type -> onTypeSelected(type));
        }
        binding.tvFilter.setOnClickListener(this::onFilterClick);
    }

    public void loadHistory(int type) {
        try {
            JSONObject params = new JSONObject();
            // For the default filter the body is {"type":0}.
            params.put("type", type);
            String string = params.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), "client/life/service/history", string, true, new TypedHttpCallback<BaseListDataResponse<List<LifeServiceHistoryBean>>>() {
                @Override
                public void onFailed() {
                    super.onFailed();
                    showHistory(null);
                }

                @Override
                public void onException(Exception e) {
                    super.onException(e);
                    showHistory(null);
                }

                @Override
                public void onSuccess(String api, BaseListDataResponse<List<LifeServiceHistoryBean>> response) {
                    super.onSuccess(api, response);
                    // Whatever list getData returns is shown, without checking an error code. A
                    // null list leads to the placeholder.
                    showHistory(response.getData());
                }
            });
        } catch (Exception e) {
            // Errors while building the JSON or starting the request are only logged, and the list
            // stays as it was.
            Log.e("tag", e.getMessage());
        }
    }

    private void onRetryClick(View view) {
        loadHistory(currentType);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initView() {
        loadHistory(currentType);
    }
}
