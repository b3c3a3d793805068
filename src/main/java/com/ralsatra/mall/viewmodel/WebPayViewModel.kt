/*
 * Runs an H5 payment. requestPay picks a pay endpoint from the web payload, posts it, and passes
 * the returned order data to a PayHelper, which reports back through onPayResult. The return URL
 * is kept in rebackUrl. It is published through payResult when payment succeeds, when the server
 * returns no pay data, or when any RefreshEvent arrives over EventBus. The instance stays
 * registered on the default EventBus from construction until onCleared.
 */
package com.ralsatra.mall.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import com.ralsatra.common.model.Data_WaiMai_PayOrder
import com.ralsatra.common.model.RefreshEvent
import com.ralsatra.common.model.WebPaymentJson
import com.ralsatra.common.utils.PayHelper
import com.ralsatra.core.utils.http.BaseResponse
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.mall.dialog.LoadingDialogTransformer
import com.ralsatra.waimai.utils.GsonResponseParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class WebPayViewModel(application: Application): BaseViewModel(application), PayHelper.PayResultListener {

    /**
     * Replaced on every requestPay call and null until the first one.
     */
    private var payHelper: PayHelper? = null

    /**
     * Holds the URL of the latest requestPay; a later call overwrites it, so callbacks from an
     * earlier payment publish the newer URL.
     */
    private var rebackUrl: String? = null

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        // Without unregistering, the default bus would keep a reference to this cleared view model
        // and keep delivering RefreshEvent to it.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    val payResult = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()

    private fun buildPayRequest(webPaymentJson: WebPaymentJson): Flowable<BaseResponse<Data_WaiMai_PayOrder>> {
        val params = JSONObject()
        val apiUrl: String
        // from chooses both the body and the endpoint: "card" sends code and card_id to
        // client/payment/peicard, and "hbPackage" sends code and package_id to
        // client/payment/hbPackage.
        when (webPaymentJson.from) {
            "card" -> {
                params.put("code", webPaymentJson.code)

                params.put("card_id", webPaymentJson.card_id)
                apiUrl = "client/payment/peicard"
            }
            "hbPackage" -> {
                params.put("code", webPaymentJson.code)

                params.put("package_id", webPaymentJson.package_id)
                apiUrl = "client/payment/hbPackage"
            }
            else -> {
                // Returns an erroring Flowable instead of throwing, so an unknown from value
                // travels the same subscribe chain and ends in onError.
                return Flowable.error(IllegalArgumentException("参数错误！"))
            }
        }
        return HttpUtils.postFlowable(apiUrl, params.toString())
            .map(PayOrderParser())
    }

    override fun onPayResult(payCode: String, success: Boolean) {
        // A failed payment posts nothing to payResult or errorMessage.
        if (success) {
            payResult.value = rebackUrl
        }
    }

    @Subscribe
    fun onRefreshEvent(event: RefreshEvent) {
        // Posts the current return URL for every RefreshEvent, whether or not a payment is
        // pending.
        payResult.value = rebackUrl
    }

    /**
     * H5支付：订单支付
     */
    fun requestPay(webPaymentJson: WebPaymentJson, context: Context) {
        // The helper is built with the current context on every call.
        payHelper = PayHelper(context, this)
        // Saved before the request starts so that onPayResult and onRefreshEvent can publish it.
        this.rebackUrl = webPaymentJson.rebackurl

        val disposable = buildPayRequest(webPaymentJson)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingDialogTransformer(context, true))
            .subscribeWith(object : ResultCallback<BaseResponse<Data_WaiMai_PayOrder>>() {
                override fun onSuccess(response: BaseResponse<Data_WaiMai_PayOrder>?) {
                    response?.run {
                        when (error) {
                            // ResultCallback hands a nonzero error to onError, which posts
                            // the server's message as errorMessage.
                            0 -> {
                                val payData = data
                                // With error 0 and no pay data, the return URL is published at
                                // once without calling the pay helper.
                                if (payData != null) {
                                    payHelper?.pay(webPaymentJson.code, payData)
                                } else {
                                    payResult.value = rebackUrl
                                }
                            }
                            else -> {
                            }
                        }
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

    private class PayOrderParser : GsonResponseParser<BaseResponse<Data_WaiMai_PayOrder>>()
}
