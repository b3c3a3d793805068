/*
 * Sends one nickname update. The commit tap validates the trimmed text, posts it to
 * client/member/updatename, and onResponse closes the screen on success. Back is the only other
 * bound view, and it just finishes.
 */
package com.ralsatra.shequ.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

/**
 * Edits the member's nickname, prefilled from the "nickname" extra; on success returns
 * RESULT_OK with the new name under "nickname".
 */
public class ChangeNameActivity extends SwipeBaseActivity implements HttpCallback2 {

    private static final String API_UPDATE_NAME = "client/member/updatename";

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.commit_btn)
    Button mCommitBtn;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_change_name);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.change_nickname);
        String nickname = getIntent().getStringExtra("nickname");
        if (!TextUtils.isEmpty(nickname)) {
            mNameEt.setText(nickname);
            // Puts the cursor after the prefilled name, so typing adds to the end of it.
            mNameEt.setSelection(nickname.length());
        }
    }

    @OnClick({R.id.back_iv, R.id.commit_btn})
    public void onClick(View v) {
        // Every click other than back is treated as the commit button.
        if (v.getId() == R.id.back_iv) {
            finish();
            return;
        }
        // Trimmed, so a name made only of spaces counts as empty and is rejected before any
        // request.
        String nickname = mNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show(getString(R.string.input_nickname_tip));
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("nickname", nickname);
            HttpUtils.postWithCallback(this, API_UPDATE_NAME, json.toString(), true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(String api, String json) {
        try {
            // Only the update request uses this callback, so api isn't checked. Success is the
            // string "0" in error.
            Response response = new Gson().fromJson(json, Response.class);
            if ("0".equals(response.error)) {
                ToastUtils.showSuccess(R.string.保存成功);
                // The returned name is read again from the field and trimmed, so it matches what
                // was sent unless the field changed in the meantime.
                setResult(RESULT_OK, new Intent().putExtra("nickname", mNameEt.getText().toString().trim()));
                finish();
            } else {
                ToastUtils.show(response.message);
            }
        } catch (Exception e) {
            // A reply that can't be parsed lands here. So does one that parses to null, because
            // reading its error field then throws.
            ToastUtils.showError(getString(R.string.数据解析异常));
        }
    }
}
