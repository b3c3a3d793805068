/*
 * Turns a cart into an order in two server steps. initData builds the products string, from the
 * shop's stored cart unless a group order supplied one. Each price-changing choice updates its
 * field and calls loadPreinfo, which resends every current choice through orderParams, so
 * showPreinfo renders prices for the whole selection. The last reply is kept in preinfo and feeds
 * the time, red packet, coupon, card and table pickers. createOrder sends the same parameters plus
 * note, payment way and table, and onOrderCreated clears the cart and opens either payment or the
 * order details.
 */
package com.ralsatra.waimai.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.orhanobut.hawk.Hawk;
import com.ralsatra.common.model.AddressBean;
import com.ralsatra.common.model.Data_WaiMai_CreateOrder;
import com.ralsatra.common.model.Data_WaiMai_PreinfoOrder;
import com.ralsatra.common.dialog.SelectTimeDialog;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.core.common.BaseBean;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.dialog.TableNumberDialog;
import com.ralsatra.waimai.dialog.VipCardSelectDialog;
import com.ralsatra.waimai.dialog.VipCardSelectUseDialog;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.litepal.Commodity;
import com.ralsatra.waimai.model.BuyDeliveryVipCardBean;
import com.ralsatra.waimai.model.CouponsBean;
import com.ralsatra.waimai.model.HongbaoBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms a cart: asks client/waimai/order/preinfo for prices and the default address, lets the
 * user pick address, delivery time, remarks, red packet, shop coupon, a delivery VIP card to buy
 * with the order or one held to use, a table when picking up and payment way (cash on delivery if open_daofu), asking preinfo again after each choice that
 * changes the price, then places it with client/waimai/order/create and hands an unpaid online
 * order to ToPayNewActivity. The cart is the shop's LitePal cart, or for a
 * group order the ready-made products string.
 */
public class ConfirmOrderActivity extends BaseActivity {
    private static final String EXTRA_SHOP_ID = "shop_id";
    private static final String EXTRA_PEI_TYPE = "pei_type";
    private static final String EXTRA_ZITI = "ziti";
    private static final String EXTRA_CAN_SETTLE = "can_settle";
    private static final String EXTRA_PRODUCTS = "products";
    private static final int REQUEST_ADDRESS = 1;
    private static final int REQUEST_REMARKS = 2;
    /**
     * Sent for hongbao_id, coupon_id, buy_card_id, use_card_id and pei_time while nothing is
     * chosen, and restored when a choice is cleared.
     */
    private static final String NONE = "0";

    BottomSheetLayout bottomsheet;
    ConstraintLayout clAddress, clShopAddress;
    EditText redEnvelopeCodePasteEt;
    Group groupTitle;
    ImageView ivArrow, ivDeliveryArrow, payArrow;
    LinearLayout llPay, llServiceTime, llPaymentMethod, llRed, llCoupon, llAllcomm, llDeliveryFee, llPackingFee, llServiceFee, llExciseTax, llShopName, llYouhui, llHuangou, llDeliveryVipCard, llNotVipCard, llDeliveryVipCardInfo, llFirstOrder, llHuangouBottom;
    MultipleStatusView statusView;
    RecyclerView rvHuangou;
    RelativeLayout rlVipCardTip, rlVipCardContainer, rlHongbaoContainer;
    SwitchCompat scFirstOrder;
    TextView tvTitle, tvTobePaid, tvToPay, tvServiceTime, tvPaymentMethod, tvRed, tvCoupon, tvDeliveryFee, tvPackingFee, tvServiceFee, tvExciseTax, tvNumberProducts, tvTotal, tvRemarks, tvTableNumber, tvShopName, tvTimeInfo, tvHuangouTotalPrice, tvHuangouPackagePrice, tvHuangouCount, tvCardPrice, tvValidDay, tvVipCardName, tvDeliveryVipCard, tvWaimai, tvZitiTag, tvAddress, tvContact, tvShopAddress, tvHongbaoName, tvHongbaoTip, tvHongbaoPackage, tvYouhui, redEnvelopeExchangeTv, redEnvelopeCodePasteTv;
    View vWaimai, vZiti, divider1;

    private String shopId;
    private String peiType;
    /** 1 = the customer fetches the order at the shop, 0 = delivery. */
    private int ziti;
    private boolean canSettle;
    /** Items as "[person-]product_id:count&attr_name", comma separated. */
    private String products;
    /**
     * True when the products string came from the intent rather than from the stored cart.
     */
    private boolean multiPerson;
    /**
     * Null until the server's default address or a picked address sets it, so the server default
     * is only adopted once.
     */
    private String addrId;
    private String remarks = "";
    /**
     * 1 is online payment and 0 is cash on delivery. The payment row flips it with 1 - onlinePay.
     */
    private int onlinePay = 1;
    private String hongbaoId = NONE;
    private String couponId = NONE;
    /** The chosen delivery time: a value of the preinfo's times ("0" as soon as possible) and its place there. */
    private String peiTime = NONE;
    /**
     * These index into preinfo.times and that day's labels. They are kept across reloads and
     * checked against the new lists before use.
     */
    private int dayIndex;
    private int timeIndex;
    private String tableNumber = "";
    /** The VIP card offered for sale (the first, or the one picked from the list), bought when buyCardId is its id. */
    private BuyDeliveryVipCardBean offeredCard;
    private String buyCardId = NONE;
    private String useCardId = NONE;
    /**
     * The latest preinfo reply. It is null until the first success, so the click handlers check it
     * before opening a picker.
     */
    private Data_WaiMai_PreinfoOrder preinfo;

    /** From the shop screen: the cart of shopId. ziti 1 picks up at the shop. */
    public static void start(Context context, String shopId, String peiType, int ziti, boolean canSettle) {
        // Starts the screen directly; the cart is read from storage in initData because no
        // products extra is put.
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        intent.putExtra(EXTRA_PEI_TYPE, peiType);
        intent.putExtra(EXTRA_ZITI, ziti);
        intent.putExtra(EXTRA_CAN_SETTLE, canSettle);
        context.startActivity(intent);
    }

    /** From a group order: products already joined per person. */
    public static Intent createMultiPersonIntent(Context context, String products, String shopId,
                                                 String peiType, int ziti, boolean canSettle) {
        // Returns the intent instead of starting it. The products extra it carries is what
        // switches initData to group-order mode.
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(EXTRA_PRODUCTS, products);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        intent.putExtra(EXTRA_PEI_TYPE, peiType);
        intent.putExtra(EXTRA_ZITI, ziti);
        intent.putExtra(EXTRA_CAN_SETTLE, canSettle);
        return intent;
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        shopId = intent.getStringExtra(EXTRA_SHOP_ID);
        peiType = intent.getStringExtra(EXTRA_PEI_TYPE);
        ziti = intent.getIntExtra(EXTRA_ZITI, 0);
        // Defaults to true, so a caller that omits the flag gets an enabled pay button.
        canSettle = intent.getBooleanExtra(EXTRA_CAN_SETTLE, true);
        products = intent.getStringExtra(EXTRA_PRODUCTS);
        // Only a missing products extra falls back to the cart, so an empty string from a group
        // order is used as it is.
        multiPerson = products != null;
        if (!multiPerson) {
            products = cartProducts(ShopCartUtils.listCommoditiesInShop(shopId));
        }
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.确认订单);
        // Pickup hides the consignee address and shows the shop's address. The two tab markers
        // swap between visible and invisible, which keeps the layout from shifting.
        clAddress.setVisibility(ziti == 1 ? View.GONE : View.VISIBLE);
        clShopAddress.setVisibility(ziti == 1 ? View.VISIBLE : View.GONE);
        vWaimai.setVisibility(ziti == 1 ? View.INVISIBLE : View.VISIBLE);
        vZiti.setVisibility(ziti == 1 ? View.VISIBLE : View.INVISIBLE);
        tvPaymentMethod.setText(R.string.在线支付);
        // When settling isn't allowed, the order can still be priced and edited but not placed.
        tvToPay.setEnabled(canSettle);
        loadPreinfo();
    }

    /**
     * Joins the items as id:count&attr with commas, using an empty attribute for null. For
     * example, product 12 ×2 "Large" and product 7 ×1 with no attribute give "12:2&Large,7:1&".
     */
    static String cartProducts(List<Commodity> commodities) {
        StringBuilder builder = new StringBuilder();
        for (Commodity c : commodities) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(c.getProduct_id()).append(':').append(c.getCount()).append('&')
                    .append(c.getAttr_name() == null ? "" : c.getAttr_name());
        }
        return builder.toString();
    }

    private JSONObject orderParams() throws JSONException {
        JSONObject params = new JSONObject();
        params.put("shop_id", shopId);
        params.put("products", products);
        // Pickup always sends pei_type "3", whatever pei_type the caller passed.
        params.put("pei_type", ziti == 1 ? "3" : peiType);
        // Before any address is known an empty addr_id is sent, and the reply's default address is
        // then adopted by showPreinfo.
        params.put("addr_id", addrId == null ? "" : addrId);
        params.put("hongbao_id", hongbaoId);
        params.put("coupon_id", couponId);
        params.put("pei_time", peiTime);
        params.put("buy_card_id", buyCardId);
        params.put("use_card_id", useCardId);
        return params;
    }

    private void loadPreinfo() {
        try {
            // Each call sends the full set of current choices, so any single change is priced
            // together with all the others.
            HttpUtils.postWithTypedCallback(this, "client/waimai/order/preinfo", orderParams().toString(), true,
                    new TypedHttpCallback<BaseResponse<Data_WaiMai_PreinfoOrder>>() {
                        @Override
                        public void onFailed() {
                            // A failed request switches the whole page to the error state, even if
                            // an earlier reply was showing.
                            statusView.showError();
                        }

                        @Override
                        public void onSuccess(String api, BaseResponse<Data_WaiMai_PreinfoOrder> result) {
                            statusView.showContent();
                            showPreinfo(result.getData());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showPreinfo(Data_WaiMai_PreinfoOrder data) {
        preinfo = data;
        if (data == null) {
            return;
        }
        tvShopName.setText(data.shop_title);
        tvShopAddress.setText(data.shop_addr);
        // The server's default address is taken only while none is set, so a reload never replaces
        // an address the user picked.
        if (addrId == null && data.addr != null) {
            showAddress(data.addr.addr_id, data.addr.contact, data.addr.mobile, data.addr.addr, data.addr.house);
        }
        tvNumberProducts.setText(String.valueOf(data.product_number));
        showFee(llPackingFee, tvPackingFee, data.package_price);
        // For pickup, null is passed as the freight instead of the reply's value.
        showFee(llDeliveryFee, tvDeliveryFee, ziti == 1 ? null : data.freight);
        showFee(llExciseTax, tvExciseTax, data.tax_price);
        showFee(llYouhui, tvYouhui, data.youhui);
        tvTotal.setText(data.amount);
        tvTobePaid.setText(data.amount);
        // A positive hongbao amount is shown as a discount. Otherwise the label tells "don't use"
        // apart from "none available", depending on whether any listed packet has is_canuse "1".
        tvRed.setText(CommonUtils.parseAmount(data.hongbao) > 0 ? "-" + data.hongbao
                : getString(canUse(data.hongbaos) ? R.string.不使用红包 : R.string.暂无可用红包));
        tvCoupon.setText(CommonUtils.parseAmount(data.coupon) > 0 ? "-" + data.coupon
                : getString(canUse(data.coupons) ? R.string.不使用优惠券 : R.string.暂无可用优惠券));
        // The saved indices may fall outside the new times lists. In that case the previous label
        // is left unchanged.
        if (data.times != null && dayIndex < data.times.size() && timeIndex < data.times.get(dayIndex).labels.size()) {
            Data_WaiMai_PreinfoOrder.TimeDay day = data.times.get(dayIndex);
            // The first slot of the first day is shown as its label alone. Every other slot is
            // shown as day plus label.
            tvServiceTime.setText(dayIndex == 0 && timeIndex == 0 ? day.labels.get(0) : day.day + " " + day.labels.get(timeIndex));
        }
        showVipCards(data);
        // The table row appears only for pickup orders whose reply lists tables.
        boolean tables = ziti == 1 && data.tables != null && !data.tables.isEmpty();
        findViewById(R.id.llTableNumber).setVisibility(tables ? View.VISIBLE : View.GONE);
    }

    /** A held card is offered for use; without one, a card to buy with the order. */
    private void showVipCards(Data_WaiMai_PreinfoOrder data) {
        boolean holds = data.my_cards != null && !data.my_cards.isEmpty();
        // Holding a card hides the sale offer, so at most one of the two rows is visible.
        boolean sells = !holds && data.buy_cards != null && !data.buy_cards.isEmpty();
        llDeliveryVipCard.setVisibility(holds ? View.VISIBLE : View.GONE);
        llNotVipCard.setVisibility(sells ? View.VISIBLE : View.GONE);
        boolean reduced = CommonUtils.parseAmount(data.card_reduce) > 0;
        tvDeliveryVipCard.setText(reduced ? "-" + data.card_reduce : getString(R.string.my_member_card));
        if (sells) {
            // The offered card is kept across reloads, so a card picked from the list isn't reset
            // to the first one.
            if (offeredCard == null) {
                offeredCard = data.buy_cards.get(0);
            }
            tvVipCardName.setText(offeredCard.getTitle());
            tvCardPrice.setText(offeredCard.getAmount());
            tvValidDay.setText(getString(R.string.有效f, offeredCard.getDays()));
            // The box is shown selected only while the offered card is the one being bought.
            rlVipCardContainer.setSelected(offeredCard.getCard_id().equals(buyCardId));
        }
    }

    private void showCardsForSale() {
        VipCardSelectDialog dialog = new VipCardSelectDialog(this, preinfo.buy_cards, offeredCard);
        // The choice is read when the dialog is dismissed. Null means nothing was picked, and then
        // nothing changes; a pick both offers the card and buys it.
        dialog.setOnDismissListener(d -> {
            BuyDeliveryVipCardBean card = dialog.getSelectedCard();
            if (card != null) {
                offeredCard = card;
                buyCardId = card.getCard_id();
                loadPreinfo();
            }
        });
        dialog.show();
    }

    private void showCardsHeld() {
        VipCardSelectUseDialog dialog = new VipCardSelectUseDialog(this, preinfo.my_cards, useCardId);
        dialog.setOnCardSelectListener(card -> {
            // A null selection stops using any held card.
            useCardId = card == null ? NONE : card.getCard_id();
            loadPreinfo();
        });
        dialog.show();
    }

    /** Whether any red packet or coupon of the list can be used on this order. */
    private static boolean canUse(List<? extends BaseBean> list) {
        if (list != null) {
            for (BaseBean item : list) {
                // Reads is_canuse from either bean type. Only "1" counts as usable, and the first
                // such item ends the scan.
                String canuse = item instanceof HongbaoBean ? ((HongbaoBean) item).is_canuse : ((CouponsBean) item).is_canuse;
                if ("1".equals(canuse)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showTimes() {
        if (preinfo == null || preinfo.times == null || preinfo.times.isEmpty()) {
            return;
        }
        List<String> days = new ArrayList<>();
        List<List<String>> times = new ArrayList<>();
        for (Data_WaiMai_PreinfoOrder.TimeDay day : preinfo.times) {
            days.add(day.day);
            times.add(day.labels);
        }
        // The current label and indices are passed so the picker opens on the present choice.
        SelectTimeDialog dialog = new SelectTimeDialog(days, times, tvServiceTime.getText().toString(), dayIndex, timeIndex);
        dialog.setListener((left, right) -> {
            dayIndex = left;
            timeIndex = right;
            // The values list runs parallel to labels, so the same indices give the value sent as
            // pei_time.
            peiTime = preinfo.times.get(left).values.get(right);
            // The view is redrawn from the cached reply; no new preinfo request is made for a time
            // change.
            showPreinfo(preinfo);
        });
        dialog.show(getSupportFragmentManager(), "time");
    }

    private void showTables() {
        // The table name is kept only locally and is sent with create; it doesn't trigger a
        // reload.
        TableNumberDialog dialog = new TableNumberDialog(this, false);
        dialog.setTableNumbers(preinfo.tables);
        dialog.setOnSelectListener((id, name, flag) -> {
            tableNumber = name;
            tvTableNumber.setText(name);
            dialog.dismiss();
        });
        dialog.show();
    }

    private static void showFee(View row, TextView text, String price) {
        // A row is shown only for a positive amount, and its text is cleared when hidden.
        boolean has = CommonUtils.parseAmount(price) > 0;
        row.setVisibility(has ? View.VISIBLE : View.GONE);
        text.setText(has ? price : "");
    }

    private void showAddress(String id, String contact, String mobile, String addr, String house) {
        addrId = id;
        tvContact.setText(contact + "  " + mobile);
        // The house detail is appended only when present.
        tvAddress.setText(TextUtils.isEmpty(house) ? addr : addr + " " + house);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_toPay:
                createOrder();
                break;
            case R.id.cl_address: {
                Intent intent = new Intent(this, ConsigneeAddressActivity.class);
                // shop_id and addr_id let the address list check the shop's range and tick the
                // current address.
                intent.putExtra("shop_id", shopId);
                intent.putExtra("addr_id", addrId);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            }
            case R.id.ll_service_time:
                showTimes();
                break;
            case R.id.ll_red:
                if (preinfo != null && preinfo.hongbaos != null) {
                    // The current id is passed so the list can mark the packet already chosen.
                    startActivityForResult(RedEnvelopOrCouponsListActivity.createRedEnvelopIntent(this, preinfo.hongbaos, hongbaoId),
                            RedEnvelopOrCouponsListActivity.REQUEST_CODE_RED_ENVELOP);
                }
                break;
            case R.id.ll_coupon:
                if (preinfo != null && preinfo.coupons != null) {
                    startActivityForResult(RedEnvelopOrCouponsListActivity.createCouponsIntent(this, preinfo.coupons, couponId),
                            RedEnvelopOrCouponsListActivity.REQUEST_CODE_COUPONS);
                }
                break;
            case R.id.tv_vip_card_name:
                if (preinfo != null && preinfo.buy_cards != null) {
                    showCardsForSale();
                }
                break;
            case R.id.rl_vip_card_container:
                // Buys the offered card with the order, or no longer.
                if (offeredCard != null) {
                    // The tap toggles the purchase: with buyCardId "0" and an offered card "5",
                    // one tap sets "5" and a second sets "0" again.
                    buyCardId = offeredCard.getCard_id().equals(buyCardId) ? NONE : offeredCard.getCard_id();
                    loadPreinfo();
                }
                break;
            case R.id.ll_delivery_vip_card_info:
                if (preinfo != null && preinfo.my_cards != null) {
                    showCardsHeld();
                }
                break;
            case R.id.llTableNumber:
                if (preinfo != null && preinfo.tables != null && !preinfo.tables.isEmpty()) {
                    showTables();
                }
                break;
            case R.id.llRemarks: {
                Intent intent = new Intent(this, AddRemarksActivity.class);
                intent.putExtra(AddRemarksActivity.EXTRA_REMARK, remarks);
                intent.putExtra("shop_id", shopId);
                startActivityForResult(intent, REQUEST_REMARKS);
                break;
            }
            case R.id.ll_payment_method:
                // Cash on delivery only where the app info opened it.
                if (!"1".equals(Hawk.get("open_daofu", "0"))) {
                    break;
                }
                onlinePay = 1 - onlinePay;
                tvPaymentMethod.setText(onlinePay == 1 ? R.string.在线支付 : R.string.货到付款);
                break;
            case R.id.ll_shop_name:
                // The shop name row leaves this screen without placing the order.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result keeps every current choice.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ADDRESS) {
            // These are the extras the address list puts in its result. A new address can change
            // the freight, so prices are reloaded.
            showAddress(data.getStringExtra("addr_id"), data.getStringExtra("contact"),
                    data.getStringExtra("mobile"), data.getStringExtra("address"), data.getStringExtra("house"));
            loadPreinfo();
        } else if (requestCode == RedEnvelopOrCouponsListActivity.REQUEST_CODE_RED_ENVELOP) {
            // No bean comes back for "don't use one".
            HongbaoBean packet = (HongbaoBean) data.getSerializableExtra(RedEnvelopOrCouponsListActivity.RED_ENVELOP_KEY);
            // A missing bean resets the choice to "0", meaning no red packet.
            hongbaoId = packet == null ? NONE : packet.hongbao_id;
            loadPreinfo();
        } else if (requestCode == RedEnvelopOrCouponsListActivity.REQUEST_CODE_COUPONS) {
            CouponsBean coupon = (CouponsBean) data.getSerializableExtra(RedEnvelopOrCouponsListActivity.COUPONS_KEY);
            couponId = coupon == null ? NONE : coupon.coupon_id;
            loadPreinfo();
        } else if (requestCode == REQUEST_REMARKS) {
            // Remarks aren't part of orderParams, so they only update the label; no reload is
            // made.
            remarks = data.getStringExtra(AddRemarksActivity.EXTRA_REMARK);
            tvRemarks.setText(remarks);
        }
    }

    private void createOrder() {
        // An address is required only for delivery; pickup orders may have none.
        if (ziti != 1 && TextUtils.isEmpty(addrId)) {
            ToastUtils.showToast(R.string.选择收获地址);
            return;
        }
        try {
            // create is sent the same priced parameters as preinfo, so the order matches what was
            // last shown.
            JSONObject params = orderParams();
            params.put("note", remarks);
            params.put("online_pay", onlinePay);
            params.put("table_number", tableNumber);
            HttpUtils.postWithTypedCallback(this, "client/waimai/order/create", params.toString(), true,
                    new TypedHttpCallback<BaseResponse<Data_WaiMai_CreateOrder>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Data_WaiMai_CreateOrder> result) {
                            onOrderCreated(result.getData());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onOrderCreated(Data_WaiMai_CreateOrder order) {
        // The shop's stored cart is cleared as soon as the order exists, before navigating, and an
        // event tells listeners an order was submitted.
        ShopCartUtils.deleteCommoditiesInShop(shopId);
        EventBus.getDefault().post(new MessageEvent("orderSubmitted"));
        // Only an online order that the server doesn't report as paid goes to payment. Cash on
        // delivery and already-paid orders open the details instead.
        if ("1".equals(order.online_pay) && !"1".equals(order.pay_status)) {
            ToPayNewActivity.startToPay(this, order.order_id, CommonUtils.parseAmount(order.amount),
                    ToPayNewActivity.sourceWaimai);
        } else {
            Intent intent = new Intent(this, OrderDetailsGMSActivity.class);
            intent.putExtra(OrderDetailsGMSActivity.extraOrderId, order.order_id);
            startActivity(intent);
        }
        // RESULT_OK tells a caller that started this screen for a result that the order went
        // through.
        setResult(RESULT_OK);
        finish();
    }
}
