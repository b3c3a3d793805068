/*
 * Shows a scrolling list of recharge stations fetched from the server. initData sets the layout
 * and binds the views. initView then titles the screen, attaches an empty adapter and starts the
 * request. When the reply arrives, the adapter is filled from it.
 */
package com.ralsatra.waimai.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralsatra.core.utils.LoadingDialogUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.RechargeStationAdapter;
import com.ralsatra.waimai.model.RechargeStation;

/**
 * 充值站列表
 */
public class RechargeStationActivity extends SwipeBaseActivity {
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    private RechargeStationAdapter adapter;

    @Override
    protected void initView() {
        // The adapter is attached before loadStations runs, so the reply can fill it directly.
        titleTv.setText(R.string.recharge_cash);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RechargeStationAdapter(this);
        rv.setAdapter(adapter);
        loadStations();
    }

    @Override
    protected void initData() {
        // The views must be bound here before initView uses titleTv and rv.
        setContentView(R.layout.activity_recharge_station);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back})
    public void clicks(View view) {
        switch (view.getId()) {
            // Only the back arrow is bound to this handler, and it closes the screen.
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Any loading dialog tied to this activity is dismissed before teardown.
        LoadingDialogUtils.dismissDialog(this);
        super.onDestroy();
    }

    /**
     * Callers start the screen with this intent; no extras are needed.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, RechargeStationActivity.class);
    }

    private void loadStations() {
        // The request is posted with an empty body. Failures and completion are ignored, so an
        // unreachable server simply leaves the list empty.
        HttpUtils.postWithCallback(this, "client/waimai/shop/rechargeStation",
                "", true, new HttpCallback2() {
                    @Override
                    public void onResponse(String api, String json) {
                        try {
                            // If parsing fails or the data is missing, the exception is logged,
                            // a parse-error toast is shown and the list stays empty.
                            RechargeStation station = new Gson().fromJson(json, RechargeStation.class);
                            // The parsed station list replaces the adapter's data in one call.
                            adapter.setData(station.getData());
                        } catch (Exception e) {
                            Log.e("RechargeStation", "Failed to parse recharge stations", e);
                            ToastUtils.showToast(getString(R.string.数据解析异常));
                        }
                    }

                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }
}
