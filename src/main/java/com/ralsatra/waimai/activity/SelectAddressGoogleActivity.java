/*
 * Lets the user pick a delivery address from a map and hands it back to the calling screen as an
 * activity result. initView settles a starting position from intent extras or the location
 * manager. initMap then shows either a native Google map or, without Play Services, a web map
 * fragment, and both feed position changes into searchPoi for a nearby search. Results come back
 * through onPoiResult and are routed by keywordFocused to either the keyword list (rvKeyword) or
 * the nearby list (rvCurrent). Tapping a valid item sets RESULT_OK with address, snippet, lat and
 * lng extras and finishes, while back first leaves keyword mode and only then closes the screen.
 */
package com.ralsatra.waimai.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ParseUtils;
import com.ralsatra.core.utils.LoadingDialogUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.mall.fragment.WebFragment;
import com.ralsatra.shequ.adapter.SearchGoogleMapAdapter;
import com.ralsatra.shequ.adapter.SearchMapAddressAdapter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.location.AutocompleteHelper;
import com.ralsatra.waimai.location.CustomLocationManager;
import com.ralsatra.waimai.location.LocationDataCallback;
import com.ralsatra.waimai.location.data.LocationBaseData;
import com.ralsatra.waimai.location.poi.PoiItemBean;
import com.ralsatra.waimai.location.poi.PoiSearchCallback;
import com.ralsatra.waimai.location.poi.PoiSearchPresenter;
import com.ralsatra.waimai.model.WebLocationBean;
import com.ralsatra.waimai.utils.EventReporter;
import com.ralsatra.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 谷歌地图，选择地址使用
 */
public class SelectAddressGoogleActivity extends BaseActivity implements
        PoiSearchCallback, OnMapReadyCallback,
        GoogleMap.OnPoiClickListener {

    @BindView(R.id.rv_keyword)
    RecyclerView rvKeyword;
    @BindView(R.id.et_content)
    ClearEditText etContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_current)
    RecyclerView rvCurrent;
    @BindView(R.id.iv_camera_mark)
    ImageView ivCameraMark;
    @BindView(R.id.v_loading)
    View vLoading;
    private SearchMapAddressAdapter addressAdapter;

    /**
     * Starting position, set in initView. Afterwards it is used only as the centre of keyword
     * searches and in the web-map URL, and moving the map never changes it.
     */
    private double longitude;
    private double latitude;
    /**
     * Last camera target seen by onMapIdle, compared with the next target to skip repeat searches.
     */
    private LatLng latLng;

    public final String className = SelectAddressGoogleActivity.class.getSimpleName();
    /**
     * Backing list for the keyword adapter. onKeywordItemClick indexes into it by the clicked
     * position, so it must hold the same items the adapter shows.
     */
    List<PoiItemBean> poiItems = new ArrayList<>();
    /**
     * True while the search box has focus. It decides whether POI results go to the keyword list
     * or the nearby list, and whether back leaves search mode or finishes.
     */
    private boolean keywordFocused = false;

    private PoiSearchPresenter poiSearcher;

    private SearchGoogleMapAdapter googleMapAdapter;

    private GoogleMap googleMap;

    /**
     * False until the first camera-idle event, so the first idle always searches even though its
     * target equals the starting latLng.
     */
    private boolean mapIdledOnce = false;

    @Override
    public void initView() {
        // The extras arrive as strings and are parsed; without both extras the fields stay 0.
        if (getIntent() != null && getIntent().hasExtra("lat") && getIntent().hasExtra("lng")) {
            latitude = ParseUtils.parseDouble(getIntent().getStringExtra("lat"));
            longitude = ParseUtils.parseDouble(getIntent().getStringExtra("lng"));
        }
        // Both still 0 means no usable position was passed in, so it falls back to the current
        // fix, or to the manager's default when that fix is missing or has latitude 0.
        if (latitude == 0 && longitude == 0) {
            LocationBaseData location = CustomLocationManager.getInstance().getCurrentLocation();
            if (location == null || location.getLatitude() == 0) {
                location = CustomLocationManager.getInstance().getLocationOrDefault();
            }
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        latLng = new LatLng(latitude, longitude);

        initMap();
    }

    private void initMap() {
        // With Play Services the native map loads asynchronously and onMapReady continues the
        // setup; otherwise a web page map is placed in the same R.id.map container.
        if (AutocompleteHelper.isPlayServicesAvailable()) {
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            if (supportMapFragment != null) {
                supportMapFragment.getMapAsync(this);
            }
        } else {
            ivCameraMark.setVisibility(View.GONE);
            // Longitude is the first format argument and latitude the second.
            String url = String.format(UrlConfig.getLocationUrl(), longitude, latitude);
            Log.d(className, "initMap: " + url);
            WebFragment webFragment = (WebFragment) WebFragment.createWebFragmentWithTitle(url,
                    false);
            // The web map reports its position changes here, taking the role the camera-idle
            // callback plays for the native map.
            webFragment.setListener(this::onWebLocationChanged);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.map, webFragment)
                    .commit();
        }

        // setupListeners uses views bound in initData and creates addressAdapter, which
        // afterTextChanged and showPoiResults dereference, so it must run before any text change
        // or search result arrives.
        setupListeners();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setOnPoiClickListener(this);

        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_option));
        googleMap.setMyLocationEnabled(true);
        googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                // 点击定位按钮进行定位
                CustomLocationManager.getInstance().startLocation(true, locationCallback);
                // Returning false lets the map also run its default my-location behaviour. The
                // extra location request answers in onLocationResult, which recentres the camera
                // or shows a failure toast.
                return false;
            }
        });

        // Centres on the starting point at zoom 18; onMapIdle, registered below, compares later
        // camera targets against this same latLng.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        googleMap.resetMinMaxZoomPreference();
        Log.d("CustomLocationManager", "初始化谷歌地图，获取附近位置");
        googleMap.setOnCameraIdleListener(this::onMapIdle);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_select_address_google);
        ButterKnife.bind(this);
        // The presenter is given this activity as its PoiSearchCallback, so nearby and keyword
        // searches both report back through onPoiResult.
        poiSearcher = new PoiSearchPresenter(this);

        // The nearby list starts empty; its data is replaced by each result that arrives outside
        // keyword mode.
        googleMapAdapter = new SearchGoogleMapAdapter(null);
        rvCurrent.setLayoutManager(new LinearLayoutManager(this));
        rvCurrent.setAdapter(googleMapAdapter);
        googleMapAdapter.setOnItemClickListener((adapter, view, position) -> onCurrentItemClick(adapter, view, position));
    }

    private void setupListeners() {
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus switches keyword mode on and off: the keyword list and the search button
                // show only while the box is focused.
                keywordFocused = hasFocus;
                if (hasFocus) {
                    rvKeyword.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.VISIBLE);
                } else {
                    rvKeyword.setVisibility(View.GONE);
                    llSearch.setVisibility(View.GONE);
                }
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // Clearing the box empties the keyword list. Typing alone never searches; only the
                // keyboard search action or the search button does.
                if (TextUtils.isEmpty(keyword)) {
                    addressAdapter.setData(null);
                    addressAdapter.setKeyword(keyword);
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the keyboard's search action; other actions fall through to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchByKeyword();
                    return true;
                }
                return false;
            }
        });

        llSearch.setOnClickListener(this::onSearchClick);

        // ivBack also receives onViewClick through the view binding, but a View keeps only one
        // click listener, so whichever was set last handles the tap.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitSearchMode();
            }
        });

        addressAdapter = new SearchMapAddressAdapter(this);
        rvKeyword.setAdapter(addressAdapter);
        rvKeyword.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter.setOnItemClickListener((position, poiItem) -> onKeywordItemClick(position, poiItem));
    }

    private void onSearchClick(View v) {
        searchByKeyword();
    }

    @Override
    public void finish() {
        AutocompleteHelper.unregisterLifecycle(getApplication());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        LoadingDialogUtils.dismiss(this);
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void onKeywordItemClick(int position, PoiItemBean poiItem) {
        // Returns the tapped keyword result directly, reading it from poiItems by position, with
        // lat and lng taken as stored in the item.
        Intent intent = new Intent();
        intent.setClass(this, AddAddressActivity.class);
        intent.putExtra("address", poiItems.get(position).getAddress());
        intent.putExtra("snippet", poiItems.get(position).getDetail_address());
        intent.putExtra("lat", poiItems.get(position).getLatitude());
        intent.putExtra("lng", poiItems.get(position).getLongitude());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onWebLocationChanged(WebLocationBean location) {
        Log.d("CustomLocationManager", "web map 位置改变回调，请求新的附近地址。postLngLat: " + location);
        searchPoi(location.getLat(), location.getLng());
    }

    private void onCurrentItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoiItemBean poiItem = googleMapAdapter.getItem(position);
        // Items without an address are rejected with a toast before anything is cached.
        if (poiItem == null || TextUtils.isEmpty(poiItem.getAddress())) {
            ToastUtils.showToast(R.string.address_error);
            return;
        }
        // Longitude and latitude are stored as plain strings. searchPoi compares its arguments
        // against exactly these fields to reuse the cached list.
        CommonConstants.poiCacheLongitude = poiItem.getLongitude() + "";
        CommonConstants.poiCacheLatitude = poiItem.getLatitude() + "";
        // Caches the whole current nearby list, so a later searchPoi with the same coordinate
        // strings can take the cache branch.
        CommonConstants.poiItems = googleMapAdapter.getData();
        returnSelectedAddress(poiItem.getLatitude(), poiItem.getLongitude(),
                poiItem.getAddress(), poiItem.getDetail_address());
    }

    @Override
    public void onBackPressed() {
        exitSearchMode();
    }

    /**
     * Created once, so the same callback object is handed to the location manager on each
     * my-location tap.
     */
    LocationDataCallback locationCallback = this::onLocationResult;

    private void onLocationResult(LocationBaseData location) {
        if (location == null || location.getLatitude() == 0) {
            ToastUtils.showErrorToast(R.string.mall_定位失败);
            return;
        }
        // googleMap is non-null here because this callback is started only from the my-location
        // button set up in onMapReady.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(
                location.getLatitude(), location.getLongitude())));
    }

    private void onMapIdle() {
        LatLng latLng = googleMap.getCameraPosition().target;
        double latDelta = this.latLng.latitude - latLng.latitude;
        double lgDelta = this.latLng.longitude - latLng.longitude;
        // Example: starting at (22.5, 114.1), the first idle searches there because mapIdledOnce
        // is false. A later idle at exactly the same target is skipped, while any difference,
        // however small, searches again.
        if (mapIdledOnce && latDelta == 0 && lgDelta == 0) {
            // 位置未变化，无需重新搜索
        } else {
            // 地图位置改变，请求新的附近地址
            Log.d("CustomLocationManager", "移动谷歌地图，获取新的附近位置");
            // Coordinates become strings through the same double-to-string conversion used when
            // caching in onCurrentItemClick, so an equal double gives an equal string that can
            // match the cache.
            searchPoi(latLng.latitude + "", latLng.longitude + "");
        }
        // Updated on every idle, whether or not a search ran.
        this.latLng = latLng;
        mapIdledOnce = true;
    }

    @Override
    public void onPoiClick(final PointOfInterest poi) {
        // POI taps are only logged; they neither select an address nor search.
        Log.d(className, "Clicked: " +
                poi.name + "Place ID:" + poi.placeId
                + "Latitude:" + poi.latLng.latitude + " Longitude:" + poi.latLng.longitude);
    }

    private void searchPoi(String lat, String lgt) {
        // The cache branch needs both strings non-empty and exactly equal to the cached ones, plus
        // a non-empty cached list; for example, "22.5" and "22.50" do not match, so a fresh search
        // runs.
        if (!TextUtils.isEmpty(lat) && lat.equals(CommonConstants.poiCacheLatitude)
                && !TextUtils.isEmpty(lgt) && lgt.equals(CommonConstants.poiCacheLongitude)
        ) {
            if (CommonConstants.poiItems != null && !CommonConstants.poiItems.isEmpty()) {
                showCachedResults(CommonConstants.poiItems);
                return;
            }
        }
        LoadingDialogUtils.show(this);
        Log.d(className, "searchPoiInfo: " + "调用poi搜索：" + lat + "；" + lgt);
        EventReporter.reportEvent(EventReporter.GOOGLE_MAP_EVENT, "googleNearBy", "我的收货地址地图拖动附近地址");
        // The nearby list is made INVISIBLE rather than GONE, so it keeps its space while vLoading
        // shows; the nearby branch of showPoiResults restores both.
        rvCurrent.setVisibility(View.INVISIBLE);
        vLoading.setVisibility(View.VISIBLE);
        // Passes an empty keyword, unlike searchByKeyword, which passes the typed text.
        poiSearcher.searchPoi("谷歌地图搜索页", "",
                ParseUtils.parseDouble(lat),
                ParseUtils.parseDouble(lgt));
    }

    @Override
    public void onPoiResult(int code, List<PoiItemBean> data) {
        // The loading dialog is dismissed for every code. Only -1 and 1 add a toast, and the data
        // is shown in all cases, so a result with null data clears whichever list is visible.
        LoadingDialogUtils.dismiss(this);
        if (code == -1) {
            ToastUtils.showToast(R.string.搜索失败);
        } else if (code == 1) {
            ToastUtils.showToast(R.string.no_result);
        }
        showPoiResults(data);
    }

    private void showPoiResults(List<PoiItemBean> data) {
        if (keywordFocused) {
            // Keyword results replace the contents of poiItems in place, so the adapter and
            // onKeywordItemClick keep sharing one list object.
            poiItems.clear();
            if (data != null && data.size() > 0) {
                poiItems.addAll(data);
            }
            addressAdapter.setData(poiItems);
            addressAdapter.setKeyword(etContent.getText().toString());
        } else {
            rvCurrent.setVisibility(View.VISIBLE);
            vLoading.setVisibility(View.GONE);
            if (data != null && data.size() > 0) {
                googleMapAdapter.setNewData(data);
            } else {
                // Null or empty nearby data clears the list and shows an empty view whose image is
                // set to 90dp tall.
                googleMapAdapter.setNewData(null);
                View emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, null);
                ImageView imageView = emptyView.findViewById(R.id.ivEmpty);
                TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
                // The cast requires the empty layout to place ivEmpty inside a LinearLayout.
                LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                marginLayoutParams.height = DensityUtils.dp2px(SelectAddressGoogleActivity.this, 90);
                tvEmpty.setText(R.string.no_data);
                googleMapAdapter.setEmptyView(emptyView);
            }
        }
    }

    private void exitSearchMode() {
        // Both back and the back arrow come here. In keyword mode the first press only hides the
        // keyboard, the lists and the text; a second press finishes.
        if (keywordFocused) {
            etContent.clearFocus();
            InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            if (manager.isActive() && getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            llSearch.setVisibility(View.GONE);
            rvKeyword.setVisibility(View.GONE);
            // setText("") fires afterTextChanged, which also empties the keyword list.
            if (!TextUtils.isEmpty(etContent.getText().toString())) {
                etContent.setText("");
            }
            keywordFocused = false;
        } else {
            finish();
        }
    }

    private void searchByKeyword() {
        String text = etContent.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(etContent);
            EventReporter.reportEvent(EventReporter.GOOGLE_MAP_EVENT, "googleNearBy", "我的收货地址关键词搜附近地址");
            // Centred on the initView position held in latitude and longitude, not on the current
            // camera target. Focus is not cleared, so keywordFocused stays true and the results go
            // to the keyword list.
            poiSearcher.searchPoi("谷歌地图搜索页", text, latitude, longitude);
        } else {
            ToastUtils.showToast(getString(R.string.input_search_content));
        }
    }

    private void returnSelectedAddress(double latitude, double longitude,
            String address, String detail) {
        // Returns a result only when the coordinates are not both 0 and both address and detail are
        // non-empty.
        if ((latitude == 0 && longitude == 0)
                || TextUtils.isEmpty(address) || TextUtils.isEmpty(detail)) {
            ToastUtils.showToast(R.string.address_error);
            return;
        }
        // setClass names AddAddressActivity, but the intent is only handed back through setResult,
        // not started. lat and lng go in as doubles, whereas initView reads incoming lat and lng
        // as strings.
        Intent intent = new Intent();
        intent.setClass(this, AddAddressActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("snippet", detail);
        intent.putExtra("lat", latitude);
        intent.putExtra("lng", longitude);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showCachedResults(List<PoiItemBean> poiItems) {
    }
}
