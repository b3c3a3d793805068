/*
 * Lets the user edit their nickname and submit it to the server. The field is prefilled from an
 * optional "nickname" intent extra. Submitting posts a JSON body to client/member/updatename with
 * this activity as the callback, and onResponse closes the screen with RESULT_OK once that call
 * answers.
 */
package com.ralsatra.shequ.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralsatra.common.model.Response;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.SwipeBaseActivity;

import org.json.JSONObject;

public class RenameActivity extends SwipeBaseActivity implements HttpCallback2 {

    @BindView(R.id.userName_ed)
    EditText mEdUsername;
    @BindView(R.id.submit_bt)
    TextView mSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Blank or whitespace-only input is refused with a toast, but accepted text is sent untrimmed:
     * "  " stops here, while " Bob " is posted as " Bob ".
     */
    private void submitNickname() {
        String nickName = mEdUsername.getText().toString();
        if (TextUtils.isEmpty(nickName.trim())) {
            ToastUtils.show(getString(R.string.input_nickname_tip));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nickname", nickName);
            HttpUtils.postWithCallback(this, "client/member/updatename", jsonObject.toString(), true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // The back arrow is wired here rather than by annotation, so initData must already have
        // bound ivBack.
        ivBack.setOnClickListener(this::onBackClick);
        tvTitle.setText(R.string.change_nickname);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("nickname")) {
            String nickName = intent.getStringExtra("nickname");
            if (!TextUtils.isEmpty(nickName)) {
                mEdUsername.setText(nickName);
                // Puts the cursor after the prefilled name, e.g. at index 3 for "Bob".
                mEdUsername.setSelection(nickName.length());
            }
        }
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_rename);
        ButterKnife.bind(this);
    }

    @Override
    public void onResponse(String api, String json) {
        try {
            // A null or malformed reply throws inside the try and is swallowed, which leaves the
            // screen open.
            Response response = new Gson().fromJson(json, Response.class);
            switch (api) {
                case "client/member/updatename":
                    String msg = response.message;
                    if (msg != null) {
                        ToastUtils.show(msg);
                    }
                    // No status field is read, so any reply parsed for this api ends the screen
                    // with RESULT_OK for the caller.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @OnClick( {R.id.submit_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_bt:
                submitNickname();
                break;
            default:
        }
    }

    @Override
    public void onStarted() {
        // ignore
    }

    @Override
    public void onFinished() {
        // ignore
    }

    private void onBackClick(View view) {
        finish();
    }
}
