/*
 * Lets the user pick one card from a list loaded by the presenter and pay its amount. The
 * presenter answers through showDistributionCards, which either fills the adapter or, for a null
 * or empty list, hides the tip and pay bar and shows an empty view, or a retry view when the
 * network is down. Tapping a row marks it selected in the adapter and updates the price label and
 * pay button. The pay button then opens the pay screen with the selected card's title, id and
 * parsed amount.
 */
package com.ralsatra.waimai.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.activity.ToPayNewActivity;
import com.ralsatra.waimai.mine.adapter.DistributionCardAdapter;
import com.ralsatra.waimai.mine.bean.DistributionCardBean;
import com.ralsatra.waimai.mine.presenter.DistributionCardPresenter;
import com.ralsatra.waimai.mine.presenter.DistributionCardView;

import java.util.List;

public class DistributionCardActivity extends BaseActivity implements DistributionCardView {

    /**
     * Used only as the parent when inflating the empty and error views, so their layout params
     * resolve without attaching them.
     */
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.llPay)
    LinearLayout llPay;
    @BindView(R.id.rvDistributionCard)
    RecyclerView rvDistributionCard;

    /**
     * Holds both the card rows and the selected card that toPay reads.
     */
    DistributionCardAdapter adapter;

    DistributionCardPresenter presenter;

    @Override
    protected void initView() {
        // The presenter gets this activity as its view, and the result of the load comes back
        // through showDistributionCards.
        presenter = new DistributionCardPresenter(this);
        presenter.loadCards();
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_distribution_card);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.my_member_card);
        // Starts at a formatted zero with pay disabled until a card with a positive amount is
        // chosen.
        tvPrice.setText(PriceFormatter.getInstance().formatPriceWithSymbol(0.0));
        tvPay.setEnabled(false);

        // Created with no data; rows arrive later through setNewData.
        adapter = new DistributionCardAdapter(null);
        adapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
        rvDistributionCard.setLayoutManager(new LinearLayoutManager(this));
        rvDistributionCard.setAdapter(adapter);
    }

    @Override
    public void showDistributionCards(List<DistributionCardBean> cards) {
        // Null and empty lists are handled alike; connectivity at the moment of the callback
        // decides between the no-data view and the retry view.
        if (cards == null || cards.isEmpty()) {
            tvTip.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
            if (HttpUtils.isNetworkAvailable(this)) {
                showEmptyView();
            } else {
                showErrorView();
            }
        } else {
            tvTip.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
            adapter.setNewData(cards);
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
        // The retry button re-runs the same presenter load that initView starts.
        errorRetryView.setOnClickListener(this::onRetry);
        adapter.setEmptyView(errorView);
        adapter.isUseEmpty(true);
    }

    /**
     * The amount string is parsed twice, once for the label and once for the enable check; "12.5"
     * shows a formatted 12.5 and enables pay, "0" shows zero and keeps pay disabled.
     */
    private void updatePrice(String price) {
        tvPrice.setText(PriceFormatter.getInstance().formatPriceWithSymbol(CommonUtils.parseDouble(price)));
        tvPay.setEnabled(CommonUtils.parseDouble(price) > 0);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the field rather than the callback's adapter parameter; a null item leaves
        // the previous selection and price as they were.
        DistributionCardBean bean = this.adapter.getItem(position);
        if (bean != null) {
            this.adapter.setSelectedCard(bean);
            updatePrice(bean.getAmount());
        }
    }

    /**
     * Handles the back arrow and the pay button, whose listeners are set by the binding class.
     */
    @OnClick({R.id.iv_back, R.id.tvPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvPay:
                toPay();
                break;
            default:
                break;
        }
    }

    private void toPay() {
        // Pay is refused with a toast when the selected card has no card id.
        if (adapter == null || TextUtils.isEmpty(adapter.getSelectedCard().getCard_id())) {
            ToastUtils.showToast(R.string.distribution_card_select_tip);
            return;
        }
        DistributionCardBean bean = adapter.getSelectedCard();
        // The amount string is parsed to a double here. sourceDistributionCard is passed unchanged
        // to the pay screen.
        ToPayNewActivity.startToPayWithTitle(this, bean.getTitle(), bean.getCard_id(), CommonUtils.parseDouble(bean.getAmount()), ToPayNewActivity.sourceDistributionCard);
    }

    /**
     * Retry reloads the card list through the presenter.
     */
    private void onRetry(View view) {
        presenter.loadCards();
    }

}
