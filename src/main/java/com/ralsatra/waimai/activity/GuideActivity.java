/*
 * Shows a full-screen ViewPager of guide images and, when the last image is tapped, opens
 * MainActivity and closes itself. initData sets the layout and binds vpGuide, which initView then
 * uses, so initData has to have run first or vpGuide is null. Before any page is built, initView
 * stores false under the Hawk key isFirst.
 */
package com.ralsatra.waimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.GuideAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

    /**
     * One ImageView page is built for each drawable id, in array order; with no ids the pager gets
     * no pages.
     */
    private static final int[] pageImageIds = {
    };

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;

    private GuideAdapter guideAdapter;
    private ArrayList<ImageView> pageViews;


    @Override
    protected void initView() {
        Hawk.put("isFirst", false);
        pageViews = new ArrayList<>();
        for (int i = 0; i < pageImageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(pageImageIds[i]);
            pageViews.add(imageView);
        }
        guideAdapter = new GuideAdapter(pageViews);
        vpGuide.setAdapter(guideAdapter);
        // Guards the pageViews.get(length - 1) call below, which would ask for index -1 on an
        // empty array.
        if (pageViews.isEmpty()) {
            return;
        }
        // Only the last page leads on, and finish removes the guide so that Back from MainActivity
        // does not return to it.
        pageViews.get(pageImageIds.length - 1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore rapid repeated taps
                if (!CommonUtils.isFastClick()) {
                    Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // Hides the status bar for the whole window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


}
