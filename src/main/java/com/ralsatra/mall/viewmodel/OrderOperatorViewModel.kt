/*
 * Sends mall order actions and activity lookups as JSON posts, and publishes their outcomes
 * through LiveData fields. Each public method follows the same path. It builds a single-key JSON
 * body, posts it with HttpUtils and maps the reply through its own parser. The request runs on the
 * io scheduler, and results arrive on the main thread through a loading-dialog transformer. The
 * subscription then goes to addDisposable. Cancel, confirm and delete all report through success,
 * the two lookups use their own fields, and all five share errorMessage for failures.
 */
package com.ralsatra.mall.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import com.ralsatra.core.utils.http.BaseResponse
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.mall.dialog.LoadingDialogTransformer
import com.ralsatra.mall.model.BaseItems2
import com.ralsatra.mall.model.CutShareInfo
import com.ralsatra.mall.model.PintuanDetailInfoBean
import com.ralsatra.waimai.utils.GsonResponseParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class OrderOperatorViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set to true by cancel, confirm and delete alike, so this field alone cannot tell an observer
     * which action succeeded; it is never set to false, because failures go to errorMessage
     * instead.
     */
    val success = MutableLiveData<Boolean>()
    /**
     * Shared by all five requests and holds the latest failure text; it stays unchanged when
     * neither the callback message nor the exception message has any text.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Filled only by requestCutShareInfo, and only when the reply carries data with non-null
     * items.
     */
    val cutShareInfo = MutableLiveData<CutShareInfo>()

    /**
     * Filled only by requestPintuanInfo, when the reply has non-null data.
     */
    val pintuanDetail = MutableLiveData<PintuanDetailInfoBean>()


    /**
     * 取消订单
     */
    fun cancelOrder(context: Context, orderId: String) {
        // If put throws, the return leaves cancelOrder itself, because apply is inline, so no
        // request is sent.
        val params = JSONObject().apply {
            try {
                put("order_id", orderId)
            } catch (e: Exception) {
                return
            }
        }
        // subscribeOn moves the whole upstream to the io scheduler, so the parser's map also runs
        // off the main thread; observeOn comes before compose, so the loading transformer and both
        // callbacks run on the main thread, where LiveData values may be set directly.
        val disposable = HttpUtils.postFlowable("mall/order/cancel", params.toString())
            .map(CancelOrderParser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingDialogTransformer(context, true))
            .subscribeWith(object : ResultCallback<BaseResponse<Any>>() {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    // The response body is not read here; only the fact of success is published.
                    success.value = true
                }

                override fun onError(e: Throwable?, message: String?) {
                    e?.printStackTrace()
                    // The callback's message wins over the exception's: message "x" with e.message
                    // "y" posts "x"; if both are null or empty, nothing is posted.
                    if (!message.isNullOrEmpty()) {
                        errorMessage.value = message
                    } else if (e != null && !e.message.isNullOrEmpty()) {
                        errorMessage.value = e.message
                    }
                }
            })
        // Hands the subscription to addDisposable, so it is tracked with the view model's other
        // requests rather than dropped.
        addDisposable(disposable)
    }

    /**
     * Fixes the generic parser to BaseResponse<Any>, since the cancel reply body is never read.
     */
    private class CancelOrderParser : GsonResponseParser<BaseResponse<Any>>()

    /**
     * 确认订单
     */
    fun confirmOrder(context: Context, orderId: String) {
        /**
         * If put throws, the return leaves confirmOrder and nothing is posted.
         */
        val params = JSONObject().apply {
            try {
                put("order_id", orderId)
            } catch (e: Exception) {
                return
            }
        }
        val disposable = HttpUtils.postFlowable("mall/order/confirm", params.toString())
            .map(ConfirmOrderParser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingDialogTransformer(context, true))
            .subscribeWith(object : ResultCallback<BaseResponse<Any>>() {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    // This is the same flag that cancelOrder and deleteOrder set, so a true value
                    // may come from any of the three.
                    success.value = true
                }

                override fun onError(e: Throwable?, message: String?) {
                    e?.printStackTrace()
                    if (!message.isNullOrEmpty()) {
                        errorMessage.value = message
                    } else if (e != null && !e.message.isNullOrEmpty()) {
                        errorMessage.value = e.message
                    }
                }
            })
        addDisposable(disposable)
    }

    /**
     * Same response shape as cancel: only the outcome matters and the body is ignored.
     */
    private class ConfirmOrderParser : GsonResponseParser<BaseResponse<Any>>()

    /**
     * 删除订单
     */
    fun deleteOrder(context: Context, orderId: String) {
        /**
         * If put throws, the return leaves deleteOrder and nothing is posted.
         */
        val params = JSONObject().apply {
            try {
                put("order_id", orderId)
            } catch (e: Exception) {
                return
            }
        }
        val disposable = HttpUtils.postFlowable("mall/order/delete", params.toString())
            .map(DeleteOrderParser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingDialogTransformer(context, true))
            .subscribeWith(object : ResultCallback<BaseResponse<Any>>() {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    // Sets the shared success flag to true, just as cancel and confirm do.
                    success.value = true
                }

                override fun onError(e: Throwable?, message: String?) {
                    e?.printStackTrace()
                    if (!message.isNullOrEmpty()) {
                        errorMessage.value = message
                    } else if (e != null && !e.message.isNullOrEmpty()) {
                        errorMessage.value = e.message
                    }
                }
            })
        addDisposable(disposable)
    }

    private class DeleteOrderParser : GsonResponseParser<BaseResponse<Any>>()


    /**
     * 砍价分享信息
     */
    fun requestCutShareInfo(context: Context, orderId: String) {
        /**
         * The id is sent under the key log_id, while the other requests use order_id; a failing
         * put returns from requestCutShareInfo before anything is posted.
         */
        val params = JSONObject().apply {
            try {
                put("log_id", orderId)
            } catch (e: Exception) {
                return
            }
        }
        val disposable = HttpUtils.postFlowable("mall/huodong/cut/share", params.toString())
            .map(CutShareInfoParser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingDialogTransformer(context, true))
            .subscribeWith(object : ResultCallback<BaseResponse<BaseItems2<CutShareInfo>>>() {
                override fun onSuccess(response: BaseResponse<BaseItems2<CutShareInfo>>?) {
                    // The items value itself is published as the CutShareInfo; a null response,
                    // data or items leaves cutShareInfo untouched and posts no error either.
                    response?.data?.items?.let {
                        cutShareInfo.value = it
                    }
                }

                override fun onError(e: Throwable?, message: String?) {
                    e?.printStackTrace()
                    if (!message.isNullOrEmpty()) {
                        errorMessage.value = message
                    } else if (e != null && !e.message.isNullOrEmpty()) {
                        errorMessage.value = e.message
                    }
                }
            })
        addDisposable(disposable)
    }

    /**
     * Parses into a BaseItems2 wrapper whose items field holds the share info.
     */
    private class CutShareInfoParser : GsonResponseParser<BaseResponse<BaseItems2<CutShareInfo>>>()

    /**
     * 拼团详情
     */
    fun requestPintuanInfo(context: Context, orderId: String) {
        /**
         * A failing put returns from requestPintuanInfo, so no request is sent and no error is
         * posted.
         */
        val params = JSONObject().apply {
            try {
                put("order_id", orderId)
            } catch (e: Exception) {
                return
            }
        }
        val disposable = HttpUtils.postFlowable("mall/huodong/pintuan/pintuanInfo", params.toString())
            .map(PintuanInfoParser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingDialogTransformer(context, true))
            .subscribeWith(object : ResultCallback<BaseResponse<PintuanDetailInfoBean>>() {
                override fun onSuccess(response: BaseResponse<PintuanDetailInfoBean>?) {
                    // Null data is skipped silently: pintuanDetail keeps its old value and
                    // errorMessage is not touched.
                    response?.data?.let {
                        pintuanDetail.value = it
                    }
                }

                override fun onError(e: Throwable?, message: String?) {
                    e?.printStackTrace()
                    if (!message.isNullOrEmpty()) {
                        errorMessage.value = message
                    } else if (e != null && !e.message.isNullOrEmpty()) {
                        errorMessage.value = e.message
                    }
                }
            })
        addDisposable(disposable)
    }

    private class PintuanInfoParser : GsonResponseParser<BaseResponse<PintuanDetailInfoBean>>()

}
