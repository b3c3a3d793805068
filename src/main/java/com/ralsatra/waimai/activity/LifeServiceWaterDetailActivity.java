/*
 * Lets the user enter an amount and the provider's required fields, then creates a recharge order
 * and pays for it. initData builds the view, and initView fills it from the intent (type, balance
 * and the serialized service), adding one input row per usable param. A shared TextWatcher enables
 * the pay button only when the amount and every row are filled. Submitting posts the recharge; the
 * returned order id opens PaymentDialog and is saved as tradeNo. The chosen method is posted as a
 * payment order: balance payment completes at once, while a PayHelper result or a RefreshEvent
 * queries the order by tradeNo and, on success, opens the success screen.
 */
package com.ralsatra.waimai.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.ralsatra.common.model.Data_WaiMai_PayOrder;
import com.ralsatra.common.model.RefreshEvent;
import com.ralsatra.common.model.Response_WaiMai_PayOrder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PayHelper;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.StatusBarUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.databinding.ActivityLifeWaterDetailBinding;
import com.ralsatra.waimai.dialog.PaymentDialog;
import com.ralsatra.waimai.model.LifeServiceRechargeBean;
import com.ralsatra.waimai.model.LifeServiceWaterBean;
import com.ralsatra.waimai.utils.EventReporter;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class LifeServiceWaterDetailActivity extends BaseActivity {

    private ActivityLifeWaterDetailBinding binding;
    private int serviceType; //1=水费2=电费3=宽带
    /**
     * The service tapped in the list: its params drive the input rows, and its service_id goes
     * into the recharge request.
     */
    private LifeServiceWaterBean.LifeService selectedService;
    private PaymentDialog paymentDialog;
    /**
     * Balance string from the list screen, parsed to a number only when the payment dialog opens.
     */
    private String balance;//账户余额

    @Override
    protected void initView() {
        // Missing extras finish the screen.
        if (getIntent() != null && getIntent().hasExtra("type")) {
            serviceType = getIntent().getIntExtra("type", 0);
            balance = getIntent().getStringExtra("balance");

            switch (serviceType) {
                case 1:
                    binding.tvTitle.setText(R.string.water_fee);
                    break;
                case 2:
                    binding.tvTitle.setText(R.string.electricity_fees);
                    break;
                case 3:
                    binding.tvTitle.setText(R.string.broadband_fee);
                    break;
                default:
                    finish();
                    break;
            }

            // Reads the LifeService that the list screen put under "data".
            selectedService = (LifeServiceWaterBean.LifeService) getIntent().getSerializableExtra("data");
            if (selectedService.getParams() != null && !selectedService.getParams().isEmpty()) {
                int size = selectedService.getParams().size();
                for (int i = 0; i < size; i++) {
                    LifeServiceWaterBean.LifeService.Params params = selectedService.getParams().get(i);
                    String paramName = params.getParamName();
                    String note = params.getNote();
                    // Params lacking a name or a note get no row, so isInputIncomplete never
                    // requires them and submitRecharge never sends them.
                    if (TextUtils.isEmpty(paramName) || TextUtils.isEmpty(note)) {
                        continue;
                    }

                    // Inflated with no parent. tvParam shows the name and is later read back as
                    // the JSON key, while etParam takes the value and shows the note as its hint.
                    View view = getLayoutInflater().inflate(R.layout.activity_life_water_detail_param, null);
                    TextView name_view = view.findViewById(R.id.tvParam);
                    EditText note_view = view.findViewById(R.id.etParam);
                    // Same watcher as the amount field, so typing in any row re-checks the pay
                    // button.
                    note_view.addTextChangedListener(amountWatcher);

                    name_view.setText(paramName);
                    note_view.setHint(note);
                    binding.llParams.addView(view);
                }
            }
            binding.tvType.setText(selectedService.getName() + "");

            CommonUtils.loadImage(selectedService.getLogo(), binding.ivType, R.mipmap.app_picture_defalut_1_1);

            // The fee row is shown only when the parsed fee is above zero; the fee text is set
            // either way.
            boolean show_service_fee = CommonUtils.parseDouble(selectedService.getService_fee()) > 0;

            binding.llServiceCharge.setVisibility(show_service_fee ? View.VISIBLE : View.GONE);
            //服务费
            binding.tvServiceCharge.setText(PriceFormatter.getInstance().formatPriceText(selectedService.getService_fee()));


        } else {
            finish();
        }
    }

    @Override
    protected void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_water_detail);

        binding.ivBack.setOnClickListener(this::onBackClick);
        // Pads content down by the status bar height, because the bar was just made transparent
        // and would otherwise overlap it.
        binding.llContent.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // The watcher is a field initialized at construction, so it already exists here and is
        // reused by initView for the param rows.
        binding.etPrice.addTextChangedListener(amountWatcher);
        binding.tvPay.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        submitRecharge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the watcher from the amount field and drops the rows it was attached to.
        binding.etPrice.removeTextChangedListener(amountWatcher);
        binding.llParams.removeAllViews();
    }

    private PayHelper payHelper;

    /**
     * PayHelper is built once and kept; its result comes back to onPayResult.
     */
    final void startPay(String paymentMethod, Data_WaiMai_PayOrder data) {
        if (payHelper == null) {
            payHelper = new PayHelper(this, this::onPayResult);
        }

        payHelper.pay(paymentMethod, data);
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        // Any RefreshEvent queries the order by tradeNo; only the matching pay-success message
        // then completes the recharge.
        queryOrder(tradeNo);
        if (event.getmMsg().equals("weixin_pay_success")) {
            EventReporter.reportEventWithMap("wxpayEnSuccess", null);
            EventReporter.reportEventWithMap("payEnSuccess", null);
            onRechargeSuccess(tradeNo);//充值成功
        }
    }

    /**
     * Only afterTextChanged acts, switching both the enabled state and the background so the
     * button looks disabled while input is missing.
     */
    private TextWatcher amountWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isInputIncomplete()) {
                binding.tvPay.setEnabled(false);
                binding.tvPay.setBackgroundResource(R.drawable.common_btn_bg_gray_5);
            } else {
                binding.tvPay.setEnabled(true);
                binding.tvPay.setBackgroundResource(R.drawable.common_btn_bg_blue_5);
            }
        }
    };

    /**
     * True when the amount is empty or any row's field is empty. For example, amount 50 with one
     * of two rows blank still counts as incomplete.
     */
    private boolean isInputIncomplete() {
        if (TextUtils.isEmpty(binding.etPrice.getText())) {
            return true;
        }
        if (binding.llParams.getChildCount() > 0) {
            for (int i = 0; i < binding.llParams.getChildCount(); i++) {
                View p = binding.llParams.getChildAt(i);
                EditText etParam = p.findViewById(R.id.etParam);
                if (etParam != null && TextUtils.isEmpty(etParam.getText())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void submitRecharge() {
        try {
            JSONObject params = new JSONObject();
            // Param values go into this same object, keyed by each row's label text. If two rows
            // share a label, put replaces the key and the later row's value wins.
            params.put("service_id", selectedService.getService_id());//服务商id
            if (binding.llParams != null && binding.llParams.getChildCount() > 0) {
                for (int i = 0; i < binding.llParams.getChildCount(); i++) {
                    View p = binding.llParams.getChildAt(i);
                    TextView param_view = p.findViewById(R.id.tvParam);
                    EditText note_view = p.findViewById(R.id.etParam);

                    params.put(param_view.getText().toString(), note_view.getText().toString());

                }
            }
            JSONObject jo = new JSONObject();
            // The body shape is {"order_type":<number>,"amount":"<typed
            // text>","params":{"service_id":...,"<label>":"<value>"}}.
            jo.put("order_type", serviceType);
            jo.put("amount", binding.etPrice.getText().toString());
            jo.put("params", params);
            String paraJson = jo.toString();

            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
                    "client/life/service/recharge",
                    paraJson,
                    true,
                    new TypedHttpCallback<BaseResponse<LifeServiceRechargeBean>>() {

                        @Override
                        public void onStarted() {
                            super.onStarted();
                            // Only a toast for missing network; the request itself is left to
                            // HttpUtils.
                            if (!HttpUtils.isNetworkAvailable(LifeServiceWaterDetailActivity.this)) {
                                ToastUtils.showToast(R.string.error_network);
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            if (!HttpUtils.isNetworkAvailable(LifeServiceWaterDetailActivity.this)) {
                                ToastUtils.showToast(R.string.error_network);
                            }
                        }

                        @Override
                        public void onSuccess(String url, BaseResponse<LifeServiceRechargeBean> dataResponse) {
                            super.onSuccess(url, dataResponse);
                            // Nothing happens unless the response carries a non-empty order_id.
                            if (dataResponse != null && dataResponse.data != null) {
                                String order_id = dataResponse.data.getOrder_id();
                                if (!TextUtils.isEmpty(order_id)) {
                                    // Amount and balance are parsed from strings here; the balance
                                    // is the one passed from the list screen.
                                    showPaymentDialog(order_id,
                                            CommonUtils.parseDouble(binding.etPrice.getText().toString()),
                                            CommonUtils.parseDouble(balance));//弹出充值支付的选择页面
                                }

                            }
                        }

                    });

        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    private String tradeNo;//交易流水单号

    /**
     * Clearing the amount fires the watcher, which greys the pay button before the success screen
     * opens and this one finishes.
     */
    final void onRechargeSuccess(String order_id) {
        binding.etPrice.setText("");
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order_id);
        ActivityUtils.startActivity(bundle, LifeServiceRechargeSuccessActivity.class);
        finish();

    }

    private void onPayResult(String payCode, boolean isSuccess) {
        // Queries by tradeNo whatever the outcome; only success reports the events and completes
        // the recharge.
        queryOrder(tradeNo);

        if (isSuccess) {
            EventReporter.reportEventWithMap("alipayPayEnSuccess", null);
            EventReporter.reportEventWithMap("payEnSuccess", null);
            onRechargeSuccess(tradeNo);//充值成功
        }
    }

    private void onPaymentSelected(String orderId, String body, String paymentType) {
        Log.e("TAG", body);
        // Stored here, while PayOrderCallback receives its own copies of the method and the order
        // id.
        this.paymentType = paymentType;
        HttpUtils.postWithCallback(this,
                "client/payment/order",
                body,
                true,
                new PayOrderCallback(this, paymentType, orderId));

    }

    private String paymentType;//支付方式

    /**
     * A static nested class that holds the activity explicitly. After the payment-order post, it
     * decides whether the recharge is already done or a payment still has to run.
     */
    static class PayOrderCallback implements HttpCallback2 {

        final LifeServiceWaterDetailActivity activity;
        final String paymentType;
        final String orderId;


        PayOrderCallback(LifeServiceWaterDetailActivity activity, String paymentType, String orderId) {
            this.activity = activity;
            this.paymentType = paymentType;
            this.orderId = orderId;
        }

        @Override
        public void onFailed() {
            if (!HttpUtils.isNetworkAvailable(activity)) {
                ToastUtils.showToast(R.string.error_network);
            }
        }

        @Override
        public void onResponse(String url, String response) {
            try {
                Gson gson = new Gson();
                Response_WaiMai_PayOrder ret = gson.fromJson(response, Response_WaiMai_PayOrder.class);
                // error "0" means the order was accepted; any other value shows the server's
                // message.
                if (ret.error.equals("0")) {
                    Data_WaiMai_PayOrder body = ret.data;
                    // Balance ("money") payment needs no further step and finishes with the order
                    // id; other methods hand the returned order data to PayHelper.
                    if (paymentType.equals("money")) {
                        EventReporter.reportEventWithMap("moneyPayEnSuccess", null);
                        EventReporter.reportEventWithMap("payEnSuccess", null);
                        activity.onRechargeSuccess(orderId);//充值成功
                    } else {
                        activity.startPay(paymentType, body);
                    }
                } else {
                    ToastUtils.showToast(ret.message);
                }
            } catch (Exception e) {
                // A null or unparsable response ends up here and shows the data-parse error
                // message.
                e.printStackTrace();
                ToastUtils.showToast(activity.getString(R.string.数据解析异常));
            }
        }

    }

    private void queryOrder( String tradeNo) {
        JSONObject params = new JSONObject();
        try {
            // A null tradeNo, before any dialog has been shown, leaves trade_no out of the body,
            // because put with a null value removes the key. A JSONException is only printed, and
            // the request is still sent.
            params.put("trade_no", tradeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithCallback(this, "client/payment/queryOrder", params.toString(), true, new HttpCallback2() {

            @Override
            public void onFailed() {
                if (!HttpUtils.isNetworkAvailable(LifeServiceWaterDetailActivity.this)) {
                    ToastUtils.showToast(R.string.error_network);
                }
            }

            @Override
            public void onResponse(String url, String response) {

            }

        });
    }

    private void showPaymentDialog(String orderId, double payPrice, double balancePrice) {
        // tradeNo is set to the order id here; queryOrder calls from onPayResult and
        // onRefreshEvent, and their success paths, read it later.
        tradeNo = orderId;
        paymentDialog = new PaymentDialog(this,
                orderId,
                payPrice,
                balancePrice,
                (body, paymentMethod) -> onPaymentSelected(orderId, body, paymentMethod));
        EventReporter.reportEventWithMap("payEnSheet", null);
        paymentDialog.show();
    }
}
