/*
 * Runs the mall product search screen. The user starts a search by typing a keyword, tapping a
 * history or hot tag, or opening the screen with a keyword extra. Each search sends the current
 * keyword, order, category, type, reservation filter and page to the search endpoint, and the
 * results go into the product list. These values are fields that click handlers, popup listeners
 * and the load-more listener change and that searchProducts reads. Search history is stored
 * locally through LitePal and read on an io thread. initView uses binding, which initData creates,
 * so initData must run first.
 */
package com.ralsatra.mall.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxTextView
import com.ralsatra.core.utils.ToastUtils
import com.ralsatra.core.utils.http.BaseResponse
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.mall.adapter.SearchProductAdapter
import com.ralsatra.mall.model.MallCateBean
import com.ralsatra.mall.model.MallHotSearchBean
import com.ralsatra.mall.model.SearchProductBean
import com.ralsatra.mall.widget.FilterPopWin2
import com.ralsatra.mall.widget.SortPopWin2
import com.ralsatra.waimai.R
import com.ralsatra.waimai.activity.BaseActivity
import com.ralsatra.waimai.databinding.ActivityMallSearchBinding
import com.ralsatra.waimai.litepal.SearchHistory
import com.ralsatra.waimai.utils.GsonResponseParser
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagView
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.litepal.crud.DataSupport

class MallSearchActivity : BaseActivity(), View.OnClickListener {
    //布局binding
    private lateinit var binding: ActivityMallSearchBinding
    //搜索历史的适配器
    lateinit var historyTagAdapter: TagAdapter<SearchHistory>
    //搜索历史
    var searchHistories = ArrayList<SearchHistory>()
    //搜索关键字
    private var keyword:String = ""
    //分页参数
    private var page = 1
    //排序筛选
    private var order:String = ""
    //销量排序
    private var salesSort = ""
    //分类ID筛验
    private var cateId = ""
    //商品类型筛选
    private var type = ""
    //是否需要预约
    private var needYuyue = ""
    //是否加载更多
    private var loadingMore:Boolean = false
    //刷新布局
    private var refreshLayout : SmartRefreshLayout? = null
    //展示商品的适配器
    private lateinit var mProductAdapter: SearchProductAdapter
    //排序窗口
    private lateinit var mSortPopWin:SortPopWin2
    //筛选窗口
    private lateinit var mFilterPopWin:FilterPopWin2

    companion object Companion {
        private const val EXTRA_KEY_WORDS = "keyWords"

        @JvmStatic
        fun createIntent(context: Context, keyWords: String? = null): Intent {
            return Intent(context, MallSearchActivity::class.java).apply {
                keyWords?.let {
                    this.putExtra(EXTRA_KEY_WORDS, it)
                }
            }
        }
    }


    override fun initData() {

        binding = ActivityMallSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //加载更多
        val layout = binding.root.findViewById<SmartRefreshLayout>(R.id.srlMain)
        // Pull-to-refresh is off and only load-more is enabled. The listener moves to the next
        // page before searching, and if that request fails searchProducts moves the page back.
        layout.setEnableRefresh(false)
        layout.setOnLoadMoreListener {
            page++
            loadingMore = true
            searchProducts()
        }

        //商品list适配器
        mProductAdapter = SearchProductAdapter()
        binding.rvProducts.adapter = mProductAdapter
        binding.rvProducts.layoutManager = LinearLayoutManager(this)
        // When the search box becomes empty, the product items are cleared and nsvMain (the
        // history and hot area) is shown again. The keyword, page and filter fields keep their
        // values.
        RxTextView.textChanges(binding.etSearch)
            .map { text: CharSequence -> text.isEmpty() }
            .subscribe { b ->
                if (b) {
                    this.mProductAdapter.items.clear()
                    binding.nsvMain.visibility = View.VISIBLE
                }
            }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> finish()
            R.id.llCategory -> {
                // resetFilterColors clears every filter and the order and sets page to 1 before
                // the sort popup opens. Picking a sort therefore drops any earlier category, type
                // or reservation filter.
                resetFilterColors()
                binding.llCommonCategory.tvCategory.setTextColor(Color.parseColor("#FF4D5B"))
                XPopup.get(this)
                    .asCustom(mSortPopWin).atView(binding.llCommonCategory.root).show();
            }
            R.id.llFilter -> {
                resetFilterColors()
                binding.llCommonCategory.tvFilter.setTextColor(Color.parseColor("#FF4D5B"))
                // mFilterPopWin exists only after the category request succeeds. Until then this
                // tap just resets the filters and highlights the label.
                if (::mFilterPopWin.isInitialized) XPopup.get(this)
                    .asCustom(mFilterPopWin).atView(binding.llCommonCategory.root).show();
            }
            R.id.llSales -> {
                resetFilterColors()
                // After the reset, page is 1 and every other filter is empty, so this search sends
                // only the keyword with order "sales".
                order = "sales"
                binding.llCommonCategory.tvSales.setTextColor(Color.parseColor("#FF4D5B"))
                searchProducts()
            }
            R.id.tvSearch -> {
                keyword = binding.etSearch.text.toString()
                // An empty box shows a toast and returns without searching, so the previous
                // keyword field is overwritten by the empty string.
                if (keyword.isEmpty()) {
                    ToastUtils.show(getString(R.string.search_tip))
                    return
                }
                // The order and filters are kept; only the page restarts. saveHistory skips the
                // save when the text already exists.
                page = 1
                saveHistory(binding.etSearch.text.toString())
                searchProducts()
            }
        }
    }

    override fun initView() {
        setupSortPopup()
        initPlaceholder()
        // The category request is asynchronous, so the filter popup is built later in its success
        // callback.
        loadCategories()
        loadHotSearch()
        setupHistoryTags()
        reloadHistory()
        binding.ivBack.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.llCommonCategory.llCategory.setOnClickListener(this)
        binding.llCommonCategory.llSales.setOnClickListener(this)
        binding.llCommonCategory.llFilter.setOnClickListener(this)

//        清空所有的历史
        binding.ivClean.setOnClickListener {
            // Deletes every history row. reloadHistory then finds none and hides the history
            // section.
            DataSupport.deleteAll(SearchHistory::class.java)
            reloadHistory()
        }

        intent.getStringExtra(EXTRA_KEY_WORDS)?.let {
            binding.etSearch.setText(it)
            // Goes through the search button's handler, so a keyword from the intent is checked,
            // saved to history and searched the same way as a typed one.
            binding.tvSearch.performClick()
        }
    }


    /*********************************************
     * inner class
     ********************************************/
    //搜索tags的hold
    class HistoryTagAdapter(
        private val inflater: LayoutInflater,
        list: ArrayList<SearchHistory>
    ) : TagAdapter<SearchHistory>(list) {
        /**
         * Each tag is a TextView inflated from item_search_tag_layout that shows the record's
         * searchContent.
         */
        override fun getView(parent: FlowLayout, position: Int, searchHistory: SearchHistory): View {
            val tv = inflater.inflate(
                R.layout.item_search_tag_layout,
                parent, false
            ) as TextView
            tv.setText(searchHistory.searchContent)
            return tv;
        }
    }

    // 解析器，用于解析热门搜索返回的数据：BaseResponse<MallHotSearchBean>类型
    class HotSearchResponseType : GsonResponseParser<BaseResponse<MallHotSearchBean>>() {}

    // 解析器，用于解析分类返回的数据
    class CateResponseType : GsonResponseParser<BaseResponse<MallCateBean>>() {}

    // 解析器，用于解析商品列表数据
    class SearchProductResponseType :
        GsonResponseParser<BaseResponse<SearchProductBean>>() {}

    /**************************************************
     * private fun
     **************************************************/
    private fun initPlaceholder() {
    }

    // 搜索历史记录的Tag
    private fun setupHistoryTags() {
        val inflater = LayoutInflater.from(this)
        // The adapter is given searchHistories. reloadHistory refills that list and calls
        // notifyDataChanged to redraw the tags.
        historyTagAdapter = HistoryTagAdapter(inflater, searchHistories)
        binding.tflHistorySearch.adapter = historyTagAdapter
        binding.tflHistorySearch.setOnTagClickListener { view, position, parent ->
            if (view is TagView) {
                // Takes the first child of the clicked TagView as the TextView built in getView
                // and reads its text.
                val tag = view.getChildAt(0) as TextView
                val text: String = tag.text.toString()
                binding.etSearch.setText(text)
                binding.etSearch.clearFocus()
                // The click goes through tvSearch, so the page resets to 1 and the tapped text is
                // saved to history again only if it is not already stored.
                binding.tvSearch.performClick()
            }
            true
        }
    }

    // 排序Tag
    private fun setupSortPopup() {
        mSortPopWin = SortPopWin2(this)
        mSortPopWin.setSortTitle(
                arrayListOf<String?>(
                    "综合评分","包邮","电子券","实物","价格从低到高"
                )
            )
        // Titles and values pair by index: choosing the fifth title sends order "price", and the
        // first sends "score".
        mSortPopWin.setSortDataList(
            arrayListOf<String?>(
                "score","freight","ticket","material","price"
            )
        )
        mSortPopWin.setListener { title, data ->
            XPopup.get(this).dismiss()
            // The chosen value becomes the order, and its title replaces the category label text.
            // The page is already 1 from the reset done when the popup opened.
            order = data
            binding.llCommonCategory.tvCategory.text = title
            searchProducts()
        }
    }


    /**
     * A new FilterPopWin2 is created on each call. Category titles and cate_id values are kept in
     * two lists in the same order, so the index of the chosen title gives its id.
     */
    private fun setupFilterPopup(list:List<MallCateBean.ItemsBean>) {
        mFilterPopWin = FilterPopWin2(this)
        val titleList = ArrayList<String?>()
        val dataList = ArrayList<String?>()
        for (item in list){
            titleList.add(item.title)
            dataList.add(item.cate_id)
        }
        mFilterPopWin.setFilterCateTitle(titleList)
        mFilterPopWin.setFilterCateData(dataList)

        val typeTitles = arrayListOf<String?>("实物","电子券")
        // The first type title maps to "1" and the second to "2". The reservation lists below pair
        // the same way.
        val typeValues = arrayListOf<String?>("1","2")
        mFilterPopWin.setFilterTypeTitle(typeTitles)
        mFilterPopWin.setFilterTypeData(typeValues)

        val yuyueTitles = arrayListOf<String?>("免预约","需预约")
        val yuyueValues = arrayListOf<String?>("1","2")
        mFilterPopWin.setFilterYuyueTitle(yuyueTitles)
        mFilterPopWin.setFilterYuyueData(yuyueValues)

        // The listener parameters have the same names as the fields, so this. is needed. Without
        // it the assignments would only write to the parameters and the search would run with the
        // old filters.
        mFilterPopWin.setListener { cateId, type, yuyue ->
            XPopup.get(this).dismiss()
            this.cateId = cateId
            this.type = type
            this.needYuyue = yuyue
            searchProducts()
        }
    }

    /**
     * 重置筛选条件
     */
    private fun resetFilterColors(){
        // An empty string means "no filter": searchProducts sends each of these fields as an empty
        // value.
        page = 1
        order = ""
        salesSort = ""
        cateId = ""
        type = ""
        needYuyue = ""

        // All three labels go back to grey so the caller can highlight only the one that was
        // tapped.
        binding.llCommonCategory.tvCategory.setTextColor(Color.parseColor("#333333"))
        binding.llCommonCategory.tvSales.setTextColor(Color.parseColor("#333333"))
        binding.llCommonCategory.tvFilter.setTextColor(Color.parseColor("#333333"))
    }
    /**
     * 显示商品列表
     */
    private fun showProducts(list:List<SearchProductBean.ItemsBean>) {
        // Any result hides the history and hot area, even an empty one.
        binding.nsvMain.visibility = View.GONE
        // 更新适配器数据
        mProductAdapter.keyword = this@MallSearchActivity.keyword
        // Append path: it stops the load-more animation and always hides the empty view. For
        // example, if page 3 returns 0 items, the list keeps its old rows and no empty view
        // appears.
        if (this.loadingMore) {
            this.loadingMore = false
            binding.srlMain.finishLoadMore()
            mProductAdapter.items.addAll(list)
            binding.empty.root.visibility = View.GONE
        } else {
            // Replace path: the empty view is shown only when the first page has no items.
            mProductAdapter.items.clearAndAdd(list)
            binding.empty.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }


    /** 从数据库中查询历史搜索记录 */
    private fun reloadHistory() {
        // The database is read on an io thread and the views are updated on the main thread.
        queryHistoryObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { histories ->
                val isEmpty = histories == null || histories.size == 0
                // The history section is hidden when the query returns null or no rows.
                binding.rlHistorySearch.visibility = if (isEmpty) View.GONE else View.VISIBLE
                // The list is cleared before filling so that it matches the table exactly and
                // never keeps stale or doubled entries.
                searchHistories.clear()
                if (!isEmpty) {
                    searchHistories.addAll(histories)
                }
                historyTagAdapter.notifyDataChanged()
            }
    }

    /** 保存搜索历史 */
    private fun saveHistory(content: String) {
        val history = SearchHistory().apply {
            searchContent = content
        }
        // 是否有过这个搜索记录
        val histories = DataSupport.where("searchContent=?", content)
            .find(SearchHistory::class.java)
        // The check is an exact match on searchContent. Text that is already stored returns before
        // save and reload, so each distinct string is kept once.
        if (histories != null && histories.size > 0) {
            return
        }
        history.save()
        reloadHistory()
    }

    /** 查询搜索历史 */
    private fun queryHistoryObservable(): Flowable<List<SearchHistory>> {
        // Emits the whole SearchHistory table as one list and then completes. BUFFER keeps that
        // single item even if the subscriber is slow.
        return Flowable.create({ emitter ->
            val histories = DataSupport.findAll(SearchHistory::class.java)
            emitter.onNext(histories)
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)
    }

    /** 读取热门搜索 */
    @SuppressLint("CheckResult")
    private fun loadHotSearch() {
        // 热门搜索
        HttpUtils.postFlowable("mall/product/hotSearch", "")
            .map(
                HotSearchResponseType()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ t ->
                val items = t.data.items
                // A new adapter is built from the response items each time the request succeeds.
                // Its tags use the same layout as the history tags.
                binding.tflHotSearch.adapter =
                    object : TagAdapter<String>(items) {
                        public override fun getView(
                            parent: FlowLayout,
                            position: Int,
                            text: String
                        ): View {
                            val tv = LayoutInflater.from(parent.context)
                                .inflate(
                                    R.layout.item_search_tag_layout,
                                    parent, false
                                ) as TextView
                            tv.text = text
                            return tv
                        }
                    }
                binding.tflHotSearch.setOnTagClickListener { view, position, parent ->
                    if (view is TagView) {
                        val tag = view.getChildAt(0) as TextView
                        // Unlike history tags, a hot tag sets the keyword and searches directly:
                        // nothing is saved to history, the filters stay as they are, and the page
                        // goes back to 1.
                        keyword = tag.text.toString()
                        page = 1
                        binding.etSearch.setText(keyword)
                        searchProducts()
                    }
                    true
                }
            }, { throwable ->
                throwable.message?.let {
                    Log.e("tag", it)
                }
            })
    }

    //读取券商城商品分类
    @SuppressLint("CheckResult")
    private fun loadCategories() {
        // On success the filter popup is built from the returned categories. On failure the error
        // is only logged and mFilterPopWin stays uninitialized.
        HttpUtils.postFlowable("mall/cate/items", "")
            .map(
                CateResponseType()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                setupFilterPopup(t.data.items)
            }, { throwable ->
                throwable.message?.let {
                    Log.e("tag", it)
                }
            })
    }

    /**
     * 搜索商品
     */
    @SuppressLint("CheckResult")
    private fun searchProducts(){
        // Every field is sent on every request. For example, keyword "tea" after a sales tap gives
        // title "tea", order "sales", empty cate_id, type and need_yuyue, and page 1.
        val json = JSONObject()
        json.put("title", this.keyword)
        json.put("order", this.order)
        json.put("cate_id", this.cateId)
        json.put("type", this.type)
        json.put("need_yuyue", this.needYuyue)
        json.put("page", this.page)

        HttpUtils.postFlowable("mall/product/search", json.toString())
            .map(
                SearchProductResponseType()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                //收起键盘
                val systemService =
                    getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                // The keyboard is hidden only when the input method is active and some view has
                // focus, since the window token comes from currentFocus.
                if (systemService.isActive && currentFocus != null) {
                    systemService.hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        0
                    )
                }
                showProducts(t.data.items)
            }, { t ->
                t.printStackTrace()
                // Only a failed load-more rolls the page back, so the next pull asks for the same
                // page again, and finishLoadMore(false) ends the animation as failed. Other
                // failures are only printed, and the list stays as it was.
                if (loadingMore) {
                    loadingMore = false
                    page--
                    binding.srlMain.finishLoadMore(false)
                }
            })
    }
}
