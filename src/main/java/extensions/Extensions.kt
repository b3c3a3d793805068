package extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralsatra.common.utils.PriceFormatter
import com.ralsatra.waimai.R
import com.ralsatra.waimai.dialog.CallDialog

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

/**
 * A dialog showing the number that opens the dialer on confirm.
 */
fun Context.createCallDialog(phoneNumber: String): CallDialog {
    val context = this
    return CallDialog(context)
        .setMessage(phoneNumber)
        .setCancelButton(getString(R.string.cancel), null)
        .setConfirmButton(getString(R.string.确定)) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        }
}
