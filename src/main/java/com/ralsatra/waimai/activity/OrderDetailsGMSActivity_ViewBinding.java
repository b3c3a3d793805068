/*
 * Binds the views of an order-details screen into fields of OrderDetailsGMSActivity, and sends the
 * clicks of nine of them to the activity's single onClick method. The constructor finds each id
 * under a source view and stores it in the matching activity field. Each clickable view is also
 * kept in a private field of this class, so that unbind can detach its listener later. unbind is
 * meant to run once, after construction. It nulls every field it set, and a second call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.widget.ListViewForListView;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.MapRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailsGMSActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. A null value means the bindings have already
     * been cleared.
     */
    private OrderDetailsGMSActivity target;
    /**
     * Each of these nine View fields keeps one clickable view so unbind can remove its listener.
     * staffBountyView and staffCallView have no matching field on the activity, so this class
     * holds the only references to them.
     */
    private View orderStatusView;
    private View shopNameView;
    private View kefuView;
    private View saomaView;
    private View redbagView;
    private View callView;
    private View complainView;
    private View staffBountyView;
    private View staffCallView;

    @UiThread
    public OrderDetailsGMSActivity_ViewBinding(OrderDetailsGMSActivity target) {
        // Searches the window's decor view for every id. The activity's content view must
        // therefore be set before this runs, or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsGMSActivity_ViewBinding(final OrderDetailsGMSActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted description appears in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Looks up the view once as a plain View, then casts it for the field and attaches the
        // listener to it. The description names both the field and the method because the view
        // serves both.
        View view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onClick'");
        target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        orderStatusView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself,
        // so a rapid double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners forward to the same target.onClick(View), so the activity has
                // to tell the views apart by p0's id.
                target.onClick(p0);
            }
        });
        // From here until the next clickable view, the lookups only fill fields and attach no
        // listener.
        target.mLayOrderDescription = Utils.findRequiredViewAsType(source, R.id.order_description, "field 'mLayOrderDescription'", LinearLayout.class);
        target.ivStaffHead = Utils.findRequiredViewAsType(source, R.id.iv_staff_head, "field 'ivStaffHead'", RoundImageView.class);
        target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
        target.tvStaffTable = Utils.findRequiredViewAsType(source, R.id.tv_staff_table, "field 'tvStaffTable'", TextView.class);
        target.llContentRoot = Utils.findRequiredViewAsType(source, R.id.ll_content_root, "field 'llContentRoot'", LinearLayout.class);
        // The layout must place a MapRelativeLayout at rl_staff_info, or the typed lookup throws.
        target.rlStaffInfo = Utils.findRequiredViewAsType(source, R.id.rl_staff_info, "field 'rlStaffInfo'", MapRelativeLayout.class);
        target.rlStaff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
        // The local view variable is reused for each clickable view. Its value is saved in the
        // matching private field before it is reassigned, otherwise unbind could not reach the
        // earlier view.
        view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onClick'");
        target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        shopNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llAllcomm = Utils.findRequiredViewAsType(source, R.id.ll_allcomm, "field 'llAllcomm'", LinearLayout.class);
        // vDeliveryPrices, vServicesFree and youhuiLine are bound as plain View with no cast, so
        // any view class at those ids is accepted.
        target.vDeliveryPrices = Utils.findRequiredView(source, R.id.vDeliveryPrices, "field 'vDeliveryPrices'");
        target.llDeliveryPrices = Utils.findRequiredViewAsType(source, R.id.llDeliveryPrices, "field 'llDeliveryPrices'", LinearLayout.class);
        target.tvDeliveryPrices = Utils.findRequiredViewAsType(source, R.id.tv_delivery_prices, "field 'tvDeliveryPrices'", TextView.class);
        target.tvPackingPrices = Utils.findRequiredViewAsType(source, R.id.tv_packing_prices, "field 'tvPackingPrices'", TextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
        target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
        target.vServicesFree = Utils.findRequiredView(source, R.id.vServicesFree, "field 'vServicesFree'");
        target.llExciseTax = Utils.findRequiredViewAsType(source, R.id.ll_excise_tax, "field 'llExciseTax'", LinearLayout.class);
        target.tvExciseTax = Utils.findRequiredViewAsType(source, R.id.tv_excise_tax, "field 'tvExciseTax'", TextView.class);
        // Binds a ListViewForListView at the id youhui, so the layout must use that class there.
        target.mYouhuiListview = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'mYouhuiListview'", ListViewForListView.class);
        target.youhuiLine = Utils.findRequiredView(source, R.id.youhuiLine, "field 'youhuiLine'");
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
        target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
        target.tvDeliveryAddressTip = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address_tip, "field 'tvDeliveryAddressTip'", TextView.class);
        target.tvLiftCode = Utils.findRequiredViewAsType(source, R.id.tvLiftCode, "field 'tvLiftCode'", TextView.class);
        target.tvDeliveryMode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_mode, "field 'tvDeliveryMode'", TextView.class);
        target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderPayway = Utils.findRequiredViewAsType(source, R.id.tv_order_payway, "field 'tvOrderPayway'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderNote = Utils.findRequiredViewAsType(source, R.id.tv_order_note, "field 'tvOrderNote'", TextView.class);
        target.tvTableNumber = Utils.findRequiredViewAsType(source, R.id.tvTableNumber, "field 'tvTableNumber'", TextView.class);
        // The five image views ivKefu, ivSaoma, ivRedbag, ivCall and ivComplain follow the same
        // pattern: each gets a field, a private reference and a forwarding listener.
        view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onClick'");
        target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_saoma, "field 'ivSaoma' and method 'onClick'");
        target.ivSaoma = Utils.castView(view, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
        saomaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_redbag, "field 'ivRedbag' and method 'onClick'");
        target.ivRedbag = Utils.castView(view, R.id.iv_redbag, "field 'ivRedbag'", ImageView.class);
        redbagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
        target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complain, "field 'ivComplain' and method 'onClick'");
        target.ivComplain = Utils.castView(view, R.id.iv_complain, "field 'ivComplain'", ImageView.class);
        complainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        // The countdown is bound as CountdownView from the countdownview library, so the layout
        // must use that class at R.id.countdown.
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdownView'", CountdownView.class);
        target.lat_delivery_address = Utils.findRequiredViewAsType(source, R.id.lat_delivery_address, "field 'lat_delivery_address'", LinearLayout.class);
        target.persongUser = Utils.findRequiredViewAsType(source, R.id.personguser, "field 'persongUser'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvEstimatedDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_estimated_delivery_time, "field 'tvEstimatedDeliveryTime'", TextView.class);
        target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
        // Binds ll_staff_bounty only for its click, with no activity field. The description
        // therefore mentions just the method.
        view = Utils.findRequiredView(source, R.id.ll_staff_bounty, "method 'onClick'");
        staffBountyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_staff_call is bound the same way as ll_staff_bounty: listener only, no activity
        // field.
        view = Utils.findRequiredView(source, R.id.ll_staff_call, "method 'onClick'");
        staffCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before this.target is cleared, so the activity's fields
        // can still be nulled through the local.
        OrderDetailsGMSActivity target = this.target;
        // Stops a second unbind, because the first one already set this.target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so a repeated call reaches the check above even if this
        // call goes on to fail.
        this.target = null;

        // Nulls every field the constructor set on the activity, so that the views can be
        // released. Activity code that reads these fields after unbind gets null.
        target.tvTitle = null;
        target.toolbar = null;
        target.tvOrderStatus = null;
        target.mLayOrderDescription = null;
        target.ivStaffHead = null;
        target.tvStaffName = null;
        target.tvStaffTable = null;
        target.llContentRoot = null;
        target.rlStaffInfo = null;
        target.rlStaff = null;
        target.tvShopName = null;
        target.llAllcomm = null;
        target.vDeliveryPrices = null;
        target.llDeliveryPrices = null;
        target.tvDeliveryPrices = null;
        target.tvPackingPrices = null;
        target.tvServiceFee = null;
        target.llServiceFee = null;
        target.vServicesFree = null;
        target.llExciseTax = null;
        target.tvExciseTax = null;
        target.mYouhuiListview = null;
        target.youhuiLine = null;
        target.tvDeliveryTime = null;
        target.tvDeliveryAddress = null;
        target.tvDeliveryAddressTip = null;
        target.tvLiftCode = null;
        target.tvDeliveryMode = null;
        target.llDelivery = null;
        target.tvOrderNum = null;
        target.tvOrderPayway = null;
        target.tvOrderTime = null;
        target.tvOrderNote = null;
        target.tvTableNumber = null;
        target.ivKefu = null;
        target.ivSaoma = null;
        target.ivRedbag = null;
        target.ivCall = null;
        target.ivComplain = null;
        target.multiplestatusview = null;
        target.countdownView = null;
        target.lat_delivery_address = null;
        target.persongUser = null;
        target.mSmartRefreshLayout = null;
        target.tvYouhui = null;
        target.tvTotalPrice = null;
        target.tvTotal = null;
        target.tvEstimatedDeliveryTime = null;
        target.llBtnContainer = null;

        // Removing each listener cuts the link from the view back to the anonymous listener, which
        // captures target. The private reference is then dropped as well.
        orderStatusView.setOnClickListener(null);
        orderStatusView = null;
        shopNameView.setOnClickListener(null);
        shopNameView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        saomaView.setOnClickListener(null);
        saomaView = null;
        redbagView.setOnClickListener(null);
        redbagView = null;
        callView.setOnClickListener(null);
        callView = null;
        complainView.setOnClickListener(null);
        complainView = null;
        // The two listener-only views are cleared the same way. This class held their only binding
        // references.
        staffBountyView.setOnClickListener(null);
        staffBountyView = null;
        staffCallView.setOnClickListener(null);
        staffCallView = null;
    }
}
