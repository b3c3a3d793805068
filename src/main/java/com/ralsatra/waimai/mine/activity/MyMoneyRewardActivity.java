/*
 * Shows the user's money-reward balance and a paged reward list, and lets the user request a cash
 * withdrawal. MoneyRewardPresenter loads data and calls back showRewards for each page and
 * showRewardSummary for the balances. pageIndex tracks the last page asked for: a pull-to-refresh
 * resets it to 1 and load-more advances it. A withdrawal goes from tvCash through
 * CashWithdrawalDialog and cashDialogListener to presenter.deposit, and a successful
 * onDepositResult reloads the list.
 */
package com.ralsatra.waimai.mine.activity;

import android.app.Activity;
import android.app.AlertDialog;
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

import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.dialog.CashWithdrawalDialog;
import com.ralsatra.waimai.mine.adapter.MyMoneyRewardAdapter;
import com.ralsatra.waimai.mine.bean.MyMoneyRewardBean;
import com.ralsatra.waimai.mine.presenter.MoneyRewardPresenter;
import com.ralsatra.waimai.mine.presenter.MoneyRewardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyMoneyRewardActivity extends BaseActivity implements MoneyRewardView {

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvMoneyMark)
    TextView tvMoneyMark;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvCurrentMoney)
    TextView tvCurrentMoney;
    @BindView(R.id.tvCurrentNumber)
    TextView tvCurrentNumber;
    @BindView(R.id.tvCash)
    TextView tvCash;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvCollect)
    RecyclerView rvCollect;
    @BindView(R.id.llCurrent)
    LinearLayout llCurrent;

    /**
     * Receives this activity as its view; the refresh and load-more handlers skip the request
     * while it is null.
     */
    MoneyRewardPresenter presenter;
    MyMoneyRewardAdapter adapter;

    /**
     * Page number of the latest list request; page 1 replaces the list instead of appending to it.
     */
    private int pageIndex = 1;
    /**
     * Built from the latest summary's current balance and reused on each tvCash click; dismissed
     * in onDestroy.
     */
    private AlertDialog cashDialog;
    /**
     * Kept as one instance so every dialog created here routes the confirmed amount to
     * onCashWithdrawalAmount.
     */
    private final CashWithdrawalDialog.OnAmountConfirmListener cashDialogListener = amount -> onCashWithdrawalAmount(amount);

    @Override
    protected void initView() {
        presenter = new MoneyRewardPresenter(this);

    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_money_reward);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.money_reward_title);
        // The currency mark falls back to empty text when no currency code has been set.
        tvMoneyMark.setText(CommonConstants.currentMoneyCode == null ? "" : CommonConstants.currentMoneyCode);
        // Starts with no data; the first page arrives through showRewards after the autoRefresh
        // below.
        adapter = new MyMoneyRewardAdapter(null);
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        rvCollect.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        // Fires onRefreshRequested, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showRewards(int page, List<MyMoneyRewardBean> items) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // A null or empty page ends paging by disabling load-more. Online, only an empty first
        // page shows the empty view, so an empty page 3 keeps the rows already shown. Offline, the
        // error view with its retry button is set and pageIndex goes back to 1.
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

    @Override
    public void showRewardSummary(String noGetMoney, String money, String currentMoney) {
        tvCash.setEnabled(true);
        // Each amount string is parsed to a number and reformatted, so the text shown is the
        // formatted value, not the raw string passed in.
        tvCurrentNumber.setText(PriceFormatter.formatDecimal(CommonUtils.parseAmount(noGetMoney)));
        tvCurrentMoney.setText(PriceFormatter.formatDecimal(CommonUtils.parseAmount(currentMoney)));
        tvMoney.setText(PriceFormatter.formatDecimal(CommonUtils.parseAmount(money)));
        // Replaces any earlier dialog so the next tvCash click offers the balance from this
        // summary.
        cashDialog = new CashWithdrawalDialog(this, currentMoney, cashDialogListener);
    }

    @Override
    public void onDepositResult(boolean state) {
        // Only success reacts here, with a toast and then a refresh that reloads the list from
        // page 1; a failed deposit leaves the screen unchanged.
        if (state) {
            ToastUtils.showSuccessToast(R.string.cash_withdrawal_succ);
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }

    }

    private void showEmptyView() {
        // Inflated against llRoot without attaching it, so the adapter can host it as its empty
        // view.
        View emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, llRoot, false);
        final ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
        ivEmpty.setImageResource(R.mipmap.icon_empty_aixin);
        adapter.setEmptyView(emptyView);
        // The empty view stays enabled until the next refresh turns it off in onRefreshRequested.
        adapter.isUseEmpty(true);
    }

    private void showErrorView() {
        View emptyView = getLayoutInflater().inflate(R.layout.custom_error_view, llRoot, false);
        // Retry runs a full refresh from page 1.
        emptyView.findViewById(R.id.error_retry_view).setOnClickListener(this::onRetryClick);
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(true);
    }

    private void onRetryClick(final View view) {
        refreshLayout.autoRefresh();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Hides any empty or error view while the new first page loads.
        adapter.isUseEmpty(false);
        refreshLayout.finishLoadMore();
        // Re-enables load-more, which an earlier empty page may have disabled.
        refreshLayout.setEnableLoadMore(true);
        if (presenter != null) {
            presenter.loadRewards(pageIndex);
        }
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        // Advanced before the request, so after page 1 is shown a load-more asks for page 2.
        pageIndex++;
        if (presenter != null) {
            presenter.loadRewards(pageIndex);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result marked RESULT_OK, whatever its request code, reloads the list.
        if (resultCode == Activity.RESULT_OK && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.iv_back, R.id.tvCash, R.id.tvHistory})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvCash:
                // Reads the displayed, formatted balance back from tvCurrentMoney; zero or below
                // shows a tip instead of opening the dialog.
                if (CommonUtils.parseAmount(tvCurrentMoney.getText().toString()) <= 0) {
                    ToastUtils.showToast(R.string.immediately_cash_withdrawal_tip);
                    return;
                }
                // If no summary has arrived yet, the dialog is built from the text currently shown
                // in tvCurrentMoney.
                if (cashDialog == null) {
                    cashDialog = new CashWithdrawalDialog(this, tvCurrentMoney.getText().toString(), cashDialogListener);
                }
                cashDialog.show();
                break;
            case R.id.tvHistory:
                ActivityUtils.startActivity(HistoryMoneyRewardActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cashDialog != null) {
            cashDialog.dismiss();
        }
    }

    private void onCashWithdrawalAmount(final String amount) {
        // The confirmed amount string is parsed to a number before the presenter sends it; the
        // outcome comes back through onDepositResult.
        presenter.deposit(CommonUtils.parseAmount(amount));
    }

}
