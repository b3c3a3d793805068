package com.ralsatra.shequ.activity;

import android.content.Intent;
import android.widget.TextView;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;

/**
 * Taken by the logout action (com.ralsatra.waimai.action.logout) that HttpUtils and
 * TypedHttpCallback start when the server reports the session ended elsewhere (error 1001): shows
 * the server's message (extra errorMsg); its button leads to the login screen.
 */
public class LogoutActivity extends BaseActivity {

    @Override
    protected void initData() {
        setContentView(R.layout.dialog_know);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.msg)).setText(getIntent().getStringExtra("errorMsg"));
        findViewById(R.id.know).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
    }
}
