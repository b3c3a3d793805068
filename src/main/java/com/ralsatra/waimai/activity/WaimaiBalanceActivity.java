/*
 * Shows the user's balance and a paged money log in a pull-to-refresh list, and offers recharge,
 * transfer and optional withdrawal. Every load goes from requestMoneyLog to the server, comes back
 * through onResponse, and ends in onBalanceLoaded. That method updates the header amount and
 * either replaces or appends list rows, depending on the shared page counter. onStart triggers a
 * refresh, so page 1 reloads each time the screen becomes visible. Withdrawal works only after one
 * successful load has filled balance, and a successful withdrawal refreshes the list again.
 */
package com.ralsatra.waimai.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.ralsatra.common.model.Balancemodel;
import com.ralsatra.common.model.Response;
import com.ralsatra.common.model.Response_Balance;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.WaimaiBalanceActivityAdapter;
import com.ralsatra.waimai.dialog.TiXianDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class WaimaiBalanceActivity extends SwipeBaseActivity implements HttpCallback2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.adress_recycleView)
    LRecyclerView adressRecycleView;

    /**
     * Collects every loaded log row across pages; the adapter is handed this same list after each
     * load.
     */
    private ArrayList<Balancemodel> items = new ArrayList<>();
    private TextView chongzhiTv, moneyTv;
    private WaimaiBalanceActivityAdapter balanceAdapter;
    // 请求页码 初始页为1
    private int page = 1;
    /**
     * Holds the last successful log response. It stays null until the first load succeeds, which
     * gates the withdraw dialog.
     */
    private Response_Balance balance;
    private String allowTixian;
    /**
     * Holds the balance parsed from the latest response; it is passed to the transfer screen as
     * the money extra.
     */
    private double money;

    LRecyclerViewAdapter adapter;
    private TiXianDialog tixianDialog;

    @Override
    protected void initData() {
        // The content view must be set before binding, because the binding searches the decor view
        // for the annotated ids.
        setContentView(R.layout.activity_waimai_balance);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        tvTitle.setText(getResources().getString(R.string.我的余额));
        ivBack.setOnClickListener(v -> onBackClick(v));

        allowTixian = getIntent().getStringExtra("allow_tixian");
        // Only the exact string "1" shows the withdraw action. A missing extra (null) or any other
        // value hides it, and calling equals on the literal avoids a null check.
        if ("1".equals(allowTixian)) {
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setText(R.string.申请提现);
            tvMore.setOnClickListener(v -> onWithdrawClick(v));
        } else {
            tvMore.setVisibility(View.GONE);
        }

        // The content view is passed as parent only for layout params (attach is false); the head
        // view joins the list as an adapter header instead.
        View headView = LayoutInflater.from(this).inflate(R.layout.waimai_balance_headview, (ViewGroup) findViewById(R.id.content), false);
        moneyTv = (TextView) headView.findViewById(R.id.money_tv);
        chongzhiTv = (TextView) headView.findViewById(R.id.chongzhi);

        balanceAdapter = new WaimaiBalanceActivityAdapter(this);
        // The wrapper adapter surrounds the row adapter so that the header and the refresh and
        // load-more rows can sit around its items.
        adapter = new LRecyclerViewAdapter(balanceAdapter);
        adressRecycleView.setAdapter(adapter);

        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_0_5)
                .setColorResource(R.color.cl_line)
                .build();
        adressRecycleView.addItemDecoration(divider);


        adapter.addHeaderView(headView);
        adressRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adressRecycleView.setHeaderViewColor(R.color.themColor, R.color.themColor, R.color.background);
        adressRecycleView.setFooterViewColor(R.color.themColor, R.color.themColor, R.color.background);
        adressRecycleView.setFooterViewHint(getString(R.string.refresh_loading), getString(R.string.refresh_complete), getString(R.string.refresh_failure));
        adressRecycleView.setRefreshProgressStyle(22);
        adressRecycleView.setLoadingMoreProgressStyle(22);

        adressRecycleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1. Clearing the adapter first hides old rows, and
                // page 1 tells onBalanceLoaded to replace rather than append.
                balanceAdapter.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestMoneyLog(page);
            }
        });

        adressRecycleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter advances before the request, so onBalanceLoaded sees a page above 1
                // and appends. For example, after pages 1 and 2 the next scroll asks for page 3.
                page = page + 1;
                requestMoneyLog(page);
            }
        });

        chongzhiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置跳转页面
                Intent intent = new Intent(WaimaiBalanceActivity.this, RechargeActivity.class);
                startActivity(intent);

            }
        });
        headView.findViewById(R.id.zhuanzhang).setOnClickListener(v -> onTransferClick(v));

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onFailed() {
        // Passing zero ends the loading indicator after a network failure.
        adressRecycleView.refreshComplete(0);
    }

    @Override
    public void onResponse(String API, String json) {
        Gson gson = new Gson();
        Response_Balance data;
        // Responses are routed by the endpoint path that requestMoneyLog or applyWithdraw passed
        // to HttpUtils.
        switch (API) {
            case "client/member/money/log":
                data = gson.fromJson(json, Response_Balance.class);
                // Success is marked by error "0". Any other code goes to the shared handler, is
                // shown as a toast, and stops the loading indicator.
                if ("0".equals(data.error)) {
                    onBalanceLoaded(data);
                } else {
                    CommonUtils.handleErrorCode(this, data.error);
                    ToastUtils.showToast(data.message);

                    adressRecycleView.refreshComplete(0);
                }
                break;
            case "client/member/money/apply":
                Response res = gson.fromJson(json, Response.class);
                // On success the dialog closes and a refresh reloads the balance from page 1. The
                // server message is toasted in either case.
                if ("0".equals(res.error)) {
                    tixianDialog.dismiss();
                    adressRecycleView.refresh();
                }
                ToastUtils.showToast(res.message);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starting a refresh fires the refresh listener above, so coming back from recharge or
        // transfer reloads the balance and the first page.
        adressRecycleView.refresh();
    }

    private void onBalanceLoaded(Response_Balance data) {
        balance = data;
        // The amount arrives as a string and is parsed to a double, both for display and for the
        // transfer extra.
        money = Double.parseDouble(data.getData().getMoney());
        moneyTv.setText(PriceFormatter.getInstance().formatPrice(money));

        // Page 1 replaces the rows, and later pages append to them. An empty later page marks the
        // end, so load-more stops. Example: with 20 rows shown, a page 3 with 10 items gives
        // refreshComplete(30); a page 3 with none gives 20 and sets no-more.
        if (page == 1) {
            items.clear();
            items.addAll(data.getData().getItems());
            balanceAdapter.setDataList(items);

            adressRecycleView.refreshComplete(items.size());
        } else {
            if (data.getData().getItems().size() > 0) {
                items.addAll(data.getData().getItems());
                balanceAdapter.setDataList(items);
            } else {
                adressRecycleView.setNoMore(true);
            }
            adressRecycleView.refreshComplete(items.size());
        }
    }

    private void requestMoneyLog(int page) {
        try {
            JSONObject json = new JSONObject();
            json.put("page", page);
            // Posts the page number as JSON; the reply arrives in onResponse under the same path.
            HttpUtils.postWithCallback(this, "client/member/money/log", json.toString(), false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onTransferClick(View v) {
        Intent intent = new Intent(this, TransferActivity.class);
        // Sends the last parsed balance, which is 0.0 if no load has succeeded yet.
        intent.putExtra("money", money);
        startActivity(intent);
    }

    private void onWithdrawClick(View v) {
        showWithdrawDialog();
    }

    private void applyWithdraw(String zfb, String money) {
        try {
            JSONObject json = new JSONObject();
            // The dialog's two strings are posted as intro and money, unchanged.
            json.put("intro", zfb);
            json.put("money", money);
            HttpUtils.postWithCallback(this, "client/member/money/apply", json.toString(), true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWithdrawDialog() {
        // Without a loaded balance the dialog has no amount to show, so the tap does nothing until
        // the first log load succeeds.
        if (balance == null) {
            return;
        }
        // The dialog is kept in a field so that the apply response can dismiss it.
        tixianDialog = new TiXianDialog(this, balance.getData().getMoney())
                .setCancelListener(null)
                .setConfirmListener(new TiXianDialog.TiXianConfirmListener() {
                    @Override
                    public void onConfirm(String zfb, String money) {
                        applyWithdraw(zfb, money);
                    }
                });
        tixianDialog.show();
    }
}
