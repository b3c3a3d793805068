/*
 * Lets the user type a red-packet code and redeem it by posting it to the
 * "client/member/hongbao/exchange" endpoint. initData sets the layout and binds the views, and
 * onClick either closes the screen or checks the input and calls exchangeRedPacket. The request
 * body is a JSON object holding the code. A response with error 0 shows a success toast, returns
 * RESULT_OK to the caller and closes the screen, and an exception shows its message.
 */
package com.ralsatra.waimai.mine.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;

import org.json.JSONObject;

public class RedPacketExchangeActivity extends BaseActivity {


    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.etContent)
    EditText etContent;


    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        // The layout is set and the fields bound here, not in the empty initView, so the bound
        // fields can only be used after initData.
        setContentView(R.layout.activity_red_packet_exchange);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.exchange_redpacket);

    }

    @OnClick({R.id.iv_back, R.id.tvExchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvExchange:
                // An empty field only shows a hint, but whitespace-only input is not empty and is
                // sent as is.
                if (TextUtils.isEmpty(etContent.getText())) {
                    ToastUtils.showToast(R.string.exchange_hint);
                } else {
                    exchangeRedPacket(etContent.getText().toString());
                }
                break;
        }
    }


    public void exchangeRedPacket(String sn) {
        try {

            // For input "ABC123" the body is {"sn":"ABC123"}.
            JSONObject json = new JSONObject();
            json.put("sn", sn);
            String JsonStr = json.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), "client/member/hongbao/exchange", JsonStr, true, new TypedHttpCallback<BaseResponse<Object>>() {
                @Override
                public void onException(Exception e) {
                    super.onException(e);
                    // The exception's message is shown only when it has text, so a message-less
                    // failure shows nothing here.
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        ToastUtils.showMessage(e.getMessage());
                    }
                }

                @Override
                public void onSuccess(String api, BaseResponse entry) {
                    super.onSuccess(api, entry);
                    // Only error 0 counts as success, and a null entry or any other code leaves
                    // the screen open with no toast from this override.
                    if (entry != null && entry.error == 0) {
                        ToastUtils.showToast(R.string.exchange_succ);
                        // RESULT_OK tells the calling screen that the exchange went through.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            });
        } catch (Exception ex) {
            // A failure while building or sending the request is only logged, and the user sees no
            // message.
            Log.e("tag", ex.getMessage());
        }
    }


}
