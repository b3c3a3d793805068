/*
 * Runs the pay-order and member-info requests and reports their results through LiveData fields
 * that a view observes. createPayOrder builds the JSON body and hands it to requestPay. Both
 * requests map the reply off the main thread, deliver it on the main thread and wrap the stream in
 * a loading dialog. Each subscription is registered with the base class, so clearing the view
 * model cancels it. Successes post the response data, and failures post a message; a failed
 * payment also posts true to payDoneLiveData.
 */
package com.ralsatra.mall.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.ralsatra.common.model.Data_Mine
import com.ralsatra.common.model.Data_WaiMai_PayOrder
import com.ralsatra.core.utils.http.BaseResponse
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.mall.dialog.LoadingDialogTransformer
import com.ralsatra.waimai.utils.GsonResponseParser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import callback.ResultCallback

class MallPayViewModel(application: Application) : BaseViewModel(application) {
    val userInfoLiveData = MutableLiveData<Data_Mine>()
    val payOrderLiveData = MutableLiveData<Data_WaiMai_PayOrder>()
    val messageLiveData = MutableLiveData<String>()

    /**
     * Only PayOrderCallback.onError sets this, always to true; a successful payment posts to
     * payOrderLiveData instead.
     */
    val payDoneLiveData = MutableLiveData<Boolean>()

    /**
     * useMoney defaults to 0 and is sent as use_money. If building the JSON throws, the method
     * returns without sending a request.
     */
    fun createPayOrder(context: Context, orderId: String, code: String, useMoney: Int = 0) {
        val json = JSONObject()
        try {
            json.put("order_id", orderId)
            json.put("code", code)
            json.put("use_money", useMoney)
        } catch (e: Exception) {
            return
        }
        requestPay(context, json.toString(), code)
    }

    /**
     * code is passed apart from param so that PayOrderCallback can copy it onto the returned order
     * as payCode.
     */
    fun requestPay(context: Context, param: String, code: String) {
        val disposable =
            HttpUtils.postFlowable("client/payment/order", param)
                .map(PayOrderTypeToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingDialogTransformer(context, true))
                .subscribeWith(PayOrderCallback(code, this))
        addDisposable(disposable)
    }

    fun requestUserInfo(context: Context) {
        val disposable =
            HttpUtils.postFlowable("client/member/info", null)
                .map(UserInfoTypeToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingDialogTransformer(context, true))
                .subscribeWith(object : ResultCallback<BaseResponse<Data_Mine>>() {
                    // A null response or null data posts nothing.
                    override fun onSuccess(response: BaseResponse<Data_Mine>?) {
                        val data = response?.data
                        data?.apply {
                            userInfoLiveData.value = data
                        }
                    }

                    override fun onError(e: Throwable?, message: String?) {
                        e?.printStackTrace()
                        // A non-empty server message wins over the exception message. If both
                        // are empty, nothing is posted.
                        if (!TextUtils.isEmpty(message)) {
                            messageLiveData.value = message
                        } else if (e != null && !TextUtils.isEmpty(e.message)) {
                            messageLiveData.value = e.message
                        }
                    }
                })
        addDisposable(disposable)
    }

    /**
     * These subclasses fix the reply type that GsonResponseParser maps into, one per request.
     */
    internal class UserInfoTypeToken :
        GsonResponseParser<BaseResponse<Data_Mine>>()

    internal class PayOrderTypeToken :
        GsonResponseParser<BaseResponse<Data_WaiMai_PayOrder>>()

    /**
     * Keeps the pay code and the view model, so the order that comes back carries the code the
     * caller paid with.
     */
    class PayOrderCallback(private val code: String, private val model: MallPayViewModel) :
        ResultCallback<BaseResponse<Data_WaiMai_PayOrder>>() {
        override fun onSuccess(response: BaseResponse<Data_WaiMai_PayOrder>?) {
            val data = response?.data
            data?.apply {
                data.payCode = code
                model.payOrderLiveData.value = data
            }
        }

        /**
         * The message is chosen as in requestUserInfo's callback. payDoneLiveData is set true
         * whether or not a message was posted.
         */
        override fun onError(e: Throwable?, message: String?) {
            e?.printStackTrace()
            if (!TextUtils.isEmpty(message)) {
                model.messageLiveData.value = message
            } else if (e != null && !TextUtils.isEmpty(e.message)) {
                model.messageLiveData.value = e.message
            }
            model.payDoneLiveData.value = true
        }
    }
}
