/*
 * Holds the values the pick-code dialog shows; a null code means no QR image.
 */
package com.ralsatra.mall.dialog

class PickCodeData(
    val title: String,
    val count: Int,
    val type: String,

    val endTime: Long,
    val code: String?,

    val isUsed: Boolean = false
)
