/*
 * Lets the user send a complaint about one order. initView shows the phone passed in the intent
 * and wires the submit button. submit posts the order id with the complaint text and closes the
 * screen after a successful reply.
 */
package com.ralsatra.waimai.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Complaint about an order: the shop's phone is shown, the text goes to
 * client/waimai/order/complaint with the order id, and the screen closes once it is accepted.
 */
public class ComplainActivity extends BaseActivity {
    /**
     * Intent extra keys read by this screen: the order id is sent with the complaint, while the
     * phone is only displayed.
     */
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_PHONE = "phone";

    TextView tvTitle;
    TextView mTvPhone;
    EditText mEdContent;
    RecyclerView mPhoneView;
    TextView mTvSubmit;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_complain);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvPhone.setText(getIntent().getStringExtra(EXTRA_PHONE));
        // The phone list is hidden, so only the single phone text from the extras is shown.
        mPhoneView.setVisibility(View.GONE);
        mTvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // The text is trimmed, so input made only of spaces counts as empty and is refused below
        // without a request.
        String content = mEdContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(R.string.reason_necessary);
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("order_id", getIntent().getStringExtra(EXTRA_ORDER_ID));
            params.put("content", content);
            HttpUtils.postWithTypedCallback(this, "client/waimai/order/complaint", params.toString(), true,
                    new TypedHttpCallback<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Object> result) {
                            // The screen closes only in this success callback and shows the
                            // server's message. No other outcome is handled here, so the typed
                            // text stays on screen.
                            ToastUtils.showToast(result.message);
                            finish();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any view routed here closes the screen without sending anything.
     */
    public void onClick(View v) {
        finish();
    }
}
