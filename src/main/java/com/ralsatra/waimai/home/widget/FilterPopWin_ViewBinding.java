/*
 * Connects FilterPopWin to its inflated layout. The constructor finds each required view by id and
 * assigns it to the popup's package-private fields. It also routes clicks on both buttons into
 * target.onClick, which tells them apart by id. unbind reverses this: it nulls the fields and
 * detaches the two click listeners, and it throws if called a second time.
 */
package com.ralsatra.waimai.home.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class FilterPopWin_ViewBinding implements Unbinder {
    private FilterPopWin target;

    /**
     * Kept so that unbind can remove the click listeners it set.
     */
    private View clearView;
    private View sureView;

    @UiThread
    public FilterPopWin_ViewBinding(FilterPopWin target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has the wrong type.
        target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDelivery'", RecyclerView.class);
        target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);
        target.rvBizFeature = Utils.findRequiredViewAsType(source, R.id.rv_biz_feature, "field 'rvBizFeature'", RecyclerView.class);
        View view;
        // The description names both the field and the handler method, so an error message shows
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        // castView checks the already-found view against TextView before it is stored.
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        clearView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive while a previous one is
        // still pending, so a fast double tap on Sure does not confirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterPopWin target = this.target;
        // Guards against a second unbind, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDelivery = null;
        target.rvCoupons = null;
        target.rvBizFeature = null;
        target.tvClear = null;
        target.tvSure = null;
        target.rlRoot = null;

        // Removing the listeners stops the buttons from holding references to the anonymous
        // listeners and, through them, to the target.
        clearView.setOnClickListener(null);
        clearView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
