/*
 * Transfers part of the user's balance to another member by phone number. The balance arrives as
 * the "money" extra, and the button is enabled only while both inputs are non-empty. A click
 * validates the inputs against the balance, confirms the recipient with magic/sureMember and shows
 * a confirmation dialog. Confirming posts the transfer with the amount and the password from the
 * dialog, and success closes the screen.
 */
package com.ralsatra.waimai.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.dialog.TransferSureDialog;
import com.ralsatra.waimai.model.TransferPerson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：转账页面
 */

public class TransferActivity extends SwipeBaseActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_recharge)
    ClearEditText etRecharge;
    @BindView(R.id.transfer)
    TextView transfer;
    /**
     * Taken from the launching Intent, not from the server; it fills the "all" shortcut and is the
     * upper bound in verifyRecipient.
     */
    private double balance;
    private TransferSureDialog sureDialog;

    @OnClick({R.id.all, R.id.iv_back, R.id.transfer})
    public void clicks(View v) {
        switch (v.getId()) {
            case R.id.all:
                // Writes the double's default string form, for example 12.5 gives "12.5" and 12
                // gives "12.0".
                etRecharge.setText(balance + "");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.transfer:
               verifyRecipient();
                break;
        }
    }

    @Override
    protected void initView() {
        title.setText(R.string.transfer);
        balance = getIntent().getDoubleExtra("money", 0.00);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_transfer);
        ButterKnife.bind(this);
        etRecharge.setDecimalNumberLength(2);
        etRecharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers call the same check, so editing either field re-evaluates the
                // button.
                updateSubmitEnabled();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitEnabled();
            }
        });
    }

    /**
     * Checks in order: phone present, amount positive, amount within balance; only then is the
     * recipient confirmed with the server. A non-empty entry whose parsed value is not positive
     * gets the amount error, an empty one the input tip.
     */
    private void verifyRecipient() {
        String toMobile = etPhone.getText().toString();
        if (TextUtils.isEmpty(toMobile)) {
            ToastUtils.showMessage(getString(R.string.phone_recharge_hint));
            return;
        }

        String rechargeAmount = etRecharge.getText().toString();
        double rechargeAmountValue = CommonUtils.parseAmount(rechargeAmount);
        if (rechargeAmountValue <= 0) {
            if (rechargeAmount.length() > 0) {
                ToastUtils.showMessage(getString(R.string.transfer_amount_error));
                return;
            }
            ToastUtils.showMessage(getString(R.string.transfer_input_tip));
            return;
        }
        if (rechargeAmountValue > balance) {
            ToastUtils.showMessage(getString(R.string.balance_not_enough));
            return;
        }

        JSONObject jsonobj = new JSONObject();
        try {

            jsonobj.put("mobile", toMobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithCallback(this, "magic/sureMember", jsonobj.toString(), true, new HttpCallback2() {
            @Override
            public void onResponse(String url, String responseString) {
                try {
                    Gson gson = new Gson();
                    TransferPerson transferPerson = gson.fromJson(responseString, TransferPerson.class);
                    // Only a successful lookup opens the dialog; parsing failures are swallowed
                    // without a message.
                    if ("0".equals(transferPerson.getError())) {
                        showSureDialog(transferPerson);
                    } else {
                        ToastUtils.showMessage(transferPerson.getMessage());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Sends the recipient mobile, the amount and the password; the reply reuses TransferPerson
     * only for its error and message fields.
     */
    private void executeTransfer(String mobile, double amount, String password) {
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("into_mobile", mobile);
            jsonobj.put("amount", amount);
            jsonobj.put("pwd", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithCallback(this, "client/member/money/transfer", jsonobj.toString(), false, new HttpCallback2() {
            @Override
            public void onResponse(String url, String responseString) {
                try {
                    Gson gson = new Gson();
                    TransferPerson transferPerson = gson.fromJson(responseString, TransferPerson.class);
                    if ("0".equals(transferPerson.getError())) {
                        ToastUtils.showMessage(getString(R.string.transfer_success));
                        // The dialog is dismissed before finish so it does not outlive the
                        // activity.
                        sureDialog.dismiss();
                        finish();
                    } else {
                        ToastUtils.showMessage(transferPerson.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showMessage(getString(R.string.数据解析异常));
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Only emptiness is checked here; the amount's value and the balance limit are checked when
     * the button is clicked.
     */
    private void updateSubmitEnabled() {
        boolean hasPhone = etPhone.getText().length() > 0;
        boolean hasPrice = etRecharge.getText().length() > 0;
        transfer.setEnabled(hasPhone && hasPrice);

    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog still showing before the activity is destroyed.
        if (sureDialog != null && sureDialog.isShowing()) {
            sureDialog.dismiss();
            sureDialog = null;
        }
        super.onDestroy();
    }

    private void showSureDialog(TransferPerson transferPerson) {
        sureDialog = new TransferSureDialog(this, new TransferSureDialog.TransferSureConfirmListener() {

            @Override
            public void onConfirm(String mobile, String password) {
                // The amount is read again at confirmation time, so an edit made while the dialog
                // was open is the value sent; the mobile and password come from the dialog.
                double amount = CommonUtils.parseAmount(etRecharge.getText().toString());
                if (amount <= 0) {
                    ToastUtils.showMessage(getString(R.string.transfer_input_tip));
                    return;
                }

                executeTransfer(mobile, amount, password);
            }
        });

        sureDialog.bindPerson(transferPerson);

        sureDialog.show();
    }


}
