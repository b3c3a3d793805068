/*
 * Shows the user's coupons as a paged list backed by MyCouponPresenter, which answers through
 * showCoupons. initData sets up the binding, adapter and refresh listeners. initView creates the
 * presenter and then triggers the first refresh, since onRefresh calls the presenter with no null
 * check. The page field tracks the last requested page, while showCoupons decides by the page
 * number it is handed.
 */
package com.ralsatra.waimai.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.databinding.ActivityMyCouponBinding;
import com.ralsatra.waimai.mine.adapter.MyCouponAdapter;
import com.ralsatra.waimai.mine.bean.MyCouponBean;
import com.ralsatra.waimai.mine.presenter.MyCouponPresenter;
import com.ralsatra.waimai.mine.presenter.MyCouponView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * The user's coupons, loaded one page at a time through pull-to-refresh and load-more.
 */
public class MyCouponActivity extends BaseActivity implements MyCouponView {

    private ActivityMyCouponBinding binding;
    private MyCouponAdapter adapter;
    private MyCouponPresenter presenter;
    /**
     * 1-based; reset to 1 by refresh and by an offline empty result.
     */
    private int page = 1;

    @Override
    protected void initData() {
        binding = ActivityMyCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarBinding.tvTitle.setText(R.string.my_coupon);
        binding.toolbarBinding.ivBack.setOnClickListener(v -> finish());
        adapter = new MyCouponAdapter(null);
        binding.couponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.couponRecyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    protected void initView() {
        presenter = new MyCouponPresenter(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showCoupons(int page, List<MyCouponBean> coupons) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A null or empty page turns off load-more. Online, an empty page 1 shows the empty view
        // and an empty later page keeps the rows. Offline, the error view's retry triggers a
        // refresh that requests page 1 again.
        if (coupons == null || coupons.isEmpty()) {
            binding.refreshLayout.setEnableLoadMore(false);
            if (HttpUtils.isNetworkAvailable(this)) {
                if (page == 1) {
                    View emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, binding.contentLayout, false);
                    ((ImageView) emptyView.findViewById(R.id.ivEmpty)).setImageResource(R.mipmap.icon_empty_aixin);
                    adapter.setEmptyView(emptyView);
                    adapter.isUseEmpty(true);
                }
            } else {
                View errorView = getLayoutInflater().inflate(R.layout.custom_error_view, binding.contentLayout, false);
                errorView.findViewById(R.id.error_retry_view).setOnClickListener(v -> binding.refreshLayout.autoRefresh());
                adapter.setEmptyView(errorView);
                adapter.isUseEmpty(true);
                this.page = 1;
            }
        }
        // Uses the page parameter: page 1 replaces the rows, and a later non-null page is
        // appended.
        if (page == 1) {
            adapter.setNewData(coupons);
        } else if (coupons != null) {
            adapter.addData(coupons);
        }
    }

    private void onRefresh(RefreshLayout layout) {
        page = 1;
        // Hides any empty or error view from the last result while the new page 1 loads.
        adapter.isUseEmpty(false);
        layout.setEnableLoadMore(true);
        presenter.loadCoupons(page);
    }

    private void onLoadMore(RefreshLayout layout) {
        // Advances the field before the call, so after page 2 the next request is for page 3.
        presenter.loadCoupons(++page);
    }
}
