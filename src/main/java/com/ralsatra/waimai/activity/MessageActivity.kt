/*
 * Shows one of four message lists, chosen by an int extra, loading pages from the server into a
 * MessageAdapter inside a refreshable multi-state view. initData reads the extras, sets the title
 * and wires the listeners, and initView then sends the first request, so binding and adapter must
 * be set before it runs. The system type uses the notice endpoint through loadMessageList, while
 * the other types build a typed JSON request in loadMessages and share the page counter with the
 * refresh and load-more handlers. Clicking an item or the read-all control calls markRead, and its
 * success triggers a refresh that reloads the list.
 */
package com.ralsatra.waimai.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsatra.common.utils.RouteUtils
import com.ralsatra.core.utils.http.BaseResponse
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.core.utils.http.TypedHttpCallback
import com.ralsatra.waimai.R
import com.ralsatra.waimai.adapter.MessageAdapter
import com.ralsatra.waimai.databinding.ActivityMessageBinding
import com.ralsatra.waimai.model.MessageBean
import com.ralsatra.waimai.model.MessageListBean
import org.json.JSONObject
import java.util.Objects

class MessageActivity : SwipeBaseActivity() {

	private lateinit var binding: ActivityMessageBinding
	lateinit var adapter: MessageAdapter
	/**
	 * One-based page number sent to the server; refresh sets it to 1, load-more raises it, and a
	 * failed request lowers it again when it is above 1.
	 */
	var page = 1
	/**
	 * Holds one of the TYPE_ constants, taken from the intent in initData, with TYPE_ORDER as the
	 * default.
	 */
	var messageType = 0
	/**
	 * Only matters for TYPE_HISTORY, where true asks the server for type 1 instead of type 2.
	 */
	var orderMsg = false

	companion object {
		const val TYPE_HISTORY = 18
		const val TYPE_ORDER = 19
		const val TYPE_TIPS = 20
		const val TYPE_SYSTEM = 21

		private const val MESSAGE_TYPE_KEY = "messageType"
		private const val ORDER_MSG_KEY = "orderMsg"

		/**
		 * @param type [TYPE_ORDER]
		 */
		fun createIntent(context: Context, type: Int): Intent {
			return Intent(context, MessageActivity::class.java).apply {
				putExtra(MESSAGE_TYPE_KEY, type)
			}
		}

		/**
		 * Always opens the history screen; isOrderMsg chooses order history over tips history.
		 */
		fun createOrderIntent(context: Context, isOrderMsg: Boolean) : Intent {
			return Intent(context, MessageActivity::class.java).apply {
				putExtra(MESSAGE_TYPE_KEY, TYPE_HISTORY)
				putExtra(ORDER_MSG_KEY, isOrderMsg)
			}
		}
	}

	/**
	 * Posts an empty body with no page, so each success replaces the whole adapter content rather
	 * than appending.
	 */
	private fun loadMessageList(postUrl : String) {
		HttpUtils.postWithTypedCallback(this, postUrl, "", true,
			object : TypedHttpCallback<BaseResponse<MessageListBean>>() {
				override fun onFinished() {
					super.onFinished()
					binding.srlRefresh.finishLoadMore()
					binding.srlRefresh.finishRefresh()
				}

				override fun onFailed() {
					super.onFailed()
					if (HttpUtils.isNetworkAvailable(this@MessageActivity)) {
						binding.msvMultiple.showEmpty()
					} else {
						binding.msvMultiple.showError()
					}
				}

				override fun onException(e: Exception?) {
					super.onException(e)
					adapter.clear()
					adapter.notifyDataSetChanged()
					if (HttpUtils.isNetworkAvailable(this@MessageActivity)) {
						binding.msvMultiple.showEmpty()
					} else {
						binding.msvMultiple.showError()
					}
				}

				override fun onSuccess(api: String?, response: BaseResponse<MessageListBean>?) {
					super.onSuccess(api, response)
					binding.msvMultiple.showContent()
					// A total_count of "0" shows the empty state; any other value, including a
					// missing response, replaces the list with the items after moving each title
					// into content and setting a fixed title.
					if (!response?.data?.total_count.equals("0")) {
						val items = response?.data?.items
						items?.forEach {
							it.content = it.title
							it.title = "公告"
						}
						adapter.clear()
						adapter.addItems(items)
						adapter.notifyDataSetChanged()
					} else {
						binding.msvMultiple.showEmpty()
						adapter.clear()
						adapter.notifyDataSetChanged()
					}
				}
			})
	}

	private fun loadMessages() {
		val obj = JSONObject().apply {
			// Maps the screen to the server type. For example, TYPE_HISTORY with orderMsg true
			// sends type 1 and is_read 1, while TYPE_TIPS sends type 2 and is_read 0.
			put("type", when(messageType) {
				TYPE_HISTORY -> if (orderMsg) 1 else 2
				TYPE_ORDER -> 1
				TYPE_TIPS -> 2
				else -> 0
			})
			put("is_read", if (messageType == TYPE_HISTORY) 1 else 0)
			put("page", page)
		}
		HttpUtils.postWithTypedCallback(this, "client/member/msg/msg",
			obj.toString(), true,
			object : TypedHttpCallback<BaseResponse<MessageListBean>>() {
				override fun onFinished() {
					super.onFinished()
					binding.srlRefresh.finishLoadMore()
					binding.srlRefresh.finishRefresh()
				}

				override fun onFailed() {
					super.onFailed()
					// onFailed also runs before onException, so this steps the page back once.
					if (page > 1) page--
					if (adapter.itemCount > 0) return
					if (HttpUtils.isNetworkAvailable(this@MessageActivity)) {
						binding.msvMultiple.showEmpty()
					} else {
						binding.msvMultiple.showError()
					}
				}

				override fun onSuccess(api: String?, response: BaseResponse<MessageListBean>?) {
					super.onSuccess(api, response)
					binding.msvMultiple.showContent()
					// Page 1 starts from a cleared adapter, and later pages append to it.
					if (page == 1) adapter.clear()
					val items = response?.data?.items
					if (items.isNullOrEmpty()) {
						// An empty later page leaves the current rows; only an empty first page
						// shows the empty state and its history link.
						if (page == 1) {
							binding.msvMultiple.showEmpty()
							val hint = binding.msvMultiple.findViewById<TextView>(R.id.tvHistoryMessage)
							// The link is hidden on the history screen itself. From the order
							// screen it opens order history, and from the tips screen it opens
							// tips history.
							hint.visibility = if (messageType == TYPE_HISTORY) View.GONE else View.VISIBLE
							hint.setOnClickListener {
								startActivity(createOrderIntent(this@MessageActivity,
									messageType == TYPE_ORDER))
							}
						}
					} else {
						adapter.addItems(items)
					}
					adapter.notifyDataSetChanged()
				}
			})
	}

	/**
	 * A null bean marks all messages read (is_all 1, no message_id); otherwise only that message
	 * is marked. Any type other than TYPE_ORDER is sent as type 2.
	 */
	private fun markRead(bean: MessageBean?) {
		val obj = JSONObject().apply {
			bean?.let { put("message_id", it.message_id) }
			put("is_all", if (bean == null) 1 else 0)
			put("type", if(messageType == TYPE_ORDER) 1 else 2)
		}
		HttpUtils.postWithTypedCallback(this, "client/member/msg/readmsg", obj.toString(), true,
			object : TypedHttpCallback<BaseResponse<Objects>>() {
				override fun onException(e: Exception?) {
					super.onException(e)
					e?.printStackTrace()
				}

				override fun onSuccess(api: String?, response: BaseResponse<Objects>?) {
					super.onSuccess(api, response)
					// Asks the refresh layout to refresh after the server accepts the change, so
					// the list is fetched again.
					binding.srlRefresh.autoRefresh()
				}
			})
	}

	override fun initView() {
		if (TYPE_SYSTEM == messageType) {
			loadMessageList("client/member/msg/notice")
		} else {
			loadMessages()
		}
	}

	override fun initData() {
		binding = ActivityMessageBinding.inflate(layoutInflater)
		setContentView(binding.root)
		messageType = intent.getIntExtra(MESSAGE_TYPE_KEY, TYPE_ORDER)
		orderMsg = intent.getBooleanExtra(ORDER_MSG_KEY, false)
		// The bottom group is hidden on the history screen and shown on every other type.
		binding.gBottom.visibility = if (messageType == TYPE_HISTORY) View.GONE else View.VISIBLE
		when(messageType) {
			TYPE_HISTORY -> binding.title.titleTv.setText(R.string.历史消息)
			TYPE_ORDER -> binding.title.titleTv.setText(R.string.订单消息)
			TYPE_TIPS -> binding.title.titleTv.setText(R.string.温馨提示)
			TYPE_SYSTEM -> binding.title.titleTv.setText(R.string.message_sys)
		}
		binding.rvMessage.layoutManager = LinearLayoutManager(this)
		adapter = MessageAdapter(this)
		binding.rvMessage.adapter = adapter

		// Both listeners pick the endpoint by messageType, as initView does; page changes first so
		// the request carries the new value.
		binding.srlRefresh.setOnRefreshListener {
			page = 1
			if (TYPE_SYSTEM == messageType) {
				loadMessageList("client/member/msg/notice")
			} else {
				loadMessages()
			}
		}
		binding.srlRefresh.setOnLoadMoreListener {
			page++
			if (TYPE_SYSTEM == messageType) {
				loadMessageList("client/member/msg/notice")
			} else {
				loadMessages()
			}
		}

		// History and order screens route through order_link, and the system screen routes through
		// link. Every click then marks that message read, whether or not a route was taken.
		adapter.setItemClickListener { _, bean ->
			if ((messageType == TYPE_HISTORY || messageType == TYPE_ORDER)
				&& !TextUtils.isEmpty(bean.order_link)
			) {
				RouteUtils.route(bean.order_link, "订单消息")
			}
			if( messageType == TYPE_SYSTEM && !TextUtils.isEmpty(bean.link)){
				RouteUtils.route(bean.link, "订单消息")
			}
			markRead(bean)
		}

		binding.msvMultiple.setOnRetryClickListener {
			initView()
		}
		binding.tvReadAll.setOnClickListener {
			markRead(null)
		}
		binding.tvHistoryMessage.setOnClickListener {
			startActivity(createOrderIntent(this@MessageActivity, messageType == TYPE_ORDER))
		}
		binding.title.backIv.setOnClickListener {
			onBackPressed()
		}
	}

	override fun onBackPressed() {
		// Returns RESULT_OK on every back press, including the title back icon, which calls this
		// method.
		setResult(RESULT_OK)
		super.onBackPressed()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
}
