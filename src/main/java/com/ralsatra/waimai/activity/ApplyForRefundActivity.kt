/*
 * Lets the user request a refund. A caller builds the launch intent with createIntent, passing an
 * order id and a phone number. initData shows the number and lets the user dial it. On submit, it
 * writes the typed reason into that same intent, returns it with RESULT_OK and closes.
 */
package com.ralsatra.waimai.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.core.utils.ToastUtils
import com.ralsatra.waimai.R
import com.ralsatra.waimai.databinding.ActivityApplyForRefundBinding

/**
 * 申请退款界面
 */
class ApplyForRefundActivity : BaseActivity() {
    private lateinit var binding: ActivityApplyForRefundBinding

    override fun initData() {
        binding = ActivityApplyForRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.title.titleTv.setText(R.string.申请退款)
        // The call button later dials whatever this view holds.
        binding.tvPhoneNum.text = intent.getStringExtra(EXTRA_PHONE_NUM)

        binding.btSubmit.setOnClickListener { submitReason(this) }
        binding.ivCall.setOnClickListener { callPhone(this) }
        binding.title.backIv.setOnClickListener { v: View? -> goBack(this) }
    }

    override fun initView() {}

    /**
     * 提交申请理由
     */
    private fun submitReason(activity: ApplyForRefundActivity) {
        val reason = activity.binding.etReason.text.toString()
        // Only a truly empty reason is rejected; whitespace-only text passes.
        if(TextUtils.isEmpty(reason)) {
            ToastUtils.show(R.string.请输入申请理由)
            return
        }

        // Because the launch intent is reused, the returned result also carries EXTRA_ORDER_ID and
        // EXTRA_PHONE_NUM alongside the reason.
        activity.intent.putExtra(EXTRA_REASON, reason)
        activity.setResult(RESULT_OK, activity.intent)
        activity.finish()
    }

    /**
     * 拨打电话
     */
    private fun callPhone(activity: ApplyForRefundActivity) {
        CommonUtils.callPhone(activity, activity.binding.tvPhoneNum.text.toString())
    }

    /**
     * Finishes without calling setResult, so the caller receives the default canceled result.
     */
    private fun goBack(activity: ApplyForRefundActivity) {
        activity.finish()
    }

    /**
     * Extra keys shared by createIntent, initData and the screen that reads the returned result.
     */
    companion object {
        const val EXTRA_ORDER_ID = "orderId"
        const val EXTRA_PHONE_NUM = "phoneNum"
        const val EXTRA_REASON = "reason"

        /**
         * 创建Intent
         */
        @JvmStatic
        fun createIntent(context: Context, orderId: String, phoneNum: String): Intent {
            val intent = Intent(context, ApplyForRefundActivity::class.java)

            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_PHONE_NUM, phoneNum)

            return intent
        }
    }
}
