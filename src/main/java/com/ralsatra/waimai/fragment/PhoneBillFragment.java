/*
 * Runs a phone top-up screen: operators from the server become tabs, and selecting a tab loads
 * that operator's amount options into a three-column grid. Submit takes the typed number and the
 * chosen option through recharge, order creation and payment. Each bill response fills the adapter
 * and saves the operator code that the next operator load reads to preselect a tab. The recharge
 * returns an order id that opens PaymentDialog; createOrder finishes the "money" type at once and
 * hands other types to PayHelper. Pay results from PayHelper or an EventBus RefreshEvent both
 * query the pay status and may open the success screen.
 */
package com.ralsatra.waimai.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralsatra.common.model.Data_WaiMai_PayOrder;
import com.ralsatra.common.model.RefreshEvent;
import com.ralsatra.common.model.Response_WaiMai_PayOrder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PayHelper;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.LifeServiceRechargeSuccessActivity;
import com.ralsatra.waimai.adapter.LifeServicePhoneBillAdapter;
import com.ralsatra.waimai.databinding.FragmentPhoneBillBinding;
import com.ralsatra.waimai.dialog.PaymentDialog;
import com.ralsatra.waimai.model.LifePhoneOperatorList;
import com.ralsatra.waimai.model.LifeServicePhoneBillBean;
import com.ralsatra.waimai.model.LifeServiceRechargeBean;
import com.ralsatra.waimai.utils.EventReporter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneBillFragment extends Fragment {

    private FragmentPhoneBillBinding binding;
    /**
     * Tabs are added in this list's order, so the tab listener, handleBillResponse and
     * onRetryClick read tab position i as operators.get(i). It is null until the operator request
     * succeeds or the defaults are added.
     */
    private List<LifePhoneOperatorList.LifePhoneOperator> operators;
    private LifeServicePhoneBillAdapter adapter;
    private PayHelper payHelper;
    private PaymentDialog paymentDialog;
    /**
     * Order id from the last recharge response. showPaymentDialog sets it, and onPayResult and
     * onRefreshEvent read it because they receive no id of their own.
     */
    private String orderId;
    private String payType;
    /**
     * Balance text from the member part of the last bill response, passed to the payment dialog as
     * the balance. It stays null until a response with a member arrives.
     */
    private String memberMoney;

    /**
     * Phone number passed to setPhone before the view existed; onActivityCreated applies it once
     * the binding is ready.
     */
    private String pendingPhone;

    public static PhoneBillFragment newInstance() {
        PhoneBillFragment fragment = new PhoneBillFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the fragment's lifetime, not its view's, so the matching
        // unregister belongs in onDestroy. EventBus rejects a second register of the same
        // subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_bill, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initViews() {
        // Amount options fill a three-column grid. loadOperators runs here, so each new view sends
        // a fresh operator request.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new LifeServicePhoneBillAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onBillItemClick);
        binding.tvPay.setOnClickListener(this::onSubmitClick);
        loadOperators();
    }

    private void onSubmitClick(View view) {
        submitRecharge();
    }

    /**
     * The selection is kept in the adapter, where submitRecharge reads it. The tip row is hidden
     * for options without a description so a previous tip does not stay on screen.
     */
    private void onBillItemClick(BaseQuickAdapter adapter1, View view, int position) {
        com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(binding.etPhone);
        LifeServicePhoneBillBean.Conf item = adapter.getItem(position);
        adapter.setSelectedConf(item);
        if(TextUtils.isEmpty(item.getDescription())){
            binding.llTip.setVisibility(View.GONE);
        }else{
            binding.llTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(item.getDescription());
        }
    }

    private void submitRecharge() {
        // The phone check runs first: with an empty field, the amount message never shows even if
        // no option is selected.
        LifeServicePhoneBillBean.Conf conf = adapter.getSelectedConf();
        if (TextUtils.isEmpty(binding.etPhone.getText())) {
            ToastUtils.show(R.string.phone_recharge_hint);
            return;
        }
        if (conf == null) {
            ToastUtils.show(R.string.select_recharge_amount);
            return;
        }
        try {
            // The body nests the number and the option id under params, next to order_type 4 and
            // the option amount. Any exception while building or sending is only logged.
            JSONObject params = new JSONObject();
            params.put("mobile", binding.etPhone.getText().toString());
            params.put("phonerojectId", conf.getId());

            JSONObject data = new JSONObject();
            data.put("order_type", 4);
            data.put("amount", conf.getAmount());
            data.put("params", params);

            String jsonData = data.toString();

            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), "client/life/service/recharge",
                    jsonData, true,
                    new TypedHttpCallback<BaseResponse<LifeServiceRechargeBean>>() {
                        @Override
                        public void onStarted() {
                            super.onStarted();
                            // Only adds a toast when no network is available; the request itself
                            // is left to HttpUtils.
                            if (!HttpUtils.isNetworkAvailable(getActivity())) {
                                ToastUtils.showError(R.string.error_network);
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            if (!HttpUtils.isNetworkAvailable(getActivity())) {
                                ToastUtils.showError(R.string.error_network);
                            }
                        }

                        @Override
                        public void onSuccess(String api, final BaseResponse<LifeServiceRechargeBean> response) {
                            super.onSuccess(api, response);
                            // The dialog opens only when the response holds a non-empty order id;
                            // otherwise nothing is shown. The price comes from the option captured
                            // at submit time, not the current selection, and the balance from the
                            // last bill load.
                            if (response != null && response.data != null && !TextUtils.isEmpty(response.data.getOrder_id())) {
                                showPaymentDialog(response.data.getOrder_id(),
                                        CommonUtils.toDouble(conf.getAmount()),
                                        CommonUtils.toDouble(memberMoney));
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    private void showPaymentDialog(final String orderId, double price, double balance) {
        this.orderId = orderId;
        // The dialog callback supplies the order-request body and the chosen pay type, which go
        // straight to createOrder under this order id.
        paymentDialog = new PaymentDialog(getActivity(), orderId, price, balance, (params, payType) -> {
            createOrder(orderId, params, payType);
        });
        EventReporter.reportEventWithMap("payEnSheet", null);
        paymentDialog.show();
    }

    private void createOrder(final String orderId, String params, final String payType) {
        Log.e("TAG", params);
        this.payType = payType;
        // The body from PaymentDialog is posted as is. An error of "0" counts as success, and any
        // other value shows the server message. A parse failure or a missing error field shows the
        // data-parse toast.
        HttpUtils.postWithCallback(getActivity(), "client/payment/order", params, true, new HttpCallback2() {
            @Override
            public void onFailed() {
                if (!HttpUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.showError(R.string.error_network);
                }
            }

            @Override
            public void onResponse(String api, String response) {
                try {
                    Response_WaiMai_PayOrder order = new Gson().fromJson(response, Response_WaiMai_PayOrder.class);
                    if (order.error.equals("0")) {
                        Data_WaiMai_PayOrder data = order.data;
                        // The "money" type completes here with no further payment step, so the
                        // success screen opens at once. Any other type goes to PayHelper with the
                        // returned order data.
                        if (payType.equals("money")) {
                            EventReporter.reportEventWithMap("moneyPayEnSuccess", null);
                            EventReporter.reportEventWithMap("payEnSuccess", null);
                            showRechargeSuccess(orderId);
                        } else {
                            payOrder(payType, data);
                        }
                    } else {
                        ToastUtils.showMessage(order.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showMessage(getString(R.string.数据解析异常));
                }
            }
        });
    }

    final void payOrder(final String payType, Data_WaiMai_PayOrder order) {
        // The helper is created once and reused, so the result callback and the activity passed on
        // first use stay the same for later payments.
        if (payHelper == null) {
            payHelper = new PayHelper(getActivity(), (payCode, success) -> PhoneBillFragment.this.onPayResult(payCode, success));
        }
        payHelper.pay(payType, order);
    }

    private void onPayResult(String payCode, boolean success) {
        // The pay status is queried on every result, failed ones included; only a successful
        // result opens the success screen.
        checkPayStatus(orderId);
        if (success) {
            EventReporter.reportEventWithMap("alipayPayEnSuccess", null);
            EventReporter.reportEventWithMap("payEnSuccess", null);
            showRechargeSuccess(orderId);
        }
    }

    final void showRechargeSuccess(String orderId) {  //充值成功，需要把充值账号存起来
        if (!TextUtils.isEmpty(binding.etPhone.getText())) {
            Hawk.put("recharge_phone", binding.etPhone.getText().toString());
        }
        // A blank empty view replaces any empty or error placeholder, so the cleared grid shows
        // nothing. Dropping the selection means a later submit must pick an option again.
        adapter.setEmptyView(new View(getActivity()));
        adapter.setSelectedConf(null);
        adapter.setNewData(null);
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        ActivityUtils.startActivity(bundle, LifeServiceRechargeSuccessActivity.class);
    }

    private void checkPayStatus(String orderId) {  //完成支付后，需要主动向服务器发送查询支付状态请求，查询充值状态
        // Posts {"order_id": id}; with a null orderId, JSONObject drops the key and the body is
        // {}. The response is ignored, and only a failure with no network shows a toast.
        JSONObject param = new JSONObject();
        try {
            param.put("order_id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = param.toString();
        HttpUtils.postWithCallback(getActivity(), "client/life/service/pay_status", data, true, new HttpCallback2() {
            @Override
            public void onFailed() {
                if (!HttpUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.showError(R.string.error_network);
                }
            }

            @Override
            public void onResponse(String api, String response) {

            }
        });
    }

    private void loadOperators() {
        // Listeners are cleared first, so a retry through onRetryClick does not stack a second
        // listener and load bills twice per tab change.
        binding.phoneBillToolbarTab.clearOnTabSelectedListeners();
        binding.phoneBillToolbarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Styling and bill loading both depend on selection, so adding a tab as selected,
                // or the first default tab, starts the first bill request.
                updateTabStyle(tab, true);
                String operator = operators.get(tab.getPosition()).getCode();
                loadPhoneBills(operator);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The request body is {"type":1}; data stays empty only if building it throws.
        String data = "";
        try {
            JSONObject param = new JSONObject();
            param.put("type", 1);
            data = param.toString();
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
        HttpUtils.postWithCallback(ActivityUtils.getTopActivity(), "client/life/service/phone_vendors_list", data, false, new HttpCallback2() {
            @Override
            public void onFailed() {
                showErrorView();
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onResponse(String api, String response) {
                try {
                    // Tabs are built only for error 0 with a non-empty vendor list; any other
                    // answer leaves the tab row unchanged. Any exception in this block, a parse
                    // failure included, falls back to the fixed default list.
                    LifePhoneOperatorList list = new Gson().fromJson(response, LifePhoneOperatorList.class);
                    if (list != null && list.getError() == 0) {
                        operators = list.getVendors();
                        if (operators != null && !operators.isEmpty()) {
                            // The code saved by the last successful bill load; its tab is added as
                            // the selected one and alone loads its bills. If none matches, the first tab is.
                            int selected = list.indexOf(Hawk.get("LifePhoneOperator", ""));
                            for (int i = 0; i < operators.size(); i++) {
                                LifePhoneOperatorList.LifePhoneOperator operator = operators.get(i);
                                TabLayout.Tab tab = binding.phoneBillToolbarTab.newTab().setCustomView(R.layout.custom_tab);
                                tab.setText(operator.getName());
                                binding.phoneBillToolbarTab.addTab(tab, i == selected);
                                // Needed for the tabs added unselected, which the listener never
                                // styles. The selected tab, already styled through its selection,
                                // gets the same bold style again.
                                updateTabStyle(tab, i == selected);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // 获取默认运营商
                    addDefaultOperators();
                }
            }
        });
    }

    private void addDefaultOperators() {
        // Fallback list of five operators whose names double as codes. addTab without a flag
        // selects the first tab added to an empty row, which fires the tab listener and loads that
        // operator's bills.
        operators = new ArrayList<>();
        LifePhoneOperatorList.LifePhoneOperator options1 = new LifePhoneOperatorList.LifePhoneOperator("GLOBE", "GLOBE");
        LifePhoneOperatorList.LifePhoneOperator options2 = new LifePhoneOperatorList.LifePhoneOperator("TM", "TM");
        LifePhoneOperatorList.LifePhoneOperator options3 = new LifePhoneOperatorList.LifePhoneOperator("DITO", "DITO");
        LifePhoneOperatorList.LifePhoneOperator options4 = new LifePhoneOperatorList.LifePhoneOperator("SMART", "SMART");
        LifePhoneOperatorList.LifePhoneOperator options5 = new LifePhoneOperatorList.LifePhoneOperator("SUN", "SUN");
        operators.add(options1);
        operators.add(options2);
        operators.add(options3);
        operators.add(options4);
        operators.add(options5);
        for (LifePhoneOperatorList.LifePhoneOperator operator : operators) {
            TabLayout.Tab tab = binding.phoneBillToolbarTab.newTab().setCustomView(R.layout.custom_tab);
            tab.setText(operator.getName());
            binding.phoneBillToolbarTab.addTab(tab);
        }
    }

    private void loadPhoneBills(String operator) {
        try {
            JSONObject param = new JSONObject();
            // The body is {"operator":code,"type":1}. A failed request reaches handleBillResponse
            // as null, so the empty or error view still appears.
            param.put("operator", operator);
            param.put("type", 1);
            String data = param.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), "client/life/service/phone_list", data, false, new TypedHttpCallback<BaseResponse<LifeServicePhoneBillBean>>() {
                @Override
                public void onStarted() {
                    super.onStarted();
                }

                @Override
                public void onFailed() {
                    super.onFailed();
                    handleBillResponse(null);
                }

                @Override
                public void onSuccess(String api, BaseResponse<LifeServicePhoneBillBean> response) {
                    super.onSuccess(api, response);
                    handleBillResponse(response.getData());
                }
            });
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    private void handleBillResponse(LifeServicePhoneBillBean bean) {
        // A null bean or missing or empty options show the empty view when a network is available,
        // and the retryable error view otherwise.
        if (bean == null || bean.getConf() == null || bean.getConf().isEmpty()) {
            if (HttpUtils.isNetworkAvailable(getActivity())) {
                showEmptyView();
            } else {
                showErrorView();
            }
        }
        // A non-null bean is applied even with no options, so the grid is cleared and the operator
        // still counts as the last one loaded.
        if (bean != null) {
            if (bean.getMember() != null) {
                memberMoney = bean.getMember().getMoney();
            }
            adapter.setNewData(bean.getConf());
            // Saves the selected tab's code so loadOperators can preselect it next time. It
            // assumes operators is set and a tab is selected.
            Hawk.put("LifePhoneOperator", operators.get(binding.phoneBillToolbarTab.getSelectedTabPosition()).getCode());
        }
    }

    private void showEmptyView() {
        // Clears the data so the empty view is what the grid shows.
        View emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, binding.rootLayout, false);
        adapter.setEmptyView(emptyView);
        adapter.setNewData(null);
        adapter.isUseEmpty(true);
    }

    private void showErrorView() {
        View errorView = getLayoutInflater().inflate(R.layout.custom_error_view, binding.rootLayout, false);
        // Unlike showEmptyView, this leaves the current data in place. The retry button reruns
        // whichever request onRetryClick chooses.
        errorView.findViewById(R.id.error_retry_view).setOnClickListener(this::onRetryClick);
        adapter.setEmptyView(errorView);
        adapter.isUseEmpty(true);
    }

    /**
     * Loads the bills of the selected operator again, or runs the operator request when no tab is
     * selected.
     */
    private void onRetryClick(View view) {
        int position = binding.phoneBillToolbarTab.getSelectedTabPosition();
        if (operators != null && position >= 0 && position < operators.size()) {
            loadPhoneBills(operators.get(position).getCode());
        } else {
            loadOperators();
        }
    }

    private void updateTabStyle(TabLayout.Tab tab, boolean clicked) {
        if (tab == null) {
            return;
        }
        try {
            if (clicked) {
                // Copies the tab text into the custom layout's text view and styles it: bold black
                // when selected, normal grey otherwise. Any failure, such as a tab lacking that
                // layout, is only printed.
                TextView nameTab = tab.getCustomView().findViewById(R.id.text);
                nameTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                nameTab.setText(tab.getText());
                nameTab.setTextColor(getResources().getColor(R.color.black));

            } else {
                TextView nameTab = tab.getCustomView().findViewById(R.id.text);
                nameTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                nameTab.setText(tab.getText());
                nameTab.setTextColor(Color.parseColor("#6A6A6A"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPhone() {
        // Returns an empty string before the view exists or when the field has no text.
        return binding == null ? "" : binding.etPhone.getText() == null ? "" : binding.etPhone.getText().toString();
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        // Every RefreshEvent triggers a pay-status check for the last order, but only the
        // weixin_pay_success message opens the success screen. With no thread mode given, the
        // handler runs on the posting thread.
        checkPayStatus(orderId);
        if (refreshEvent.getmMsg().equals("weixin_pay_success")) {
            EventReporter.reportEventWithMap("wxpayEnSuccess", null);
            EventReporter.reportEventWithMap("payEnSuccess", null);
            showRechargeSuccess(orderId);
        }
    }

    public void setPhone(String phone) {
        if (binding == null) {
            // Before onCreateView the number is parked for onActivityCreated. Once applied, it is
            // cleared so it is not set again.
            pendingPhone = phone;
            return;
        }
        pendingPhone = null;
        binding.etPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
        // The cursor goes to the end of the new text. The tip of an already selected option is
        // shown again, even when its description is empty.
        binding.etPhone.setSelection(binding.etPhone.getText().length());

        if (adapter != null && adapter.getSelectedConf() != null) {
            binding.llTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(adapter.getSelectedConf().getDescription());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies a number passed to setPhone while the binding was null; onCreateView has built
        // the view by this point.
        if (!TextUtils.isEmpty(pendingPhone)) {
            setPhone(pendingPhone);
        }
    }
}
