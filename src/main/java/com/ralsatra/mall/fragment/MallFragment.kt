/*
 * Shows a server-configured mall home page. When the view is created it posts the page id, then
 * turns the returned modules into a title-bar setup, an optional order barrage, and sections added
 * in order to one HomeAdapter shown in a single RecyclerView. The barrage gets its items from a
 * second request, shows them one every ten seconds, and a sixty-second timer repeats that request.
 * The three RxJava subscriptions and the timer are shared fields that onDestroyView stops before
 * clearing the binding, since their callbacks reach the views through binding.
 */
package com.ralsatra.mall.fragment

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.core.utils.StatusBarUtils
import com.ralsatra.core.utils.http.BaseResponse
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.mall.activity.MallSearchActivity
import com.ralsatra.mall.model.GoodsBean
import com.ralsatra.mall.model.HpActivityBean
import com.ralsatra.mall.model.HpBannerBean
import com.ralsatra.mall.model.HpBarrageBean
import com.ralsatra.mall.model.HpBarrageItemBean
import com.ralsatra.mall.model.HpCategoryBean
import com.ralsatra.mall.model.HpGoodsBean
import com.ralsatra.mall.model.HpKeywordBean
import com.ralsatra.mall.model.HpRecommendBean
import com.ralsatra.mall.model.MallSearchConfigBean
import com.ralsatra.waimai.R
import com.ralsatra.waimai.activity.MainActivity
import com.ralsatra.waimai.activity.NewSearchActivity
import com.ralsatra.waimai.databinding.FragmentMallHomeBinding
import com.ralsatra.waimai.dialog.ShareDialog
import com.ralsatra.waimai.home.HpModuleParser
import com.ralsatra.waimai.home.adapter.HomeAdapter
import com.ralsatra.waimai.model.ShareItem
import com.ralsatra.waimai.utils.GsonResponseParser

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

import color.parseColorOrDefault
import hpjson.HpJsonParser

import org.json.JSONObject

class MallFragment : Fragment() {

    /**
     * Holds the view binding from onCreateView until onDestroyView; binding reads it with !!, so
     * touching views outside that window throws NullPointerException.
     */
    private var _binding: FragmentMallHomeBinding? = null
    private val binding: FragmentMallHomeBinding
        get() = _binding!!
    /**
     * Read from the fragment arguments on each access; it is null when there is no argument bundle
     * or no pageId key, and it is sent as micropage_id in the page request.
     */
    private val pageId: String?
        get() = arguments?.getString("pageId")

    private var titleBarHeight = 0

    private val barrageTimer = BarrageTimer()

    private var pageDisposable: Disposable? = null

    private var barrageDisposable: Disposable? = null

    /**
     * Replaced whenever a new item list arrives, after the previous subscription is disposed, so
     * two lists never cycle at once.
     */
    private var barrageItemsDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMallHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Subscriptions and the timer stop before _binding is nulled, so no late response, interval
     * tick or timer reload reaches a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pageDisposable?.dispose()
        barrageDisposable?.dispose()
        barrageItemsDisposable?.dispose()
        barrageTimer.cancel()
        _binding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Top padding equal to the status bar height is added only when the host is MainActivity.
        if (activity is MainActivity) {
            binding.flTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(activity as MainActivity), 0, 0)
        }

        // The page arrives in one request, so load-more is switched off.
        binding.srlMain.setEnableLoadMore(false)
        binding.ivBack.setOnClickListener { onBackClick(it) }

        val data = JSONObject().apply {
            put("micropage_id", pageId)
        }
        // The whole page arrives as one string and is rendered on the main thread; a failure is
        // only logged, which leaves the modules empty.
        pageDisposable = HttpUtils.postFlowable("client/index/micropage", data.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPageLoaded) { Log.e("error", it.message.toString()) }
    }

    /**
     * Inside MainActivity it starts MainActivity again with the action com.android.app.home
     * instead of finishing it; any other host activity is finished.
     */
    private fun onBackClick(view: View) {
        activity?.apply {
            if (this is MainActivity) {
                this@MallFragment.startActivity(Intent(this, MainActivity::class.java).apply {
                    action = "com.android.app.home"
                })
            } else {
                finish()
            }
        }
    }

    private fun onPageLoaded(data: String) {
        renderModules(data)
    }

    /**
     * Clears earlier modules, then handles each parsed module by key in list order. The header
     * configures the title bar, and the barrage starts only when open is "1". Every other known
     * key appends a section to the one shared adapter, so sections keep the server's order.
     * Unknown keys are ignored, and a product module is skipped when the parsed elements hold no
     * product entry, since its goods come from there.
     */
    private fun renderModules(data: String) {
        binding.llModule.removeAllViews()
        val modules = HpJsonParser.parseModules(data)
        val elements = HpJsonParser.parseElements(data)
        val gson = Gson()
        val adapter = HomeAdapter(requireContext())
        modules.forEach {
            when (it.module) {
                HpModuleParser.getHeaderKey() -> bindConfig(gson.fromJson(it.element, MallSearchConfigBean::class.java))
                HpModuleParser.getBarrageKey() -> {
                    val bean = gson.fromJson(it.element, HpBarrageBean::class.java)
                    if ("1" == bean.open) {
                        showBarrageData(bean, null)
                        // showBarrageData gets no items here, so it only sets the avatar
                        // visibility and starts the timer; loadBarrage fetches the first items at
                        // once instead of waiting sixty seconds.
                        loadBarrage()
                    }
                }
                "keyword" -> HpModuleParser.addKeywordSection(adapter, gson.fromJson(it.element, HpKeywordBean::class.java))
                "cate" -> HpModuleParser.addCategorySection(adapter, gson.fromJson(it.element, HpCategoryBean::class.java))
                "banner" -> HpModuleParser.addBannerSection(adapter, gson.fromJson(it.element, HpBannerBean::class.java))
                "tuijian" -> HpModuleParser.addRecommendSection(adapter, gson.fromJson(it.element, HpRecommendBean::class.java))
                "activity" -> HpModuleParser.addActivitySection(adapter, gson.fromJson(it.element, HpActivityBean::class.java))
                "product" -> elements?.get("product")?.let { goods ->
                    HpModuleParser.addGoodsSection(adapter, gson.fromJson(goods, GoodsBean::class.java),
                        gson.fromJson(it.element, HpGoodsBean::class.java))
                }
            }
        }
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        binding.llModule.addView(list)
    }

    @SuppressLint("CheckResult")
    private fun loadBarrage() {
        // Posts an empty body. It is called when the barrage opens and again by BarrageTimer each
        // minute.
        barrageDisposable = HttpUtils.postFlowable("mall/index/getBarrage", "")
            .map(BarrageTypeToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBarrageLoaded, ::onBarrageError)
    }

    /**
     * Passes the items straight to showBarrageItems, which cancels any cycle still running from an
     * earlier response.
     */
    private fun onBarrageLoaded(response: BaseResponse<HpBarrageItemBean>) {
        showBarrageItems(response.data.items)
    }

    private fun onBarrageError(throwable: Throwable) {
        Log.e("error", throwable.message.toString())
    }

    /**
     * items is null when called from renderModules; the timer starts either way.
     */
    private fun showBarrageData(
        bean: HpBarrageBean,
        items: List<HpBarrageItemBean.ItemsBean>?
    ) {
        binding.lyBarrage.ivAvatar.visibility = if ("1" == bean.show_face) View.VISIBLE else View.GONE
        if (items != null) {
            showBarrageItems(items)
        }

        barrageTimer.start()
    }

    @SuppressLint("CheckResult")
    private fun showBarrageItems(items: List<HpBarrageItemBean.ItemsBean>) {
        // An empty list leaves the barrage visibility as it was.
        if (items.isNotEmpty()) {
            binding.lyBarrage.root.visibility = View.VISIBLE
        }

        // Emits indices 0 until items.size on the main thread, the first at once and then one every
        // ten seconds. An empty list emits nothing. A new list replaces what is left of the last.
        barrageItemsDisposable?.dispose()
        barrageItemsDisposable = Observable.intervalRange(0, items.size.toLong(), 0, 10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                showBarrageItem(items, it.toInt())
            }
    }

    /**
     * index comes from the interval in showBarrageItems and stays below items.size. With a
     * ten-second period, each item's hide animation starts four seconds after it appears.
     */
    private fun showBarrageItem(items: List<HpBarrageItemBean.ItemsBean>, index: Int) {
        Glide.with(requireContext())
            .asBitmap()
            .load(items[index].photo)
            .into(binding.lyBarrage.ivAvatar)

        // The text is the item title, a space, its format_time, then a fixed suffix.
        binding.lyBarrage.tvContent.text =
            items[index].title + " " + items[index].format_time + "下了单›"
        val showAnimator =
            AnimatorInflater.loadAnimator(context, R.animator.anim_obj_barrage_show)
        showAnimator.setTarget(binding.lyBarrage.root)
        showAnimator.start()

        // Hides the barrage again after four seconds
        val hideAnimator =
            AnimatorInflater.loadAnimator(context, R.animator.anim_obj_barrage_hide)
        hideAnimator.startDelay = 4000
        hideAnimator.setTarget(binding.lyBarrage.root)
        hideAnimator.start()
    }

    /**
     * Applies the header module: background color, search box or plain title, the back and share
     * buttons, and the title text. Each flag counts as on only when it is exactly the string "1".
     */
    private fun bindConfig(data: MallSearchConfigBean) {
        titleBarHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics
        ).toInt()

        // background_color comes without the leading #, so FF6600 becomes #FF6600.
        if (!TextUtils.isEmpty(data.background_color)) {
            binding.flTitle.setBackgroundColor(Color.parseColor("#${data.background_color}"))
        }

        val search = data.search
        if ("1" == search.box) {
            binding.rlSearchBox.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
            binding.tvPageTitle.text = search.title
            binding.tvPageTitle.tag = search.type

            binding.rlSearchBox.setOnClickListener {
                openSearch(search, it)
            }
        } else {
            binding.rlSearchBox.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE

            // Clearing the listener keeps the hidden search box from opening a search.
            binding.rlSearchBox.setOnClickListener(null)
        }

        val back = data.back
        if ("1" == back.button) {
            // The config sets only the visibility and the icon; the click handler was set once in
            // onViewCreated.
            binding.ivBack.visibility = View.VISIBLE
            CommonUtils.loadImage(
                context, back.photo, binding.ivBack
            )
        } else {
            binding.ivBack.visibility = View.GONE
        }

        val share = data.share
        if ("1" == share.button) {
            binding.ivShare.visibility = View.VISIBLE
            CommonUtils.loadImage(
                context, share.photo, binding.ivShare
            )
            binding.ivShare.setOnClickListener {
                onShareClick(share, it)
            }
        } else {
            binding.ivShare.visibility = View.GONE
        }

        val title = data.title
        binding.tvTitle.setTextColor(parseColorOrDefault(title.color))
        binding.tvTitle.text = title.name
    }

    /**
     * Only the types waimai and mall open a screen; any other type does nothing.
     */
    private fun openSearch(search: MallSearchConfigBean.SearchBean, view: View) {
        val searchType = search.type
        if ("waimai" == searchType) {
            val intent = Intent()
            context?.apply {
                intent.setClass(this, NewSearchActivity::class.java)
            }
            startActivity(intent)
        } else if ("mall" == searchType) {
            val intent = Intent()
            context?.apply {
                intent.setClass(this, MallSearchActivity::class.java)
            }
            startActivity(intent)
        }
    }

    private fun onShareClick(share: MallSearchConfigBean.ShareBean, view: View) {
        showShareDialog(share)
    }

    /**
     * share.banner becomes the logo when present, and the launcher icon is used otherwise. The
     * title is always the app_name string.
     */
    private fun showShareDialog(share: MallSearchConfigBean.ShareBean) {
        val item = ShareItem()
        if (share.banner != null) {
            item.logo = share.banner
        } else {
            item.setImageResId(R.mipmap.ic_launcher)
        }
        item.title = getString(com.umeng.R.string.app_name)
        item.description = share.info
        item.url = share.link

        // The dialog takes an Activity, so context is cast; the fragment must be attached when
        // this runs.
        val dialog = ShareDialog(context as Activity)
        dialog.setShareItem(item)
        dialog.show()
    }

    /**
     * Fixes the response type for GsonResponseParser so it can be passed to map in loadBarrage.
     */
    private class BarrageTypeToken :
        GsonResponseParser<BaseResponse<HpBarrageItemBean>>()

    // Restarts itself and reloads the barrage once a minute
    inner class BarrageTimer : CountDownTimer(60000, 1000) {
        /**
         * Ticks are ignored; only the end of the minute-long countdown matters.
         */
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            barrageTimer.start()
            loadBarrage()
        }
    }
}
