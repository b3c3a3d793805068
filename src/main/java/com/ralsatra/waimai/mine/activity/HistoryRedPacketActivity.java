package com.ralsatra.waimai.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.mine.adapter.HistoryRedPacketAdapter;
import com.ralsatra.waimai.mine.bean.RedPacketHistoryBean;
import com.ralsatra.waimai.mine.presenter.RedPacketHistoryPresenter;
import com.ralsatra.waimai.mine.presenter.RedPacketHistoryView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Paged history of used and expired red packets, loaded one page at a time through pull-to-refresh and load-more.
 */
public class HistoryRedPacketActivity extends BaseActivity implements RedPacketHistoryView {

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvCollect)
    RecyclerView rvCollect;

    HistoryRedPacketAdapter adapter;

    RedPacketHistoryPresenter presenter;

    /**
     * Pages are 1-based. The page resets to 1 on refresh and on an offline failure.
     */
    private int page = 1;

    @Override
    protected void initData() {
        // The content view is set before binding, because the binding searches the window for
        // every view.
        setContentView(R.layout.activity_history_redpacket);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.history_redpacket);

        adapter = new HistoryRedPacketAdapter(null);
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        rvCollect.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showRedPacketHistory(int page, List<RedPacketHistoryBean> items) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (items == null || items.isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            if (HttpUtils.isNetworkAvailable(this)) {
                // An empty later page while online keeps the rows already shown, with no empty
                // view.
                if (page == 1) {
                    showEmptyView();
                }
            } else {
                showErrorView();
                this.page = 1;
            }
        }
        if (page == 1) {
            adapter.setNewData(items);
        } else if (items != null) {
            adapter.addData(items);
        }
    }

    private void showEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, llRoot, false);
        ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        ivEmpty.setImageResource(R.mipmap.icon_empty_aixin);
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(true);
    }

    private void showErrorView() {
        View errorView = getLayoutInflater().inflate(R.layout.custom_error_view, llRoot, false);
        View errorRetryView = errorView.findViewById(R.id.error_retry_view);
        errorRetryView.setOnClickListener(this::onRetry);
        adapter.setEmptyView(errorView);
        adapter.isUseEmpty(true);
    }

    private void onRefresh(RefreshLayout layout) {
        // The page is reset first, so the refresh always requests page 1.
        page = 1;
        adapter.isUseEmpty(false);
        layout.finishLoadMore();
        layout.setEnableLoadMore(true);
        if (presenter != null) {
            presenter.loadRedPacketHistory(page);
        }
    }

    private void onLoadMore(RefreshLayout layout) {
        // The page is advanced before the request, so from page 1 the request asks for page 2.
        ++page;
        if (presenter != null) {
            presenter.loadRedPacketHistory(page);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void onRetry(View view) {
        // Retry goes through the refresh layout, not straight to the presenter.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        // Until the presenter exists, onRefresh and onLoadMore send no request.
        presenter = new RedPacketHistoryPresenter(this);
    }

}
