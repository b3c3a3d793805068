/*
 * Lets the user top up their balance by picking a preset package or typing a custom amount, then
 * choosing a payment channel and paying. initData binds the views and sets up the
 * PayViewController. initView wires the listeners and requests the package list. onResponse fills
 * the grid from that list. Later it turns the recharge order returned by the server into a payment
 * through PayActivity's startPay. The grid selection, the custom-input flag and the chosen payment
 * code are shared across these callbacks. Together they decide which amount is sent and shown.
 */
package com.ralsatra.waimai.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralsatra.common.model.Data_WaiMai_PayOrder;
import com.ralsatra.common.model.Response_Recharg;
import com.ralsatra.common.model.Response_WaiMai_PayOrder;
import com.ralsatra.common.model.grildmodel;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.widget.GridViewForScrollView;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.PackageAdapter;
import com.ralsatra.waimai.pay.PayViewController;
import com.ralsatra.waimai.utils.ShopCardAnimation;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Both server requests pass this activity as their callback, so both replies come back through
 * onResponse, told apart by the api path.
 */
public class RechargeActivity extends PayActivity implements HttpCallback2 {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.gridview)
    GridViewForScrollView gridview;
    @BindView(R.id.et_recharge)
    EditText etRecharge;
    @BindView(R.id.chongzhi)
    TextView mtvchongzhi;
    @BindView(R.id.recharge_pay_list_rv)
    RecyclerView mPayListRv;

    /**
     * Stays null until the package reply arrives, so selectGiftForAmount and onRechargeClick check
     * for null before using it.
     */
    private PackageAdapter adapter;
    /**
     * True while the trailing grid cell is selected; onRechargeClick then reads the amount from
     * the text field instead of from the package list.
     */
    private boolean isCustomInput = false;
    /**
     * Starts empty and is set only when the PayViewController listener reports a selection.
     * requestRecharge sends it as "code", and the order reply uses it again to choose how to pay.
     */
    private String payCode = "";
    /**
     * Holds the server's package entries with one blank grildmodel appended. Its last index is
     * always the custom-amount cell that onPackageClick checks for.
     */
    private ArrayList<grildmodel> items = new ArrayList<>();
    private PayViewController payChannelManager;
    @BindView(R.id.recharge_pay_tip_tv)
    TextView payTipTv;
    @BindView(R.id.tvGiveMoney)
    TextView tvGiveMoney;

    /**
     * Index of the last tapped cell, also pushed into the adapter. It is -1 until a tap, which
     * onRechargeClick treats as "nothing chosen".
     */
    private int selectedPosition = -1;

    /**
     * For gcash, grab and checkout, the activity is marked to close on its next onResume. Every
     * result is then passed to onPayResult through PayActivity's three-argument startPay.
     */
    private void startPay(String payType, Data_WaiMai_PayOrder model) {
        if ("gcash".equals(payType) || "grab".equals(payType) || "checkout".equals(payType)) {
            finishOnResume = true;
        }
        startPay(payType, model, (payType1, isSuccess) -> RechargeActivity.this.onPayResult(payType1, isSuccess));
    }

    private void loadPackages() {
        try {
            // Posted with no body. The reply is handled in the "client/payment/package" branch of
            // onResponse.
            HttpUtils.postWithCallback(this, "client/payment/package", null, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans from the end and shows the gift of the first item whose getSong is non-null and whose
     * chong does not exceed amount. With ascending tiers chong 100/200/500 and song 10/30/80, an
     * amount of 350 shows 30. If no item qualifies, the gift text is cleared.
     */
    private void selectGiftForAmount(int amount) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        ArrayList<grildmodel> list = adapter.getItems();
        for (int i = list.size() - 1; i >= 0; i--) {
            grildmodel grildmodel = list.get(i);
            if (grildmodel != null && grildmodel.getSong() != null
                    && CommonUtils.parseAmount(grildmodel.getChong()) <= amount) {
                int song = (int) CommonUtils.parseAmount(grildmodel.getSong());
                showGiveMoney(song);
                return;
            }
        }
        showGiveMoney(0);
    }

    /**
     * The activity closes whether or not the payment succeeded, saying when it was not paid. paynow
     * and wxpay_qr never get the success toast.
     */
    private void onPayResult(String payType, boolean isSuccess) {
        if (isSuccess) {
            if (!payType.equals("paynow") &&
                    !payType.equals("wxpay_qr")) {
                ToastUtils.showToast(getString(R.string.pay_success));
            }
        } else {
            ToastUtils.showToast(getString(R.string.pay_unpaid));
        }
        finish();
    }

    /**
     * The last position is the custom-amount cell: it reveals the text field and prices from
     * whatever is typed. Any other position hides the field and uses that package's chong and song
     * values.
     */
    private void onPackageClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == parent.getCount() - 1) {
            isCustomInput = true;
            if (etRecharge.getVisibility() == View.GONE) {
                ShopCardAnimation.showWithAnimation(etRecharge);
            }
            // With an empty field, the pay amount and gift both show zero and the channel list
            // gets an empty amount.
            if (etRecharge.getText().toString().isEmpty() || etRecharge.getText().length() == 0) {
                showPayAmount(0);
                showGiveMoney(0);
                payChannelManager.updateAmount("");
            } else {
                // For example, typed text "350" gives 350. That value updates the pay label, picks
                // the matching tier gift and sends the formatted price to the payment channels.
                int amount = CommonUtils.parseAmountInt(etRecharge.getText().toString());
                showPayAmount(amount);
                selectGiftForAmount(amount);
                payChannelManager.updateAmount(PriceFormatter.getInstance().formatPrice(amount));
            }
        } else {
            isCustomInput = false;
            if (etRecharge.getVisibility() == View.VISIBLE) {
                ShopCardAnimation.hideWithAnimation(etRecharge);
            }
            // The gift comes straight from this package's own song value rather than from the tier
            // scan.
            grildmodel item = (grildmodel) adapter.getItem(position);
            showPayAmount((int) CommonUtils.parseAmount(item.getChong()));
            showGiveMoney((int) CommonUtils.parseAmount(item.getSong()));
            payChannelManager.updateAmount(PriceFormatter.getInstance().formatPrice(CommonUtils.parseAmount(item.getChong())));
        }
        // The keyboard is hidden for either kind of cell. The selection is then stored locally and
        // in the adapter so the grid can redraw its highlight.
        com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(etRecharge);
        selectedPosition = position;
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }

    private void onRechargeClick(View view) {
        // The adapter's own selection is checked, not selectedPosition, so nothing is sent before
        // the list has loaded or a cell has been tapped.
        if (adapter == null || adapter.getSelectedPosition() < 0) {
            ToastUtils.showMessage(getResources().getString(R.string.select_recharge_amount));
            return;
        }

        String amount;
        if (isCustomInput) {
            amount = etRecharge.getText().toString();
        } else {
            // selectedPosition indexes items, the same list the adapter was built from, so the
            // preset's chong value is used.
            amount = items.get(selectedPosition).getChong();
        }

        // Input such as "" or "0" is refused with the same prompt, so a zero amount never reaches
        // the server.
        if (TextUtils.isEmpty(amount) || CommonUtils.parseAmount(amount) == 0) {
            ToastUtils.showMessage(getResources().getString(R.string.select_recharge_amount));
        } else {
            requestRecharge(amount);
        }
    }

    private void requestRecharge(String amount) {
        try {
            // The body carries the amount string as typed or as listed, plus the current payCode.
            // If no channel was picked, that code is an empty string.
            JSONObject obj = new JSONObject();
            obj.put("amount", amount);
            obj.put("code", payCode);

            HttpUtils.postWithCallback(this, "client/payment/money", obj.toString(),
                    true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // The title and every listener use views bound in initData, so initData must have run
        // before this method.
        tvTitle.setText(getResources().getString(R.string.余额充值));
        ivBack.setOnClickListener(this::onBackClick);
        showPayAmount(0);
        showGiveMoney(0);
        loadPackages();
        gridview.setOnItemClickListener(this::onPackageClick);
        mtvchongzhi.setOnClickListener(this::onRechargeClick);
        // Only onTextChanged reacts. It mirrors the custom-cell branch of onPackageClick, so
        // typing keeps the pay label, gift text and channel amount in step with the field.
        etRecharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty() || s.length() == 0) {
                    showPayAmount(0);
                    showGiveMoney(0);
                    payChannelManager.updateAmount("");
                } else {
                    int amount = (int) CommonUtils.parseAmount(etRecharge.getText().toString());
                    showPayAmount(amount);
                    selectGiftForAmount(amount);
                    payChannelManager.updateAmount(PriceFormatter.getInstance().formatPrice(amount));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // The layout must be set and ButterKnife bound before the hint or the PayViewController
        // can touch the views.
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        etRecharge.setHint(getString(R.string.请输入充值金额, CommonConstants.currentMoneyCode));

        payChannelManager = new PayViewController(mPayListRv);
        payChannelManager.setUp();
        // The listener only records the code. No request is sent until the recharge button is
        // pressed.
        payChannelManager.setListener(new PayViewController.PaymentSelectionListener() {
            @Override
            public void onPaymentSelected(String paymentCode) {
                payCode = paymentCode;
            }
        });
    }

    @Override
    public void onResponse(String api, String json) {
        Gson gson = new Gson();
        switch (api) {
            case "client/payment/package":
                try {
                    Response_Recharg response_recharg = gson.fromJson(json, Response_Recharg.class);
                    // The server marks success with error "0"; any other code goes to
                    // CommonUtils.showError and the server message is shown.
                    if (response_recharg.error.equals("0")) {
                        items.addAll(response_recharg.getData().getItems());
                        // Adds the blank trailing item that the grid shows as the custom-amount
                        // cell.
                        items.add(new grildmodel());
                        adapter = new PackageAdapter(this, items);
                        gridview.setAdapter(adapter);
                    } else {
                        CommonUtils.showError(this, response_recharg.error);
                        ToastUtils.showToast(response_recharg.message);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(getString(R.string.network_wrong));
                }
                break;
            case "client/payment/money":
                try {
                    Response_WaiMai_PayOrder response_waiMai_payOrder = gson.fromJson(json, Response_WaiMai_PayOrder.class);
                    if (response_waiMai_payOrder.error.equals("0")) {
                        Data_WaiMai_PayOrder data = response_waiMai_payOrder.data;
                        // The order data is paid through the channel chosen before the request,
                        // kept in payCode.
                        startPay(payCode, data);
                    } else {
                        CommonUtils.showError(this, response_waiMai_payOrder.error);
                        ToastUtils.showToast(response_waiMai_payOrder.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure or missing field in either reply lands in these catch blocks
                    // and shows the network error toast.
                    ToastUtils.showToast(getString(R.string.network_wrong));
                }
                break;
        }
    }

    /**
     * Set by startPay for channels that leave the app. When the user comes back, onResume closes
     * the activity instead of showing the form again.
     */
    private boolean finishOnResume;

    @Override
    protected void onResume() {
        super.onResume();
        if (finishOnResume) {
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onFinished() {

    }

    public void showGiveMoney(int amount) {
        // Zero or negative amounts clear the gift line instead of showing a zero gift.
        tvGiveMoney.setText(amount <= 0 ? "" :
                ResourceUtils.formatString(R.string.give_money_, PriceFormatter.getInstance().formatPrice(amount)));
    }

    public void showPayAmount(int amount) {
        // Always shows the label, a colon and the formatted price, including for 0.
        payTipTv.setText(getString(R.string.应支付金额) + ":" +
                PriceFormatter.getInstance().formatPrice(amount));
    }
}
