/*
 * Shows phone recharge as two tabbed pages, bill and meal, that share one phone number. initData
 * builds both fragments, puts them in a view pager and links the tab strip. A page listener copies
 * the number typed on one page into the other when the user switches. onStart fills both pages
 * with the number stored under "recharge_phone", if there is one.
 */
package com.ralsatra.waimai.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralsatra.mall.adapter.FragmentAdapter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.databinding.ActivityLifeServicePhoneBinding;
import com.ralsatra.waimai.fragment.PhoneBillFragment;
import com.ralsatra.waimai.fragment.PhoneMealFragment;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class LifeServicePhoneActivity extends BaseActivity {

    /**
     * Kept as fields so the page listener and onStart can move the phone number between pages.
     */
    private PhoneBillFragment billFragment;
    private PhoneMealFragment mealFragment;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ActivityLifeServicePhoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_life_service_phone);
        binding.toolbarBinding.tvTitle.setText(R.string.phone_recharge);
        binding.toolbarBinding.ivBack.setOnClickListener(this::onBackClick);

        // Title order matches the fragment order below: index 0 is the bill page and index 1 is
        // the meal page.
        String[] tabTitles = new String[]{getString(R.string.telephone_bill), getString(R.string.set_meal)};
        ArrayList<Fragment> fragments = new ArrayList<>();
        billFragment = PhoneBillFragment.newInstance();
        mealFragment = PhoneMealFragment.newInstance();
        fragments.add(billFragment);
        fragments.add(mealFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Carry the entered phone number over to the page being shown
                if (position == 0) {
                    billFragment.setPhone(mealFragment.getPhoneNumber());
                } else {
                    mealFragment.setPhoneNumber(billFragment.getPhone());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start, including after returning from another screen. An empty or missing
        // value leaves both pages as they are.
        String recharge_phone = Hawk.get("recharge_phone", "");
        if (!TextUtils.isEmpty(recharge_phone)) {
            // Both fragments must already exist here, as created in initData.
            billFragment.setPhone(recharge_phone);
            mealFragment.setPhoneNumber(recharge_phone);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
