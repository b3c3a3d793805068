package extensions

import com.ralsatra.common.utils.PriceFormatter

/**
 * Whole number from server text ("12", " 12 ", "12.0"); 0 when empty or not a number.
 */
fun String?.parseLongOrZero(): Long {
    val text = this?.trim() ?: return 0L
    return text.toLongOrNull() ?: text.toDoubleOrNull()?.toLong() ?: 0L
}

fun String?.parseIntOrZero(): Int {
    val text = this?.trim() ?: return 0
    return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: 0
}

fun String?.parseDoubleOrZero(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

/**
 * Price text as shown: at most two decimals without trailing zeros, "0" for empty text.
 */
fun normalizeText(price: String?): String = PriceFormatter.formatDecimalText(price)
