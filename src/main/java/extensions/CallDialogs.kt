package extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralsatra.waimai.R
import com.ralsatra.waimai.dialog.CallDialog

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
