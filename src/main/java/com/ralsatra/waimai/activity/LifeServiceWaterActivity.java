/*
 * Shows a paged bill list for one service kind, chosen by the "type" extra, and opens the detail
 * screen for a tapped item. Pull-to-refresh and load-more both go through requestBills. All three
 * of its callback outcomes funnel into onBillsLoaded. The shared page field decides whether
 * results replace or extend the adapter, and whether an empty result shows the empty view. The
 * balance from the latest response is kept and forwarded when an item is tapped.
 */
package com.ralsatra.waimai.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.LifeServiceWaterAdapter;
import com.ralsatra.waimai.databinding.ActivityLifeServiceWaterBinding;
import com.ralsatra.waimai.model.LifeServiceWaterBean;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.json.JSONObject;

public class LifeServiceWaterActivity extends BaseActivity {

    /**
     * These are the same values as the literal cases in initData's switch; an intent type outside
     * 1..3 closes the screen.
     */
    public static final int TYPE_WATER = 1;//水费
    public static final int TYPE_ELECTRICITY = 2;//电费
    public static final int TYPE_BROADBAND = 3;//宽带费

    private ActivityLifeServiceWaterBinding binding;
    private int serviceType;//1=水费2=电费3=宽带
    private LifeServiceWaterAdapter adapter;
    /**
     * Page of the most recent request: refresh sets it to 1 and load-more increments it.
     * onBillsLoaded reads it when the response arrives to choose between replacing and appending.
     */
    private int page=1;
    /**
     * Account money from the latest response's member, passed as a string to the detail screen
     * when an item is tapped.
     */
    private String balance = "";

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_service_water);

        binding.toolbarBinding.backButton.setOnClickListener(this::onBackClick);
        // Without a "type" extra the switch is skipped and serviceType stays 0; with one outside
        // 1..3 the activity finishes.
        if (getIntent() != null && getIntent().hasExtra("type")) {
            serviceType = getIntent().getIntExtra("type", 0);
            switch (serviceType) {
                case 1:
                    binding.toolbarBinding.titleView.setText(R.string.water_fee);
                    break;
                case 2:
                    binding.toolbarBinding.titleView.setText(R.string.electricity_fees);
                    break;
                case 3:
                    binding.toolbarBinding.titleView.setText(R.string.broadband_fee);
                    break;
                default:
                    finish();
                    break;
            }
        }
        // Refresh and load-more both end in requestBills; onRefresh and onLoadMore differ only in
        // how they move page.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);//加载更多监听
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LifeServiceWaterAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * 请求账单列表
     */
    public void requestBills( int type ,int page) {

        // The body is {"type": "<type>", "page": <page>}, with type as a string and page as a
        // number. For example, type 2 and page 3 give "type":"2","page":3. An exception here is
        // only logged, and onBillsLoaded is then never called, so the refresh indicators are left
        // as they are.
        try {
            JSONObject jo = new JSONObject();
            jo.put("type", type + "");
            jo.put("page", page);
            String paraJson = jo.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
                    "client/life/service/bills_list",
                    paraJson, false, new TypedHttpCallback<BaseResponse<LifeServiceWaterBean>>() {

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            // Failure and exception both pass null, which onBillsLoaded treats
                            // like an empty page.
                            onBillsLoaded( null);
                        }

                        @Override
                        public void onException( Exception e) {
                            super.onException(e);
                            onBillsLoaded( null);
                        }

                        @Override
                        public void onSuccess(String url, BaseResponse<LifeServiceWaterBean> dataResponse) {
                            super.onSuccess(url, dataResponse);
                            // getData may be null; onBillsLoaded handles that the same as an empty
                            // result.
                            LifeServiceWaterBean data = dataResponse.getData();
                            onBillsLoaded(data);
                        }

                    });

        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }

    }

    /**
     * 请求账单列表回调
     */
    private void onBillsLoaded(LifeServiceWaterBean data) {

        // Stops both spinners, whichever one triggered this request.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        // A null response, a null list and an empty list all mean no more pages, so load-more
        // stays off until the next refresh turns it back on.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            binding.refreshLayout.setEnableLoadMore(false);
            if (HttpUtils.isNetworkAvailable(this)) {
                // The empty view is only for the first page; an empty later page just ends paging
                // and keeps the rows already shown.
                if (page == 1) {
                    showEmptyView();
                }
            } else {
                // Offline, the error view is set whatever page was loading, and page goes back to
                // 1 so that retry starts over. For example, an offline load-more of page 3 sets
                // page to 1.
                showErrorView();
                page=1;
            }
        }

        // An empty but non-null list still reaches the adapter: page 1 goes to setNewData, later
        // pages to addData. balance keeps its previous value when no member is returned.
        if (data != null) {
            if(data.getMember()!=null){
                balance = data.getMember().getMoney() ;
            }
            // This is the page field at callback time, not the argument that was given to
            // requestBills.
            if (page == 1) {
                adapter.setNewData(data.getList());
            }else if (data.getList() != null) {
                adapter.addData(data.getList());
            }
        }

    }

    /**
     * 显示空状态视图
     */
    private void showEmptyView() {
        // Inflated against rootLayout for its layout params but not attached, because the adapter
        // takes it as its empty view.
        View view = getLayoutInflater().inflate(R.layout.custom_empty_view, binding.rootLayout, false);
        adapter.setEmptyView(view);
        adapter.isUseEmpty(true);
    }

    /**
     * 显示错误状态视图
     */
    private void showErrorView() {
        View view = getLayoutInflater().inflate(R.layout.custom_error_view, binding.rootLayout, false);
        // Retry calls autoRefresh, which runs onRefresh and so resets page to 1.
        view.findViewById(R.id.error_retry_view).setOnClickListener(this::onRetryClick);//重连
        adapter.setEmptyView(view);
        adapter.isUseEmpty(true);
    }

    @Override
    protected void initView() {
        // Starts the first load through the refresh listener; it uses binding, so initData must
        // already have run.
        binding.refreshLayout.autoRefresh();//触发刷新
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Undoes the load-more disable left by an earlier empty or failed page.
        binding.refreshLayout.setEnableLoadMore(true);//重置没有更多的状态,以便可以继续加载更多
        requestBills( serviceType,page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request; if that page then fails, onBillsLoaded resets it only
        // when offline.
        page++;
        requestBills( serviceType, page);
    }
    private void onRetryClick(View view) {
        binding.refreshLayout.autoRefresh();//触发刷新
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter shadows the field, so the field is named explicitly to read the item at
        // position.
        LifeServiceWaterBean.LifeService selectedService = this.adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The keys type, balance and data are the ones the detail screen reads from its intent;
        // balance is whatever the last response set, possibly still empty.
        bundle.putInt("type", serviceType);
        bundle.putString("balance", balance);
        bundle.putSerializable("data", selectedService);
        ActivityUtils.startActivity(bundle, LifeServiceWaterDetailActivity.class);
    }
}
