/*
 * Shows the user's red packets as a paged list with pull-to-refresh and load-more, and links to
 * history, an explanation page and an exchange screen. MyRedPacketPresenter loads the page given
 * by pageIndex and calls back showRedPackets. Page 1 replaces the adapter's data and later pages
 * append. Returning from the exchange screen with RESULT_OK triggers autoRefresh, which reloads
 * from page 1.
 */
package com.ralsatra.waimai.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.mine.adapter.MyRedPacketAdapter;
import com.ralsatra.waimai.mine.bean.MyRedPacketBean;
import com.ralsatra.waimai.mine.presenter.MyRedPacketPresenter;
import com.ralsatra.waimai.mine.presenter.MyRedPacketView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 红包列表
 */

public class MyRedPacketActivity extends BaseActivity implements MyRedPacketView {

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvCollect)
    RecyclerView rvCollect;

    /**
     * Created in initView; the refresh and load-more handlers skip the request while it is null.
     */
    MyRedPacketPresenter presenter;
    MyRedPacketAdapter adapter;

    /**
     * Page of the latest request; refresh sets it to 1 and load-more increments it before asking.
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {
        presenter = new MyRedPacketPresenter(this);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_my_redpacket);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.my_redpacket);
        // Starts empty; the autoRefresh at the end of this method fetches the first page.
        adapter = new MyRedPacketAdapter(null);
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        rvCollect.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showRedPackets(int page, List<MyRedPacketBean> items) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // An empty or null page disables load-more. With a network, only page 1 shows the empty
        // view, so an empty later page leaves the existing rows visible. Without a network, the
        // error view is set and pageIndex returns to 1 so the next load starts over.
        if (items == null || items.isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            if (HttpUtils.isNetworkAvailable(this)) {
                if (page == 1) {
                    showEmptyView();
                }
            } else {
                showErrorView();
                pageIndex = 1;
            }
        }
        // Page 1 replaces the list and other pages append. Page 1 is replaced even by a null or
        // empty list, and a null list is never appended.
        if (page == 1) {
            adapter.setNewData(items);
        } else if (items != null) {
            adapter.addData(items);
        }
    }

    private void showEmptyView() {
        // Inflated without attaching to llRoot; the adapter shows it once isUseEmpty(true) is set.
        View emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, llRoot, false);
        final ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        ivEmpty.setImageResource(R.mipmap.icon_empty_aixin);
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(true);
    }

    private void showErrorView() {
        View emptyView = getLayoutInflater().inflate(R.layout.custom_error_view, llRoot, false);
        // Retry reloads from page 1 through autoRefresh.
        emptyView.findViewById(R.id.error_retry_view).setOnClickListener(this::onRetryClick);
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(true);
    }

    private void onRetryClick(final View view) {
        refreshLayout.autoRefresh();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Turns off the empty or error view before the new first page arrives.
        adapter.isUseEmpty(false);
        refreshLayout.finishLoadMore();
        // Undoes any load-more disable left by an earlier empty page.
        refreshLayout.setEnableLoadMore(true);
        if (presenter != null) {
            presenter.loadRedPackets(pageIndex);
        }
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        // For example, after page 1 is shown, load-more requests page 2.
        pageIndex++;
        if (presenter != null) {
            presenter.loadRedPackets(pageIndex);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Catches the exchange screen started below with request code 0; any OK result reloads the
        // list.
        if (resultCode == Activity.RESULT_OK && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.iv_back, R.id.tvHistory, R.id.tvExplain, R.id.tvExchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvHistory:
                ActivityUtils.startActivity(HistoryRedPacketActivity.class);
                break;
            case R.id.tvExplain:
                // Opens the explanation page at the URL from UrlConfig.getHongbaoUrl.
                RouteUtils.openWebPage(this, UrlConfig.getHongbaoUrl());
                break;
            case R.id.tvExchange:
                // Started for a result so that an OK result refreshes the list in
                // onActivityResult.
                ActivityUtils.startActivityForResult(this, RedPacketExchangeActivity.class, 0);
                break;
        }
    }
}
