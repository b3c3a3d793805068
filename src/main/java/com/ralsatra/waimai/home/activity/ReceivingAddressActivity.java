/*
 * Lets the user choose a delivery address and returns it to the launching screen through
 * setResult, using the keys address, lng and lat. A choice can come from the signed-in user's
 * saved addresses, the current-location row, the nearby-location callback, or the search screen's
 * result. Location updates and the city picker write the shared city, country, longitude and
 * latitude fields, and the search screen receives those as its starting context. initView uses
 * views bound in initData, so it depends on initData running first.
 */
package com.ralsatra.waimai.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.model.AddressBean;
import com.ralsatra.common.model.Data_AddAddress;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.LoadingDialogUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.activity.SelectCountryActivity;
import com.ralsatra.waimai.dialog.AddressGuideDialog;
import com.ralsatra.waimai.home.adapter.RvMyLocationAdapter;
import com.ralsatra.waimai.home.adapter.RvNearbyLocationAdapter;
import com.ralsatra.waimai.home.model.NearbyLocationBean;
import com.ralsatra.waimai.location.AutocompleteHelper;
import com.ralsatra.waimai.location.CustomLocationManager;
import com.ralsatra.waimai.location.data.LocationBaseData;
import com.ralsatra.waimai.location.LocationDataCallback;
import com.ralsatra.waimai.mine.activity.ReceiveAddressActivity;
import com.ralsatra.waimai.utils.EventReporter;
import com.orhanobut.hawk.Hawk;

import permission.PermissionHelper;

import org.json.JSONObject;

import v2.AddressCache;
import v2.AddressRepository;

/**
 * 收货地址
 */
public class ReceivingAddressActivity extends BaseActivity implements
        RvMyLocationAdapter.OnAddressSelectListener,
        RvNearbyLocationAdapter.OnLocationSelectListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.rv_my_receiving_address)
    RecyclerView rvMyAddress;
    @BindView(R.id.ll_my_receiving)
    LinearLayout llMyReceiving;
    @BindView(R.id.rl_search_bar)
    RelativeLayout rlSearchBar;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_relocation)
    TextView tvRelocation;
    @BindView(R.id.tv_current_location)
    TextView tvCurrentLocation;
    @BindView(R.id.rl_current_location)
    RelativeLayout rlCurrentLocation;

    /**
     * onActivityResult uses these codes to tell a search result apart from a city-picker result.
     */
    private static final int REQUEST_CODE_SELECT_CITY = 0x123;
    private static final int REQUEST_CODE_SEARCH_ADDRESS = 0x1234;

    /**
     * Created on the first relocate tap and reused after that.
     */
    private PermissionHelper permissionHelper;
    private RvMyLocationAdapter myLocationAdapter;
    /**
     * Shared location context. longitude and latitude are Strings because the city picker returns
     * them as string extras and location updates turn doubles into text by concatenation.
     */
    private String city;
    private String country;
    private String longitude;
    private String latitude;

    /**
     * The result Intent carries address, with lng and lat as doubles, and the caller reads those
     * keys after RESULT_OK. finish goes through the override below, so each selection path also
     * unregisters the autocomplete lifecycle.
     */
    private void finishWithResult(String address, double latitude, double longitude, String city, String country) {
        Intent intent = new Intent();
        intent.putExtra("address", address);
        intent.putExtra("lng", longitude);
        intent.putExtra("lat", latitude);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Passes along the address the caller already shows. initView puts it in the current-location
     * row until a location update replaces it. The caller receives this screen's result under
     * requestCode.
     */
    public static void start(Activity activity, CharSequence address, int requestCode) {
        Intent intent = new Intent(activity, ReceivingAddressActivity.class);
        intent.putExtra("address", address);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the guide dialog only once per Hawk store. Any non-null value under the AddressGuide
     * key suppresses it, and that key is written right after the first show.
     */
    private void showAddressGuide() {
        Object raw = Hawk.get("AddressGuide");
        if(raw == null){
            AddressGuideDialog dialog = new AddressGuideDialog(this);
            // The dialog is placed at the search bar's on-screen x and y. Those coordinates are
            // only meaningful after layout, which is why initView calls this from post.
            int[] piont = new int[2];
            rlSearchBar.getLocationOnScreen(piont);
            dialog.setPosition(piont);
            dialog.show();
            Hawk.put("AddressGuide", "hasShow");
        }
    }

    /**
     * Receives the reverse-geocoding results that onLocationUpdated requests.
     */
    private AddressCache addressCallback = data -> {
        applyLocation(data);
    };

    /**
     * Receives location fixes from the shared location manager after startLocating.
     */
    private LocationDataCallback locationCallback = data -> {
        onLocationUpdated(data);
    };

    /**
     * Country and city change only when the result has a formatted address. Otherwise the row
     * shows the failure text and the fields keep their earlier values.
     */
    private void applyLocation(LocationBaseData data){
        if(!TextUtils.isEmpty(data.getFormatAddress())){
            tvCurrentLocation.setText(data.getFormatAddress());
            country = data.getCountry();
            city = data.getCity();
        }else{
            tvCurrentLocation.setText(R.string.定位失败);
        }
    }

    private void onLocationUpdated(LocationBaseData data) {
        // A null fix and a latitude of exactly 0 are both treated as failure, and the shared
        // fields stay unchanged.
        if(data == null|| data.getLatitude() == 0){
            tvCurrentLocation.setText(R.string.定位失败);
            return;
        }
        country = data.getCountry();
        // Coordinates are stored as text for the search screen; for example, 121.0 becomes
        // "121.0".
        longitude = "" + data.getLongitude();
        latitude = "" + data.getLatitude();
        if(!TextUtils.isEmpty(data.getFormatAddress())){
            tvCurrentLocation.setText(data.getFormatAddress());
        }else{
            // When the fix has no formatted address, this falls back to a reverse-geocode lookup.
            // Its result arrives in addressCallback, which fills the row and the city and country.
            CustomLocationManager.getInstance().startReGeocodeSearch(addressCallback, "选择收获地址页");
        }
    }

    /**
     * With isInit true, the shared manager is reset before locating. The permission callback is
     * the only shown caller, and it always passes true.
     */
    private void startLocating(boolean isInit) {
        tvCurrentLocation.setText(R.string.正在定位);
        if (isInit) {
            CustomLocationManager.getInstance().reset();
        }
        CustomLocationManager.getInstance().startLocation(isInit, locationCallback);
    }

    @Override
    protected void initView() {
        // The adapter reports taps back through onAddressSelected because this activity is set as
        // its listener.
        myLocationAdapter = new RvMyLocationAdapter(this);
        rvMyAddress.setAdapter(myLocationAdapter);
        rvMyAddress.setLayoutManager(new LinearLayoutManager(this));
        rvMyAddress.setNestedScrollingEnabled(true);
        rvMyAddress.setHasFixedSize(true);
        myLocationAdapter.setListener(this);

        // Starts the saved-address request; its response fills the adapter asynchronously.
        loadAddressList();

        String address = getIntent().getStringExtra("address");
        tvCurrentLocation.setText(address);

        // Fixed initial city label. A city-picker result replaces it, and the search bar and the
        // city picker both read their city from this view.
        tvCityName.setText("马尼拉");
        rlSearchBar.post(() -> {
            showAddressGuide();
        });
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_receiving_address);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.选择收获地址);
        tvMore.setVisibility(View.VISIBLE);
        tvMore.setText(R.string.地址管理);
    }


    @Override
    public void finish() {
        // Runs on every exit through finish, including each finishWithResult call and the back
        // button.
        AutocompleteHelper.unregisterLifecycle(getApplication());
        super.finish();
    }

    /**
     * 我的收货地址
     */
    public void loadAddressList() {
        try {
            if (LoginChecker.isLoggedIn()) {
                JSONObject params = new JSONObject();
                params.put("page", "1");
                TypedHttpCallback<BaseResponse<Data_AddAddress>> callback =
                        new TypedHttpCallback<BaseResponse<Data_AddAddress>>() {
                            @Override
                            public void onSuccess(String api, BaseResponse<Data_AddAddress> response) {
                                super.onSuccess(api, response);
                                if (response.getError() == 0) {
                                    myLocationAdapter.setAddresses(response.getData().getItems());
                                    AddressRepository.saveAll(response.getData().getItems());
                                }
                            }
                        };
                HttpUtils.postWithTypedCallback(this, "client/member/addr/index", params.toString(), true, callback);
            } else {
                llMyReceiving.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.e("exception", e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result ends this screen at once with the chosen address. Coordinates missing
        // from the data default to 0.
        if (requestCode == REQUEST_CODE_SEARCH_ADDRESS) {
            if (data != null && data.hasExtra("address")) {
                String address = data.getStringExtra("address");
                double longitude = data.getDoubleExtra("longitude", 0);
                double latitude = data.getDoubleExtra("latitude", 0);
                String city = data.getStringExtra("city");
                String country = data.getStringExtra("country");
                finishWithResult(address, latitude, longitude, city, country);
            }
        } else if (requestCode == REQUEST_CODE_SELECT_CITY) {
            if (data != null) {
                city = data.getStringExtra("city");
                country = data.getStringExtra("country");
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");
                tvCityName.setText(!TextUtils.isEmpty(city) ? city : "");
            }
        }
    }

    @OnClick({R.id.iv_back,
            R.id.rl_search_bar,
            R.id.tv_city_name,
            R.id.rl_current_location,
            R.id.tv_relocation,
            R.id.tv_more
    })
    public void onClick(View v) {
        // Repeated taps in quick succession are dropped before any branch runs.
        if (CommonUtils.isFastDoubleClick())
            return;

        // Only the tv_more branch uses this Intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more:
                EventReporter.reportEvent("address_select_click_event", "index", "地址管理");
                if (LoginChecker.isLoggedIn()) {
                    intent.setClass(ReceivingAddressActivity.this, ReceiveAddressActivity.class);
                    intent.putExtra("is_mine", true);
                    startActivity(intent);
                } else {
                    // Logged-out users are sent to login instead, started from whichever activity
                    // ActivityUtils reports as current.
                    LoginActivity.start(ActivityUtils.getCurrentActivity(), LoginActivity.REQUEST_CODE_LOGIN, "选择收货地址页_地址管理");
                }
                break;
            case R.id.rl_current_location:
                EventReporter.reportEvent("address_select_click_event", "index", "定位地址");
                // Reads the manager's last known location. The tap does nothing when that location
                // has no formatted address.
                LocationBaseData data = CustomLocationManager.getInstance().getCurrentLocation();
                String address = data.getFormatAddress();
                if(!TextUtils.isEmpty(address)){
                    finishWithResult(address, data.getLatitude(), data.getLongitude(), data.getCity(), data.getCountry());
                }
                break;
            case R.id.tv_relocation:
                EventReporter.reportEvent("address_select_click_event", "index", "重新定位");
                // A granted permission leads to permissionCallback, which restarts location from
                // scratch.
                if(permissionHelper == null){
                    permissionHelper = new PermissionHelper(ReceivingAddressActivity.this, permissionCallback,
                            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                }
                permissionHelper.request();
                break;
            case R.id.tv_city_name:
                EventReporter.reportEvent("address_select_click_event", "index", "城市选择");
                // Hands the picker the currently shown city; the pick comes back under
                // REQUEST_CODE_SELECT_CITY.
                SelectCountryActivity.startForResult(ReceivingAddressActivity.this, tvCityName.getText(), REQUEST_CODE_SELECT_CITY);
                break;
            case R.id.rl_search_bar:
                EventReporter.reportEvent("address_select_click_event", "index", "地址搜索");
                // Appending an empty string turns the label's CharSequence into a String. country,
                // longitude and latitude stay null until a location fix or a city pick sets them.
                startActivityForResult(SearchAddressActivity.createIntent(this, tvCityName.getText() + "", country, longitude, latitude), REQUEST_CODE_SEARCH_ADDRESS);
                break;
            default:
                break;
        }
    }

    private PermissionHelper.PermissionCallback permissionCallback = new PermissionHelper.PermissionCallback(){
        @Override
        public void onResult(String[] permissions, boolean harvePer) {
            // A denied request does nothing, so the row keeps its current text.
            if(harvePer){
                startLocating(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Closes any loading dialog tied to this activity before it is destroyed.
        LoadingDialogUtils.dismiss(this);
        super.onDestroy();
        // clearCallbacks runs on the same shared manager that received locationCallback and
        // addressCallback.
        CustomLocationManager.getInstance().clearCallbacks();
    }

    @Override
    public void onLocationSelected(int position, NearbyLocationBean location) {
        // A nearby pick returns the place name as the address, together with its coordinates.
        EventReporter.reportEvent("address_select_click_event", "index", "附近地址");
        finishWithResult(location.getName(),
                location.getLatitude(),
                location.getLongitude(),
                location.getCity(),
                location.getCountry());
    }

    @Override
    public void onAddressSelected(int position, AddressBean address) {
        EventReporter.reportEvent("address_select_click_event", "index", "收货地址");
        // Saved addresses hold lat and lng as strings, so they are parsed to doubles here; city
        // and country are passed as null.
        finishWithResult(address.addr,
                CommonUtils.parseDouble(address.lat),
                CommonUtils.parseDouble(address.lng),
                null,
                null);
    }
}
