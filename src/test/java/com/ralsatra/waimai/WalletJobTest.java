/*
 * Drives the wallet screens a logged-in user reaches from the Mine tab, checking both what each
 * screen shows and the user records the backendRule backend keeps. Each test gets its starting
 * intent from fromMine, which logs in the seed user, opens Mine, empties the queues of started
 * activities and taps until a new start appears. The test then builds that activity from the
 * intent and waits on text or toasts, because each answer comes back asynchronously. The tall
 * h4000dp screen lets lists lay out more of their rows, so rows the tests look up by text exist as
 * views.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.passwordLogin;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static com.ralsatra.waimai.OrderJobTest.tapUntilStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.waimai.activity.ConfirmOrderActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.RechargeActivity;
import com.ralsatra.waimai.activity.TransferActivity;
import com.ralsatra.waimai.activity.WaimaiBalanceActivity;
import com.ralsatra.waimai.dialog.TransferSureDialog;
import com.ralsatra.waimai.home.widget.AppBottomBar;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.mine.activity.DistributionCardActivity;
import com.ralsatra.waimai.mine.activity.DistributionCardDetailActivity;
import com.ralsatra.waimai.mine.activity.HistoryMoneyRewardActivity;
import com.ralsatra.waimai.mine.activity.HistoryRedPacketActivity;
import com.ralsatra.waimai.mine.activity.MyCouponActivity;
import com.ralsatra.waimai.mine.activity.MyRedPacketActivity;
import com.ralsatra.waimai.mine.activity.RedPacketExchangeActivity;
import com.ralsatra.waimai.mine.activity.SelectCouponActivity;
import com.ralsatra.waimai.mine.activity.MyMoneyRewardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet and its neighbours, reached from the Mine tab: balance, withdraw, transfer, top-up, rewards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class WalletJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aWithdrawalOverTheBalanceIsRefusedAndOneWithinItLowersTheBalance() {
        // The seed user's balance starts at 500, and the later numbers in this test are worked
        // from it.
        WaimaiBalanceActivity wallet = Robolectric.buildActivity(WaimaiBalanceActivity.class, fromMine(R.id.llBalance)).setup().get();
        TextView balance = wallet.findViewById(R.id.money_tv);
        BackendRule.await(() -> balance.getText().toString().contains("500"));
        await(wallet, v -> v instanceof TextView && "充值".contentEquals(((TextView) v).getText()));

        // tv_more opens the withdrawal dialog whose account and amount fields are filled below.
        tap(wallet.findViewById(R.id.tv_more));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText("GCash 9171234567");
        ((EditText) dialog.findViewById(R.id.et_money)).setText("600");
        // 600 is more than the 500 held, so the backend refuses it and the dialog stays open.
        tap(dialog.findViewById(R.id.tv_positive));
        BackendRule.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.findViewById(R.id.et_money)).setText("120");
        // The same dialog fields are reused after the refusal; 500 − 120 leaves 380, which the
        // screen and the backend record must both show.
        tap(dialog.findViewById(R.id.tv_positive));
        BackendRule.await(() -> balance.getText().toString().contains("380"));
        // The new withdrawal record shows the account text that was typed.
        await(wallet, v -> v instanceof TextView && "提现到 GCash 9171234567".contentEquals(((TextView) v).getText()));
        assertEquals("380", backendRule.backend.userBy("mobile", "9171234567").get("money").getAsString());
    }

    @Test
    public void aTopUpThroughAnOnlineWayStaysUnpaidAndTheBalanceStays() {
        WaimaiBalanceActivity wallet = Robolectric.buildActivity(WaimaiBalanceActivity.class, fromMine(R.id.llBalance)).setup().get();
        BackendRule.await(() -> ((TextView) wallet.findViewById(R.id.money_tv)).getText().toString().contains("500"));
        tap(wallet.findViewById(R.id.chongzhi));
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        // Paying before any amount is chosen only raises a toast and starts nothing.
        tap(recharge.findViewById(R.id.chongzhi));
        assertEquals(app.getString(R.string.select_recharge_amount), ShadowToast.getTextOfLatestToast());
        GridView packages = recharge.findViewById(R.id.gridview);
        // The top-up packages arrive from the backend, so the grid is polled until all four are
        // in.
        BackendRule.await(() -> packages.getCount() == 4);
        // A typed amount shows the gift of the highest tier it reaches, and none once it reaches no tier.
        packages.performItemClick(null, 3, 3);
        EditText amount = recharge.findViewById(R.id.et_recharge);
        TextView gift = recharge.findViewById(R.id.tvGiveMoney);
        amount.setText("300");
        assertTrue(gift.getText().toString().contains("30"));
        amount.setText("50");
        assertEquals("", gift.getText().toString());
        // Choosing package 1 sets the amount that is paid below, replacing the typed "50".
        packages.performItemClick(null, 1, 1);
        View gcash = await(recharge, v -> v instanceof TextView && "GCash支付".contentEquals(((TextView) v).getText()));
        while (!(gcash.getParent() instanceof RecyclerView)) gcash = (View) gcash.getParent();
        // The loop above climbs from the label to the row that is a direct child of the
        // RecyclerView, so the tap reaches the row's own click handler and not just the text.
        tap(gcash);
        tap(recharge.findViewById(R.id.chongzhi));
        BackendRule.await(recharge::isFinishing);
        // An online payment is never completed under test, so the screen closes with the unpaid
        // toast and the balance stays at 500.
        assertEquals(app.getString(R.string.pay_unpaid), ShadowToast.getTextOfLatestToast());
        assertEquals("500", backendRule.backend.userBy("mobile", "9171234567").get("money").getAsString());
    }

    @Test
    public void aTransferNeedsAKnownMemberAndMovesMoneyBetweenTheTwo() {
        WaimaiBalanceActivity wallet = Robolectric.buildActivity(WaimaiBalanceActivity.class, fromMine(R.id.llBalance)).setup().get();
        BackendRule.await(() -> ((TextView) wallet.findViewById(R.id.money_tv)).getText().toString().contains("500"));
        tap(wallet.findViewById(R.id.zhuanzhang));
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        ((EditText) transfer.findViewById(R.id.et_phone)).setText("9170000000");
        ((EditText) transfer.findViewById(R.id.et_recharge)).setText("50");
        // 9170000000 belongs to no member, so the backend refuses it before any confirmation
        // dialog.
        tap(transfer.findViewById(R.id.transfer));
        BackendRule.await(() -> "该会员不存在".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) transfer.findViewById(R.id.et_phone)).setText("9179876543");
        tap(transfer.findViewById(R.id.transfer));
        // A known number brings up the confirmation dialog, which names the recipient; the
        // transfer goes through only after the password is submitted in it.
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof TransferSureDialog);
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(BackendRule.texts(sure.getWindow().getDecorView()).contains("Maria"));
        ((EditText) sure.findViewById(R.id.et_password)).setText("123456");
        tap(sure.findViewById(R.id.submit));
        BackendRule.await(transfer::isFinishing);
        assertEquals(app.getString(R.string.transfer_success), ShadowToast.getTextOfLatestToast());
        // 50 moves from the sender, 500 → 450, to the recipient, who ends at 70 and so held 20
        // before.
        assertEquals("450", backendRule.backend.userBy("mobile", "9171234567").get("money").getAsString());
        assertEquals("70", backendRule.backend.userBy("mobile", "9179876543").get("money").getAsString());
    }

    @Test
    public void rewardsMovedToTheWalletLeaveTheRewardsAndRaiseTheBalance() {
        // With a title, fromMine ignores the id and taps the Mine row showing that title.
        Intent toRewards = fromMine(R.id.llBalance, "奖励金");
        MyMoneyRewardActivity rewards = Robolectric.buildActivity(MyMoneyRewardActivity.class, toRewards).setup().get();
        await(rewards, v -> v instanceof TextView && "Maria".contentEquals(((TextView) v).getText()));
        TextView left = rewards.findViewById(R.id.tvCurrentMoney);
        // The rewards screen shows 12.5 left to move.
        assertEquals("12.5", left.getText().toString());

        tap(rewards.findViewById(R.id.tvCash));
        Dialog cash = ShadowDialog.getLatestDialog();
        ((EditText) cash.findViewById(R.id.etMoney)).setText("5");
        tap(cash.findViewById(R.id.tvCash));
        // Moving 5 leaves 12.5 − 5 = 7.5 in rewards and raises the balance from 500 to 505.
        BackendRule.await(() -> "7.5".contentEquals(left.getText()));
        assertEquals("505", backendRule.backend.userBy("mobile", "9171234567").get("money").getAsString());

        tap(rewards.findViewById(R.id.tvHistory));
        HistoryMoneyRewardActivity history = Robolectric.buildActivity(HistoryMoneyRewardActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        await(history, v -> v instanceof TextView && "奖励金转入余额".contentEquals(((TextView) v).getText()));
    }

    @Test
    public void aSeedCodeAddsARedPacketOnceAndOtherCodesAreRefused() {
        MyRedPacketActivity packets = Robolectric.buildActivity(MyRedPacketActivity.class, fromMine(R.id.llRedPacket)).setup().get();
        // The seed user has no red packets yet, so the list shows its empty view.
        await(packets, v -> v.getId() == R.id.ivEmpty);
        tap(packets.findViewById(R.id.tvExchange));
        Intent toExchange = shadowOf(packets).getNextStartedActivity();
        RedPacketExchangeActivity exchange = Robolectric.buildActivity(RedPacketExchangeActivity.class, toExchange).setup().get();
        ((EditText) exchange.findViewById(R.id.etContent)).setText("NOPE");
        tap(exchange.findViewById(R.id.tvExchange));
        // An unknown code is refused with a toast and the exchange screen stays open.
        BackendRule.await(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) exchange.findViewById(R.id.etContent)).setText("new2026");
        tap(exchange.findViewById(R.id.tvExchange));
        // A valid code closes the exchange screen.
        BackendRule.await(exchange::isFinishing);
        // Robolectric does not hand results back between activities, so the exchange screen's
        // result code is fed to the list by hand to make it reload.
        shadowOf(packets).receiveResult(toExchange, shadowOf(exchange).getResultCode(), null);
        await(packets, v -> v instanceof TextView && "全场通用红包".contentEquals(((TextView) v).getText()));
        // The user's coupons now hold one entry, "1".
        assertEquals("[\"1\"]", backendRule.backend.users.get("1").get("coupons").toString());

        // A second exchange screen built from the same intent tries the code again in capitals; it
        // is refused as already exchanged, so the backend matches codes without regard to case and
        // allows each one once per user.
        RedPacketExchangeActivity again = Robolectric.buildActivity(RedPacketExchangeActivity.class, toExchange).setup().get();
        ((EditText) again.findViewById(R.id.etContent)).setText("NEW2026");
        tap(again.findViewById(R.id.tvExchange));
        BackendRule.await(() -> "该红包已兑换过".equals(ShadowToast.getTextOfLatestToast()));

        tap(packets.findViewById(R.id.tvHistory));
        HistoryRedPacketActivity history = Robolectric.buildActivity(HistoryRedPacketActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The history list is still empty, which its empty view shows.
        await(history, v -> v.getId() == R.id.ivEmpty);
    }

    @Test
    public void aCouponClaimedAtAShopIsListedUnderMyCoupons() {
        ShopActivity shop = ShopJobTest.openShop("Adobo House");
        // The shop lists its coupon tiers as one line; tapping it opens the claim screen.
        tap(await(shop, v -> v instanceof TextView && "满150减15  满300减30".contentEquals(((TextView) v).getText())));
        SelectCouponActivity claim = Robolectric.buildActivity(SelectCouponActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        await(claim, v -> ShopJobTest.isText(v, "Adobo House的优惠券"));
        tap(claim.findViewById(R.id.tvReceiveCoupon));
        // Claiming closes the claim screen.
        BackendRule.await(claim::isFinishing);

        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class, fromMine(R.id.llCoupons)).setup().get();
        // Both claimed tiers, 30 and 15 off, must show under My coupons.
        await(coupons, v -> v.getId() == R.id.tvMoney && "30".contentEquals(((TextView) v).getText()));
        await(coupons, v -> v.getId() == R.id.tvMoney && "15".contentEquals(((TextView) v).getText()));
    }

    @Test
    public void aDeliveryCardBoughtFromTheBalanceIsOfferedAtCheckoutAndShowsWithItsLog() {
        // Id 0 is ignored because a title is given; the row is found by its title.
        DistributionCardActivity cards = Robolectric.buildActivity(DistributionCardActivity.class, fromMine(0, "配送会员卡")).setup().get();
        RecyclerView forSale = cards.findViewById(R.id.rvDistributionCard);
        // Two cards are on sale; the second one is bought.
        BackendRule.await(() -> forSale.getChildCount() == 2);
        tap(forSale.getChildAt(1));
        tap(cards.findViewById(R.id.tvPay));
        // payFromBalance completes the payment screen the buy button started, after which the
        // user's stored balance reads 460.
        OrderJobTest.payFromBalance(shadowOf(cards).getNextStartedActivity());
        assertEquals("460", backendRule.backend.users.get("1").get("money").getAsString());

        ConfirmOrderActivity confirm = OrderJobTest.confirmCart("Adobo House", "Chicken Adobo", R.id.tvSubmit);
        TextView total = confirm.findViewById(R.id.tv_total);
        // The order total is 190 before a card is applied.
        BackendRule.await(() -> "190".contentEquals(total.getText()));
        tap(confirm.findViewById(R.id.ll_delivery_vip_card_info));
        ViewGroup held = ShadowDialog.getLatestDialog().findViewById(R.id.rv_card);
        // The dialog lists only the card just bought.
        BackendRule.await(() -> held.getChildCount() == 1);
        tap(held.getChildAt(0));
        // Applying the card takes 10 off the order, so 190 becomes 180.
        BackendRule.await(() -> "180".contentEquals(total.getText()));
        tap(confirm.findViewById(R.id.tv_toPay));
        // Submitting the order closes the confirm screen.
        BackendRule.await(confirm::isFinishing);

        // Once a card is held, the same Mine row opens the details of that card rather than the
        // shop.
        Intent toMyCard = fromMine(0, "配送会员卡");
        DistributionCardDetailActivity mine = Robolectric.buildActivity(DistributionCardDetailActivity.class, toMyCard).setup().get();
        await(mine, v -> v.getId() == R.id.tvCardName && "配送季卡".contentEquals(((TextView) v).getText()));
        await(mine, v -> v.getId() == R.id.tvNumber && ((TextView) v).getText().toString().contains("29"));
        // The card's log records the delivery fee taken off at the shop.
        await(mine, v -> v.getId() == R.id.tvTitle && "Adobo House 减免配送费".contentEquals(((TextView) v).getText()));
    }

    /** Logs in as the seed user, opens the Mine tab and taps the view with the id; returns the intent it starts. */
    static Intent fromMine(int id) {
        // A null title makes fromMine(id, title) tap the view with the id.
        return fromMine(id, null);
    }

    /** As fromMine(id), or with a title, taps the Mine function of that title. */
    static Intent fromMine(int id, String title) {
        Application app = ApplicationProvider.getApplicationContext();
        passwordLogin("9171234567", "123456");
        // The main screen is built only once the login has finished, so Mine opens signed in.
        BackendRule.await(LoginChecker::isLoggedIn);
        Hawk.put("agreement_consent", Boolean.TRUE);
        // The consent flag is stored before MainActivity is built.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        // The bottom bar fills in its tabs after setup, so the test waits for all four before
        // tapping index 3, the Mine tab.
        BackendRule.await(() -> tabs.getChildCount() == 4);
        tabs.getChildAt(3).performClick();
        BackendRule.await(() -> tabs.getMineFragment().isVisible());
        View mine = tabs.getMineFragment().requireView();
        // The seed user's name appears once the profile has loaded; the view is not tapped before
        // that.
        BackendRule.await(() -> BackendRule.texts(mine).contains("Juan"));
        while (shadowOf(app).getNextStartedActivity() != null) ;
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The loops above empty both queues, so the intent returned can only come from this tap.
        // The view is looked up inside the supplier, so each try finds it in the current layout.
        // With a title, the match is a direct child of a RecyclerView that holds a TextView whose
        // text equals the title.
        return tapUntilStarted(() -> title == null ? mine.findViewById(id) : find(mine, v -> v.getParent() instanceof RecyclerView
                && find(v, t -> t instanceof TextView && title.contentEquals(((TextView) t).getText())) != null));
    }
}
