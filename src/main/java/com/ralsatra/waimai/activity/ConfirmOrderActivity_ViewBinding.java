/*
 * Connects the views of the order-confirmation screen to fields on ConfirmOrderActivity through
 * ButterKnife's Utils helpers, and sends clicks on fourteen of those views to the activity's
 * single onClick(View) method. Binding happens once, in the constructor, on the UI thread.
 * unbind() then reverses it: it nulls every bound field on the activity and detaches each click
 * listener, so the activity no longer points at its views and the views no longer point back at
 * the activity. unbind() may run only once, and binding must come before it.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.ralsatra.waimai.R;

/**
 * Holds the bound activity plus one View reference for each view that got a click listener,
 * because those listeners must be removed again in unbind().
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() runs; unbind() uses it to tell whether bindings
     * are still live, and a second unbind() fails because this is already null.
     */
    private ConfirmOrderActivity target;

    /**
     * Each viewXxx field keeps the exact view that got a listener, so unbind() can call
     * setOnClickListener(null) on it even after the matching activity field is nulled.
     */
    private View viewTvToPay;
    private View viewLlServiceTime;
    private View viewLlPaymentMethod;
    private View viewLlRed;
    private View viewLlCoupon;
    private View viewLlShopName;
    private View viewTvVipCardName;
    private View viewRlVipCardTip;
    private View viewRlVipCardContainer;
    private View viewLlDeliveryVipCardInfo;
    private View viewClAddress;
    private View viewClShopAddress;
    /**
     * llTableNumber and llRemarks have no field on the activity; this field and viewLlRemarks are
     * the only references the binding keeps to them.
     */
    private View viewLlTableNumber;
    private View viewLlRemarks;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole content
     * hierarchy; the activity must already have set its content view, or the required lookups
     * below will not find their views.
     */
    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Delegates to the two-argument constructor, which does all the binding work.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in one fixed pass: fields that are only looked up get findRequiredViewAsType, while
     * clickable ones are found, cast, stored in a viewXxx field and given a listener. If any
     * lookup or cast fails, the exception leaves this constructor, so no binding object is
     * returned. Fields assigned before the failure stay set.
     */
    @UiThread
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        // Stored first so the listeners below and unbind() share the same activity reference.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has the wrong class; the quoted description names the field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTobePaid = Utils.findRequiredViewAsType(source, R.id.tv_tobePaid, "field 'tvTobePaid'", TextView.class);
        // One scratch variable is reused for every clickable view; after each block its value is
        // copied into a dedicated viewXxx field, because the next lookup overwrites it.
        View view;
        // This description names both the field and the method, so a missing view is reported
        // against both bindings.
        view = Utils.findRequiredView(source, R.id.tv_toPay, "field 'tvToPay' and method 'onClick'");
        // castView checks the already-found view against TextView and throws IllegalStateException
        // on a mismatch, rather than leaving a bad cast to fail later.
        target.tvToPay = Utils.castView(view, R.id.tv_toPay, "field 'tvToPay'", TextView.class);
        // Without this copy, unbind() could not reach this view to clear its listener.
        viewTvToPay = view;
        // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on
        // the main thread, so quick double taps do not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view sends its clicks to the same onClick, which has to tell
                // them apart by clickedView, for example by its id.
                target.onClick(clickedView);
            }
        });
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
        // Same find, cast, keep and listen sequence as for tvToPay; only the id, field and layout
        // class change.
        view = Utils.findRequiredView(source, R.id.ll_service_time, "field 'llServiceTime' and method 'onClick'");
        target.llServiceTime = Utils.castView(view, R.id.ll_service_time, "field 'llServiceTime'", LinearLayout.class);
        viewLlServiceTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_payment_method, "field 'llPaymentMethod' and method 'onClick'");
        target.llPaymentMethod = Utils.castView(view, R.id.ll_payment_method, "field 'llPaymentMethod'", LinearLayout.class);
        viewLlPaymentMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_red, "field 'llRed' and method 'onClick'");
        target.llRed = Utils.castView(view, R.id.ll_red, "field 'llRed'", LinearLayout.class);
        viewLlRed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onClick'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        viewLlCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // From here to tvShopName the views are display-only: they are found and type-checked but
        // get no listener.
        target.llAllcomm = Utils.findRequiredViewAsType(source, R.id.ll_allcomm, "field 'llAllcomm'", LinearLayout.class);
        target.llDeliveryFee = Utils.findRequiredViewAsType(source, R.id.ll_delivery_fee, "field 'llDeliveryFee'", LinearLayout.class);
        target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
        target.llPackingFee = Utils.findRequiredViewAsType(source, R.id.ll_packing_fee, "field 'llPackingFee'", LinearLayout.class);
        target.tvPackingFee = Utils.findRequiredViewAsType(source, R.id.tv_packing_fee, "field 'tvPackingFee'", TextView.class);
        target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
        target.llExciseTax = Utils.findRequiredViewAsType(source, R.id.ll_excise_tax, "field 'llExciseTax'", LinearLayout.class);
        target.tvExciseTax = Utils.findRequiredViewAsType(source, R.id.tv_excise_tax, "field 'tvExciseTax'", TextView.class);
        target.tvNumberProducts = Utils.findRequiredViewAsType(source, R.id.tv_number_products, "field 'tvNumberProducts'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        // Unlike their neighbours, these two ids are camelCase; the R.id names must match the
        // layout exactly or the required lookup throws.
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.tvTableNumber = Utils.findRequiredViewAsType(source, R.id.tvTableNumber, "field 'tvTableNumber'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shop_name, "field 'llShopName' and method 'onClick'");
        target.llShopName = Utils.castView(view, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
        viewLlShopName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.bottomsheet = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomsheet'", BottomSheetLayout.class);
        target.tvTimeInfo = Utils.findRequiredViewAsType(source, R.id.tv_timeInfo, "field 'tvTimeInfo'", TextView.class);
        // The view type is checked against MultipleStatusView from the imported library, so the
        // layout must use that class or a subclass at this id.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'statusView'", MultipleStatusView.class);
        target.llYouhui = Utils.findRequiredViewAsType(source, R.id.ll_youhui, "field 'llYouhui'", LinearLayout.class);
        target.tvHuangouTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_huangou_total_price, "field 'tvHuangouTotalPrice'", TextView.class);
        target.tvHuangouPackagePrice = Utils.findRequiredViewAsType(source, R.id.tv_huangou_package_price, "field 'tvHuangouPackagePrice'", TextView.class);
        target.tvHuangouCount = Utils.findRequiredViewAsType(source, R.id.tv_huangou_count, "field 'tvHuangouCount'", TextView.class);
        target.rvHuangou = Utils.findRequiredViewAsType(source, R.id.rv_huangou, "field 'rvHuangou'", RecyclerView.class);
        target.llHuangou = Utils.findRequiredViewAsType(source, R.id.ll_huangou, "field 'llHuangou'", LinearLayout.class);
        target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
        target.tvValidDay = Utils.findRequiredViewAsType(source, R.id.tv_valid_day, "field 'tvValidDay'", TextView.class);
        // A TextView can take clicks here too; rlVipCardTip and rlVipCardContainer follow the same
        // pattern as RelativeLayouts.
        view = Utils.findRequiredView(source, R.id.tv_vip_card_name, "field 'tvVipCardName' and method 'onClick'");
        target.tvVipCardName = Utils.castView(view, R.id.tv_vip_card_name, "field 'tvVipCardName'", TextView.class);
        viewTvVipCardName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_vip_card_tip, "field 'rlVipCardTip' and method 'onClick'");
        target.rlVipCardTip = Utils.castView(view, R.id.rl_vip_card_tip, "field 'rlVipCardTip'", RelativeLayout.class);
        viewRlVipCardTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_vip_card_container, "field 'rlVipCardContainer' and method 'onClick'");
        target.rlVipCardContainer = Utils.castView(view, R.id.rl_vip_card_container, "field 'rlVipCardContainer'", RelativeLayout.class);
        viewRlVipCardContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llDeliveryVipCard = Utils.findRequiredViewAsType(source, R.id.ll_delivery_vip_card, "field 'llDeliveryVipCard'", LinearLayout.class);
        target.llNotVipCard = Utils.findRequiredViewAsType(source, R.id.ll_not_vip_card, "field 'llNotVipCard'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_delivery_vip_card_info, "field 'llDeliveryVipCardInfo' and method 'onClick'");
        target.llDeliveryVipCardInfo = Utils.castView(view, R.id.ll_delivery_vip_card_info, "field 'llDeliveryVipCardInfo'", LinearLayout.class);
        viewLlDeliveryVipCardInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvDeliveryVipCard = Utils.findRequiredViewAsType(source, R.id.tv_delivery_vip_card, "field 'tvDeliveryVipCard'", TextView.class);
        target.llFirstOrder = Utils.findRequiredViewAsType(source, R.id.ll_first_order, "field 'llFirstOrder'", LinearLayout.class);
        // SwitchCompat is bound only as a field; any checked-change handling has to be wired by
        // the activity itself.
        target.scFirstOrder = Utils.findRequiredViewAsType(source, R.id.sc_first_order, "field 'scFirstOrder'", SwitchCompat.class);
        target.tvWaimai = Utils.findRequiredViewAsType(source, R.id.tv_waimai, "field 'tvWaimai'", TextView.class);
        // findRequiredView with no type argument returns a plain View, so any view class in the
        // layout is accepted for vWaimai; vZiti and divider1 work the same way.
        target.vWaimai = Utils.findRequiredView(source, R.id.v_waimai, "field 'vWaimai'");
        target.tvZitiTag = Utils.findRequiredViewAsType(source, R.id.tv_ziti_tag, "field 'tvZitiTag'", TextView.class);
        target.vZiti = Utils.findRequiredView(source, R.id.v_ziti, "field 'vZiti'");
        // ConstraintLayout containers clAddress and clShopAddress are clickable as a whole and
        // both route to onClick.
        view = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onClick'");
        target.clAddress = Utils.castView(view, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
        viewClAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_shop_address, "field 'clShopAddress' and method 'onClick'");
        target.clShopAddress = Utils.castView(view, R.id.cl_shop_address, "field 'clShopAddress'", ConstraintLayout.class);
        viewClShopAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
        target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvHongbaoName = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_name, "field 'tvHongbaoName'", TextView.class);
        target.tvHongbaoTip = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_tip, "field 'tvHongbaoTip'", TextView.class);
        target.tvHongbaoPackage = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_package, "field 'tvHongbaoPackage'", TextView.class);
        target.rlHongbaoContainer = Utils.findRequiredViewAsType(source, R.id.rl_hongbao_container, "field 'rlHongbaoContainer'", RelativeLayout.class);
        target.ivDeliveryArrow = Utils.findRequiredViewAsType(source, R.id.iv_delivery_arrow, "field 'ivDeliveryArrow'", ImageView.class);
        target.llHuangouBottom = Utils.findRequiredViewAsType(source, R.id.ll_huangou_bottom, "field 'llHuangouBottom'", LinearLayout.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        // A ConstraintLayout Group is bound as a field, presumably so the activity can show or
        // hide its member views together.
        target.groupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", Group.class);
        target.payArrow = Utils.findRequiredViewAsType(source, R.id.pay_arrow, "field 'payArrow'", ImageView.class);
        target.redEnvelopeExchangeTv = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_red_envelope_tv, "field 'redEnvelopeExchangeTv'", TextView.class);
        target.redEnvelopeCodePasteTv = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_red_envelope_code_paste_tv, "field 'redEnvelopeCodePasteTv'", TextView.class);
        // Of all the bound views, only the EditText can take input, and it is bound without a
        // listener.
        target.redEnvelopeCodePasteEt = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_red_envelope_code_et, "field 'redEnvelopeCodePasteEt'", EditText.class);
        // The description names only the method, because no activity field receives this view; the
        // binding's own viewLlTableNumber field is its only holder.
        view = Utils.findRequiredView(source, R.id.llTableNumber, "method 'onClick'");
        viewLlTableNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Same method-only binding as llTableNumber: the click reaches onClick, but the activity
        // has no reference to the layout.
        view = Utils.findRequiredView(source, R.id.llRemarks, "method 'onClick'");
        viewLlRemarks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied into a local first, so the code below can still reach the activity
        // after this.target is set to null.
        ConfirmOrderActivity target = this.target;
        // Guards against a second call: after the first unbind the field is null, so a repeated
        // call throws instead of running again on views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so a failure in the steps below still leaves the
        // binding marked as unbound.
        this.target = null;

        // Nulling each bound field drops the activity's references to its views; any activity code
        // that reads these fields after unbind() gets null.
        target.tvTitle = null;
        target.tvTobePaid = null;
        target.tvToPay = null;
        target.llPay = null;
        target.tvServiceTime = null;
        target.llServiceTime = null;
        target.tvPaymentMethod = null;
        target.llPaymentMethod = null;
        target.tvRed = null;
        target.llRed = null;
        target.tvCoupon = null;
        target.llCoupon = null;
        target.llAllcomm = null;
        target.llDeliveryFee = null;
        target.tvDeliveryFee = null;
        target.llPackingFee = null;
        target.tvPackingFee = null;
        target.llServiceFee = null;
        target.tvServiceFee = null;
        target.llExciseTax = null;
        target.tvExciseTax = null;
        target.tvNumberProducts = null;
        target.tvTotal = null;
        target.tvRemarks = null;
        target.tvTableNumber = null;
        target.tvShopName = null;
        target.llShopName = null;
        target.bottomsheet = null;
        target.tvTimeInfo = null;
        target.statusView = null;
        target.llYouhui = null;
        target.tvHuangouTotalPrice = null;
        target.tvHuangouPackagePrice = null;
        target.tvHuangouCount = null;
        target.rvHuangou = null;
        target.llHuangou = null;
        target.tvCardPrice = null;
        target.tvValidDay = null;
        target.tvVipCardName = null;
        target.rlVipCardTip = null;
        target.rlVipCardContainer = null;
        target.llDeliveryVipCard = null;
        target.llNotVipCard = null;
        target.llDeliveryVipCardInfo = null;
        target.tvDeliveryVipCard = null;
        target.llFirstOrder = null;
        target.scFirstOrder = null;
        target.tvWaimai = null;
        target.vWaimai = null;
        target.tvZitiTag = null;
        target.vZiti = null;
        target.clAddress = null;
        target.clShopAddress = null;
        target.tvAddress = null;
        target.tvContact = null;
        target.tvShopAddress = null;
        target.divider1 = null;
        target.ivArrow = null;
        target.tvHongbaoName = null;
        target.tvHongbaoTip = null;
        target.tvHongbaoPackage = null;
        target.rlHongbaoContainer = null;
        target.ivDeliveryArrow = null;
        target.llHuangouBottom = null;
        target.tvYouhui = null;
        target.groupTitle = null;
        target.payArrow = null;
        target.redEnvelopeExchangeTv = null;
        target.redEnvelopeCodePasteTv = null;
        target.redEnvelopeCodePasteEt = null;

        // Each anonymous listener holds the final target parameter, so removing it breaks the
        // view-to-activity link; nulling the field then drops the binding's own reference to the
        // view.
        viewTvToPay.setOnClickListener(null);
        viewTvToPay = null;
        viewLlServiceTime.setOnClickListener(null);
        viewLlServiceTime = null;
        viewLlPaymentMethod.setOnClickListener(null);
        viewLlPaymentMethod = null;
        viewLlRed.setOnClickListener(null);
        viewLlRed = null;
        viewLlCoupon.setOnClickListener(null);
        viewLlCoupon = null;
        viewLlShopName.setOnClickListener(null);
        viewLlShopName = null;
        viewTvVipCardName.setOnClickListener(null);
        viewTvVipCardName = null;
        viewRlVipCardTip.setOnClickListener(null);
        viewRlVipCardTip = null;
        viewRlVipCardContainer.setOnClickListener(null);
        viewRlVipCardContainer = null;
        viewLlDeliveryVipCardInfo.setOnClickListener(null);
        viewLlDeliveryVipCardInfo = null;
        viewClAddress.setOnClickListener(null);
        viewClAddress = null;
        viewClShopAddress.setOnClickListener(null);
        viewClShopAddress = null;
        // The two method-only views are cleared the same way, even though the activity never had
        // fields for them.
        viewLlTableNumber.setOnClickListener(null);
        viewLlTableNumber = null;
        viewLlRemarks.setOnClickListener(null);
        viewLlRemarks = null;
    }
}
