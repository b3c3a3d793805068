package app.mall.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * key repeats the map key. The annotations let lint check each id's resource type.
 */
class OrderButton(val key: String, @StringRes val textRes: Int, @ColorRes val colorRes: Int, @DrawableRes val backgroundRes: Int)
