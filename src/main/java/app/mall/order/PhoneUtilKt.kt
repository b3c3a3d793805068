/*
 * Holds order-screen helpers. They open the phone dialer behind a confirmation dialog, format
 * amounts through PriceFormatter, and parse strings into colors or numbers, returning fixed
 * fallbacks instead of throwing.
 */
package app.mall.order

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.common.utils.PriceFormatter
import com.ralsatra.waimai.R

/**
 * ACTION_DIAL only opens the dialer with the number filled in, and the user still places the call.
 * NEW_TASK lets this start from a context that is not an Activity.
 */
fun dialPhone(context: Context, phoneNum: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNum")
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}

fun createCallDialog(context: Context, phoneNum: String): Dialog = AlertDialog.Builder(context)
    .setMessage(context.getString(R.string.mall_拨打电话fm, phoneNum))
    .setNegativeButton(R.string.mall_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
    .setPositiveButton(R.string.确定) { dialogInterface, _ ->
        dialPhone(context, phoneNum)
        dialogInterface.dismiss()
    }
    .create().also {
        // The buttons are recolored in the show listener because AlertDialog creates them only
        // when the dialog is shown, and getButton returns null before that.
        it.setOnShowListener { _ ->
            it.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.mall_color_00A6F0))
            it.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.mall_color_00A6F0))
        }
    }

fun String.normalizeText(): String =
    PriceFormatter.getInstance().formatPrice(CommonUtils.parseAmount(this))

/**
 * A value such as 333333, with no leading # and not a known color name, makes parseColor throw and
 * falls back to #333333.
 */
@ColorInt
fun String.parseColorOrDefault(): Int = try {
    Color.parseColor(this)
} catch (e: Exception) {
    Color.parseColor("#333333")
}

fun String.parseDoubleOrZero(): Double = try {
    toDouble()
} catch (e: Exception) {
    0.0
}

fun String.parseFloatOrZero(): Float = try {
    toFloat()
} catch (e: Exception) {
    0F
}

/**
 * Input such as "12.5" is not a valid Int, so this returns 0 rather than truncating to 12.
 */
fun String.parseIntOrZero(): Int = try {
    toInt()
} catch (e: Exception) {
    0
}

fun String.parseLongOrZero(): Long = try {
    toLong()
} catch (e: Exception) {
    0L
}

/**
 * 数字格式化
 */
fun Double.formatNumber(): String =
    PriceFormatter.getInstance().formatPrice(this)
