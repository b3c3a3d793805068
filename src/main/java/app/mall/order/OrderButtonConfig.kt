/*
 * Builds the lookup table of order action buttons, mapping each action key to the string, text
 * color and background drawable used to draw that button. Callers get the map from
 * createOrderButtons and look buttons up by key. The map is a LinkedHashMap, so iterating it
 * follows the order of the put calls below.
 */
package app.mall.order

import app.mall.model.OrderButton
import com.ralsatra.waimai.R

/**
 * A new map is built on every call, so one caller's changes never reach another caller's map. A
 * key that was never put gives null from get.
 */
fun createOrderButtons(): LinkedHashMap<String, OrderButton> {
    val buttons = LinkedHashMap<String, OrderButton>()
    return buttons.apply {
        // These first entries pair mall_color_666666 text with the negative-shape background.
        put(
            "del",
            OrderButton(
                "del",
                R.string.mall_删除,
                R.color.mall_color_666666,
                R.drawable.mall_btn_bg_order_negative_shape
            )
        )
        put(
            "refund",
            OrderButton(
                "refund",
                R.string.mall_申请退款,
                R.color.mall_color_666666,
                R.drawable.mall_btn_bg_order_negative_shape
            )
        )
        put(
            "show_code",
            OrderButton(
                "show_code",
                R.string.mall_查看券码,
                R.color.mall_color_666666,
                R.drawable.mall_btn_bg_order_negative_shape
            )
        )
        put(
            "cancel",
            OrderButton(
                "cancel",
                R.string.mall_取消订单,
                R.color.mall_color_666666,
                R.drawable.mall_btn_bg_order_negative_shape
            )
        )
        // These two pair mall_color_F54343 text with mall_btn_bg_order_shape, which is neither the
        // negative nor the positive background.
        put(
            "refund_rate",
            OrderButton(
                "refund_rate",
                R.string.mall_退款进度,
                R.color.mall_color_F54343,
                R.drawable.mall_btn_bg_order_shape
            )
        )
        put(
            "show_comment",
            OrderButton(
                "show_comment",
                R.string.mall_查看评价,
                R.color.mall_color_F54343,
                R.drawable.mall_btn_bg_order_shape
            )
        )
        // From here on, each button uses white text on the positive-shape background.
        put(
            "comment",
            OrderButton(
                "comment",
                R.string.mall_评价,
                android.R.color.white,
                R.drawable.mall_btn_bg_order_positive_shape
            )
        )
        put(
            "confirm",
            OrderButton(
                "confirm",
                R.string.mall_确认收货,
                android.R.color.white,
                R.drawable.mall_btn_bg_order_positive_shape
            )
        )
        put(
            "pay",
            OrderButton(
                "pay",
                R.string.mall_去支付,
                android.R.color.white,
                R.drawable.mall_btn_bg_order_positive_shape
            )
        )
        put(
            "share",
            OrderButton(
                "share",
                R.string.mall_去砍价,
                android.R.color.white,
                R.drawable.mall_btn_bg_order_positive_shape
            )
        )
        // This put reuses the show_code key. LinkedHashMap replaces the earlier value, so lookups
        // return this white, positive-styled entry. Re-inserting does not reorder a LinkedHashMap,
        // so the key keeps its original third place in iteration order.
        put(
            "show_code",
            OrderButton(
                "show_code",
                R.string.mall_查看券码,
                android.R.color.white,
                R.drawable.mall_btn_bg_order_positive_shape
            )
        )
        put(
            "tijiao_order",
            OrderButton(
                "tijiao_order",
                R.string.mall_提交订单,
                android.R.color.white,
                R.drawable.mall_btn_bg_order_positive_shape
            )
        )
    }
}
