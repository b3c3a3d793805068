/*
 * Builds share payloads from a ShareInfoBean. It makes a mini program card when the bean enables
 * one, otherwise a web page. Each payload uses the bean's photo as thumbnail, or the launcher icon
 * when photo is null.
 */
package com.ralsatra.mall.dialog

import android.content.Context
import com.ralsatra.mall.model.ShareInfoBean
import com.ralsatra.waimai.R
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

fun ShareInfoBean.createMiniProgram(context: Context): UMMin? {
        // Only the exact string "1" enables the mini program. Any other value, including null,
        // returns null so the caller can use createWebPage instead.
        if ("1" != have_wx_app) {
            return null
        }

        val thumb = if (photo == null)
            UMImage(context, R.mipmap.ic_launcher)
        else
            UMImage(context, photo)
        val url = link

    // The bean's link becomes the fallback URL for UMMin, while wx_app_url and wx_app_id set its
    // path and userName.
    val min = UMMin(url)
        min.setThumb(thumb)
        min.setTitle(title)
        min.setDescription(info)
        min.path = wx_app_url
        min.userName = wx_app_id
        return min
    }

fun ShareInfoBean.createWebPage(context: Context): UMWeb {
    val web = UMWeb(link)

        val thumb = when {
            photo != null -> UMImage(context, photo)
            else -> UMImage(context, R.mipmap.ic_launcher)
        }
    web.setTitle(title)
    web.setDescription(info)
        web.setThumb(thumb)

        return web
    }
