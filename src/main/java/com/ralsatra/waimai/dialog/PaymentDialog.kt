/*
 * Shows a full-screen bottom-sheet dialog where the user picks how to pay for one order and
 * confirms it. onCreate inflates the layout, wires the close and confirm buttons, and sets up a
 * PayViewController over the list. When the controller reports a code, it is stored in payCode and
 * the confirm button is enabled. A confirm tap, throttled and allowed only with a non-empty
 * payCode, builds a JSON body with the order id and code, hands it to the PaymentListener and
 * closes the dialog.
 */
package com.ralsatra.waimai.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.view.RxView
import com.ralsatra.common.utils.PriceFormatter
import com.ralsatra.core.utils.ResourceUtils
import com.ralsatra.waimai.R
import com.ralsatra.waimai.databinding.DialogPaymentLayoutBinding
import com.ralsatra.waimai.pay.PayViewController
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class PaymentDialog(val mContext: Context, val orderId: String, private val orderAmount: Double,
                    private val balance: Double, var paymentListener: PaymentListener? = null)
    : BottomSheetDialog(mContext, R.style.Dialog) {

    private lateinit var binding: DialogPaymentLayoutBinding
    /**
     * Assigned only in onCreate, so outside callers must not touch it before the dialog has been
     * created.
     */
    lateinit var mPayViewController: PayViewController
    private var disposable: Disposable? = null
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    lateinit var payCode: String
    private val className = PaymentDialog::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPaymentLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) behavior = BottomSheetBehavior.from(bottomSheet)

        // Widens the dialog window's layout to fill the screen in both directions, then writes the
        // attributes back so the change takes effect.
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }.run {
            window?.attributes = this
        }

        bindEvents()
        mPayViewController = PayViewController(binding.payListRecyclerView, false, true)
        mPayViewController.setUp()
        mPayViewController.setListener { code -> onCodeReceived(code) }
        // Only a short balance is passed on: with balance 5.0 and orderAmount 12.0 the controller
        // receives "5.0", while balance 20.0 passes nothing.
        if (balance < orderAmount) mPayViewController.updateBalance(balance.toString())
        binding.titleText.text = ResourceUtils.formatString(R.string.pay_tip_format,
                PriceFormatter.getInstance().formatPrice(orderAmount))
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart so the sheet opens fully expanded and hides without stopping at a
        // collapsed height; nothing happens if no bottom-sheet frame was found.
        behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun onCodeReceived(code: String) {
        payCode = code
        binding.confirmButton.isEnabled = true
    }

    private fun bindEvents() {
        binding.closeImage.setOnClickListener {
            dismissDialog(it)
        }

        // throttleFirst lets only the first tap in each one-second window through, so a fast
        // double tap submits once, and the filter drops taps while no code is held.
        disposable = RxView.clicks(binding.confirmButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter { checkPayCode(it) }
                .subscribe {
                    submitPayment(it)
                }
    }

    private fun dismissDialog(view: View) {
        dismiss()
    }

    private fun checkPayCode(it: Any) = hasPayCode()

    private fun submitPayment(o: Any) {
        val json = JSONObject()
        try {
            json.put("order_id", orderId)
            json.put("code", payCode)
            // Clears any dismiss listener first, so a confirmed payment closes the dialog without
            // firing the handler that a plain close would run.
            setOnDismissListener(null)
            paymentListener?.onPaymentConfirmed(json.toString(), payCode)
            dismiss()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun hasPayCode(): Boolean {
        return !TextUtils.isEmpty(payCode)
    }

    /**
     * Ends the confirm-button subscription once the window is gone, so later taps cannot reach a
     * closed dialog.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    interface PaymentListener {
        fun onPaymentConfirmed(json: String, payCode: String)
    }

}
