/*
 * Shows one web page. Callers build an intent that carries the URL. When the activity starts, it
 * places a WebFragment for that URL in its container and makes the status bar transparent.
 */
package com.ralsatra.mall.activity

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.ralsatra.core.utils.StatusBarUtils
import com.ralsatra.mall.fragment.WebFragment
import com.ralsatra.waimai.R
import com.ralsatra.waimai.activity.BaseActivity

class WebActivity : BaseActivity() {
    override fun initView() {
    }

    override fun initData() {
        setContentView(R.layout.activity_web)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // getStringExtra returns null when the extra is missing, and that null is passed straight
        // to createWebFragment.
        val url = intent.getStringExtra(EXTRA_URL)
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.fm_container, WebFragment.createWebFragment(url))
        // commitNow runs the replace synchronously, so the fragment is attached before the status
        // bar is styled below.
        ft.commitNow()
        StatusBarUtils.setTransparentStatusBar(this)
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun createNewTaskIntent(context: Context, url: String): Intent {
            return Intent(context, WebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                // NEW_TASK lets a context that is not an activity, such as an application context,
                // start this screen; createIntent below leaves the flag off.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        @JvmStatic
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, WebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }
        }
    }
}
