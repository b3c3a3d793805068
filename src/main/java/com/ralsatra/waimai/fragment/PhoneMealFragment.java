/*
 * Lets the user pick a phone operator and a recharge plan, creates a recharge order on the server
 * and then pays for it. Creating the view builds the operator tabs from the vendor list, selecting
 * a tab loads that operator's plans into a three-column grid, and tapping a plan selects it.
 * Submitting posts the recharge, and the returned order id opens a PaymentDialog whose choice is
 * sent as a payment order through PayOrderCallback. The order id and the member balance are kept
 * in fields between these steps. The outcome reaches onRechargeSuccess from the balance path, from
 * PayHelper's result or from an EventBus RefreshEvent.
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
import com.ralsatra.waimai.databinding.FragmentPhoneMealBinding;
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

/**
 * @Description:电话充值信息展示界面
 */
public class PhoneMealFragment extends Fragment {
    // data binding
    private FragmentPhoneMealBinding binding;
    /**
     * Set up in initViews. Its selected plan is the one submitRecharge sends and the one
     * onRechargeSuccess clears.
     */
    private LifeServicePhoneBillAdapter adapter;
    /**
     * memberMoney is the balance taken from the last plan list and passed to the payment dialog.
     * orderId is the recharge order being paid: showPaymentDialog writes it and the payment-result
     * paths read it.
     */
    private String memberMoney, paymentType, orderId;
    private PaymentDialog paymentDialog;
    /**
     * Operators shown as tabs, in tab order, so a tab position indexes this list. Each vendor-list
     * response replaces it, as does the fixed fallback list.
     */
    private List<LifePhoneOperatorList.LifePhoneOperator> operators;
    /**
     * Created on the first non-balance payment and then reused, so its result listener routes to
     * onPayResult.
     */
    private PayHelper payHelper;
    /**
     * Holds a phone number given before the view exists; onActivityCreated applies it once binding
     * is set.
     */
    private String pendingPhone;

    /**
     * The arguments bundle is left empty and nothing here reads it.
     */
    public static PhoneMealFragment newInstance() {
        PhoneMealFragment fragment = new PhoneMealFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // 处理支付流程
    final void handlePayOrder(String type, Data_WaiMai_PayOrder data_wm_payOrder) {
        if (payHelper == null) {
            payHelper = new PayHelper(getActivity(), (payCode, success) -> {
                onPayResult(payCode, success);
            });
        }
        // type is the pay type chosen in the dialog. PayHelper reports its outcome back through
        // onPayResult.
        payHelper.pay(type, data_wm_payOrder);
    }

    // 提交充值
    private void submitRecharge() {
        // The checks run in order, empty phone field first and then a missing plan. Each shows its
        // own toast and sends nothing.
        LifeServicePhoneBillBean.Conf selectedPhone = adapter.getSelectedConf();
        if (TextUtils.isEmpty(binding.etPhone.getText())) {
            ToastUtils.showToast(R.string.phone_recharge_hint);
            return;
        }
        if (selectedPhone == null) {
            ToastUtils.showToast(R.string.select_recharge_meal);
            return;
        }
        try {
            // The body has the shape {"order_type":4,"amount":<plan
            // amount>,"params":{"mobile":"<phone>","phonerojectId":<plan id>}}, with the key names
            // sent exactly as written.
            JSONObject json = new JSONObject();
            json.put("mobile", binding.etPhone.getText().toString());
            json.put("phonerojectId", selectedPhone.getId());

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("order_type", 4);
            jsonObject.put("amount", selectedPhone.getAmount());
            jsonObject.put("params", json);
            String paramsJson = jsonObject.toString();
            String path = "client/life/service/recharge";
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), path, paramsJson, true, new TypedHttpCallback<BaseResponse<LifeServiceRechargeBean>>() {
                @Override
                public void onStarted() {
                    super.onStarted();
                    if (!HttpUtils.isNetworkAvailable(getActivity())) {
                        ToastUtils.showLongToast(R.string.error_network);
                    }
                }

                @Override
                public void onFailed() {
                    super.onFailed();
                    if (!HttpUtils.isNetworkAvailable(getActivity())) {
                        ToastUtils.showLongToast(R.string.error_network);
                    }
                }

                @Override
                public void onSuccess(String api, BaseResponse<LifeServiceRechargeBean> response) {
                    super.onSuccess(api, response);
                    // Only a reply carrying a non-empty order id opens the dialog. Any other
                    // successful reply is dropped without a message.
                    if (response != null && response.data != null && !TextUtils.isEmpty(response.data.getOrder_id())) {
                        String orderId = response.data.getOrder_id();
                        // memberMoney comes from the most recent applyBillData, so the balance
                        // offered is the one returned with the current plan list.
                        showPaymentDialog(orderId, CommonUtils.toDouble(selectedPhone.getAmount()), CommonUtils.toDouble(memberMoney));
                    }
                }
            });
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * Receives null when the plan request fails. Missing or empty plans show the empty layout when
     * online and the retry layout when offline. A non-null object still goes on to update the
     * balance and the grid.
     */
    private void applyBillData(LifeServicePhoneBillBean data) {
        if (data == null || data.getConf() == null || data.getConf().isEmpty()) {
            if (HttpUtils.isNetworkAvailable(getActivity())) {
                showEmptyView();
            } else {
                showErrorView();
            }
        }
        if (data == null) return;
        if (data.getMember() != null) {
            memberMoney = data.getMember().getMoney();
        }
        adapter.setNewData(data.getConf());

        // Stores the code of the currently selected tab as the remembered operator, which the next
        // vendor list uses to pick its tab.
        String s = operators.get(binding.phoneMealToolbarTab.getSelectedTabPosition()).getCode();
        Hawk.put("LifePhoneOperator", s);
    }

    private void showEmptyView() {
        // Inflated against rootLayout without attaching, so the adapter owns the view.
        // setNewData(null) clears the old plans so the empty layout shows.
        View view = getLayoutInflater().inflate(R.layout.custom_empty_view, binding.rootLayout, false);
        adapter.setEmptyView(view);
        adapter.isUseEmpty(true);
        adapter.setNewData(null);
    }

    /**
     * Unlike showEmptyView, this keeps the current plans. The retry button reloads the whole
     * operator list, not just the plans.
     */
    private void showErrorView() {
        View emptyView = getLayoutInflater().inflate(R.layout.custom_error_view, binding.rootLayout, false);
        emptyView.findViewById(R.id.error_retry_view).setOnClickListener(this::onRetryClick);
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(true);
    }

    // 加载运营商列表
    private void loadOperators() {
        // Removing the old listeners and tabs first keeps a retry from stacking listeners or
        // duplicating tabs. The listener is added before the tabs, so selecting one while adding
        // triggers a plan load.
        binding.phoneMealToolbarTab.clearOnTabSelectedListeners();
        binding.phoneMealToolbarTab.removeAllTabs();
        // 设置标签切换监听
        binding.phoneMealToolbarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
                // Tabs are added in list order, so the tab position is the operators index.
                String operatorCode = operators.get(tab.getPosition()).getCode();
                Hawk.put("LifePhoneOperator", operatorCode);
                loadPhoneMeals(operatorCode);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }
        });
        String requestBody = "";
        try {
            JSONObject jb = new JSONObject();
            jb.put("type", 1);
            requestBody = jb.toString();
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
        //加载运营商列表
        HttpUtils.postWithCallback(ActivityUtils.getTopActivity(), "client/life/service/phone_vendors_list", requestBody, false, new HttpCallback2() {
            @Override
            public void onResponse(String url, String response) {
                try {
                    Gson gson = new Gson();
                    LifePhoneOperatorList list = gson.fromJson(response, LifePhoneOperatorList.class);
                    // An error of 0 means success. A null or empty vendor list returns with the
                    // tab strip left empty.
                    if (list != null && list.getError() == 0) {
                        operators = list.getVendors();
                        if (operators == null || operators.isEmpty()) {
                            return;
                        }
                        // The cached operator's tab is added as the selected one, so only its plans
                        // load. With nothing cached, no code matches the empty default and the first tab is.
                        int selected = list.indexOf(Hawk.get("LifePhoneOperator", ""));
                        for (int i = 0; i < operators.size(); i++) {
                            LifePhoneOperatorList.LifePhoneOperator option = operators.get(i);
                            TabLayout.Tab tab = binding.phoneMealToolbarTab.newTab().setCustomView(R.layout.custom_tab).setText(option.getName());
                            // Passing true selects the tab as it is added, which fires the
                            // listener above and loads that operator's plans. updateTabStyle then
                            // styles each tab as selected or not.
                            binding.phoneMealToolbarTab.addTab(tab, i == selected);
                            updateTabStyle(tab, i == selected);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while parsing or building the tabs falls back to a fixed
                    // operator list.
                    loadDefaultOperators();
                }
            }

            // Builds five fixed operators whose code and name are the same. The single-argument
            // addTab selects a tab only when it is the first in the strip, so from an empty strip
            // the first operator is selected and its plans load.
            private void loadDefaultOperators() {
                operators = new ArrayList<>();
                LifePhoneOperatorList.LifePhoneOperator globe = new LifePhoneOperatorList.LifePhoneOperator("GLOBE", "GLOBE");
                LifePhoneOperatorList.LifePhoneOperator tm = new LifePhoneOperatorList.LifePhoneOperator("TM", "TM");
                LifePhoneOperatorList.LifePhoneOperator dito = new LifePhoneOperatorList.LifePhoneOperator("DITO", "DITO");
                LifePhoneOperatorList.LifePhoneOperator smart = new LifePhoneOperatorList.LifePhoneOperator("SMART", "SMART");
                LifePhoneOperatorList.LifePhoneOperator sun = new LifePhoneOperatorList.LifePhoneOperator("SUN", "SUN");
                operators.add(globe);
                operators.add(tm);
                operators.add(dito);
                operators.add(smart);
                operators.add(sun);

                for (LifePhoneOperatorList.LifePhoneOperator option : operators) {
                    binding.phoneMealToolbarTab.addTab(binding.phoneMealToolbarTab.newTab().setCustomView(R.layout.custom_tab).setText(option.getName()));
                }
            }

            @Override
            public void onFailed() {
                // A failed vendor request shows the retry layout in the plan grid, and the tabs
                // stay cleared.
                showErrorView();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new LifeServicePhoneBillAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Tapping an item selects a plan, and the pay button starts submitRecharge.
        adapter.setOnItemClickListener((adapter, view, position) -> onMealClick(adapter, view, position));
        binding.tvPay.setOnClickListener(this::onSubmitClick);

        // Operators load once per view creation; plans then load from tab selection.
        loadOperators();
    }

    //充值成功处理
    final void onRechargeSuccess(String orderId) {
        // The phone number is saved under "recharge_phone" only if one was entered.
        if (!TextUtils.isEmpty(binding.etPhone.getText())) {
            Hawk.put("recharge_phone", binding.etPhone.getText().toString());
        }
        // A blank empty view replaces any empty or error layout, so the cleared grid shows
        // nothing. The selection, plans and tip are reset before the success screen opens with the
        // order id.
        adapter.setEmptyView(new View(getActivity()));
        adapter.setSelectedConf(null);
        adapter.setNewData(null);
        binding.llTip.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        ActivityUtils.startActivity(bundle, LifeServiceRechargeSuccessActivity.class);
    }

    //支付结果回调
    private void onPayResult(String payCode, boolean success) {
        // The status is queried for every result. Only success leads to the success
        // screen.
        queryPayStatus(orderId);//查询订单充值状态
        if (success) {
            EventReporter.reportEventWithMap("alipayPayEnSuccess", null);
            EventReporter.reportEventWithMap("payEnSuccess", null);
            onRechargeSuccess(orderId);
        }
    }

    //选择套餐回调
    private void onMealClick(BaseQuickAdapter adapter, View view, int position) {
        // Hides the keyboard opened for the phone field.
        com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(binding.etPhone);
        LifeServicePhoneBillBean.Conf mPhone = this.adapter.getItem(position);
        this.adapter.setSelectedConf(mPhone);
        // The tip row shows the plan's description, or is hidden when there is none.
        if (TextUtils.isEmpty(mPhone.getDescription())) {
            binding.llTip.setVisibility(View.GONE);
        } else {
            binding.llTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(mPhone.getDescription());
        }
    }

    //提交支付订单
    private void submitPayOrder(String orderId, String params, String type) {
        Log.e("TAG", params);
        paymentType = type;
        // Each payment order gets a new PayOrderCallback carrying the type and the order id, which
        // reports back to this fragment.
        HttpUtils.postWithCallback(getActivity(), "client/payment/order", params, true, new PayOrderCallback(this, type, orderId));
    }

    //查询支付状态
    private void queryPayStatus(String orderId) {
        String url = "client/life/service/pay_status";
        String json;
        {
            // The body is {"order_id": orderId}. If the put fails, the object is sent without the
            // id.
            JSONObject params = new JSONObject();
            try {
                params.put("order_id", orderId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json = params.toString();
        }
        // Nothing is read from the response. Loss of network is reported from onFailed only.
        HttpUtils.postWithCallback(getActivity(), url, json, true, new HttpCallback2() {
            @Override
            public void onResponse(String url, String response) {

            }

            @Override
            public void onFailed() {
                if (!HttpUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.showLongToast(R.string.error_network);
                }
            }
        });
    }

    //加载运营商套餐数据
    private void loadPhoneMeals(String vendor) {
        try {
            // The body is {"operator": vendor, "type": 2}. The vendor list request uses type 1.
            JSONObject json = new JSONObject();
            json.put("operator", vendor);
            json.put("type", 2);
            String path = "client/life/service/phone_list";
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), path, json.toString(), false, new TypedHttpCallback<BaseResponse<LifeServicePhoneBillBean>>() {
                @Override
                public void onFailed() {
                    super.onFailed();
                    // A failed request takes the same path as an empty list, showing the empty or
                    // retry layout depending on connectivity.
                    applyBillData(null);
                }

                @Override
                public void onStarted() {
                    super.onStarted();
                }

                @Override
                public void onSuccess(String api, BaseResponse<LifeServicePhoneBillBean> response) {
                    super.onSuccess(api, response);
                    // The data may be null, which applyBillData treats as no plans.
                    applyBillData(response.getData());
                }
            });
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    //显示支付选择对话框
    private void showPaymentDialog(String orderId, double amount, double balance) {
        // Stored before the dialog opens, because PayHelper results and RefreshEvents carry no
        // order id and read this field instead.
        this.orderId = orderId;
        // The dialog hands back the built request body and the chosen type, which become a payment
        // order for this orderId.
        paymentDialog = new PaymentDialog(getActivity(), orderId, amount, balance, (params, type) -> {
            submitPayOrder(orderId, params, type);
        });
        EventReporter.reportEventWithMap("payEnSheet", null);
        paymentDialog.show();
    }

    /**
     * 根据是否选中更新标签样式
     *
     * @param tab      当前标签
     * @param selected 是否选中
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        // A null tab is ignored. Any failure reaching the custom view's text field is printed, and
        // the tab keeps its old style.
        if (tab == null) return;
        try {
            if (selected) {
                // Selected tabs get bold black text and the others get normal grey. The custom
                // view's text is rewritten from tab.getText() on each call.
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setText(tab.getText());
                textView.setTextColor(getResources().getColor(R.color.black));
            } else {
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setText(tab.getText());
                textView.setTextColor(Color.parseColor("#6A6A6A"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPhoneNumber() {
        // Returns an empty string before the view exists or when the field has no text.
        if (binding == null) return "";
        return binding.etPhone.getText() != null ? binding.etPhone.getText().toString() : "";
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        queryPayStatus(this.orderId);
        if (event.getmMsg().equals("weixin_pay_success")) {
            EventReporter.reportEventWithMap("wxpayEnSuccess", null);
            EventReporter.reportEventWithMap("payEnSuccess", null);
            onRechargeSuccess(this.orderId);
        }
    }

    public void setPhoneNumber(String number) {
        // Before onCreateView has run, the number is kept in pendingPhone so it is not lost.
        if (binding == null) {
            pendingPhone = number;
            return;
        }
        pendingPhone = null;
        binding.etPhone.setText(TextUtils.isEmpty(number) ? "" : number);
        // Moves the cursor to the end of the new text.
        binding.etPhone.setSelection(binding.etPhone.getText().length());
        // Restores the tip for a plan that is already selected.
        if (adapter != null && adapter.getSelectedConf() != null) {
            binding.llTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(adapter.getSelectedConf().getDescription());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // onCreateView has run by now, so binding is set and the pending number goes straight into
        // the field.
        super.onActivityCreated(savedInstanceState);
        if (!TextUtils.isEmpty(pendingPhone)) {
            setPhoneNumber(pendingPhone);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy, so payment events are received
        // for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews, which touches its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_meal, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void onRetryClick(View v) {
        // A retry reloads the operators from scratch, which rebuilds the tabs and then the plans.
        loadOperators();
    }

    private void onSubmitClick(View v) {
        submitRecharge();
    }

}
