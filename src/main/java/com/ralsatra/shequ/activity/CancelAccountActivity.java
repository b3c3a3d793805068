/*
 * Runs the account-deletion screen. It shows a tip built from the stored user's mobile number and
 * closes when back is tapped. Tapping cancel-account opens a confirmation dialog, and confirming
 * posts to "client/member/remove". A success reply shows a toast, then clears the activity stack
 * and opens LoginActivity while a login is still present. The confirmDialog field is shared by the
 * dialog, request, dismiss and onDestroy paths, so each of them checks it for null before
 * dismissing.
 */
package com.ralsatra.shequ.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralsatra.common.model.Data;
import com.ralsatra.common.model.SharedResponse;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.orhanobut.hawk.Hawk;

public class CancelAccountActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvCancelAccountDetailedTip)
    TextView tvCancelAccountDetailedTip;
    private AlertDialog confirmDialog;

    @OnClick({R.id.iv_back, R.id.tvCancelAccount})
    public void OnClick(View v) {
        // Both bound views route here, so the view id alone decides between opening the
        // confirmation dialog and closing the screen.
        switch (v.getId()) {
            case R.id.tvCancelAccount:
                showConfirmDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_cancel_account);
        // Binding must come after setContentView, or the layout's views do not exist yet and the
        // required lookups fail.
        ButterKnife.bind(this);
        tvTitle.setText(R.string.cancel_account_title);
    }

    @Override
    protected void initView() {
        // This uses the view bound in initData, so it relies on that binding having run. With a
        // stored user whose mobile is empty or null, the tip is formatted with "" in place of the
        // number.
        if (Hawk.contains("user")) {
            Data user = Hawk.get("user");
            tvCancelAccountDetailedTip.setText(getString(R.string.cancel_account_detailed_tip, user != null && !TextUtils.isEmpty(user.mobile) ? user.mobile : ""));

        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps an open confirmation window from outliving the activity.
        if (confirmDialog != null) confirmDialog.dismiss();
        super.onDestroy();

    }

    private void showConfirmDialog() {
        // This stops a second dialog from stacking on a visible one. A dismissed dialog is
        // replaced by a freshly built one.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.updateDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.layout_simple_dialog, null);
        builder.setView(view);
        confirmDialog = builder.show();
        // This local tvTitle is the dialog's own title view, not the screen's bound title field.
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        tvTitle.setText(R.string.cancel_account_sure_tip);
        tvCancel.setText(R.string.取消);
        tvConfirm.setText(R.string.确定);
        tvCancel.setOnClickListener(v -> dismissDialog(v));
        tvConfirm.setOnClickListener(v -> onConfirmClicked(v));
    }

    private void onConfirmClicked(View v) {
        cancelAccount();
    }

    private void cancelAccount() {
        if (confirmDialog != null) {
            // The dialog is closed before the request, so a slow reply never leaves it on screen.
            confirmDialog.dismiss();
        }
        HttpUtils.postWithCallback(this, "client/member/remove", null,true,new HttpCallback2() {
            @Override
            public void onResponse(String url, String response) {
                SharedResponse model = new Gson().fromJson(response, SharedResponse.class);
                // Only the string "0" counts as success. Any other code shows the server's message
                // and leaves the user on this screen.
                if (model.error.equals("0")) {
                    ToastUtils.show(getString(R.string.cancel_account_success));
                    boolean logined = LoginChecker.isLoggedIn();
                    // When no login remains, only the toast is shown and the stack is left as it
                    // is.
                    if (logined) {
                        ActivityUtils.finishAllActivities(true);
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                } else {
                    ToastUtils.show(model.message);
                }
            }

            @Override
            public void onFailed() {
                // A failed request shows a generic failure text, since there is no server message
                // to display.
                ToastUtils.show(getString(R.string.cancel_account_failure));
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void dismissDialog(View v) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }
}
