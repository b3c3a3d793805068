/*
 * Runs a group-ordering screen where several named orderers each fill their own cart for one shop,
 * shown as rows in a RecyclerView. Shop settings arrive in a serialized ShopInfo extra. Row
 * actions from the adapter open the shop for one orderer (handing over a cloned bean under
 * REQUEST_SHOP) or rename them, and each cart change ends in refreshTotals, which recomputes the
 * total, the must-order flag and whether settlement is offered. Settling or choosing self-pickup
 * encodes every cart into one string for the confirm-order screen. On exit the most recently
 * changed cart replaces the shop's stored cart, and an "orderSubmitted" EventBus message also
 * closes the screen.
 */
package com.ralsatra.waimai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.MultiPersonAdapter;
import com.ralsatra.waimai.dialog.EditDialog;
import com.ralsatra.waimai.dialog.SelectFriendDialog;
import com.ralsatra.waimai.dialog.TipDialog2;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.litepal.Commodity;
import com.ralsatra.waimai.litepal.ShoppingCartManager;
import com.ralsatra.waimai.model.OrderingPersonBean;

import listener.ClickAction;
import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MultiPersonOrderingActivity extends BaseActivity {
    private static final int REQUEST_SHOP = 102;
    private static final int REQUEST_CONFIRM_ORDER = 103;
    private static final String EXTRA_SHOP_INFO = "shopInfo";
    public static final String TAG = "MultiPersonOrderingActivity";
    /**
     * Result code set only after the exit save succeeds; -2 cannot be confused with RESULT_OK (-1)
     * or RESULT_CANCELED (0).
     */
    public static final int RESULT_CART_SAVED = -2;
    /*
     * 页面元素
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBlack;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.fl_add_ordering_person)
    FrameLayout flAddOrderingPerson;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_persons)
    RecyclerView rvPersons;
    @BindView(R.id.fl_locked)
    FrameLayout flLocked;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_unlock)
    TextView tvUnlock;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.fl_empty_view)
    FrameLayout flEmptyView;
    @BindView(R.id.tv_go_ziti)
    TextView tvGoZiti;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_go_ziti)
    LinearLayout llGoZiti;

    private MultiPersonAdapter adapter;
    private String shopId;
    private ArrayList<OrderingPersonBean> persons;
    private EditDialog editDialog;
    /**
     * True only when the shop's isMust is exactly "1"; any other value, null included, means no
     * item must be ordered.
     */
    private boolean mustOrderRequired;
    /**
     * Recomputed by refreshTotals on every change; it ends true when at least one commodity in any
     * cart has is_must "1".
     */
    private boolean allMustOrdered;
    /**
     * Written only by refreshTotals while the shop is open and the must-order rule is met, then
     * passed to the confirm-order screen; otherwise it keeps its previous value.
     */
    private boolean canSettle;
    private boolean zeroZitiAllowed;
    /**
     * Raw text, parsed again by CommonUtils.parseMinAmount on each refresh.
     */
    private String minAmount;
    private String deliveryType;
    private boolean shopOpen;

    @Override
    protected void initView() {
        // On a fresh start one orderer numbered 1 is registered with the shared cart manager for
        // this shop, and the row is shown only when that registration reports success.
        if (savedInstanceState == null) {
            persons = new ArrayList<>();
            OrderingPersonBean firstPerson = createPerson(1);
            ShoppingCartManager manager = ShoppingCartManager.getInstance();
            boolean result = manager.initOrderingPersonCart(shopId, firstPerson);
            if (result) {
                adapter.addPerson(firstPerson);
                adapter.notifyDataSetChanged();
                refreshTotals();
            } else {
                ToastUtils.showToast(R.string.mall_程序出错);
                Log.e(TAG, "onCreate: 初始化多人订餐购物车出错");
            }
        } else {
            restoreState(savedInstanceState);
        }
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_multi_person_ordering);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Requires the extra set by createIntent; without it shopInfo is null and the next line
        // throws NullPointerException.
        ShopActivity.ShopInfo shopInfo = (ShopActivity.ShopInfo) getIntent()
                .getSerializableExtra(EXTRA_SHOP_INFO);
        shopId = shopInfo.shopId;
        mustOrderRequired = "1".equals(shopInfo.isMust);
        zeroZitiAllowed = "1".equals(shopInfo.canZeroZiti);
        minAmount = shopInfo.minAmount;
        deliveryType = shopInfo.peiType;
        shopOpen = shopInfo.isOpen;

        tvTitle.setText(R.string.multi_person_order_activity_title);
        ivBlack.setImageResource(R.mipmap.icon_close);

        adapter = new MultiPersonAdapter(this);
        // Row actions carry a numeric type: 18 opens the shop for that orderer, 19 opens the
        // rename dialog, and 17 appends the bean to the persons field, refreshes totals and shows
        // the empty view once the adapter has no rows. Events with a negative position or null
        // data are ignored.
        adapter.setItemLongClickListener(new ItemClickListener<OrderingPersonBean>() {
            @Override
            public void onItemClick(int position, OrderingPersonBean data, ClickAction action) {
                if (position >= 0 && data != null) {
                    switch (action.getType()) {
                        case 17:
                            persons.add(data);
                            if (adapter.getPersons().size() == 0) {
                                flEmptyView.setVisibility(View.VISIBLE);
                            }
                            refreshTotals();
                            adapter.notifyDataSetChanged();
                            break;
                        case 18:
                            openShopWithCart(data);
                            break;
                        case 19:
                            showRenameDialog(data);
                            break;
                    }
                }
            }

            @Override
            public void onPositionsChanged(int[] positions) {

            }
        });
        rvPersons.setLayoutManager(new LinearLayoutManager(this));
        rvPersons.setAdapter(adapter);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The shop screen must return the orderer under "orderingPerson"; other request codes and
        // non-OK results are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SHOP) {
            OrderingPersonBean orderingPerson = (OrderingPersonBean) data.getSerializableExtra("orderingPerson");
            // Reloads this person's commodities from the stored cart by person id, so an emptied
            // cart empties the row. A null result leaves the row unchanged and is only logged.
            List<Commodity> commodities = ShopCartUtils.listShopCommoditiesForPerson(shopId, orderingPerson.getOrderingPersonId());
            if (commodities != null) {
                orderingPerson.setCommodities(commodities);
                // The list is redrawn only when the adapter reports that it replaced a row, but
                // totals are refreshed either way.
                boolean updated = adapter.updatePerson(orderingPerson);
                if (updated) {
                    adapter.notifyDataSetChanged();
                }
                refreshTotals();
            } else {
                Log.i(TAG, "onActivityResult: 购物车数据出错");
            }
        }

    }


    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so the rename
        // dialog is closed first.
        if (editDialog != null) {
            editDialog.dismiss();
        }
        super.onDestroy();
        // Pairs with the register call in initData so no further events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ShopInfo travels as a Serializable extra under EXTRA_SHOP_INFO, which initData reads back.
     */
    public static Intent createIntent(Context context, ShopActivity.ShopInfo shopInfo) {
        Intent intent = new Intent(context, MultiPersonOrderingActivity.class);
        intent.putExtra(EXTRA_SHOP_INFO, shopInfo);
        return intent;
    }

    @OnClick({R.id.iv_back, R.id.fl_add_ordering_person, R.id.tv_settlement, R.id.tv_unlock, R.id.ll_go_ziti})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showExitDialog();
                break;
            case R.id.fl_add_ordering_person:
                showAddPersonDialog();
                break;
            case R.id.ll_go_ziti:
                // The confirm-order screen opens only when a session token is set. Otherwise only
                // an analytics event is recorded.
                if (!TextUtils.isEmpty(UrlConfig.token)) {
                    startConfirmOrder(true);
                } else {
                    CommonUtils.trackEvent(this, "多人点餐_自提");
                }
                break;
            case R.id.tv_settlement:
                // With no rows nothing happens; otherwise the must-order rule is checked before
                // the session token.
                if (adapter.getPersons() == null || adapter.getPersons().isEmpty()) {
                    return;
                } else {
                    if (isSettlementAllowed()) {
                        if (!TextUtils.isEmpty(UrlConfig.token)) {
                            startConfirmOrder(false);
                        } else {
                            CommonUtils.trackEvent(this, "多人点餐_结算");
                        }
                    } else {
                        ToastUtils.showToast(R.string.请选择必点商品);
                    }
                }
                break;
            case R.id.tv_unlock:
                showUnlockDialog();
                break;

        }
    }

    /**
     * 返回到当前的订餐人，即最近修改过商品的订餐人
     */
    public OrderingPersonBean getCurrentPerson() {
        // When the recency lookup finds nothing, the fallback scans the persons field, a list
        // separate from the adapter's rows.
        OrderingPersonBean currentPerson = findMostRecentPersonWithCommodities();
        if (currentPerson != null) {
            return currentPerson;
        }
        // 否则返回最后一个有商品的订餐人
        return findLastPersonWithCommodities();
    }


    private void restoreState(Bundle savedInstanceState) {
    }

    private void startConfirmOrder(boolean selfPickup) {
        // selfPickup is sent as 1 or 0, along with the encoded carts and canSettle from the last
        // refresh.
        startActivityForResult(ConfirmOrderActivity.createMultiPersonIntent(this, buildCommodityString(), shopId, deliveryType, selfPickup ? 1 : 0, canSettle), REQUEST_CONFIRM_ORDER);
    }

    private boolean isSettlementAllowed() {
        // Same as !mustOrderRequired || allMustOrdered: if the shop requires a must item and none
        // is in any cart, this is false; if the shop has no such rule, it is always true.
        return (allMustOrdered && mustOrderRequired) || !mustOrderRequired;
    }

    private void renamePerson(OrderingPersonBean person, String newName) {
        // The bean is changed in place, so the new name also appears in the string built by
        // buildCommodityString.
        person.setOrderingPersonName(newName);
        adapter.notifyDataSetChanged();
    }

    /**
     * 最近修改过的放在最前面
     */
    private static int compareByLastModifyTime(OrderingPersonBean o1, OrderingPersonBean o2) {
        // Sorts newest first; Collections.sort is stable, so orderers with equal times keep their
        // adapter order and the earlier row wins.
        if (o1.getLastModifyTime() > o2.getLastModifyTime()) {
            return -1;
        } else if (o1.getLastModifyTime() < o2.getLastModifyTime()) {
            return 1;
        } else {
            return 0;
        }
    }

    private int getPersonCount() {
        // addPerson numbers the next orderer from this value, which comes from the adapter's
        // getFirstIndex, not from counting rows here.
        return adapter.getFirstIndex();
    }

    private void openShopWithCart(final OrderingPersonBean person) {
        List<Commodity> commodities = person.getCommodities();
        // With an empty cart there is nothing to stage, so the shop opens at once.
        if (commodities == null || commodities.size() == 0) {
            openShopForPerson(person);
            return;
        }
        final ShoppingCartManager manager = ShoppingCartManager.getInstance();
        // The stored cart for this orderer is cleared and then refilled with their commodities, so
        // the shop screen starts from exactly this row's items. The shop opens only after the
        // asynchronous save succeeds; on failure a toast is shown and the screen stays put.
        manager.clearShopCar(shopId, person);
        manager.saveCommoditiesAsync(commodities, new ShoppingCartManager.SaveCommodityCallback() {
            @Override
            public void onSuccess() {
                openShopForPerson(person);
            }

            @Override
            public void onFailure() {
                ToastUtils.showToast(getString(R.string.shopping_cart_data_error));
            }
        });
    }

    private void openShopForPerson(OrderingPersonBean person) {
        try {
            // The shop screen receives its own copy; this row is updated only from the bean
            // returned in onActivityResult. If cloning fails, the trace is printed and the shop
            // does not open.
            OrderingPersonBean personBeanClone = (OrderingPersonBean) person.clone();
            startActivityForResult(ShopActivity.createOrderingIntent(this, shopId, personBeanClone), REQUEST_SHOP);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the exit dialog so the cart can be saved before closing.
        showExitDialog();
    }

    private void showExitDialog() {
        final TipDialog2 dialog = new TipDialog2(this);
        dialog.setTitleRes(R.string.确认退出);
        dialog.setButtonTextsRes(R.string.取消, R.string.退出);
        dialog.setMessageRes(R.string.退出订餐);
        // The dialog cannot be dismissed by tapping outside; only its buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveListener(view -> onExitConfirmed(dialog, view));
        dialog.show();
    }

    private void showAddPersonDialog() {
        SelectFriendDialog dialog = new SelectFriendDialog(this);
        // A new orderer is added only when the dialog reports false.
        dialog.setCallback(result -> onAddPersonDialogResult(result));
        dialog.show();
    }

    private void showSubmitDialog(final boolean selfPickup) {
        final TipDialog2 dialog = new TipDialog2(this);
        dialog.setTitleRes(R.string.确认结算);
        dialog.setButtonTextsRes(R.string.取消, R.string.提交);
        dialog.setMessageRes(R.string.订单会被锁定);
        // Confirming shows the lock overlay, then opens confirm order with the chosen pickup mode.
        dialog.setPositiveListener(view -> onSubmitConfirmed(dialog, selfPickup, view));
        dialog.show();
    }

    private void showUnlockDialog() {
        final TipDialog2 dialog = new TipDialog2(this);
        dialog.setButtonTextsRes(R.string.取消, R.string.解锁);
        dialog.setTitleRes(R.string.确认解锁);
        dialog.setMessageRes(R.string.解锁后);
        dialog.setPositiveListener(view -> onUnlockConfirmed(dialog, view));
        dialog.show();
    }

    private void refreshTotals() {
        List<Commodity> commodities = new ArrayList<>();
        // Carts are read from the adapter's rows; null or empty lists add nothing.
        for (OrderingPersonBean person : adapter.getPersons()) {
            List<Commodity> list = person.getCommodities();
            if (list != null && list.size() > 0) {
                commodities.addAll(list);
            }
        }
        // 重置
        allMustOrdered = false;

        double priceSum = 0f;
        for (Commodity commodity : commodities) {
            // Line price is (package + oldprice + toggingOldTotalAmount) × count; for example,
            // package 1, oldprice 10, extra 2 and count 2 add 26.
            priceSum +=
                    (commodity.getPackage_price()
                            + (commodity.getOldprice()
                            + commodity.getToggingOldTotalAmount())) * commodity.getCount();

            // Once true it stays true for the rest of the loop, so the result is true if any
            // commodity is a must item, whatever its position.
            if ("1".equals(commodity.getIs_must()) || allMustOrdered) {
                allMustOrdered = true;
            } else {
                allMustOrdered = false;
            }
        }
        tvTotalPrice.setText(PriceFormatter.getInstance().formatPrice(priceSum));

        double minFreeDeliveryAmount;
        minFreeDeliveryAmount = CommonUtils.parseMinAmount(minAmount);
        if (shopOpen) {
            // 营业中
            if (mustOrderRequired && !allMustOrdered) {
                // 需要点必点商品
                tvSettlement.setVisibility(View.GONE);
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(R.string.请添加必点商品);
            } else {
                // 不需要添加必点商品， 或已添加必点商品
                if (priceSum > 0 && priceSum >= minFreeDeliveryAmount) {
                    // 达到起送价
                    canSettle = true;
                    tvSettlement.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.GONE);
                } else {
                    // 未达到起送价
                    canSettle = false;
                    tvSettlement.setVisibility(View.GONE);
                    tvTips.setVisibility(View.VISIBLE);
                    String notReach = priceSum > 0
                            ? getString(R.string.差多少起送, PriceFormatter.getInstance().formatPrice(minFreeDeliveryAmount - priceSum))
                            : getString(R.string.起送价, PriceFormatter.getInstance().formatPrice(minFreeDeliveryAmount));
                    tvTips.setText(notReach);
                }
            }
        } else {
            // 打烊中
            tvTips.setText(R.string.已打烊);
            tvTips.setVisibility(View.VISIBLE);
            tvSettlement.setVisibility(View.GONE);
        }

    }

    private void onExitConfirmed(TipDialog2 dialog, View view) {
        // The save is asynchronous, so the dialog is dismissed before the screen actually closes.
        saveCartAndFinish();
        dialog.dismiss();
    }

    private Unit onAddPersonDialogResult(Boolean result) {
        if (!result) {
            addPerson();
        }
        // Kotlin callbacks expect Unit, which is returned after every result.
        return Unit.INSTANCE;
    }

    private void onSubmitConfirmed(TipDialog2 dialog, boolean selfPickup, View view) {
        // The lock overlay is shown before confirm order is launched.
        flLocked.setVisibility(View.VISIBLE);
        dialog.dismiss();
        startConfirmOrder(selfPickup);
    }

    private void onUnlockConfirmed(TipDialog2 dialog, View view) {
        flLocked.setVisibility(View.GONE);
        dialog.dismiss();
    }

    private void saveCartAndFinish() {
        final OrderingPersonBean currentPerson = getCurrentPerson();
        // With no person holding commodities, there is nothing to save and the screen closes.
        if (currentPerson == null) {
            finish();
            return;
        }
        // The whole shop cart is deleted before the save, so afterwards the stored cart holds only
        // the current orderer's items. On success the manager resets them and RESULT_CART_SAVED is
        // returned. On failure only a log line is written and the screen stays open.
        final ShoppingCartManager manager = ShoppingCartManager.getInstance();
        // 先执行删除操作
        manager.deleteShopCart(shopId);
        manager.saveCommoditiesAsync(currentPerson.getCommodities(), new ShoppingCartManager.SaveCommodityCallback() {
            @Override
            public void onSuccess() {
                manager.resetCommoditiesToDefault(shopId, currentPerson);
                setResult(RESULT_CART_SAVED);
                finish();
            }

            @Override
            public void onFailure() {
                Log.i(TAG, "onFail: 插入数据出错");
            }
        });
    }

    private void addPerson() {
        // Once any orderer exists, the empty view is hidden.
        if (flEmptyView.getVisibility() == View.VISIBLE) {
            flEmptyView.setVisibility(View.GONE);
        }
        int nextPerson = getPersonCount() + 1;
        adapter.addPerson(createPerson(nextPerson));
        adapter.notifyDataSetChanged();
    }

    private void showRenameDialog(final OrderingPersonBean person) {
        // Kept in a field so onDestroy can dismiss it; each call replaces the previous dialog. The
        // field is prefilled with the current name.
        editDialog = new EditDialog(this);
        editDialog.setButtonTextsRes(R.string.取消, R.string.确定);
        editDialog.setTitleRes(R.string.修改名称);
        editDialog.setContent(person.getOrderingPersonName());
        editDialog.setConfirmListener(newName -> renamePerson(person, newName));
        editDialog.show();
    }

    /**
     * 找到最近一次修改过商品的订餐人
     * 将订餐人按照最近修改时间降序排列，返回第一个订餐人
     */
    @Nullable
    private OrderingPersonBean findMostRecentPersonWithCommodities() {
        // Scans the adapter's rows and returns null when there are none or when no row has
        // commodities.
        List<OrderingPersonBean> persons = adapter.getPersons();
        if (persons == null || persons.size() == 0) {
            return null;
        }
        List<OrderingPersonBean> personHaveCommodities = new ArrayList<>();
        for (OrderingPersonBean person : persons) {
            List<Commodity> commodities = person.getCommodities();
            if (commodities != null && commodities.size() > 0) {
                personHaveCommodities.add(person);
            }
        }
        if (personHaveCommodities.size() == 0) {
            return null;
        }
        Collections.sort(personHaveCommodities, (o1, o2) -> compareByLastModifyTime(o1, o2));
        return personHaveCommodities.get(0);
    }

    private OrderingPersonBean findLastPersonWithCommodities() {
        // Walks the persons field from the end, so the last orderer with items wins; returns null
        // if none has any.
        for (int i = persons.size() - 1; i >= 0; i--) {
            OrderingPersonBean person = persons.get(i);
            List<Commodity> commodities = person.getCommodities();
            if (commodities != null && commodities.size() > 0) {
                return person;
            }
        }
        return null;
    }

    private OrderingPersonBean createPerson(int number) {
        String name = getString(R.string.f订餐人, number);
        // The id is the current epoch time in milliseconds as decimal text; number feeds both the
        // display name and the bean.
        String id = System.currentTimeMillis() + "";
        return new OrderingPersonBean(id, name, number);
    }

    /**
     * 从最后一个订餐人开始，拼接 "订餐人-商品id:数量&规格" 并以逗号分隔
     */
    private String buildCommodityString() {
        List<OrderingPersonBean> personList = adapter.getPersons();
        StringBuilder builder = new StringBuilder();
        for (int i = personList.size() - 1; i >= 0; i--) {

        }
        // Rows are walked last to first, and orderers without commodities are skipped. For
        // example, row 0 "A" with product 5 ×2 attr "L" and row 1 "B" with product 7 ×1 attr "M"
        // give "B-7:1&M,A-5:2&L".
        for (int i = personList.size() - 1; i >= 0; i--) {
            OrderingPersonBean person = personList.get(i);
            if (!person.hasCommodities())
                continue;

            List<Commodity> commodities = person.getCommodities();
            for (Commodity commodity : commodities) {
                String personName = person.getOrderingPersonName();
                int num = commodity.getCount();
                String id = commodity.getProduct_id();
                builder.append(personName);
                builder.append("-");
                builder.append(id);
                builder.append(":");
                builder.append(num);
                builder.append("&");
                builder.append(commodity.getAttr_name());
                builder.append(",");
            }
        }
        // The trailing comma is dropped; no entries give an empty string.
        String result = builder.length() == 0 ? "" : builder.substring(0, builder.length() - 1);
        Log.e(TAG, "getCommodityStr: " + result);
        return result;
    }

    @Subscribe
    public void onOrderSubmittedEvent(MessageEvent event) {
        // Only the message "orderSubmitted" closes the screen; other MessageEvents are ignored.
        if ("orderSubmitted".equals(event.message)) {
            finish();
        }
    }

    @Subscribe
    public void onOrderSubmittedFinish(MessageEvent event) {
        // Receives the same events as onOrderSubmittedEvent, so each posted event reaches both
        // handlers.
        if ("orderSubmitted".equals(event.message)) {
            finish();
        }
    }
}
