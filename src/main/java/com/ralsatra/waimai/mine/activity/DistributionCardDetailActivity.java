/*
 * Shows the user's active cards and a paged log of reductions. A pull-to-refresh resets page to 1
 * and asks the presenter for both the card detail and the first log page, while load-more raises
 * page and asks for the next log page only. showCardDetail rebuilds one inflated view per card
 * inside llMyCard. showCardLogs replaces or appends adapter rows and switches between the empty
 * view and the retry view. The purchase button opens the card-selection screen.
 */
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

import com.ralsatra.common.model.Data_DistributionCardDetail;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.mine.adapter.DistributionCardReductionAdapter;
import com.ralsatra.waimai.mine.bean.DistributionCardDetailBean;
import com.ralsatra.waimai.mine.bean.DistributionCardLogBean;
import com.ralsatra.waimai.mine.presenter.DistributionCardDetailPresenter;
import com.ralsatra.waimai.mine.presenter.DistributionCardDetailView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DistributionCardDetailActivity extends BaseActivity implements DistributionCardDetailView {

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.llBuy)
    LinearLayout llBuy;
    @BindView(R.id.llTip)
    LinearLayout llTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvReductionTip)
    TextView tvReductionTip;
    @BindView(R.id.llMyCard)
    LinearLayout llMyCard;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvDistributionCard)
    RecyclerView rvDistributionCardLog;

    DistributionCardReductionAdapter adapter;

    DistributionCardDetailPresenter presenter;

    /**
     * Log page last requested; it is reset to 1 on refresh and when a load fails while offline.
     */
    private int page = 1;

    @Override
    protected void initView() {
        presenter = new DistributionCardDetailPresenter(this);

        // autoRefresh fires onRefresh, which makes the first detail and log requests.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_distribution_card_reduction);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.my_distribution_card);

        adapter = new DistributionCardReductionAdapter(null);
        rvDistributionCardLog.setLayoutManager(new LinearLayoutManager(this));
        rvDistributionCardLog.setAdapter(adapter);
    }

    @Override
    public void showCardDetail(Data_DistributionCardDetail detail) {
        // Ends the refresh spinner, since this callback answers the detail request made in
        // onRefresh.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Connectivity is checked before the null test, so a null detail still shows or hides the
        // buy bar and card area.
        if (HttpUtils.isNetworkAvailable(this)) {
            llBuy.setVisibility(View.VISIBLE);
            llMyCard.setVisibility(View.VISIBLE);
        } else {
            llBuy.setVisibility(View.GONE);
            llMyCard.setVisibility(View.GONE);
        }
        if (detail == null) {
            return;
        }
        // The moneys string is parsed and formatted without a symbol for the total reduction tip.
        String reduction = PriceFormatter.getInstance().formatPrice(CommonUtils.parseDouble(detail.getMoneys()));
        tvReductionTip.setText(getString(R.string.reduction_, reduction));

        // Old card views are cleared before the item check, so an empty or null item list leaves
        // the area empty instead of keeping stale cards.
        llMyCard.removeAllViews();
        if (detail.items == null || detail.items.isEmpty()) {
            return;
        }
        for (int i = 0; i < detail.items.size(); i++) {
            DistributionCardDetailBean bean = detail.items.get(i);
            // Null items are skipped; the rest are added in list order.
            if (bean != null) {
                View cardView = createCardView(bean);
                llMyCard.addView(cardView);
            }
        }
    }

    /**
     * Inflates one card layout against llRoot without attaching it and fills it from the bean; the
     * caller adds it to llMyCard.
     */
    private View createCardView(DistributionCardDetailBean detail) {
        View view = getLayoutInflater().inflate(R.layout.layout_distribution_card, llRoot, false);
        ImageView ivBackground = view.findViewById(R.id.ivBackground);
        TextView tvCardName = view.findViewById(R.id.tvCardName);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tvReductionFee = view.findViewById(R.id.tvReductionFee);
        TextView tvValidity = view.findViewById(R.id.tvValidity);
        TextView tvNumber = view.findViewById(R.id.tvNumber);
        String reduction = PriceFormatter.getInstance().formatPrice(CommonUtils.parseDouble(detail.getReduce()));
        CommonUtils.loadImage(detail.getPhoto(), ivBackground, R.mipmap.home_banner_default_bg);
        tvPrice.setText(R.string.in_force);
        tvCardName.setText(detail.getTitle() == null ? "" : detail.getTitle());
        tvReductionFee.setText(getString(R.string.今日最多减免配送费) + reduction);
        // The limits value is formatted into its own string and appended after the label.
        tvNumber.setText(getString(R.string.今日可减免配送单数) + getString(R.string.单f, detail.getLimits()));
        tvValidity.setText(getString(R.string._expire, detail.getLtime_label()));
        return view;
    }

    @Override
    public void showCardLogs(int page, List<DistributionCardLogBean> logs) {
        // Both spinners are stopped because this answers either a refresh or a load-more.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // An empty page turns load-more off. When online, only an empty first page shows the empty
        // view; an empty later page (page 3, say) only ends paging and keeps the rows already
        // shown. When offline, the retry view appears and page goes back to 1.
        if (logs == null || logs.isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            if (HttpUtils.isNetworkAvailable(this)) {
                if (page == 1) {
                    showEmptyView();
                }
            } else {
                showErrorView();
                this.page = 1;
            }
        }
        // The tip is shown only while the network is available.
        llTip.setVisibility(HttpUtils.isNetworkAvailable(this) ? View.VISIBLE : View.GONE);
        // Uses the page argument rather than the field: page 1 replaces the rows, and later pages
        // append only a non-null list.
        if (page == 1) {
            adapter.setNewData(logs);
        } else if (logs != null) {
            adapter.addData(logs);
        }
    }

    private void showEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, llRoot, false);
        ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // The image is hidden, so this empty view shows only the no-data text, padded 60 dp above
        // and below.
        ivEmpty.setVisibility(View.GONE);
        tvEmpty.setPadding(0, DensityUtils.dpToPx(this, 60), 0, DensityUtils.dpToPx(this, 60));
        tvEmpty.setText(R.string.no_data);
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

    /**
     * Resets to page 1, turns off the empty view and re-enables load-more, then requests the card
     * detail and the first log page; nothing is requested while presenter is null.
     */
    private void onRefresh(RefreshLayout layout) {
        page = 1;
        adapter.isUseEmpty(false);
        layout.finishLoadMore();
        layout.setEnableLoadMore(true);
        if (presenter != null) {
            presenter.loadCardDetail();
            presenter.loadCardLogs(page);
        }
    }

    private void onLoadMore(RefreshLayout layout) {
        // Raises page before the request, so right after a refresh the first load-more asks for
        // page 2.
        ++page;
        if (presenter != null) {
            presenter.loadCardLogs(page);
        }
    }

    @OnClick({R.id.iv_back, R.id.tvPurchase})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvPurchase:
                // Opens the card-selection screen.
                ActivityUtils.startActivity(DistributionCardActivity.class);
                break;
            default:
                break;
        }
    }

    private void onRetry(View view) {
        // Retry goes through autoRefresh, so it follows the same reset path as a pull.
        refreshLayout.autoRefresh();
    }

}
