/*
 * Shows one takeaway order and the actions it allows. initView can send a logged-out user to login
 * when the intent asks for it, puts a SupportMapFragment into rl_staff_info, and calls loadDetail.
 * loadDetail posts the order id, and showDetail keeps the answer in detail, fills the views, runs
 * the payment countdown, draws the map markers and rebuilds the action buttons from show_btn.
 * Every action goes through postAction, which shows the server message and reloads. A reload also
 * follows pull-to-refresh, the end of the countdown and a tap on the status, so the screen is
 * always redrawn from a fresh answer.
 */
package com.ralsatra.waimai.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralsatra.common.model.Data_WaiMai_OrderDetail;
import com.ralsatra.common.model.ProductModle;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.widget.ListViewForListView;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.dialog.CallPhoneDialog;
import com.ralsatra.waimai.dialog.OrderCancelDialog;
import com.ralsatra.waimai.dialog.TipDialog;
import com.ralsatra.waimai.widget.MapRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * One takeaway order: status, rider, products, prices, delivery and order data from
 * client/waimai/order/detail, the shop and the delivery address on the map, the time left to pay
 * an unpaid order (at its end the detail is asked again), and the actions the order allows (remind, confirm receipt, cancel,
 * ask customer service, refund, call, complain).
 */
public class OrderDetailsGMSActivity extends BaseActivity {
    /**
     * extraOrderId and EXTRA_ORDER_ID hold the same key, "ORDER_ID". initData reads the id through
     * extraOrderId.
     */
    public static final String extraOrderId = "ORDER_ID";
    public static final String extraFrom = "FROM";
    public static final String EXTRA_ORDER_ID = "ORDER_ID";
    /**
     * Only the value "1" makes the screen demand a login.
     */
    public static final String EXTRA_REQUIRE_LOGIN = "REQUIRE_LOGIN";
    /**
     * Request code for the refund screen, matched in onActivityResult.
     */
    private static final int REQUEST_REFUND = 1;

    TextView tvTitle, tvOrderStatus, tvStaffName, tvStaffTable, tvShopName, tvDeliveryPrices, tvPackingPrices,
            tvServiceFee, tvExciseTax, tvDeliveryTime, tvDeliveryAddress, tvDeliveryAddressTip, tvLiftCode,
            tvDeliveryMode, tvOrderNum, tvOrderPayway, tvOrderTime, tvOrderNote, tvTableNumber, persongUser,
            tvYouhui, tvTotalPrice, tvTotal, tvEstimatedDeliveryTime;
    Toolbar toolbar;
    LinearLayout mLayOrderDescription, llContentRoot, llAllcomm, llDeliveryPrices, llServiceFee, llExciseTax,
            llDelivery, lat_delivery_address, llBtnContainer;
    RoundImageView ivStaffHead;
    MapRelativeLayout rlStaffInfo;
    RelativeLayout rlStaff;
    View vDeliveryPrices, vServicesFree, youhuiLine;
    ListViewForListView mYouhuiListview;
    ImageView ivKefu, ivSaoma, ivRedbag, ivCall, ivComplain;
    MultipleStatusView multiplestatusview;
    CountdownView countdownView;
    SmartRefreshLayout mSmartRefreshLayout;

    private String orderId;
    /**
     * Null until the first successful load. onClick ignores taps until then, and the refund button
     * reads shop_phone from it.
     */
    private Data_WaiMai_OrderDetail.DetailBean detail;
    /**
     * Created once with the activity and placed in initView, so every reload draws on the same
     * map.
     */
    private final SupportMapFragment map = new SupportMapFragment();

    @Override
    protected void initData() {
        setContentView(R.layout.activity_order_details_gms);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra(extraOrderId);
    }

    @Override
    protected void initView() {
        if ("1".equals(getIntent().getStringExtra(EXTRA_REQUIRE_LOGIN)) && !LoginChecker.isLogin()) {
            // A logged-out user is sent to the login screen and this screen closes without
            // loading.
            LoginActivity.start(this, 0, "1");
            finish();
            return;
        }
        toolbar.setNavigationOnClickListener(v -> finish());
        mSmartRefreshLayout.setOnRefreshListener(layout -> loadDetail());
        rlStaffInfo.setSmartRefreshLayout(mSmartRefreshLayout);
        // commitNow attaches the map fragment at once instead of on a later pass of the fragment
        // manager.
        getSupportFragmentManager().beginTransaction().replace(R.id.rl_staff_info, map).commitNow();
        loadDetail();
    }

    private void loadDetail() {
        try {
            JSONObject params = new JSONObject();
            params.put("order_id", orderId);
            HttpUtils.postWithTypedCallback(this, "client/waimai/order/detail", params.toString(), false,
                    new TypedHttpCallback<BaseResponse<Data_WaiMai_OrderDetail>>() {
                        @Override
                        public void onFailed() {
                            // A failed request shows the error state. onFinished ends the
                            // pull-to-refresh spinner.
                            multiplestatusview.showError();
                        }

                        @Override
                        public void onFinished() {
                            mSmartRefreshLayout.finishRefresh();
                        }

                        @Override
                        public void onSuccess(String api, BaseResponse<Data_WaiMai_OrderDetail> result) {
                            // Content is shown even when the answer has no detail. The views then
                            // keep whatever they showed before.
                            multiplestatusview.showContent();
                            if (result.getData() != null && result.getData().detail != null) {
                                showDetail(result.getData().detail);
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showDetail(Data_WaiMai_OrderDetail.DetailBean d) {
        detail = d;
        tvOrderStatus.setText(d.order_status_label);
        tvShopName.setText(d.shop_title);
        // The rider row shows only when staff_name is non-empty.
        boolean hasStaff = !TextUtils.isEmpty(d.staff_name);
        rlStaff.setVisibility(hasStaff ? View.VISIBLE : View.GONE);
        if (hasStaff) {
            tvStaffName.setText(d.staff_name);
            Glide.with(this).load(d.staff_face).into(ivStaffHead);
        }
        // Old rows are removed first so a reload doesn't duplicate them. Each row reads like "Rice
        // x2  12.00".
        llAllcomm.removeAllViews();
        if (d.products != null) {
            for (ProductModle p : d.products) {
                TextView row = new TextView(this);
                row.setText(p.getProduct_name() + "  x" + p.getProduct_number() + "  " + p.getPrice());
                llAllcomm.addView(row);
            }
        }
        tvDeliveryPrices.setText(d.freight);
        tvPackingPrices.setText(d.package_price);
        tvExciseTax.setText(d.tax_price);
        // The tax row is hidden when tax_price is null or empty.
        llExciseTax.setVisibility(TextUtils.isEmpty(d.tax_price) ? View.GONE : View.VISIBLE);
        tvYouhui.setText(d.youhui);
        tvTotalPrice.setText(d.product_price);
        // What is left to pay plus what is paid, as the order list shows it.
        tvTotal.setText(PriceFormatter.getInstance().formatPrice(CommonUtils.parsePrice(d.amount) + CommonUtils.parsePrice(d.money)));
        // Pick-up orders (pei_type "3") show the pick-up code.
        boolean ziti = "3".equals(d.pei_type);
        tvLiftCode.setVisibility(ziti ? View.VISIBLE : View.GONE);
        tvLiftCode.setText(d.spend_number);
        persongUser.setText(d.contact + "  " + d.mobile);
        // The house part is added after a space only when it is present.
        tvDeliveryAddress.setText(TextUtils.isEmpty(d.house) ? d.addr : d.addr + " " + d.house);
        tvDeliveryTime.setText(d.pei_time);
        tvOrderNum.setText(d.order_id);
        // online_pay "1" shows online payment. Any other value shows cash on delivery.
        tvOrderPayway.setText("1".equals(d.online_pay) ? R.string.在线支付 : R.string.货到付款);
        tvOrderTime.setText(d.dateline);
        tvOrderNote.setText(d.note);
        tvTableNumber.setText(d.table_number);
        // pay_left is in seconds and the countdown takes milliseconds, so "900" becomes 900000,
        // which is fifteen minutes.
        long left = CommonUtils.parseLong(d.pay_left) * 1000;
        // The countdown runs only when show_btn has endtime "1" and some time is left. Otherwise
        // it is stopped so an old countdown can't trigger a reload.
        boolean unpaid = d.show_btn != null && "1".equals(d.show_btn.get("endtime")) && left > 0;
        countdownView.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        if (unpaid) {
            // When the countdown ends, the detail is fetched again to pick up the order's new
            // state.
            countdownView.setOnCountdownEndListener(cv -> loadDetail());
            countdownView.start(left);
        } else {
            countdownView.stop();
        }
        // The markers are redrawn from this answer whenever the map is ready.
        map.getMapAsync(googleMap -> showOnMap(googleMap, d));
        showButtons(d.show_btn);
    }

    private void showOnMap(GoogleMap googleMap, Data_WaiMai_OrderDetail.DetailBean d) {
        // Markers from the previous load are removed before new ones are added.
        googleMap.clear();
        LatLng shop = new LatLng(CommonUtils.parseDouble(d.shop_lat), CommonUtils.parseDouble(d.shop_lng));
        googleMap.addMarker(new MarkerOptions().position(shop).title(d.shop_title));
        LatLng target = shop;
        // Pick-up orders get only the shop marker, with the camera on the shop. Other orders add
        // the delivery address and centre on it at zoom 15.
        if (!"3".equals(d.pei_type)) {
            target = new LatLng(CommonUtils.parseDouble(d.lat), CommonUtils.parseDouble(d.lng));
            googleMap.addMarker(new MarkerOptions().position(target).title(d.addr));
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15f));
    }

    private void showButtons(HashMap<String, String> flags) {
        // The buttons are rebuilt on each load. A null flag map leaves none.
        llBtnContainer.removeAllViews();
        if (flags == null) {
            return;
        }
        // Each flag equal to "1" adds one button, always in this order: remind, confirm receipt,
        // cancel, customer service, refund.
        if ("1".equals(flags.get("cui"))) {
            addButton(R.string.催单, v -> confirmAction(R.string.confirm_reminder, "client/waimai/order/remind"));
        }
        if ("1".equals(flags.get("confirm"))) {
            addButton(R.string.mall_确认收货, v -> confirmAction(R.string.mall_确认收货, "client/waimai/order/confirm"));
        }
        if ("1".equals(flags.get("canel"))) {
            // The cancel dialog passes the chosen reason to cancelOrder.
            addButton(R.string.取消订单, v -> new OrderCancelDialog(this, this::cancelOrder).show());
        }
        if ("1".equals(flags.get("admin"))) {
            addButton(R.string.申请客服介入, v -> confirmAction(R.string.申请客服介入, "client/waimai/order/kefu"));
        }
        if ("1".equals(flags.get("payback"))) {
            // The refund screen gets the shop phone, or an empty string if it is null. Its result
            // comes back through onActivityResult.
            addButton(R.string.申请退款, v -> startActivityForResult(ApplyForRefundActivity.createIntent(this, orderId,
                    detail.shop_phone == null ? "" : detail.shop_phone), REQUEST_REFUND));
        }
    }

    private void addButton(int text, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setOnClickListener(listener);
        llBtnContainer.addView(button);
    }

    /**
     * Confirming posts the api without a reason. Cancelling does nothing.
     */
    private void confirmAction(int question, String api) {
        TipDialog dialog = new TipDialog(this, new TipDialog.OnTipClickListener() {
            @Override
            public void onConfirm() {
                postAction(api, null);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.setTitleText(getString(question));
        dialog.show();
    }

    private void cancelOrder(String reason) {
        postAction("client/waimai/order/chargeback", reason);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refund request is posted only when the refund screen returns RESULT_OK with data.
        // Its EXTRA_REASON becomes the reason.
        if (requestCode == REQUEST_REFUND && resultCode == RESULT_OK && data != null) {
            postAction("client/waimai/order/payback", data.getStringExtra(ApplyForRefundActivity.EXTRA_REASON));
        }
    }

    private void postAction(String api, String reason) {
        try {
            JSONObject params = new JSONObject();
            params.put("order_id", orderId);
            // A null reason leaves the key out of the request rather than sending it empty.
            if (reason != null) {
                params.put("reason", reason);
            }
            HttpUtils.postWithTypedCallback(this, api, params.toString(), true,
                    new TypedHttpCallback<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Object> result) {
                            ToastUtils.showToast(result.message);
                            // After any successful action the detail is reloaded, so the status
                            // and buttons follow the server.
                            loadDetail();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onClick(View view) {
        // Taps are ignored until a detail has loaded, since every case reads it.
        if (detail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_order_status:
                loadDetail();
                break;
            case R.id.iv_kefu:
                confirmAction(R.string.申请客服介入, "client/waimai/order/kefu");
                break;
            case R.id.iv_saoma:
                // The pick-up icon shows the spend_number in a toast.
                ToastUtils.showToast(detail.spend_number);
                break;
            case R.id.iv_call:
            case R.id.ll_staff_call:
                // Both call views open the same dialog with the shop phone, the rider's mobile and
                // the order id.
                new CallPhoneDialog(this, detail.shop_phone, detail.staff_mobile, orderId).show();
                break;
            case R.id.iv_complain: {
                // The complaint screen gets the order id and the shop phone.
                Intent intent = new Intent(this, ComplainActivity.class);
                intent.putExtra(ComplainActivity.EXTRA_ORDER_ID, orderId);
                intent.putExtra(ComplainActivity.EXTRA_PHONE, detail.shop_phone);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
