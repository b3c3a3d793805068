/*
 * Shows the result page after a life-service payment and offers ways to leave the payment flow.
 * initView keeps an optional order id for the details link, and initData wires the toolbar and
 * three text actions. The exit actions differ in how many screens they close. Back and continue
 * close only this page. Done also closes the phone, water and water detail screens, and the home
 * action closes the service grid as well.
 */
package com.ralsatra.waimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.databinding.ActivityLifeServiceRechargeSuccessBinding;

public class LifeServiceRechargeSuccessActivity extends BaseActivity {

    /**
     * Stays null when the extra is absent, and the details link then does nothing.
     */
    private String orderId;
    private ActivityLifeServiceRechargeSuccessBinding binding;

    @Override
    protected void initView() {
        if (getIntent() != null && getIntent().hasExtra("order_id")) {
            orderId = getIntent().getStringExtra("order_id");
        }
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_service_recharge_success);
        binding.toolbarBinding.tvTitle.setText(R.string.payment_result);
        binding.toolbarBinding.tvRight.setText(R.string.done);
        binding.toolbarBinding.ivBack.setOnClickListener(this::onBackClick);
        binding.toolbarBinding.tvRight.setVisibility(View.VISIBLE);
        binding.toolbarBinding.tvRight.setOnClickListener(this::onDoneClick);
        binding.toolbarBinding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.cl_blue_life_service));
        binding.continueRechargeText.setOnClickListener(this::onCloseClick);
        binding.orderMealText.setOnClickListener(this::onHomeClick);
        binding.detailText.setOnClickListener(this::onDetailClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onHomeClick(View view) {
        // Each call closes one screen class of the life-service flow, so the service grid closes
        // along with the bill screens.
        ActivityUtils.finishActivity(LifeServiceActivity.class);
        ActivityUtils.finishActivity(LifeServicePhoneActivity.class);
        ActivityUtils.finishActivity(LifeServiceWaterActivity.class);
        ActivityUtils.finishActivity(LifeServiceWaterDetailActivity.class);
        finish();
    }

    private void onDetailClick(View view) {
        if (!TextUtils.isEmpty(orderId)) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            // Uses the "order_id" key that the detail screen requires; without it that screen
            // closes at once.
            ActivityUtils.startActivity(bundle, LifeServiceHistoryDetailActivity.class);
        }
    }

    private void onDoneClick(View view) {
        // Leaves LifeServiceActivity open, unlike onHomeClick, so the service grid is not closed.
        ActivityUtils.finishActivity(LifeServicePhoneActivity.class);
        ActivityUtils.finishActivity(LifeServiceWaterActivity.class);
        ActivityUtils.finishActivity(LifeServiceWaterDetailActivity.class);
        finish();
    }
}
