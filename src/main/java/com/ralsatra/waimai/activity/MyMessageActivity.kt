/*
 * Shows the member's message center: three categories, each with an unread dot and its newest
 * message, all loaded by one POST request. initData inflates the layout and wires the clicks,
 * initView starts the first request, and the success callback hands the parsed MyMessageBean to
 * updateMessages, which fills each section and then picks between content and empty view by
 * network state. Tapping a category opens MessageActivity for a result, and a RESULT_OK return
 * reloads quietly so the dots show what was read.
 */
package com.ralsatra.waimai.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.core.utils.http.BaseResponse
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.core.utils.http.TypedHttpCallback
import com.ralsatra.waimai.R
import com.ralsatra.waimai.databinding.ActivityMyMessageBinding
import com.ralsatra.waimai.model.MessageBean
import com.ralsatra.waimai.model.MyMessageBean

/**
 * 我的消息
 */
class MyMessageActivity : SwipeBaseActivity() {


    /**
     * Lateinit, so initData must have run before any request callback or updateMessages reads it.
     */
    private lateinit var binding: ActivityMyMessageBinding

    /**
     * One request code is shared by all three category screens; onActivityResult compares against
     * it as this.requestCode because its parameter of the same name shadows it.
     */
    val requestCode = 18

    override fun initData() {
        binding = ActivityMyMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBinding.titleTv.setText(R.string.str_我的消息)
        binding.titleBinding.backIv.setOnClickListener(::onBackClicked)
        binding.orderLayout.setOnClickListener(::onOrderMessageClicked)
        binding.tipLayout.setOnClickListener(::onPromotionMessageClicked)
        binding.noticeLayout.setOnClickListener(::onNoticeMessageClicked)
        binding.emptyViewBinding.errorRetryView.setOnClickListener(::onRefreshClicked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from a category screen reloads, and without a loading dialog; a
        // cancelled return leaves the screen as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            requestMessages(false)
        }
    }

    override fun initView() {
        requestMessages()
    }

    private fun requestMessages(loadingDialog: Boolean = true) {
        val postData = ""
        HttpUtils.postWithTypedCallback(this,
            "client/member/msg/index",
            postData,
            loadingDialog,
            object : TypedHttpCallback<BaseResponse<MyMessageBean>>() {

                override fun onException(e: Exception?) {
                    super.onException(e)
                    e?.printStackTrace()
                    // A failure switches to the empty view only when the device is offline; other
                    // errors leave the current content on screen.
                    if (!HttpUtils.isNetworkAvailable(this@MyMessageActivity)) {
                        binding.emptyViewBinding.root.visibility = View.VISIBLE
                    }
                }

                override fun onSuccess(originalResponse: String?, response: BaseResponse<MyMessageBean>?) {
                    super.onSuccess(originalResponse, response)
                    // A null response is ignored and nothing on screen changes.
                    response?.let { updateMessages(it.data) }
                }
            })
    }


    /**
     * The three click handlers differ only in the value passed to createIntent, and all use
     * requestCode so any of them can trigger the reload.
     */
    private fun onOrderMessageClicked(view: View) {
        startActivityForResult(
            MessageActivity.createIntent(
                this,
                19
            ), requestCode
        )
    }

    private fun onPromotionMessageClicked(view: View) {
        startActivityForResult(
            MessageActivity.createIntent(
                this,
                20
            ), requestCode
        )
    }

    private fun onNoticeMessageClicked(view: View) {
        startActivityForResult(
            MessageActivity.createIntent(
                this,
                21
            ), requestCode
        )
    }

    private fun onRefreshClicked(view: View) {
        requestMessages()
    }


    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Each section is skipped when its bean is null, so its views keep whatever they showed
     * before.
     */
    private fun updateMessages(data: MyMessageBean) {
        //订单消息
        val orderMessage: MyMessageBean.MsgBean? = data.order_msg
        if (orderMessage != null) {
            // read_count is a string parsed to an int: "3" shows the dot, "0" hides it.
            binding.orderPointView.visibility =
                if (CommonUtils.parseInt(orderMessage.read_count) > 0) View.VISIBLE else View.GONE

            val infoBeans: List<MessageBean>? = orderMessage.msg
            // Only the first entry is shown, with its dateline formatted as yyyy-MM-dd HH:mm; a
            // null or empty list shows the no-messages text and clears the time.
            if (infoBeans != null && infoBeans.isNotEmpty()) {
                val infoBean = infoBeans[0]
                binding.orderMsgText.setText(infoBean.content)
                binding.orderMsgTimeText.setText(
                    CommonUtils.formatDate(infoBean.dateline,
                        "yyyy-MM-dd HH:mm")
                )
            } else {
                binding.orderMsgText.setText(R.string.暂无消息)
                binding.orderMsgTimeText.setText("")
            }
        }
        //促销消息
        val tipMessage: MyMessageBean.MsgBean? = data.other_msg
        if (tipMessage != null) {

            binding.tipPointView.visibility =
                if (CommonUtils.parseInt(tipMessage.read_count) > 0) View.VISIBLE else View.GONE

            val infoBeans: List<MessageBean>? = tipMessage.msg

            if (infoBeans != null && infoBeans.isNotEmpty()) {
                val infoBean = infoBeans[0]
                binding.tipMsgText.setText(infoBean.content)
                binding.tipMsgTimeText.setText(
                    CommonUtils.formatDate(infoBean.dateline,
                        "yyyy-MM-dd HH:mm")
                )
            } else {
                binding.tipMsgText.setText(R.string.暂无消息)
                binding.tipMsgTimeText.setText("")
            }
        }

        //通知消息
        val noticeMessage: MyMessageBean.NoticeMsg? = data.notice_msg
        if (noticeMessage != null) {
            binding.noticePointView.visibility =
                if (CommonUtils.parseInt(noticeMessage.read_count) > 0) View.VISIBLE else View.GONE

            // Unlike the other sections, the notice text depends on read_count rather than a list:
            // any value other than the string "0" shows the single notice's title and time, so a
            // count of "0" shows the no-messages text even if a notice is present.
            if (!noticeMessage.read_count.equals("0")) {
                binding.tipMsgText3.setText(noticeMessage.msg.title)
                binding.tipMsgTimeText3.setText(
                    CommonUtils.formatDate(noticeMessage.msg.dateline,
                        "yyyy-MM-dd HH:mm")
                )
            } else {
                binding.tipMsgText3.setText(R.string.暂无消息)
                binding.tipMsgTimeText3.setText("")
            }
        }

        // When offline only the empty view is made visible; the content layouts keep their current
        // visibility.
        if (HttpUtils.isNetworkAvailable(this@MyMessageActivity)) {
            binding.orderLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.VISIBLE
            binding.emptyViewBinding.root.visibility = View.GONE
        } else {
            binding.emptyViewBinding.root.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
