/*
 * Hosts a single order-list fragment and sets the toolbar title from the order type passed in the
 * launch intent. initData inflates the view binding, shows it and wires the back button to finish.
 * initView then reads the type and commits the matching fragment into fl_content. initView uses
 * the lateinit binding, so initData must run first or the property access throws.
 */
package com.ralsatra.common.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.IntRange
import com.ralsatra.common.fragment.Run_OrderFragment
import com.ralsatra.waimai.R
import com.ralsatra.waimai.activity.BaseActivity
import com.ralsatra.waimai.databinding.ActivityCommonOrderListBinding
import com.ralsatra.waimai.fragment.WaiMai_BaseFragment
import com.ralsatra.waimai.fragment.WaiMai_OrderFragment

/**
 * @Desc : 外卖、跑腿订单列表
 */
class CommonOrderListActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, @IntRange(from = 18L, to = 20L) orderType: Int): Intent {
            val intent = Intent(context, CommonOrderListActivity::class.java)
            intent.putExtra("order_type", orderType)
            return intent
        }

        @JvmField
        val DEFAULT_ORDER_TYPE = 0x0012

        @JvmField
        val RUN_ORDER_TYPE = 0x0013

        @JvmField
        val MALL_ORDER_TYPE = 0x0014

    }

    private lateinit var binding: ActivityCommonOrderListBinding
    private fun onBackClick(view: View) = finish()
    override fun initView() {
        // A missing extra falls back to 0x12. Only 0x13 picks the errand fragment, so 0x14 also
        // shows the takeaway list.
        val orderType = intent.getIntExtra("order_type", DEFAULT_ORDER_TYPE)
        val fragment: WaiMai_BaseFragment
        if (orderType == RUN_ORDER_TYPE) {
            binding.headToolbar.titleView.setText(R.string.跑腿订单)
            fragment = Run_OrderFragment()
        } else {
            binding.headToolbar.titleView.setText(R.string.外卖订单)
            fragment = WaiMai_OrderFragment()
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_content, fragment)
        //立即提交
        transaction.commitNow()
    }

    override fun initData() {
        binding = ActivityCommonOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.headToolbar.backView.setOnClickListener { view: View -> onBackClick(view) }
    }
}
