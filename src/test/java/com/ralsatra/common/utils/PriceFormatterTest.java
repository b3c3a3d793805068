package com.ralsatra.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceFormatterTest {

    @Test
    public void pricesRoundUpToTwoPlacesWithoutTrailingZeros() {
        assertEquals("1.24", PriceFormatter.formatDecimal(1.231));
        // A sum's binary noise (0.30000000000000004) is no extra cent.
        assertEquals("0.3", PriceFormatter.formatDecimal(0.1 + 0.2));
        assertEquals("2.5", PriceFormatter.formatDecimal(2.50));
        assertEquals("10", PriceFormatter.formatDecimal(10));
        assertEquals("0", PriceFormatter.formatDecimal(0.0));
        assertEquals("0", PriceFormatter.formatDecimalText("not a price"));
    }

    @Test
    public void startTimesInSecondsOrMillisecondsAreComparedWithNow() {
        long nowSeconds = System.currentTimeMillis() / 1000;
        assertEquals(true, CommonUtils.isTimeReached(nowSeconds - 60));
        assertEquals(false, CommonUtils.isTimeReached(nowSeconds + 3600));
        assertEquals(false, CommonUtils.isTimeReached((nowSeconds + 3600) * 1000));
    }
}
