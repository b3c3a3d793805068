/*
 * Seeds the member's profile in the backend, then uses WalletJobTest.fromMine to tap a Mine entry
 * and read the intent it starts. A member holding a delivery card that is still valid is taken to
 * the card's detail screen. A profile with allow_tixian set to "0" hides the withdrawal view
 * tv_more on the wallet.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.WalletJobTest.fromMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsatra.waimai.activity.WaimaiBalanceActivity;
import com.ralsatra.waimai.mine.activity.DistributionCardDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the member's profile reply changes on the Mine tab beyond its figures: the card entry and the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void aMemberHoldingADeliveryCardIsShownTheirCard() {
        JsonObject card = new JsonObject();
        card.addProperty("card_id", "1");
        card.addProperty("left", 3);
        // The card stays valid for one day: "until" is in seconds, now divided by 1000 plus 86400,
        // with three uses left.
        card.addProperty("until", System.currentTimeMillis() / 1000 + 86400);
        JsonArray cards = new JsonArray();
        cards.add(card);
        backendRule.backend.userBy("mobile", "9171234567").add("cards", cards);
        assertEquals(DistributionCardDetailActivity.class.getName(), fromMine(0, "配送会员卡").getComponent().getClassName());
    }

    @Test
    public void aMemberNotAllowedToWithdrawIsOfferedNoWithdrawal() {
        backendRule.backend.userBy("mobile", "9171234567").addProperty("allow_tixian", "0");
        WaimaiBalanceActivity wallet = Robolectric.buildActivity(WaimaiBalanceActivity.class, fromMine(R.id.llBalance)).setup().get();
        assertFalse(wallet.findViewById(R.id.tv_more).isShown());
    }
}
