/*
 * Shows the cart in a title-less activity by hosting a WaiMai_ShopCarFragment in contentLayout.
 */
package com.ralsatra.waimai.activity;

import android.os.Bundle;
import android.view.Window;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.fragment.WaiMai_ShopCarFragment;

public class ShopCartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);//隐藏标题

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        // The cart of every shop, as the cart tab shows it.
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the fragment itself, so adding it only
            // on a fresh start avoids a second copy.
            getSupportFragmentManager().beginTransaction().add(R.id.contentLayout, new WaiMai_ShopCarFragment()).commit();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
