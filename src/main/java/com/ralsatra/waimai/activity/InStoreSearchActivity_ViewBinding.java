/*
 * Binds InStoreSearchActivity's search field, toolbar, list, cart and bottom-sheet views to the
 * activity, and sends clicks on nine views to its single onViewClicked handler. Seven of the
 * clickable views are also stored in activity fields, while iv_coucou and ll_shop_cart_bottom only
 * get listeners. Each clickable view is kept in a private field here so that unbind can remove its
 * listener. Every lookup is required, so a layout missing any id fails in the constructor. unbind
 * clears the activity's fields and detaches all nine listeners, and it may run only once.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public class InStoreSearchActivity_ViewBinding implements Unbinder {
    private InStoreSearchActivity target;

    @UiThread
    public InStoreSearchActivity_ViewBinding(InStoreSearchActivity target) {
        // Starting at the decor view lets every lookup search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InStoreSearchActivity_ViewBinding(final InStoreSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step and throws IllegalStateException when
        // the id is missing or the view has another type; the quoted text only names the field in
        // that message.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
        View view;
        // Clickable views are looked up once as a plain View, so the same object can get a
        // listener and also be cast for the field.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        // Kept here only so that unbind can detach the listener; the activity field is cleared
        // separately.
        llSearchView = view;
        // Every listener in this constructor calls onViewClicked with the view that was clicked,
        // so one handler serves all nine views and receives the clicked view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // rvSearch is bound to the content_view id, not to an id named after the field.
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'rvSearch'", RecyclerView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvTips, "field 'tvTips' and method 'onViewClicked'");
        target.tvTips = Utils.castView(view, R.id.tvTips, "field 'tvTips'", TextView.class);
        tvTipsView = view;
        // tvTips, tvSubmit and the clickable views below follow the same order as llSearch: find,
        // cast, store, attach listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // imgCart and tvCount get fields but no listener.
        target.imgCart = Utils.findRequiredViewAsType(source, R.id.imgCart, "field 'imgCart'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_shopCart, "field 'rlShopCart' and method 'onViewClicked'");
        target.rlShopCart = Utils.castView(view, R.id.rl_shopCart, "field 'rlShopCart'", RelativeLayout.class);
        rlShopCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        // The three BottomSheetLayout fields are bound to three different ids, so each sheet keeps
        // its own reference.
        target.minatoSheetLayout = Utils.findRequiredViewAsType(source, R.id.minatoSheetLayout, "field 'minatoSheetLayout'", BottomSheetLayout.class);
        target.shopCartLayout = Utils.findRequiredViewAsType(source, R.id.bottomShopCartSheetLayout, "field 'shopCartLayout'", BottomSheetLayout.class);
        target.formatLayout = Utils.findRequiredViewAsType(source, R.id.bottomFormatSheetLayout, "field 'formatLayout'", BottomSheetLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusView'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.tv_bottom_tip, "field 'tvBottomTip' and method 'onViewClicked'");
        target.tvBottomTip = Utils.castView(view, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
        tvBottomTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tvSelected' and method 'onViewClicked'");
        target.tvSelected = Utils.castView(view, R.id.tv_selected, "field 'tvSelected'", TextView.class);
        tvSelectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvOldCost = Utils.findRequiredViewAsType(source, R.id.tv_old_cost, "field 'tvOldCost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ziti, "field 'tvZiti' and method 'onViewClicked'");
        target.tvZiti = Utils.castView(view, R.id.tv_ziti, "field 'tvZiti'", TextView.class);
        tvZitiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This view has no activity field; the listener is its only binding, and ivCoucouView is
        // the only reference to it kept here.
        view = Utils.findRequiredView(source, R.id.iv_coucou, "method 'onViewClicked'");
        ivCoucouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Like iv_coucou, this view is bound only for clicks.
        view = Utils.findRequiredView(source, R.id.ll_shop_cart_bottom, "method 'onViewClicked'");
        llShopCartBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InStoreSearchActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor set on the activity, including the seven
        // clickable ones.
        target.etContent = null;
        target.llSearch = null;
        target.toolbar = null;
        target.rvSearch = null;
        target.tvCost = null;
        target.tvTips = null;
        target.tvSubmit = null;
        target.imgCart = null;
        target.tvCount = null;
        target.rlShopCart = null;
        target.rlRoot = null;
        target.minatoSheetLayout = null;
        target.shopCartLayout = null;
        target.formatLayout = null;
        target.statusView = null;
        target.tvBottomTip = null;
        target.tvSelected = null;
        target.tvOldCost = null;
        target.tvZiti = null;

        // Each listener captures the activity, so removing the listeners from all nine clickable
        // views drops those references; the private View fields are then set to null as well.
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        tvTipsView.setOnClickListener(null);
        tvTipsView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        rlShopCartView.setOnClickListener(null);
        rlShopCartView = null;
        tvBottomTipView.setOnClickListener(null);
        tvBottomTipView = null;
        tvSelectedView.setOnClickListener(null);
        tvSelectedView = null;
        tvZitiView.setOnClickListener(null);
        tvZitiView = null;
        ivCoucouView.setOnClickListener(null);
        ivCoucouView = null;
        llShopCartBottomView.setOnClickListener(null);
        llShopCartBottomView = null;
    }

    /**
     * One field per clickable view, set in the constructor and read only in unbind.
     */
    private View llSearchView;
    private View tvTipsView;
    private View tvSubmitView;
    private View rlShopCartView;
    private View tvBottomTipView;
    private View tvSelectedView;
    private View tvZitiView;
    private View ivCoucouView;
    private View llShopCartBottomView;
}
