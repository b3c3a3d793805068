/*
 * Drives the "mine" tab screen, a personal center: a profile header with balance, red packets,
 * coupons, points and gold, plus three four-column grids of function items. The host pushes state
 * in through the properties `viewType`, `showLoginHint`, `profile` and `functionLists`. Each
 * property setter applies its value at once when the view exists and otherwise only stores it;
 * `onViewCreated` then re-applies the stored values through `setupAdapters`. `refreshViewType`
 * picks one of four panels (loading, location failed, network error, content). For content it
 * draws either the logged-out header or the bound profile. Taps on header views and grid items go
 * through login and network checks before opening screens or routing links.
 */
package com.ralsatra.waimai.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.common.utils.RouteUtils
import com.ralsatra.core.utils.ActivityUtils
import com.ralsatra.core.utils.LoginChecker
import com.ralsatra.core.utils.StatusBarUtils
import com.ralsatra.core.utils.ToastUtils
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.shequ.activity.FeedBackActivity
import com.ralsatra.shequ.activity.LoginActivity
import com.ralsatra.shequ.activity.PersonalActivity
import com.ralsatra.shequ.activity.SettingActivity
import com.ralsatra.waimai.R
import com.ralsatra.waimai.activity.MyMessageActivity
import com.ralsatra.waimai.activity.RechargeStationActivity
import com.ralsatra.waimai.activity.WaimaiBalanceActivity
import com.ralsatra.waimai.databinding.FragmentMineNewBinding
import com.ralsatra.waimai.home.activity.ReceivingAddressActivity
import com.ralsatra.waimai.main.HomeContract
import com.ralsatra.waimai.mine.activity.DistributionCardActivity
import com.ralsatra.waimai.mine.activity.DistributionCardDetailActivity
import com.ralsatra.waimai.mine.activity.MyCollectActivity
import com.ralsatra.waimai.mine.activity.MyCouponActivity
import com.ralsatra.waimai.mine.activity.MyMoneyRewardActivity
import com.ralsatra.waimai.mine.activity.MyRedPacketActivity
import com.ralsatra.waimai.mine.adapter.RvNewMineFunctionAdapter
import com.ralsatra.waimai.model.MineFunctions
import com.ralsatra.waimai.model.MineProfileBean
import com.ralsatra.waimai.utils.CustomerServiceHelper
import com.ralsatra.waimai.utils.EventReporter
import com.meiqia.core.bean.MQMessage

/**
 * 个人中心
 */
class NewMineFragment: Fragment(), View.OnClickListener {

    /**
     * Log tag used by `refreshViewType`.
     */
    val TAG = "NewMineFragment"
    /**
     * View binding, non-null only between `onCreateView` and `onDestroyView`. Every setter and
     * `refreshViewType` checks it for null, so the host may set properties while the view does not
     * exist.
     */
    private var binding: FragmentMineNewBinding? = null

    /**
     * Panel selector handled by `refreshViewType`: 1 loading, 2 location failed, 3 network error,
     * 4 content; 0 changes nothing. A value set before the view exists is applied later by
     * `setupAdapters`.
     */
    var viewType: Int = 1
        set(value) {
            field = value
            refreshViewType(value)
        }

    /**
     * When true, `llJiFen` becomes INVISIBLE and `llIntegral` VISIBLE, and the reverse when false.
     * INVISIBLE keeps each view's layout space, so the swap does not shift neighbouring views.
     * `setupAdapters` repeats the same logic for a value stored before the view existed.
     */
    var showLoginHint: Boolean = true
        set(value) {
            field = value
            if (binding == null) return
            if (value) {
                binding!!.llJiFen.visibility = View.INVISIBLE
                binding!!.llIntegral.visibility = View.VISIBLE
            } else {
                binding!!.llJiFen.visibility = View.VISIBLE
                binding!!.llIntegral.visibility = View.INVISIBLE
            }

        }

    /**
     * Host callback invoked from the network-error and reload buttons after the loading panel is
     * shown.
     */
    var refreshCallback: HomeContract.HomeContractCallback? = null
    /**
     * Host loader asked to refresh in `onResume`, only when logged in and the network is
     * available.
     */
    var resumeCallback: HomeContract.HomeContractLoader? = null

    /**
     * Latest profile data. The setter binds it at once; if the content panel is not yet visible,
     * `refreshViewType(4)` binds it again later when the user is logged in.
     */
    var profile: MineProfileBean? = null
        set(value) {
            field = value
            bindProfile(value)
        }

    // 是否已有配送卡
    var havePeicard = false

    /**
     * Three grid lists, indexed 0 to 2, for `rvFunction0` to `rvFunction2`. The setter reads
     * indexes 0, 1 and 2, so it expects at least three entries; each new adapter gets the shared
     * `itemClickListener`.
     */
    var functionLists: List<List<MineFunctions>>? = null
        set(value) {
            field = value
            // 初始化列表
            if (value != null && binding != null) {
                // 初始化列表
                binding!!.rvFunction0.adapter = if (value[0] != null) RvNewMineFunctionAdapter(value[0]) else null
                (binding!!.rvFunction0.adapter as RvNewMineFunctionAdapter).setOnItemClickListener(itemClickListener)
                binding!!.rvFunction1.adapter = if (value[1] != null) RvNewMineFunctionAdapter(value[1]) else null
                (binding!!.rvFunction1.adapter as RvNewMineFunctionAdapter).setOnItemClickListener(itemClickListener)
                binding!!.rvFunction2.adapter = if (value[2] != null) RvNewMineFunctionAdapter(value[2]) else null
                (binding!!.rvFunction2.adapter as RvNewMineFunctionAdapter).setOnItemClickListener(itemClickListener)
            }
        }

    /**
     * The four URL fields below are assigned only in `bindProfile`. Of these, only `jifenUrl` is
     * read elsewhere, and only after an `isInitialized` check.
     */
    private lateinit var hongbaoUrl: String // 红包跳转页面
    private lateinit var couponUrl: String // 优惠券跳转页面
    private lateinit var jifenUrlAlt: String // 积分跳转页面
    private lateinit var jifenUrl: String // 积分跳转页面
    /**
     * Value from the profile's `allow_tixian`, passed unchanged as the "allow_tixian" extra when
     * opening the balance screen.
     */
    private var allowWithdraw
            : String? = null
    /**
     * Route for the gold counter, taken from the profile's `gold_link`. It is null until a profile
     * is bound, and a tap then does nothing.
     */
    private var goldLink: String? = null

    /**
     * Shared click handler for all three function grids. Some item types are handled fully here.
     * Others ("paotui", "invite", "addr") only require login and then fall through to the common
     * link routing below.
     */
    var itemClickListener: BaseQuickAdapter.OnItemClickListener = object : BaseQuickAdapter.OnItemClickListener {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            // Rapid repeat taps are dropped before any event is reported or screen opened.
            if (CommonUtils.isFastDoubleClick()) {
                return
            }
            // The cast assumes every grid adapter holds `MineFunctions` items, which holds for
            // `RvNewMineFunctionAdapter`.
            val data = adapter.getItem(position) as MineFunctions

            // Each tap that passes the double-click filter is reported with the item type before
            // any login check, so taps by logged-out users are counted too.
            EventReporter.reportEvent("", "", data.type)

            // 需要单独处理的菜单
            if (data.type != null) {
                // Types without a branch here, and items with a null type, go straight to link
                // routing.
                when (data.type) {
                    "paotui" -> {
                        // Unlike the other login prompts, this one returns without routing, so the
                        // user must tap again after logging in.
                        if (!LoginChecker.isLoggedIn()) {
                            LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "")
                            return
                        }
                    }
                    "invite" -> {
                        if (!LoginChecker.isLoggedIn()) {
                            // The third argument of `LoginActivity.start` is the origin label;
                            // only the invite item passes a non-empty one.
                            LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "我的_邀请好友")
                            return
                        }
                    }
                    "reward" -> {
                        // "reward", "peicard", "collect" and "kefu" open a fixed screen when
                        // logged in and otherwise prompt login. Either way they return, so their
                        // `link` is never routed.
                        if (LoginChecker.isLoggedIn()) {
                            ActivityUtils.startActivity(MyMoneyRewardActivity::class.java)
                        } else {
                            LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "")
                        }
                        return
                    }
                    "peicard" -> {
                        if (LoginChecker.isLoggedIn()) {
                            // `havePeicard` comes from the last bound profile. Before any profile
                            // is bound it stays false, so the purchase screen opens.
                            if (havePeicard) {
                                ActivityUtils.startActivity(DistributionCardDetailActivity::class.java)
                            } else {
                                ActivityUtils.startActivity(DistributionCardActivity::class.java)
                            }
                        } else {
                            LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "")
                        }
                        return
                    }
                    "collect" -> {
                        if (LoginChecker.isLoggedIn()) {
                            ActivityUtils.startActivity(MyCollectActivity::class.java)
                        } else {
                            LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "")
                        }
                        return
                    }
                    "feedback" -> {
                        // Feedback opens with no login check.
                        ActivityUtils.startActivity(FeedBackActivity::class.java)
                        return
                    }
                    "kefu" -> {
                        if (LoginChecker.isLoggedIn()) {
                            openKefu()
                        } else {
                            LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "")
                        }
                        return
                    }
                    "addr" -> {
                        if (!LoginChecker.isLoggedIn()) {
                            LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "")
                            return
                        }
                    }
                    "recharge_station" -> {
                        // The recharge station screen also opens with no login check.
                        startActivity(RechargeStationActivity.createIntent(context))
                        return
                    }
                    else -> {}
                }
            }
            // 统一处理链接
            val url = data.link

            // 如果在未登录状态下不让打开任何内页
            if (TextUtils.isEmpty(url) && !LoginChecker.isLoggedIn()) {
                // Example: a logged-out user taps an item with an empty link; the login screen
                // opens and nothing is routed.
                LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "")
                return
            }

            // A logged-out user may open only signup or about routes. For example, the
            // "page/about-1.html" link built in `buildFunctionLists` routes without login if
            // `isSignupOrAboutRoute` accepts it.
            if (!LoginChecker.isLoggedIn() && !RouteUtils.isSignupOrAboutRoute(url)) {
                LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "")
            } else {
                RouteUtils.route(url, "")
            }
        }
    }

    /**
     * Inflates through the fragment's own `layoutInflater` rather than the `inflater` parameter;
     * the result is kept in `binding` until `onDestroyView`.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMineNewBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    /**
     * Clearing the binding drops references to the destroyed view hierarchy and makes later setter
     * calls skip the UI work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * A refresh is requested each time the tab resumes, not only the first time.
     */
    override fun onResume() {
        super.onResume()
        if (LoginChecker.isLoggedIn() && HttpUtils.isNetworkAvailable(activity)) {
            resumeCallback?.onRefreshRequested()
        }
    }

    /**
     * Runs after `onCreateView`, so `binding` is non-null throughout. `setupAdapters` must come
     * last because it relies on the layout managers set up here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化UI配置
        binding!!.rvFunction0.layoutManager = GridLayoutManager(context, 4)
        binding!!.rvFunction1.layoutManager = GridLayoutManager(context, 4)
        binding!!.rvFunction2.layoutManager = GridLayoutManager(context, 4)

        // The three overlay panels share the same full-size params with a top margin equal to the
        // status bar height, so their content starts below the status bar. Each needs its own
        // params object, since one `LayoutParams` instance is not shared between views.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        lp.topMargin = StatusBarUtils.getStatusBarHeight(context)
        binding!!.vNetworkError.root.layoutParams = lp
        val lp1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        lp1.topMargin = StatusBarUtils.getStatusBarHeight(context)
        binding!!.vLocationFailed.root.layoutParams = lp1
        val lp2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        lp2.topMargin = StatusBarUtils.getStatusBarHeight(context)
        binding!!.vLoading.root.layoutParams = lp2

        // All header and panel clicks go to this fragment's `onClick`, which dispatches by view
        // id.
        binding!!.vNetworkError.tvRefreshNetwork.setOnClickListener(this)

        binding!!.vLocationFailed.rlAddress.setOnClickListener(this)
        binding!!.vLocationFailed.tvLocate.setOnClickListener(this)
        binding!!.vLocationFailed.tvReload.setOnClickListener(this)

        binding!!.meLoginMaskView.setOnClickListener(this)
        binding!!.ivSettings.setOnClickListener(this)
        binding!!.llBalance.setOnClickListener(this)
        binding!!.llRedPacket.setOnClickListener(this)
        binding!!.llCoupons.setOnClickListener(this)
        binding!!.llJiFen.setOnClickListener(this)
        binding!!.tvGold.setOnClickListener(this)

        binding!!.ivNotification.setOnClickListener(this)

        setupAdapters()
    }

    /**
     * Each branch checks the network first, except the address, refresh and reload buttons. Then
     * it checks login where the target needs a user.
     */
    override fun onClick(v: View) {
        if (CommonUtils.isFastDoubleClick()) {
            return
        }

        // Only the balance branch fills and uses this intent.
        val intent = Intent()
        when (v.id) {
            // The address row and the locate button on the location-failed panel both open address
            // selection for a result.
            R.id.rl_address, R.id.tv_locate -> {
                ReceivingAddressActivity.start(activity, null, 0x123)
            }
            // Both retry buttons show the loading panel right away and leave fetching to the host
            // callback.
            R.id.tv_refresh_network -> {
                refreshViewType(1)
                refreshCallback?.onMessageListChanged()
            }
            R.id.tv_reload -> {
                refreshViewType(1)
                refreshCallback?.onMessageListChanged()
            }
            R.id.ivNotification -> {
                if (!HttpUtils.isNetworkAvailable(context)) {
                    ToastUtils.show(R.string.网络异常)
                    return
                }
                if (!LoginChecker.isLoggedIn()) {
                    goLogin("")
                    return
                }
                ActivityUtils.startActivity(MyMessageActivity::class.java)
            }
            R.id.ivSettings -> {
                if (!HttpUtils.isNetworkAvailable(context)) {
                    ToastUtils.show(R.string.网络异常)
                    return
                }
                SettingActivity.start(getContext())
            }
            R.id.llBalance -> {
                if (!HttpUtils.isNetworkAvailable(context)) {
                    ToastUtils.show(R.string.网络异常)
                    return
                }
                if (!LoginChecker.isLoggedIn()) {
                    goLogin("")
                    return
                }
                // If the context is null, no class is set and the intent is started without a
                // target.
                val con = context
                if (con != null) intent.setClass(con, WaimaiBalanceActivity::class.java)
                intent.putExtra("allow_tixian", allowWithdraw)
                startActivity(intent)
            }
            R.id.llCoupons -> {
                if (!HttpUtils.isNetworkAvailable(context)) {
                    ToastUtils.show(R.string.网络异常)
                    return
                }
                if (!LoginChecker.isLoggedIn()) {
                    goLogin("")
                    return
                }
                ActivityUtils.startActivity(MyCouponActivity::class.java)
            }
            R.id.llJiFen -> {
                if (!HttpUtils.isNetworkAvailable(context)) {
                    ToastUtils.show(R.string.网络异常)
                    return
                }
                if (!LoginChecker.isLoggedIn()) {
                    goLogin("")
                    return
                }
                // `jifenUrl` is lateinit and set only in `bindProfile`. Before any profile is
                // bound, or when the URL is empty, the tap does nothing.
                if (::jifenUrl.isInitialized && !TextUtils.isEmpty(jifenUrl)) RouteUtils.route(jifenUrl, "")
            }
            R.id.llRedPacket -> {
                if (!HttpUtils.isNetworkAvailable(context)) {
                    ToastUtils.show(R.string.网络异常)
                    return
                }
                if (!LoginChecker.isLoggedIn()) {
                    goLogin("")
                    return
                }
                ActivityUtils.startActivity(MyRedPacketActivity::class.java)
            }

            // The header mask sends logged-out users to login and logged-in users to their
            // personal details screen.
            R.id.me_login_mask_view -> {
                if (!HttpUtils.isNetworkAvailable(context)) {
                    ToastUtils.show(R.string.网络异常)
                    return
                }
                // 未登录跳转登录页
                if (!LoginChecker.isLoggedIn()) {
                    goLogin("")
                    return
                }
                //已登录跳转个人详情
                PersonalActivity.start(context, 0x11)
            }
            R.id.tvGold -> {
                if (!HttpUtils.isNetworkAvailable(context)) {
                    ToastUtils.show(R.string.网络异常)
                    return
                }
                if (!LoginChecker.isLoggedIn()) {
                    goLogin("")
                    return
                }
                // Copies the property into a local so the value checked is the value routed.
                val goldLink = goldLink
                if (!TextUtils.isEmpty(goldLink)) RouteUtils.route(goldLink, "")
            }
            else -> {
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun bindProfile(data: MineProfileBean?) {
        // Before the tab's view exists the profile is only kept; the view binds it when shown.
        if (data == null || binding == null) {
            return
        }
        // The default avatar shows while loading and when the face URL fails.
        Glide.with(requireContext()).load(data.face).placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar).into(binding!!.ivAvatar)
        // Empty or null text fields show as "" for name and phone and as "0" for each counter.
        binding!!.tvName.text = if (TextUtils.isEmpty(data.nickname)) "" else data.nickname
        binding!!.tvPhone.visibility = View.VISIBLE
        binding!!.tvPhone.text = if (TextUtils.isEmpty(data.mobile)) "" else data.mobile
        binding!!.tvBalance.text = if (TextUtils.isEmpty(data.money)) "0" else data.money
        binding!!.tvRedPacket.text = if (TextUtils.isEmpty(data.hongbao_count)) "0" else data.hongbao_count
        binding!!.tvCoupons.text = if (TextUtils.isEmpty(data.coupon_count)) "0" else data.coupon_count
        binding!!.tvJiFen.text = if (TextUtils.isEmpty(data.jifen)) "0" else data.jifen
        binding!!.tvGold.text = if (TextUtils.isEmpty(data.gold)) "0" else data.gold
        // Logged-in header styling, reversed by `showLoggedOutHeader`. The cart icon's right
        // margin is 44dp here and 25dp logged out.
        binding!!.meUserMessageCl.visibility = View.VISIBLE
        binding!!.meHeaderBgIv.setBackgroundResource(R.mipmap.me_header_login_bg)
        binding!!.meHeaderCartIv.setBackgroundResource(R.mipmap.me_header_login_cart_ic)
        // The margin is changed on the existing params object without a new `setLayoutParams`
        // call.
        val mRightMargin = binding!!.meHeaderCartIv.layoutParams as ViewGroup.MarginLayoutParams
        mRightMargin.rightMargin = CommonUtils.dip2px(context, 44f)


        // These assignments run on every bind, so the click handlers always use the latest
        // profile's links and flags.
        allowWithdraw = data.allow_tixian
        hongbaoUrl = data.hongbao_url
        couponUrl = data.coupon_url
        jifenUrlAlt = data.jifen_url
        goldLink = data.gold_link
        jifenUrl = data.jifen_url
        // Only the exact string "0" means no card. Any other value, including null or "", sets
        // `havePeicard` to true.
        havePeicard = "0" != data.have_peicard

        // The new-message dot shows only for a non-null count above zero, for example "3" →
        // visible and "0" → gone.
        binding!!.vNewMessage.visibility = if (data.msg_new_count != null && Integer.parseInt(data.msg_new_count) > 0) View.VISIBLE else View.GONE
    }

    /**
     * 初始化适配器
     */
    private fun setupAdapters() {
        // Applies a `showLoginHint` value that was set before the view existed, when the setter
        // returned early.
        if (showLoginHint) {
            binding!!.llJiFen.visibility = View.INVISIBLE
            binding!!.llIntegral.visibility = View.VISIBLE
        } else {
            binding!!.llJiFen.visibility = View.VISIBLE
            binding!!.llIntegral.visibility = View.INVISIBLE
        }

        // 初始化列表
        if (functionLists != null && functionLists!!.size == 3) {
            // Unlike the `functionLists` setter, this path runs only when the list has exactly
            // three entries.
            binding!!.rvFunction0.adapter = if (functionLists!![0] != null) RvNewMineFunctionAdapter(functionLists!![0]) else null
            (binding!!.rvFunction0.adapter as RvNewMineFunctionAdapter).setOnItemClickListener(itemClickListener)
            binding!!.rvFunction1.adapter = if (functionLists!![1] != null) RvNewMineFunctionAdapter(functionLists!![1]) else null
            (binding!!.rvFunction1.adapter as RvNewMineFunctionAdapter).setOnItemClickListener(itemClickListener)
            binding!!.rvFunction2.adapter = if (functionLists!![2] != null) RvNewMineFunctionAdapter(functionLists!![2]) else null
            (binding!!.rvFunction2.adapter as RvNewMineFunctionAdapter).setOnItemClickListener(itemClickListener)
        }

        // 初始化ViewType
        refreshViewType(viewType)
    }

    /**
     * Resets every header field to its logged-out look. It is called from `refreshViewType` in
     * place of `bindProfile` when no user is logged in.
     */
    private fun showLoggedOutHeader() {
        // 未登录状态下的表现
        Glide.with(requireContext()).load(R.mipmap.ic_default_avatar).into(binding!!.ivAvatar)
        binding!!.tvName.text = getString(R.string.str_now_login)
        binding!!.tvPhone.visibility = View.GONE
        binding!!.tvBalance.text = "0"
        binding!!.tvRedPacket.text = "0"
        binding!!.tvCoupons.text = "0"
        binding!!.tvGold.text = "0"
        binding!!.tvJiFen.text = "0"
        binding!!.meUserMessageCl.visibility = View.GONE
        binding!!.meHeaderBgIv.setBackgroundResource(R.mipmap.me_header_bg)
        binding!!.meHeaderCartIv.setBackgroundResource(R.mipmap.me_header_cart_ic)
        val mRightMargin = binding!!.meHeaderCartIv.layoutParams as ViewGroup.MarginLayoutParams
        mRightMargin.rightMargin = CommonUtils.dip2px(context, 25f)
        binding!!.vNewMessage.visibility = View.GONE
    }

    /**
     * 生成列表项
     */
    private fun buildFunctionLists() {
        // Builds three fixed item groups from string and image resources only. No item gets a
        // type, and only "about" gets a link.
        val myFavorites: MutableList<MineFunctions> = ArrayList()
        val merchantList = MineFunctions()
        merchantList.setTitle(getString(R.string.my_receiving_address))
        merchantList.setPhotoRes(R.mipmap.icon_receiving_address)
        myFavorites.add(merchantList)
        val photoNameLink = MineFunctions()
        photoNameLink.setTitle(getString(R.string.my_collect))
        photoNameLink.setPhotoRes(R.mipmap.icon_collect)
        myFavorites.add(photoNameLink)
        val inviteFriends = MineFunctions()
        inviteFriends.setTitle(getString(R.string.my_invite_friends))
        inviteFriends.setPhotoRes(R.mipmap.icon_invite_friends)
        myFavorites.add(inviteFriends)
        val moneyReward = MineFunctions()
        moneyReward.setTitle(getString(R.string.my_money_reward))
        moneyReward.setPhotoRes(R.mipmap.icon_money_reward)
        myFavorites.add(moneyReward)
        binding!!.rvFunction0.adapter = RvNewMineFunctionAdapter(myFavorites)
        val moreFunctions: MutableList<MineFunctions> = ArrayList()
        val errands = MineFunctions()
        errands.setTitle(getString(R.string.my_errands))
        errands.setPhotoRes(R.mipmap.icon_errands)
        moreFunctions.add(errands)
        val vipCard = MineFunctions()
        vipCard.setTitle(getString(R.string.my_member_card))
        vipCard.setPhotoRes(R.mipmap.icon_member_card)
        moreFunctions.add(vipCard)
        binding!!.rvFunction1.adapter = RvNewMineFunctionAdapter(moreFunctions)
        val mySettings: MutableList<MineFunctions> = ArrayList()
        val myPartner = MineFunctions()
        myPartner.setTitle(getString(R.string.my_partner))
        myPartner.setPhotoRes(R.mipmap.icon_partner)
        mySettings.add(myPartner)
        val contactService = MineFunctions()
        contactService.setTitle(getString(R.string.my_contact_service))
        contactService.setPhotoRes(R.mipmap.icon_contact_service)
        mySettings.add(contactService)
        val about = MineFunctions()
        about.setTitle(getString(R.string.about_us_title))
        about.setPhotoRes(R.mipmap.icon_about_us)
        // Relative route that `RouteUtils.route` receives when this item is tapped.
        about.link = "page/about-1.html"
        mySettings.add(about)
        binding!!.rvFunction2.adapter = RvNewMineFunctionAdapter(mySettings)
    }

    /**
     * Shows exactly one of the four panels and hides the other three. For example, 3 leaves only
     * the network-error panel visible; a number outside 1 to 4, other than 0, hides all four.
     */
    private fun refreshViewType(viewType: Int) {
        Log.d(TAG, "refreshViewType:$viewType")
        // 0 returns before any visibility change, so the current panel stays as it is.
        if (viewType == 0) return
        if (binding == null) return

        binding!!.vLocationFailed.root.visibility = View.GONE
        binding!!.vNetworkError.root.visibility = View.GONE
        binding!!.vLoading.root.visibility = View.GONE
        binding!!.nsvContent.visibility = View.GONE
        when (viewType) {
            1 -> binding!!.vLoading.root.visibility = View.VISIBLE
            2 -> binding!!.vLocationFailed.root.visibility = View.VISIBLE
            3 -> binding!!.vNetworkError.root.visibility = View.VISIBLE
            // The content panel also refreshes the header, so its logged-in or logged-out look
            // matches the login state each time it is shown.
            4 -> {
                binding!!.nsvContent.visibility = View.VISIBLE
                if (!LoginChecker.isLoggedIn()) {
                    // 未登录状态
                    showLoggedOutHeader()
                } else {
                    // 登录状态
                    bindProfile(profile)
                }
            }
        }
    }

    /**
     * 更新联系客服项的未读消息标记
     */
    fun refreshUnreadMessage(hasUnread: Boolean, messages: MutableList<MQMessage>?) {
        // Returns quietly when the view or the third grid's adapter does not exist yet.
        if (binding == null) return
        if (binding!!.rvFunction2.adapter == null) return
        val adapter = binding!!.rvFunction2.adapter as RvNewMineFunctionAdapter
        // Finds the contact-service item by comparing titles with the localized string. It updates
        // only the first match and redraws the whole grid.
        for (functions in adapter.data) {
            if (getString(R.string.my_contact_service) == functions.title) {
                // The mark shows only when the caller reports unread messages and also passes a
                // non-empty list; a null or empty list clears it.
                functions.setUnReadedMessage(hasUnread && messages != null && messages.isNotEmpty())
                adapter.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * `from` is passed to the login screen as its origin label; every call here passes "".
     */
    private fun goLogin(from: String) {
        LoginActivity.start(activity, LoginActivity.REQUEST_CODE_LOGIN, from)
    }

    /**
     * Opens the customer service chat with empty second and third arguments.
     */
    private fun openKefu() {
        CustomerServiceHelper.startChat(activity, "", "")
    }
}
