/*
 * Connects SplashActivity's view fields to the views in its layout and wires the count_tv click to
 * onViewClicked, then undoes both in unbind. The constructor looks up each id in the source view,
 * which defaults to the window's decor view, so it must run after the layout is set. The required
 * lookups throw if an id is missing or has the wrong type.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View countTvView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        target.ivWelcomeTip = Utils.findRequiredViewAsType(source, R.id.iv_welcome_tip, "field 'ivWelcomeTip'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        View view;
        view = Utils.findRequiredView(source, R.id.count_tv, "field 'countTv' and method 'onViewClicked'");
        target.countTv = Utils.castView(view, R.id.count_tv, "field 'countTv'", SuperTextView.class);
        countTvView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on skip calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ffAd = Utils.findRequiredViewAsType(source, R.id.ff_ad, "field 'ffAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWelcomeTip = null;
        target.banner = null;
        target.countTv = null;
        target.ffAd = null;

        countTvView.setOnClickListener(null);
        countTvView = null;
    }
}
