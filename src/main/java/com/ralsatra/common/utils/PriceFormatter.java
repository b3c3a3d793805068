package com.ralsatra.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 价格格式化工具类。
 * <p>
 * 覆盖 {@link Double} / {@link String} 两种输入类型，
 * 提供货币符号拼接、小数格式化、邮编校验等功能。
 *
 */
public class PriceFormatter {

    static PriceFormatter sharedInstance;

    public static PriceFormatter getInstance() {
        if (sharedInstance == null) {
            // Creation uses double-checked locking on the NumberFormat class object, so it shares
            // that lock with any other code that locks on the same class.
            synchronized (NumberFormat.class) {
                if (sharedInstance == null) {
                    sharedInstance = new PriceFormatter();
                }
            }
        }
        return sharedInstance;
    }

    /** 格式化为最多两位小数（向上取整，去尾零） */
    public static String formatDecimal(double price) {
        // ROUND_UP rounds away from zero: 1.231 gives 1.24 and -1.231 gives -1.24.
        // stripTrailingZeros turns 2.50 into 2.5. toPlainString keeps 10 as "10" instead of
        // "1E+1".
        // The value is first cut to 15 significant digits, the precision a double reliably
        // carries, so that binary noise such as 0.30000000000000004 is not rounded up.
        String str = BigDecimal.valueOf(price)
                .round(new MathContext(15))
                .setScale(2, BigDecimal.ROUND_UP)
                .stripTrailingZeros()
                .toPlainString();
        // Zero in any scale, such as 0.00, is returned as "0".
        if (CommonUtils.parseDouble(str) == 0.0D) return "0";
        return str;
    }

    // ==================== String 版本 ====================

    /** 字符串版格式化小数 */
    public static String formatDecimalText(String priceText) {
        return formatDecimal(CommonUtils.parseDouble(priceText));
    }

    /** 带货币符号的价格格式化 */
    public String formatPriceText(String priceText) {
        // A null or empty text formats as zero, i.e. the currency symbol followed by "0".
        if (!TextUtils.isEmpty(priceText)) return formatPrice(CommonUtils.parseDouble(priceText));
        return formatPrice(CommonUtils.parseDouble("0"));
    }

    /** 纯数值格式化 */
    public String formatNumberText(String num) {
        if (!TextUtils.isEmpty(num)) return formatNumber(CommonUtils.parseDouble(num));
        return formatNumber(CommonUtils.parseDouble("0"));
    }

    public String formatPrice(double price) {
        return formatPriceWithSymbol(price);
    }

    public String formatNumber(double number) {
        return formatDecimal(number);
    }

    public String formatPriceWithSymbol(double price) {
        String decimal = formatDecimal(price);
        return CommonConstants.currencySymbol + decimal;
    }

    public String formatPriceWithSymbolSpaced(double price) {
        String s = CommonConstants.currencySymbol + " ";
        String decimal = formatDecimal(price);
        return s + decimal;
    }

    /** 验证中国大陆 6 位邮政编码 */
    public boolean isPostalCode(String postalCode) {
        // This needs six digits with a non-zero first digit: "100000" passes, "010000" fails. A
        // null input throws.
        Pattern p = Pattern.compile("^[1-9]\\d{5}$");
        Matcher m = p.matcher(postalCode);
        return m.matches();
    }
}
