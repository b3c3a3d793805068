/*
 * Shows the collected shops as a paged list backed by MyCollectPresenter, which answers through
 * the MyCollectView callbacks. initData wires the binding, adapter and refresh layout; initView
 * creates the presenter and then starts the first refresh, whose listener needs the presenter.
 * Opening a shop records its id; onRestart asks the presenter for that shop's state and clears the
 * id. A not-collected answer removes the row through the same path a cancel uses.
 */
package com.ralsatra.waimai.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.databinding.ActivityMyCollectBinding;
import com.ralsatra.waimai.mine.adapter.MyCollectAdapter;
import com.ralsatra.waimai.mine.bean.MyCollectBean;
import com.ralsatra.waimai.mine.presenter.MyCollectPresenter;
import com.ralsatra.waimai.mine.presenter.MyCollectView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * The shops the user has collected. A row opens the shop; its cancel control removes the
 * favourite. On return from a shop, that shop's favourite state is read again and the row goes
 * if it was cancelled there.
 */
public class MyCollectActivity extends BaseActivity implements MyCollectView {

    private ActivityMyCollectBinding binding;
    private MyCollectAdapter adapter;
    private MyCollectPresenter presenter;
    /**
     * The 1-based page of the last request. Refresh resets it to 1, load-more advances it, and an
     * offline empty result sets it back to 1.
     */
    private int page = 1;
    /** The shop last opened from this list, checked again when the user comes back. */
    private String openedShopId;

    @Override
    protected void initData() {
        binding = ActivityMyCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarBinding.tvTitle.setText(R.string.my_collect);
        binding.toolbarBinding.ivBack.setOnClickListener(v -> finish());
        adapter = new MyCollectAdapter(null);
        binding.collectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.collectRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> openShop(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tvCancelCollect) {
                // The row position goes to the presenter and comes back in onCollectToggled, which
                // removes that row on success.
                presenter.toggleCollect(adapter.getItem(position).getShop_id(), position);
            }
        });
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    protected void initView() {
        presenter = new MyCollectPresenter(this);
        binding.refreshLayout.autoRefresh();
    }

    private void openShop(MyCollectBean shop) {
        if (shop == null) {
            return;
        }
        openedShopId = shop.getShop_id();
        Intent intent = new Intent(this, ShopActivity.class);
        intent.putExtra(ShopActivity.EXTRA_SHOP_ID, openedShopId);
        intent.putExtra(ShopActivity.EXTRA_FROM, getString(R.string.my_collect));
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs once per opened shop: the id is cleared after the request, so a later restart with
        // no new shop opened sends nothing.
        if (openedShopId != null && presenter != null) {
            presenter.loadShopCollectState(openedShopId);
            openedShopId = null;
        }
    }

    @Override
    public void showCollects(int page, List<MyCollectBean> collects) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A null or empty page ends load-more. Online, only page 1 gets the empty view, so an
        // empty later page leaves the rows already shown. Offline, the error view takes its place,
        // and its retry runs a fresh refresh.
        if (collects == null || collects.isEmpty()) {
            binding.refreshLayout.setEnableLoadMore(false);
            if (HttpUtils.isNetworkAvailable(this)) {
                if (page == 1) {
                    showEmptyView();
                }
            } else {
                View errorView = getLayoutInflater().inflate(R.layout.custom_error_view, binding.contentLayout, false);
                errorView.findViewById(R.id.error_retry_view).setOnClickListener(v -> binding.refreshLayout.autoRefresh());
                adapter.setEmptyView(errorView);
                adapter.isUseEmpty(true);
                this.page = 1;
            }
        }
        // Uses the page parameter, not the field: page 1 replaces the list, and a later non-null
        // page is appended.
        if (page == 1) {
            adapter.setNewData(collects);
        } else if (collects != null) {
            adapter.addData(collects);
        }
    }

    private void showEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, binding.contentLayout, false);
        ((ImageView) emptyView.findViewById(R.id.ivEmpty)).setImageResource(R.mipmap.icon_empty_aixin);
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(true);
    }

    @Override
    public void onCollectToggled(boolean isSuccess, int position) {
        // Drops failed or stale answers: a position outside the current data is ignored, for
        // example 3 when only 3 rows remain.
        if (!isSuccess || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        adapter.remove(position);
        // When the last row goes, the empty view is set and the whole list is redrawn so that the
        // empty view appears.
        if (adapter.getData().isEmpty()) {
            showEmptyView();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showShopCollectState(boolean isCollection, String shopId) {
        // Only a shop no longer collected is removed. The first row with a matching id is taken,
        // and nothing happens if no row matches.
        if (isCollection) {
            return;
        }
        List<MyCollectBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (shopId.equals(data.get(i).getShop_id())) {
                onCollectToggled(true, i);
                return;
            }
        }
    }

    private void onRefresh(RefreshLayout layout) {
        page = 1;
        adapter.isUseEmpty(false);
        layout.setEnableLoadMore(true);
        presenter.loadCollects(page);
    }

    private void onLoadMore(RefreshLayout layout) {
        // Pre-increment: from page 1 the request asks for page 2.
        presenter.loadCollects(++page);
    }
}
