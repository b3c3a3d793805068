package com.ralsatra.waimai.activity;

import android.os.Bundle;
import android.view.Window;

import com.ralsatra.waimai.R;

public class ShopCartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Must run before setContentView adds content, or requestFeature throws
        // AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);//隐藏标题

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
