/*
 * Drives a shop search screen with a search input, an animated title bar, and a panel of saved
 * history tags and server hot keywords that shows while the input has focus. Below it sits a paged
 * result list with pull-to-refresh and load-more. initData binds views and wires listeners, and
 * initView loads hot keywords and local history together and may start a search from a "keyword"
 * intent extra. Every search goes through searchShops, which posts the current text with the
 * shared page field. showSearchResult and onSearchError read that same page to decide between
 * replacing and appending and to roll it back. Network and history subscriptions are collected in
 * compositeDisposable and disposed in onDestroy.
 */
package com.ralsatra.waimai.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.SearchAdapter;
import com.ralsatra.waimai.litepal.SearchHistory;
import com.ralsatra.waimai.model.HotSearchData;
import com.ralsatra.waimai.model.SearchDataBean;
import com.ralsatra.waimai.utils.GsonResponseParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * 新搜索界面
 */
public class NewSearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.srl_referesh)
    SmartRefreshLayout srlReferesh;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tfl_history_search)
    TagFlowLayout tflHistorySearch;
    @BindView(R.id.rl_history_search)
    RelativeLayout rlHistorySearch;
    @BindView(R.id.tfl_hot_search)
    TagFlowLayout tflHotSearch;
    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;
    @BindView(R.id.nsv_list)
    NestedScrollView nsvList;

    /**
     * Title bar layouts: constraintSetNormal is clTitle as laid out when initConstraintSets ran,
     * and constraintSetExpanded comes from R.layout.search_title_animator. toggleSearchPanel
     * switches between them on focus changes.
     */
    private ConstraintSet constraintSetExpanded;
    private ConstraintSet constraintSetNormal;

    private CompositeDisposable compositeDisposable;
    /**
     * historyList backs historyAdapter. showSearchInit and showHistory change this same list in
     * place before the adapter is notified, so the field must not be given a new list instance.
     */
    private TagAdapter<SearchHistory> historyAdapter;
    private List<SearchHistory> historyList;
    private TagAdapter<String> hotAdapter;

    private SearchAdapter shopAdapter;

    /**
     * 1-based result page sent with each search. It is reset to 1 for a new query and incremented
     * by load-more. It is decremented again when a later page comes back empty or fails, so the
     * next load-more asks for that page once more.
     */
    private int page = 1;
    public static final String TAG = "NewSearchActivity";

    /**
     * Opens the shop of a tapped product, passing the product id with ":0" appended. It returns
     * without navigating when CommonUtils.isFastClick() is true.
     */
    private void openProductShop(int position,
            SearchDataBean.ItemsBean.ProductsBean product) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, ShopActivity.class);
        String shopId = product.getShop_id();
        String productId = product.getProduct_id();
        intent.putExtra(ShopActivity.EXTRA_SHOP_ID, shopId);
        intent.putExtra(ShopActivity.EXTRA_PRODUCT_ID, productId + ":0");
        intent.putExtra(ShopActivity.EXTRA_FROM, "商家搜索页");

        startActivity(intent);
    }

    /**
     * Pull-to-refresh reloads from page 1. With an empty input no request is made, so the refresh
     * indicator is closed here because showSearchResult will never run.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        if (TextUtils.isEmpty(etSearch.getText())) {
            srlReferesh.finishRefresh();
            return;
        }
        searchShops();
    }

    /**
     * Load-more requests the next page. page only grows when there is text to search, and a failed
     * or empty page is rolled back by onSearchError or showSearchResult.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(etSearch.getText())) {
            srlReferesh.finishLoadMore();
            return;
        }
        page++;
        searchShops();
    }

    /**
     * Tapping a history tag searches its text from page 1 without saving it again. It returns true
     * whatever the view type.
     */
    private boolean onHistoryTagClick(View view, int position, FlowLayout parent) {
        if (view instanceof TagView) {
            final TagView tagView = (TagView) view;
            TextView tv = (TextView) tagView.getChildAt(0);
            etSearch.setText(tv.getText().toString());
            etSearch.clearFocus();
            page = 1;
            searchShops();
        }
        return true;
    }

    /**
     * Works like the history tag handler, but the hot keyword is also saved to history, which
     * reloads the history panel when the keyword is new.
     */
    private boolean onHotTagClick(View view, int position, FlowLayout parent) {
        if (view instanceof TagView) {
            final TagView tagView = (TagView) view;
            TextView tv = (TextView) tagView.getChildAt(0);
            etSearch.setText(tv.getText().toString());
            etSearch.clearFocus();
            saveSearchHistory(etSearch.getText().toString());
            page = 1;
            searchShops();
        }
        return true;
    }

    /**
     * Replaces the contents of historyList in place and hides the history section when list is
     * null or empty. The adapter is refreshed only if showSearchInit has already created it.
     */
    private void showHistory(List<SearchHistory> list) throws Exception {
        boolean empty = (list == null || list.size() == 0);
        rlHistorySearch.setVisibility(empty ? View.GONE : View.VISIBLE);
        historyList.clear();
        if (!empty) {
            historyList.addAll(list);
        }
        if (historyAdapter != null) {
            historyAdapter.notifyDataChanged();
        }
    }

    /**
     * tagChecked is true only when the input had text, and then a fresh search runs from page 1
     * and the keyword is saved. Focus is cleared in both cases, which collapses the title bar
     * through toggleSearchPanel.
     */
    private void performSearch(boolean tagChecked) {
        if (tagChecked) {
            page = 1;
            searchShops();

            saveSearchHistory(etSearch.getText().toString());
        }
        etSearch.clearFocus();
    }

    /**
     * Page 1 clears old results and ends the refresh, while other pages append and end load-more.
     * An empty later page moves page back by one: page 4 with no items leaves page at 3, so the
     * next load-more asks for 4 again. The history/hot panel is then hidden in favour of the
     * results.
     */
    private void showSearchResult(SearchDataBean dataBean) {
        shopAdapter.setHighlightColor(dataBean.getColor());
        shopAdapter.setKeyword(etSearch.getText().toString());

        if (page == 1) {
            shopAdapter.clear();
            srlReferesh.finishRefresh();
        } else {
            srlReferesh.finishLoadMore();
        }
        List<SearchDataBean.ItemsBean> items = dataBean.getItems();
        if (items == null || items.size() == 0) {
            if (page > 1) {
                page--;
            }
        }
        shopAdapter.addItems(items);
        shopAdapter.notifyDataSetChanged();

        nsvList.setVisibility(View.GONE);
        rvShop.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        compositeDisposable = new CompositeDisposable();
        historyList = new ArrayList<>();
        // zip waits for one item from the hot-search request and one from the history load, then
        // hands both to showSearchInit as a SearchInitData. A failure in either source only prints
        // the stack trace, and the tag panels then get no adapters.
        Disposable s = Flowable.zip(
                HttpUtils.postFlowable("client/waimai/shop/hotsearch", null)
                        .map(
                                new GsonResponseParser<BaseResponse<HotSearchData>>() {
                                })
                        .map(BaseResponse::getData),
                loadHistoryObservable(), SearchInitData::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSearchInit, Throwable::printStackTrace);
        compositeDisposable.add(s);

        // A non-empty "keyword" extra starts a search right away with the current page value,
        // which is still 1 here. That keyword is not saved to history.
        Intent intent = getIntent();
        String keyword = intent.getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            etSearch.setText(keyword);
            searchShops();
        }
    }

    /**
     * Fills historyList and builds both tag adapters. Each tag is inflated from
     * R.layout.item_search_tag_layout as a TextView, which the tag click handlers read back
     * through getChildAt(0).
     */
    private void showSearchInit(SearchInitData data) {
        List<SearchHistory> historyItems = data.historyItems;
        if (historyItems != null && historyItems.size() != 0) {
            rlHistorySearch.setVisibility(View.VISIBLE);
            historyList.addAll(historyItems);
        } else {
            rlHistorySearch.setVisibility(View.GONE);
        }

        final LayoutInflater inflater = LayoutInflater.from(this);

        historyAdapter = new TagAdapter<SearchHistory>(historyList) {
            @Override
            public View getView(FlowLayout parent, int p,
                    SearchHistory searchHistory) {
                TextView v = (TextView) inflater.inflate(R.layout.item_search_tag_layout,
                        parent, false);
                v.setText(searchHistory.getSearchContent());
                return v;
            }
        };
        tflHistorySearch.setAdapter(historyAdapter);
        tflHistorySearch.setOnTagClickListener(this::onHistoryTagClick);

        hotAdapter = new TagAdapter<String>(data.hotKeywords) {
            @Override
            public View getView(FlowLayout parent, int position, String keyword) {
                TextView v = (TextView) inflater.inflate(R.layout.item_search_tag_layout,
                        parent, false);
                v.setText(keyword);
                return v;
            }
        };
        tflHotSearch.setAdapter(hotAdapter);
        tflHotSearch.setOnTagClickListener(this::onHotTagClick);
    }

    /**
     * Hiding the keyboard first also clears focus. Title, default coordinates and page are posted
     * as JSON. Nothing is sent for empty text, and a JSONException while building the body aborts
     * the request.
     */
    private void searchShops() {
        hideKeyboard();

        String keyword = etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("title", keyword);
            body.put("lng", UrlConfig.defaultLongitude);
            body.put("lat", UrlConfig.defaultLatitude);
            body.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // Response parsing runs on the io thread. getData and both callbacks run on the main
        // thread because they come after observeOn.
        Disposable s = HttpUtils.postFlowable("client/waimai/shop/search",
                body.toString())
                .map(new GsonResponseParser<BaseResponse<SearchDataBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(BaseResponse::getData)
                .subscribe(this::showSearchResult, this::onSearchError);
        compositeDisposable.add(s);
    }

    /**
     * On failure the indicator matching the request is closed. A failed later page is rolled back
     * so that load-more retries it.
     */
    private void onSearchError(Throwable throwable) {
        throwable.printStackTrace();
        if (page == 1) {
            srlReferesh.finishRefresh();
        } else {
            srlReferesh.finishLoadMore();
            page--;
        }
    }

    /**
     * Disposing before super stops pending request and history callbacks from touching the views
     * of a finished activity.
     */
    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Clearing focus fires the focus listener, which collapses the title bar, before the soft
     * keyboard is hidden.
     */
    private void hideKeyboard() {
        etSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    @Override
    protected void initData() {
        // Views must be bound before initConstraintSets, which clones clTitle's current
        // constraints.
        setContentView(R.layout.activity_nes_search);
        ButterKnife.bind(this);
        initConstraintSets();

        // The button's tag decides whether a search runs. See isTagChecked. It is set while the
        // input holds text.
        RxTextView.textChanges(etSearch).subscribe(text -> tvBtn.setTag(text.length() > 0));
        RxView.clicks(tvBtn).map(this::isTagChecked)
                .subscribe(b -> performSearch(b));

        // Gaining focus shows the history/hot panel and expands the title, and losing focus
        // restores the normal title.
        RxView.focusChanges(etSearch).subscribe(this::toggleSearchPanel);

        etSearch.setOnEditorActionListener(this::onEditorAction);

        rvShop.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new SearchAdapter(this);
        shopAdapter.setItemClickListener(this::openShop);
        shopAdapter.setProductClickListener(this::openProductShop);
        rvShop.setAdapter(shopAdapter);

        srlReferesh.setOnRefreshListener(this::onRefresh);
        srlReferesh.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Reads history off the main thread and shows it through showHistory. Errors are dropped.
     */
    private void reloadHistory() {
        Disposable s = loadHistoryObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showHistory, NewSearchActivity::ignoreError);
        compositeDisposable.add(s);
    }

    private static void ignoreError(Throwable throwable) throws Exception {
        // 忽略错误
    }

    /**
     * Wraps loadHistoryFromDb as a Flowable that emits one list and then completes, which the zip
     * in initView relies on to pair it with the single hot-search response.
     */
    private Flowable<List<SearchHistory>> loadHistoryObservable() {
        return Flowable.create(NewSearchActivity::loadHistoryFromDb,
                BackpressureStrategy.BUFFER);
    }

    /**
     * The clean icon deletes every stored SearchHistory row and reloads, which empties historyList
     * and hides the history section.
     */
    @OnClick({R.id.iv_back, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clean:
                DataSupport.deleteAll(SearchHistory.class);
                reloadHistory();
                break;
        }
    }

    /**
     * Reads the Boolean that the text listener stores on tvBtn. A null tag, seen before any text
     * change has arrived, counts as false. The click value itself is ignored.
     */
    private Boolean isTagChecked(Object dontCare) throws Exception {
        return tvBtn.getTag() == null ? false : (Boolean) tvBtn.getTag();
    }

    /**
     * The keyboard search action searches only when the input is non-empty. Returning false leaves
     * the event to default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(!TextUtils.isEmpty(etSearch.getText()));
        }
        return false;
    }

    /**
     * Stores keyword only if no row with the same searchContent exists. A duplicate returns early,
     * so it keeps its old position and no reload happens.
     */
    private void saveSearchHistory(String keyword) {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setSearchContent(keyword);

        List<SearchHistory> existedHistoryTag = DataSupport
                .where("searchContent=?", keyword).find(SearchHistory.class);

        if (existedHistoryTag != null && existedHistoryTag.size() > 0) {
            return;
        }

        searchHistory.save();
        reloadHistory();
    }

    /**
     * nsvList is shown when focus is gained but not hidden when focus is lost, since
     * showSearchResult does that. The delayed transition animates the constraint change on
     * clTitle.
     */
    private void toggleSearchPanel(boolean hasFocus) {
        if (hasFocus) {
            nsvList.setVisibility(View.VISIBLE);
        }
        ConstraintSet constraintSet =
                hasFocus ? constraintSetExpanded : constraintSetNormal;

        TransitionManager.beginDelayedTransition(clTitle);

        constraintSet.applyTo(clTitle);
    }

    private void initConstraintSets() {
        constraintSetNormal = new ConstraintSet();
        constraintSetExpanded = new ConstraintSet();

        // constraintSetNormal copies clTitle as currently laid out, so this must run before any
        // focus change applies the expanded set.
        constraintSetNormal.clone(clTitle);
        constraintSetExpanded.clone(this, R.layout.search_title_animator);
    }

    /**
     * Loads all history rows and reverses the order findAll returns before emitting the list once.
     */
    private static void loadHistoryFromDb(FlowableEmitter<List<SearchHistory>> e)
            throws Exception {
        List<SearchHistory> historyList = DataSupport.findAll(SearchHistory.class);
        Collections.reverse(historyList);
        e.onNext(historyList);
        e.onComplete();
    }

    /**
     * Opens the tapped shop without a product id, with the same CommonUtils.isFastClick() guard as
     * openProductShop.
     */
    private void openShop(int position, SearchDataBean.ItemsBean shopInfo) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        String shopId = shopInfo.getShop_id();
        Intent intent = new Intent(this, ShopActivity.class);
        intent.putExtra(ShopActivity.EXTRA_SHOP_ID, shopId);
        intent.putExtra(ShopActivity.EXTRA_FROM, "商家搜索页");

        startActivity(intent);
    }

    /**
     * Pairs the zipped results: hot keywords taken from the response's hot list, and the history
     * rows from the database.
     */
    public static class SearchInitData {
        public List<String> hotKeywords;
        public List<SearchHistory> historyItems;

        public SearchInitData(HotSearchData hot,
                List<SearchHistory> history) {
            this.hotKeywords = hot.getHots();
            this.historyItems = history;
        }
    }
}
