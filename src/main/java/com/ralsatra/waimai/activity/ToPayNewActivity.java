/*
 * Shows the payment screen for an existing order, or for a distribution-card purchase, and drives
 * it to a result. initView reads the order id, amount, source and optional deadline from the
 * launching Intent, starts a countdown and asks for the member balance; initData binds the views,
 * registers for EventBus and turns confirm clicks into payment requests once PayViewController
 * reports a chosen method. Every server reply comes back through onResponse, keyed by request
 * path; it ends the screen, opens a friend-pay web page, or hands a created trade to startPay.
 * Payment outcomes from the pay callback, a RefreshEvent or onResume trigger a trade query, and
 * each path ends in navigateBack, which picks the exit from the source.
 */
package com.ralsatra.waimai.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.ralsatra.common.model.Data_WaiMai_PayOrder;
import com.ralsatra.common.model.RefreshEvent;
import com.ralsatra.common.model.Response_Mine;
import com.ralsatra.common.model.Response_WaiMai_PayOrder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.activity.DistributionCardActivity;
import com.ralsatra.waimai.mine.activity.DistributionCardDetailActivity;
import com.ralsatra.waimai.pay.PayViewController;
import com.ralsatra.waimai.utils.EventReporter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ToPayNewActivity extends PayActivity implements HttpCallback2 {

    /**
     * Used as the log tag and in the onResume log message.
     */
    public static final String logTag = ToPayNewActivity.class.getSimpleName();
    /**
     * Values of the extraFrom extra; initView maps each to an analytics label and navigateBack
     * maps each to a different exit.
     */
    public static final String sourceWaimai = "TO_WAIMAI";
    public static final String sourcePaotui = "TO_PAOTUI";
    /**
     * Request code for the friend-pay web page; onActivityResult calls navigateBack for it
     * whatever the result code.
     */
    public static final int REQUEST_CODE_FRIEND_PAY = 18;
    public static String extraTitle = "TITLE";
    public static String extraOrderId = "ORDER_ID";
    public static String extraMoney = "MONEY";
    public static String extraFrom = "FROM";
    public static String extraBackUrl = "BACK_URL";
    public static final String sourceWebview = "TO_WEBVIEW";
    public static final String sourceDistributionCard = "TO_DISTRIBUTION_CARD";
    public static final String sourceWaimaiMain = "TO_WAIMAI_MAIN";

    /**
     * Extra holding the payment deadline as absolute epoch milliseconds; the countdown only runs
     * when this extra is present.
     */
    public static final String extraCountdownTime = "countdownTime";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.to_pay_list_rv)
    RecyclerView toPayRecyclerView;

    /**
     * Created in initData; the member-info reply feeds it balance and amount, and its selection
     * listener sets paymentCode and enables the confirm button.
     */
    private PayViewController payViewController;
    /**
     * Kept as the server's string and parsed with CommonUtils.parseAmount only when compared with
     * amount.
     */
    private String balance;    // 余额
    /**
     * Sent as order_id for orders, as card_id for card purchases, and passed to the order-details
     * screen.
     */
    private String orderId;    // 订单ID
    private String backUrl;
    private double amount;     // 金额
    private String from;
    /**
     * Filled only when an order reply leads to onOrderCreated; while empty, onFailed does nothing
     * and navigateBack from the order list returns RESULT_OK instead of opening details.
     */
    private String tradeNo;
    /**
     * Suppresses the onResume trade query: set when a payment starts or a result arrives, cleared
     * in onStop, so the query runs on the first resume after the screen has been stopped.
     */
    private boolean returnedFromPay;
    /**
     * Starts empty rather than null so the switches in submitPayment and trackPaySuccess never see
     * null; canSubmitPayment drops clicks while it is empty.
     */
    private String paymentCode = "";
    /**
     * Read only by navigateBack, where it decides whether the distribution-card screens are
     * closed.
     */
    private boolean paySuccess = false;

    /**
     * Stays null when no source extra is given, and is then reported as null in every analytics
     * map.
     */
    private String sourceLabel;
    /**
     * Both subscriptions are disposed in onDestroy so that neither touches views after the
     * activity is gone.
     */
    private Disposable confirmClickSubscription;
    private Disposable countdownSubscription;
    /**
     * 倒计时到期的时间点，绝对时间
     */
    private long countdownEndTime;

    /**
     * Launches without title, back URL or deadline extras, so the screen shows no countdown.
     */
    public static void startToPay(Context context, String orderId, double money, String from) {
        Log.e("startActivity", "startActivity: " + orderId + money + from);
        Intent intent = new Intent(context, ToPayNewActivity.class);
        intent.putExtra(extraOrderId, orderId);
        intent.putExtra(extraMoney, money);
        intent.putExtra(extraFrom, from);
        context.startActivity(intent);
    }

    /**
     * The title is written into tvTime, not tvTitle; if a deadline extra were also present, the
     * countdown would overwrite it.
     */
    public static void startToPayWithTitle(Context context, String title,
                                           String orderId, double money, String from) {
        Log.e("startActivity", "startActivity: " + orderId + money + from);
        Intent intent = new Intent(context, ToPayNewActivity.class);
        intent.putExtra(extraTitle, title);
        intent.putExtra(extraOrderId, orderId);
        intent.putExtra(extraMoney, money);
        intent.putExtra(extraFrom, from);
        context.startActivity(intent);
    }

    /**
     * Records the trade number that later queries use, and marks returnedFromPay before startPay
     * so that only a resume after onStop queries again; the result returns through onPayCallback.
     */
    private void onOrderCreated(String code, Data_WaiMai_PayOrder data) {
        tradeNo = data.trade_no;
        returnedFromPay = true;
        startPay(code, data, this::onPayCallback);
    }

    /**
     * A failed result only leaves paySuccess unchanged; the trade is queried either way, and the
     * query reply always leads to navigateBack.
     */
    private void onPayCallback(String code, boolean success) {
        if (success) {
            paySuccess = true;
        }
        returnedFromPay = true;
        queryOrder(tradeNo);
    }

    /**
     * elapsed is the interval tick count. Example: totalSeconds 125 and tick 5 leave 120 seconds,
     * giving 2 minutes and 0 seconds. Declared to throw because it runs inside an Rx map function.
     */
    private String formatCountdown(long totalSeconds, Long elapsed) throws Exception {
        long minutes = (totalSeconds - elapsed) / 60;
        long seconds = (totalSeconds - elapsed) % 60;
        return getString(R.string.pay_time_format, minutes, seconds);
    }

    /**
     * Replaces the click listener installed by RxView.clicks, so after expiry the confirm button
     * only shows the timeout toast and can no longer submit a payment.
     */
    private void showTimeout() {
        tvTime.setText(R.string.支付超时);
        btConfirm.setOnClickListener(v -> {
            showTimeoutToast(v);
        });
    }

    /**
     * Posts {"trade_no": ...}; a null trade number is left out of the body by JSONObject.put. The
     * reply is handled by the queryOrder case in onResponse.
     */
    private void queryOrder(String tradNo) {
        JSONObject jsonobj = new JSONObject();

        try {
            jsonobj.put("trade_no", tradNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithCallback(this, "client/payment/queryOrder", jsonobj.toString(), true, this);
    }

    /**
     * Called for any failed request. It only leaves the screen once a trade exists, so a failed
     * order or member-info request keeps the user here.
     */
    @Override
    public void onFailed() {
        if (TextUtils.isEmpty(tradeNo)) {
            return;
        }
        navigateBack();
    }


    /**
     * Every request in this class uses this callback, so the request path selects the handling.
     * Any exception while parsing or reading a reply, including a missing error field, ends in the
     * parse-error toast.
     */
    @Override
    public void onResponse(String url, String string) {
        try {
            Gson gson = new Gson();
            switch (url) {

                case "client/payment/queryOrder":
                    // A successful query only adds analytics; the screen is left whatever the
                    // query says.
                    Response_WaiMai_PayOrder order = gson.fromJson(string, Response_WaiMai_PayOrder.class);
                    if (order.error.equals("0")) {
                        trackPaySuccess();
                    }
                    navigateBack();
                    break;
                case "client/payment/order":
                case "client/payment/peicard":
                    Response_WaiMai_PayOrder response_waiMai_payOrder = gson.fromJson(string, Response_WaiMai_PayOrder.class);
                    if (response_waiMai_payOrder.error.equals("0")) {
                        Data_WaiMai_PayOrder data = response_waiMai_payOrder.data;
                        // go_order_detail "1" means the server needs no further payment step: the
                        // payment counts as done and the screen exits at once.
                        if (data != null && "1".equals(data.go_order_detail)) {
                            paySuccess = true;
                            ToastUtils.showToast(response_waiMai_payOrder.message);
                            // Success is tracked only for order payments, not for card purchases
                            // through peicard.
                            if (url.equals("client/payment/order")) {
                                trackPaySuccess();
                            }
                            navigateBack();
                        } else {
                            // Without go_order_detail the chosen method decides: balance payments
                            // end with the server message, "friend" opens the share link, and all
                            // other codes go to the external payment flow.
                            if (paymentCode.equals("money")) {
                                ToastUtils.showToast(response_waiMai_payOrder.message);
                                navigateBack();
                            } else if ("friend".equals(paymentCode)) {
                                // The web page's result arrives in onActivityResult under
                                // REQUEST_CODE_FRIEND_PAY.
                                startActivityForResult(WebActivity.createIntent(this,
                                    response_waiMai_payOrder.data.friendpay_link),
                                    REQUEST_CODE_FRIEND_PAY);
                            } else {
                                onOrderCreated(paymentCode, response_waiMai_payOrder.data);
                            }
                        }
                    } else {
                        ToastUtils.showToast(response_waiMai_payOrder.message);
                    }
                    break;
                case "client/member/info":
                    Response_Mine member_info = gson.fromJson(string, Response_Mine.class);
                    if (member_info.error.equals("0")) {
                        // 用户余额
                        balance = member_info.getData().getMoney();
                        // Example: balance "5.00" with amount 12.5 is not enough, so the
                        // controller is given the balance; when the balance covers the amount,
                        // updateBalance is not called.
                        boolean enough = CommonUtils.parseAmount(balance) >= amount;
                        if (!enough) {
                            payViewController.updateBalance(balance);
                        }
                        payViewController.updateAmount(PriceFormatter.getInstance().formatPrice(amount));
                    } else {
                        ToastUtils.showToast(member_info.message);
                    }

                    break;
            }
        } catch (Exception e) {
            // Also catches failures raised inside the branches above, such as in onOrderCreated or
            // startActivityForResult.
            ToastUtils.showToast(getString(R.string.数据解析异常));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        if (confirmClickSubscription != null && !confirmClickSubscription.isDisposed()) {
            confirmClickSubscription.dispose();
        }
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("onResume", "重新进入：" + logTag);
        // 从支付页面返回时查询订单状态
        if (!TextUtils.isEmpty(tradeNo) && !returnedFromPay) {
            queryOrder(tradeNo);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        returnedFromPay = false;
    }

    /**
     * Any RefreshEvent triggers a trade query; the two pay-success messages only mark paySuccess
     * first.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        if (event.getmMsg().equals("weixin_pay_success")) {
            paySuccess = true;
        }
        if (event.getmMsg().equals("web_pay_success")) {
            paySuccess = true;
        }
        returnedFromPay = true;
        queryOrder(tradeNo);
    }

    @Override
    public void onFinished() {

    }

    /**
     * The ButterKnife binding routes back-icon clicks here; initView also assigns its own listener
     * to the same icon, and both end in navigateBack.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                navigateBack();
                break;
        }
    }

    /**
     * The system back key takes the same routed exit as the back icon instead of the plain finish.
     */
    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.支付页面);

        ivBack.setOnClickListener(this::onBackClicked);

        // The member-info request is asynchronous; its reply compares the balance with amount,
        // which is read from the Intent below.
        fetchMemberInfo();

        Intent intent = getIntent();

        String title = intent.getStringExtra(extraTitle);
        if (!TextUtils.isEmpty(title)) {
            tvTime.setText(title);
        }
        orderId = intent.getStringExtra(extraOrderId);
        amount = intent.getDoubleExtra(extraMoney, 0.00);
        from = intent.getStringExtra(extraFrom);

        // An empty source leaves sourceLabel null, and null is what enter_payment_page reports.
        if (!TextUtils.isEmpty(from)) {
            // 支付来源
            switch (from) {
                case sourceWaimai:
                    sourceLabel = "订单详情页";
                    break;
                case sourcePaotui:
                    sourceLabel = "跑腿";
                    break;
                case sourceWebview:
                    sourceLabel = "网页";
                    break;
                case sourceDistributionCard:
                    sourceLabel = "配送卡购买";
                    break;
                case sourceWaimaiMain:
                    sourceLabel = "订单列表页";
                    break;
                default:
                    sourceLabel = "其他";
                    break;
            }
        }
        // 进入支付页面
        EventReporter.reportEvent("enter_payment_page",
            "source", sourceLabel);
        backUrl = intent.getStringExtra(extraBackUrl);
        // Defaults to 0, but it is only used when hasExtra confirms the extra exists.
        countdownEndTime = intent.getLongExtra(extraCountdownTime, 0);

        tvPaymentAmount.setText(PriceFormatter.getInstance().formatPrice(amount));

        if (intent.hasExtra(extraCountdownTime)) {
            // Integer division truncates. Example: a deadline 90.5 s away gives leftSec 90;
            // take(91) emits ticks 0 to 90, showing 1:30 down to 0:00, and completion then calls
            // showTimeout. A past deadline shows the timeout at once.
            long leftSec = (countdownEndTime - System.currentTimeMillis()) / 1000;
            if (leftSec < 0) {
                showTimeout();
            } else {
                countdownSubscription = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .take(leftSec + 1)
                    .map(c -> formatCountdown(leftSec, c))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tvTime::setText, Throwable::printStackTrace, this::showTimeout);
            }
        }
    }

    private void onBackClicked(View v) {
        navigateBack();
    }

    /**
     * The exit depends on the source: TO_WAIMAI reopens order details; TO_WEBVIEW returns
     * RESULT_OK with the original Intent; TO_WAIMAI_MAIN opens details only after a trade was
     * created; a distribution-card source closes the card screens only after a successful payment.
     * Every path ends in finish().
     */
    private void navigateBack() {
        if (!TextUtils.isEmpty(from)) {
            if (from.equals(sourceWaimai)) {
                openOrderDetails();
            } else if (sourceWebview.equals(from)) {
                setResult(RESULT_OK, getIntent());
            } else if (sourceWaimaiMain.equals(from)) {
                if (!TextUtils.isEmpty(tradeNo)) {
                    openOrderDetails();
                } else {
                    setResult(RESULT_OK);
                }
            } else if (from.equals(sourceDistributionCard) && paySuccess) {
                ActivityUtils.finishActivity(DistributionCardActivity.class);
                ActivityUtils.finishActivity(DistributionCardDetailActivity.class);
                ActivityUtils.closeActivity(DistributionCardDetailActivity.class);
            }
        }
        finish();
    }

    /**
     * Finishes any open details screen before starting a new one, so the stack keeps only one
     * details screen for orderId.
     */
    private void openOrderDetails() {
        ActivityUtils.finishActivity(OrderDetailsGMSActivity.class);
        Intent intent = new Intent();
        intent.setClass(this, OrderDetailsGMSActivity.class);
        intent.putExtra(BaseActivity.ORDER_ID_KEY, orderId);
        startActivity(intent);


    }

    /**
     * Posts with a null body; the reply is handled by the member-info case in onResponse.
     */
    private void fetchMemberInfo() {
        try {
            HttpUtils.postWithCallback(this, "client/member/info", null, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FRIEND_PAY) {
            navigateBack();
        }
    }

    /**
     * The layout must be set and bound before any view field is used; the EventBus registration is
     * undone in onDestroy.
     */
    @Override
    protected void initData() {
        setContentView(R.layout.activity_to_pay);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        payViewController = new PayViewController(toPayRecyclerView, false, true);
        payViewController.setUp();
        payViewController.setListener(new PayViewController.PaymentSelectionListener() {
            @Override
            public void onPaymentSelected(String paymentCode) {
                ToPayNewActivity.this.paymentCode = paymentCode;
                ToPayNewActivity.this.btConfirm.setEnabled(true);
            }
        });

        // throttleFirst lets through the first click in each one-second window and drops the rest,
        // so rapid taps send one request; the filter drops clicks until a method is chosen.
        confirmClickSubscription = RxView.clicks(btConfirm)
            .throttleFirst(1, TimeUnit.SECONDS)
            .filter(this::canSubmitPayment)
            .subscribe(this::submitPayment);
        EventReporter.reportEventWithMap("payEn", null);
    }

    private static void showTimeoutToast(View v) {
        ToastUtils.showToastRes(R.string.支付超时);
    }

    /**
     * 检查是否可以提交支付
     * @param e 点击按钮的事件
     */
    private boolean canSubmitPayment(Object e) throws Exception {
        return hasPaymentMethod();
    }

    /**
     * 是否已选择了支付方式
     *
     * @return 已选择支付方式时为true
     */
    private boolean hasPaymentMethod() {
        return !TextUtils.isEmpty(this.paymentCode);
    }

    /**
     * Reports a per-method event and the source and method pair, then sends the request.
     * "wxpay_qr" and unlisted codes such as "friend" are both reported as 其他.
     */
    private void submitPayment(Object event) throws Exception {
        String paymentMethod;
        switch (paymentCode) {
            case "alipay":
                EventReporter.reportEventWithMap("alipayPayEn", null);
                paymentMethod = "支付宝";
                break;
            case "wxpay_qr":
                EventReporter.reportEventWithMap("wxpayQrEn", null);
                paymentMethod = "其他";
                break;
            case "wxpay":
                EventReporter.reportEventWithMap("wxpayEn", null);
                paymentMethod = "微信";
                break;
            case "money":
                EventReporter.reportEventWithMap("moneyPayEn", null);
                paymentMethod = "余额";
                break;
            case "grab":
                EventReporter.reportEventWithMap("grabpayPayEn", null);
                paymentMethod = "Grab";
                break;
            case "gcash":
                EventReporter.reportEventWithMap("gcashpayPayEn", null);
                paymentMethod = "GCash";
                break;
            default:
                paymentMethod = "其他";
                break;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("source", sourceLabel);
        map.put("payment_method", paymentMethod);
        // 支付页面点击去支付
        EventReporter.reportEventWithMap("payment_page_topay", map);

        // Card purchases go to peicard and everything else to the order endpoint; both replies
        // share one case in onResponse.
        if (sourceDistributionCard.equals(from)) {
            submitCardPayment();
        } else {
            requestPayOrder("client/payment/order");
        }
    }

    /**
     * type is the request path; the body carries order_id and the selected code.
     */
    public void requestPayOrder(String type) {
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("order_id", orderId);
            jsonobj.put("code", paymentCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String obj = jsonobj.toString();

        HttpUtils.postWithCallback(this, type, obj, true, this);

        Log.e(logTag, obj);
    }

    public void submitCardPayment() {
        JSONObject jsonobj = new JSONObject();
        try {

            // The id from the extraOrderId extra is sent as card_id for card purchases.
            jsonobj.put("card_id", orderId);
            jsonobj.put("code", paymentCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String obj = jsonobj.toString();
        HttpUtils.postWithCallback(this, "client/payment/peicard", obj, true, this);

        Log.e(logTag, obj);
    }

    /**
     * "grab", "gcash" and unlisted codes send no per-method success event, but the shared success
     * events are sent for every code.
     */
    private void trackPaySuccess() {
        String paymentMethod;
        switch (paymentCode) {
            case "alipay":
                EventReporter.reportEventWithMap("alipayPayEnSuccess", null);
                paymentMethod = "支付宝";
                break;
            case "wxpay":
                EventReporter.reportEventWithMap("wxpayEnSuccess", null);
                paymentMethod = "微信";
                break;
            case "money":
                EventReporter.reportEventWithMap("moneyPayEnSuccess", null);
                paymentMethod = "余额";
                break;
            case "grab":
                paymentMethod = "Grab";
                break;
            case "gcash":
                paymentMethod = "GCash";
                break;
            default:
                paymentMethod = "其他";
                break;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("source", sourceLabel);
        map.put("payment_method", paymentMethod);
        // 确认下单并支付-支付成功
        EventReporter.reportEventWithMap("confirm_order_and_pay_success", map);
        // 下单成功
        EventReporter.reportEvent("place_order_success",
            "payment_method", "在线支付");
        EventReporter.reportEventWithMap("payEnSuccess", null);
    }
}
