/*
 * Finds the device position, turns it into an address, and reports both through callbacks from one
 * lazily created singleton. startLocation first reuses a persisted cache entry younger than
 * CACHE_VALID_MS, then a finished result, and otherwise starts Google Play fused location when
 * available or the platform LocationManager when not. The fused path falls back to a forced
 * platform request on timeout or unavailability, and the platform path reports null on timeout.
 * Each fix goes through handleLocationResult, which snaps to a saved delivery address within 100
 * metres, applies mock coordinates if configured, and fills the shared currentLocation.
 * startReGeocodeSearch needs locationState FINISHED and prefers a nearby saved address, then an
 * existing formatted address, then the server address list or the reverse-geocoding endpoint;
 * locationState and geocodeState stop duplicate requests until reset.
 */
package com.ralsatra.waimai.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.ralsatra.common.model.AddressBean;
import com.ralsatra.common.model.Data;
import com.ralsatra.common.model.Data_AddAddress;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.common.BaseUrl;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.ParseUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.litepal.Address;
import com.ralsatra.waimai.location.data.LocationBaseData;
import com.ralsatra.waimai.location.geo.GeocodeState;
import com.ralsatra.waimai.location.geo.ToAddressBean;
import com.ralsatra.waimai.utils.EventReporter;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import v2.AddressCache;
import v2.AddressRepository;

/**
 * 自定义定位管理器
 */
public class CustomLocationManager {
    public static final String TAG = "CustomLocationManager";

    /**
     * Hawk key under which saveCache writes currentLocation; the constructor reads it once into
     * cachedLocation.
     */
    private static final String LOCATION_CACHE_KEY = "LocationCache";
    /**
     * Maximum age in milliseconds for reusing cachedLocation in startLocation: an entry acquired
     * 500 ms ago is reused, one acquired 1000 ms or more ago is not.
     */
    private static final long CACHE_VALID_MS = 1000L;  //缓存时间   1s
    /**
     * Shared by both timeout tasks; because the fused timeout hands over to a platform request
     * that arms its own 15 s timeout, a caller can wait about 30 s before receiving null.
     */
    private static final int TIMEOUT_MS = 15000;
    /**
     * Snap radius for saved addresses; every search starts its best distance at 101, so only
     * addresses strictly closer than 100 metres qualify.
     */
    private static final long NEARBY_RADIUS_METERS = 100;

    private static CustomLocationManager instance;

    /**
     * Moves INIT -> REQUESTING -> FINISHED; REQUESTING makes repeat startLocation calls return
     * silently, and startReGeocodeSearch refuses to run unless this is FINISHED.
     */
    private LocationState locationState = LocationState.INIT;
    /**
     * Guards reverse geocoding the same way: REQUESTING blocks a second lookup, and every geocode
     * outcome sets FINISHED.
     */
    private GeocodeState geocodeState = GeocodeState.INIT;


    /**
     * Created on first platform request from the application context and kept for later requests.
     */
    private LocationManager locationManager;

    /**
     * Created on first fused request and kept, so gmsCallback and gmsTimeoutTask can remove
     * updates from the same client.
     */
    private FusedLocationProviderClient fusedClient;

    /**
     * Copied from the latest startLocation call; startReGeocodeSearch reads it to skip the
     * saved-address lookup and to fill the user_click report field.
     */
    private boolean forceRefresh = false;

    /**
     * Main-looper handler created in startLocation before any request method runs; both timeout
     * tasks are posted and cancelled through it, so those methods depend on that order.
     */
    private Handler mainHandler;
    /**
     * Receives currentLocation on success or null on failure; each startLocation call overwrites
     * it, and clearCallbacks sets it to null.
     */
    private LocationDataCallback callback;
    /**
     * Receives the geocoded location; assigned on every startReGeocodeSearch call, including calls
     * that return early.
     */
    private AddressCache reGeocodeCallback;

    /**
     * One-shot platform listener: after the first fix it unregisters itself and cancels the
     * pending timeout, so a provider that keeps delivering updates reports only once.
     */
    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Log.d(TAG, "Android -> 结束定位:" + location);
            handleLocationResult(latitude, longitude);
            // Unregistering happens after handleLocationResult, so the callback has already
            // received the data when updates stop.
            locationManager.removeUpdates(this);
            mainHandler.removeCallbacks(androidTimeoutTask);
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            Log.e(TAG, "Android -> onProviderDisabled:" + provider);

            // A disabled provider counts as immediate failure: the pending timeout is cancelled
            // and then run at once, so the caller gets exactly one null and the listener is
            // removed.
            mainHandler.removeCallbacks(androidTimeoutTask);
            androidTimeoutTask.run();
        }
    };

    /**
     * One-shot fused callback. Results, availability changes and timeout tasks all run on the main
     * looper, so they never run at the same time.
     */
    private final LocationCallback gmsCallback = new LocationCallback() {
        @Override
        public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
            //GMS 位置不可用时，改用 Android 系统定位
            // The GMS timeout is cancelled only when GMS reports no location. It then hands over
            // to a forced Android request, which starts its own
            // timeout.
            if (!locationAvailability.isLocationAvailable()) {
                mainHandler.removeCallbacks(gmsTimeoutTask);
                Log.e(TAG, "GMS -> 结束定位:定位失败，locationUnAvailable");

                fusedClient.removeLocationUpdates(this);
                // Keeps the request marked as in flight during the hand-over, so startLocation
                // calls made meanwhile still wait instead of starting another request.
                locationState = LocationState.REQUESTING;
                requestAndroidLocation(true);
                Log.e(TAG, "GMS -> 定位服务不可用，使用Android定位1次");
            }
            Log.e(TAG, "GMS -> locationAvailability:" + locationAvailability);
        }

        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // Only the newest location in the batch is used.
            double latitude = locationResult.getLastLocation().getLatitude();
            double longitude = locationResult.getLastLocation().getLongitude();
            Log.d(TAG, "GMS -> 结束定位:" + locationResult.getLastLocation());
            handleLocationResult(latitude, longitude);
            fusedClient.removeLocationUpdates(this);
            mainHandler.removeCallbacks(gmsTimeoutTask);
        }
    };

    /**
     * Runs 15 s after the fused request if no result arrived; it stops fused updates and forces a
     * platform request, leaving locationState at REQUESTING.
     */
    private final Runnable gmsTimeoutTask = new Runnable() {
        @Override
        public void run() {
            Log.e(TAG, "GMS -> 定位超时了，尝试使用Android定位");
            fusedClient.removeLocationUpdates(gmsCallback);
            requestAndroidLocation(true);
        }
    };

    /**
     * Final failure path: marks FINISHED and reports null without touching currentLocation. If
     * latitude is still 0, isLocationFinished stays false, so the next startLocation starts a new
     * request instead of replaying an empty result.
     */
    private final Runnable androidTimeoutTask = new Runnable() {
        @Override
        public void run() {
            Log.e(TAG, "Android 自定定位超时了，定位失败");
            locationState = LocationState.FINISHED;
            if (callback != null) {
                callback.onLocationData(null);
            }
            locationManager.removeUpdates(androidListener);
        }
    };

    /**
     * The one mutable instance handed to both callbacks and returned by getCurrentLocation, so
     * holders see every later change and reset.
     */
    private LocationBaseData currentLocation = new LocationBaseData();
    /**
     * Loaded once at construction; saveCache does not refresh this field, so the age check in
     * startLocation keeps using the loaded entry until reset zeroes its time.
     */
    private LocationBaseData cachedLocation;

    private CustomLocationManager() {
        // Country name and code are preset so a located result carries them even before any
        // geocode fills the country.
        currentLocation.setCountry("菲律宾");
        currentLocation.setCountryCode("63");

        cachedLocation = Hawk.get(LOCATION_CACHE_KEY, null);
    }

    private void requestGmsLocation() {
        if (fusedClient == null) {
            fusedClient = LocationServices.getFusedLocationProviderClient(AppContext.getContext());
        }

        //创建一个LocationRequest
        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(5000)
                .setFastestInterval(5000);
        // Location proceeds when either fine or coarse permission is granted; only both denied
        // ends with FINISHED, a null callback and a report.
        int i = ContextCompat.checkSelfPermission(ActivityUtils.getTopActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        int j = ContextCompat.checkSelfPermission(ActivityUtils.getTopActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        if (i != PackageManager.PERMISSION_GRANTED && j != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "GMS -> 结束定位:定位失败，没有权限");
            locationState = LocationState.FINISHED;
            if (callback != null) {
                callback.onLocationData(null);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("location_way", "谷歌定位");
            data.put("location_provider", "无权限");
            EventReporter.reportEventWithMap(EventReporter.LOCATION_EVENT_ID, data);
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("location_way", "谷歌定位");
        data.put("location_provider", "谷歌");
        EventReporter.reportEventWithMap(EventReporter.LOCATION_EVENT_ID, data);

        // Results are delivered on the main looper, the same thread the timeout handler uses.
        fusedClient.requestLocationUpdates(locationRequest, gmsCallback, Looper.getMainLooper());
        Log.d(TAG, "GMS -> 开始定位，并启动计时");

        // The timeout is armed only after the request is registered; gmsCallback cancels it on a
        // result or on unavailability.
        mainHandler.postDelayed(gmsTimeoutTask, TIMEOUT_MS);
    }


    /**
     * Posts the current coordinates to the reverse-geocoding endpoint. A response with a country
     * fills address, city and country, persists, and notifies. An empty country or a failed
     * request notifies with currentLocation unchanged and does not persist. All three outcomes set
     * geocodeState FINISHED.
     */
    private void reGeocode(int source) {
        JSONObject params = new JSONObject();
        try {
            params.put("source", source);
            params.put("lat", currentLocation.getLatitude());
            params.put("lng", currentLocation.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG, "逆地理编码startReGeocode==>> " + params);
        HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), "magic/to_address", params.toString(),
                false, new TypedHttpCallback<BaseResponse<ToAddressBean>>() {
                    @Override
                    public void onFailed() {
                        super.onFailed();
                        if (reGeocodeCallback != null) {
                            Log.d(TAG, "逆地理编码失败，请求异常");
                            reGeocodeCallback.onReGeocodeResult(currentLocation);
                        }
                        geocodeState = GeocodeState.FINISHED;
                    }

                    @Override
                    public void onSuccess(String url, BaseResponse<ToAddressBean> response) {
                        super.onSuccess(url, response);
                        Log.d(TAG, "startReGeocode -> ReGeo逆地理编码 URL ：" + UrlConfig.apiUrl + url
                                + "   参数" + params.toString() + "  请求结果：" + response);
                        if (TextUtils.isEmpty(response.getData().getCountry())) {
                            //没有国家信息时不缓存，直接回调当前位置
                            if (reGeocodeCallback != null) {
                                Log.d(TAG, "逆地理编码失败，请求异常");
                                reGeocodeCallback.onReGeocodeResult(currentLocation);
                            }
                            geocodeState = GeocodeState.FINISHED;
                            return;
                        }
                        String address = response.getData().getAddress();
                        // Country code is not taken from the response, so it keeps its earlier
                        // value.
                        currentLocation.setFormatAddress(address);
                        currentLocation.setCity(response.getData().getCity());
                        currentLocation.setCountry(response.getData().getCountry());
                        // Persisting happens before notifying, so the stored cache already holds
                        // the geocoded fields when the callback runs.
                        saveCache();

                        if (reGeocodeCallback != null) {
                            reGeocodeCallback.onReGeocodeResult(currentLocation);
                        }
                        geocodeState = GeocodeState.FINISHED;
                    }

                    @Override
                    public void onStarted() {
                        super.onStarted();
                    }
                });
    }

    /**
     * Builds a fresh fallback each call at fixed coordinates, with acquired time left at its
     * default.
     */
    private LocationBaseData createDefaultLocation() {
        //马尼拉
        LocationBaseData data = new LocationBaseData();
        data.setLatitude(14.5506468);
        data.setLongitude(120.9987624);
        data.setCountry("菲律宾");
        data.setCountryCode("63");
        data.setFormatAddress("Pasay First United Methodist Church");
        return data;
    }

    /**
     * Lazily creates the singleton on first call, with no locking.
     */
    public static CustomLocationManager getInstance() {
        if (instance == null) {
            instance = new CustomLocationManager();
        }
        return instance;
    }

    /**
     * 查询 100 米内最近的收货地址（本地数据库，不调接口）
     *
     * @return 有匹配时返回填充好的 LocationBaseData，否则返回 null
     */
    private LocationBaseData findNearestSavedAddress(double latitude, double longitude) {
        // Needs a logged-in user and reads the user from Hawk under "user". It scans local
        // addresses for the smallest distance, for example 150, 80 and 95 metres: 150 is not below
        // 101, 80 replaces it, 95 is not below 80, and 80 < 100 returns that address. When
        // distances are equal, the first is kept.
        if (!LoginChecker.isLoggedIn()) return null;
        Data data = (Data) Hawk.get("user");
        List<Address> addressList = AddressRepository.queryByUid(data.uid);
        if (addressList == null || addressList.size() <= 0) {
            Log.d(TAG, "当前没有收货地址缓存");
            return null;
        }
        double distance = NEARBY_RADIUS_METERS + 1;
        Address nearest = null;
        for (Address item : addressList) {
            double dist = GeoDistance.calculateDistance(ParseUtils.parseDouble(item.lat), ParseUtils.parseDouble(item.lng), latitude, longitude);
            Log.d(TAG, "收货地址与定位结果的距离： " + dist);
            if (dist < distance) {
                distance = dist;
                nearest = item;
            }
        }
        Log.d(TAG, "距离最近的收货地址1，距离： " + distance);
        // The comparison is strict, so a best distance of exactly 100 returns null.
        if (distance < NEARBY_RADIUS_METERS) {
            // The result carries only the address text and that address's coordinates, with no
            // city or country.
            LocationBaseData addressData = new LocationBaseData();
            addressData.setFormatAddress(nearest.getAddr());
            addressData.setLatitude(ParseUtils.parseDouble(nearest.lat));
            addressData.setLongitude(ParseUtils.parseDouble(nearest.lng));
            return addressData;
        }
        return null;
    }

    /**
     * Marks FINISHED before anything else, then either snaps to a saved address or stores the raw
     * fix. Only the raw-fix branch updates acquired time. Neither branch clears city, country or
     * formatted address, so an address set earlier stays in place and later short-circuits
     * startReGeocodeSearch until reset clears it.
     */
    private void handleLocationResult(double latitude, double longitude) {
        locationState = LocationState.FINISHED;

        Log.d(TAG, "定位结束，处理经纬度： handleLocationResult " + latitude + "," + longitude);


        LocationBaseData addressData = findNearestSavedAddress(latitude, longitude);
        if (addressData != null) {
            Log.d(TAG, "获取到距离在" + (int) NEARBY_RADIUS_METERS + "米范围内的收货地址： " + addressData);
            currentLocation.setFormatAddress(addressData.getFormatAddress());
            currentLocation.setLatitude(addressData.getLatitude());
            currentLocation.setLongitude(addressData.getLongitude());
            Map<String, Object> data = new HashMap<>();
            data.put("method", "使用最近的收货地址");
            EventReporter.reportEventWithMap(EventReporter.LOCATION_EVENT_ID, data);
        } else {
            Log.d(TAG, "没有在附近的收货地址");
            currentLocation.setAcquiredTime(System.currentTimeMillis());
            currentLocation.setLatitude(latitude);
            currentLocation.setLongitude(longitude);
            Map<String, Object> data = new HashMap<>();
            data.put("method", "获取最新定位");
            EventReporter.reportEventWithMap(EventReporter.LOCATION_EVENT_ID, data);
        }
        // 以下逻辑用来做模拟定位
        if (AppConfig.isFixedLocation() && AppConfig.isUseMockLocation()) {
            currentLocation.setLongitude(AppConfig.getLongitude());
            currentLocation.setLatitude(AppConfig.getLatitude());
            currentLocation.setCountry(AppConfig.getCountryName());
            // The numeric code is looked up from the configured country name and stored as a
            // string.
            currentLocation.setCountryCode("" + BaseUrl.getCountryCode(AppConfig.getCountryName()));
            currentLocation.setFormatAddress("这个是测试地址");
            Log.d(TAG, " 定位完成,采用固定位置:" + currentLocation.getCountry());
        }
        Log.d(TAG, "定位结束，地址信息：" + currentLocation.toString());
        // The callback runs after all overrides, so it sees the final coordinates.
        if (this.callback != null) {
            this.callback.onLocationData(this.currentLocation);
        }
    }


    /**
     * Picks GPS if enabled, else network, else passive. For example, enabled providers [network,
     * passive] choose network. getProviders(true) lists only enabled providers, so an empty list
     * means there is no way to locate.
     */
    private void requestAndroidLocation(boolean isReFresh) {
        if (locationManager == null) {
            locationManager = (LocationManager) AppContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        List<String> providers = locationManager.getProviders(true);
        if (providers.size() > 0) {
            String provider = LocationManager.GPS_PROVIDER;
            if (!providers.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
                if (!providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    provider = LocationManager.PASSIVE_PROVIDER;
                }
            }
            // Same either-permission rule as the fused path; both denied reports null and
            // FINISHED.
            int i = ContextCompat.checkSelfPermission(ActivityUtils.getTopActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            int j = ContextCompat.checkSelfPermission(ActivityUtils.getTopActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);

            if (i != PackageManager.PERMISSION_GRANTED &&
                    j != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "Android -> 结束定位:定位失败，没有权限");
                locationState = LocationState.FINISHED;
                if (callback != null) {
                    callback.onLocationData(null);
                }
                Map<String, Object> data = new HashMap<>();
                data.put("location_way", "Android自带定位");
                data.put("location_provider", "无权限");
                EventReporter.reportEventWithMap(EventReporter.LOCATION_EVENT_ID, data);
                return;
            }

            if (isReFresh) {
                Map<String, Object> data = new HashMap<>();
                data.put("location_way", "Android自带定位");
                data.put("location_provider", provider);
                data.put("is_last", false);
                EventReporter.reportEventWithMap(EventReporter.LOCATION_EVENT_ID, data);

                Log.d(TAG, "Android -> 开始定位,强制更新，并计时");
                // Registers with a 10 s minimum interval and 100 m minimum distance, though the
                // listener keeps only the first fix; the timeout turns silence into a null result.
                locationManager.requestLocationUpdates(provider, 10000L, 100, androidListener);
                mainHandler.postDelayed(androidTimeoutTask, TIMEOUT_MS);
            } else {
                // A non-forced request trusts the last known fix of the chosen provider, however
                // old, and reports it at once without arming a timeout.
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    Log.d(TAG, "Android -> 上次定位结果:" + provider + "  latitude，longitude: " + latitude + "  " + longitude);
                    handleLocationResult(latitude, longitude);
                } else {
                    Log.d(TAG, "Android -> 开始定位，并计时");
                    locationManager.requestLocationUpdates(provider, 10000L, 100, androidListener);
                    mainHandler.postDelayed(androidTimeoutTask, TIMEOUT_MS);
                }

                Map<String, Object> data = new HashMap<>();
                data.put("location_way", "Android自带定位");
                data.put("location_provider", provider);
                // is_last records whether the last known fix was used instead of a live request.
                data.put("is_last", location != null);
                EventReporter.reportEventWithMap(EventReporter.LOCATION_EVENT_ID, data);
            }
        } else {
            // No enabled provider at all: the request ends immediately with a null callback, and
            // the report carries false as provider.
            locationState = LocationState.FINISHED;
            Log.e(TAG, "Android -> 结束定位:定位失败，没有权限,无可用方式");
            if (callback != null) {
                callback.onLocationData(null);
            }

            Map<String, Object> data = new HashMap<>();
            data.put("location_way", "Android自带定位");
            data.put("location_provider", false);
            EventReporter.reportEventWithMap(EventReporter.LOCATION_EVENT_ID, data);
        }
    }

    /**
     * Check order matters: fresh cache, then a finished result, then an in-flight request, then a
     * new request. The callback is assigned first, so it always points at the latest caller.
     */
    public void startLocation(boolean forceRefresh, LocationDataCallback dataCallback) {
        this.callback = dataCallback;
        this.forceRefresh = forceRefresh;
        if (!forceRefresh) {
            // Reuse needs a loaded cache entry whose acquired time is under 1000 ms old; after
            // reset its time is 0, so the age is huge and it is skipped.
            if (cachedLocation != null && (System.currentTimeMillis() - cachedLocation.getAcquiredTime() < CACHE_VALID_MS)) {
                locationState = LocationState.FINISHED;
                // Only coordinates, country, city, code and time are copied; the formatted address
                // keeps whatever currentLocation already held.
                currentLocation.setLatitude(cachedLocation.getLatitude());
                currentLocation.setLongitude(cachedLocation.getLongitude());
                currentLocation.setCountry(cachedLocation.getCountry());
                currentLocation.setCity(cachedLocation.getCity());
                currentLocation.setCountryCode(cachedLocation.getCountryCode());
                currentLocation.setAcquiredTime(cachedLocation.getAcquiredTime());

                Map<String, Object> data = new HashMap<>();
                data.put("method", "使用缓存定位");
                EventReporter.reportEventWithMap(EventReporter.LOCATION_EVENT_ID, data);

                Log.d(TAG, "定位缓存在1小时内，在采用缓存数据回调");
                if (this.callback != null) {
                    this.callback.onLocationData(this.currentLocation);
                }
                return;
            }
        }

        // forceRefresh does not bypass this: after a successful fix, even a forced call gets the
        // existing currentLocation until reset is called.
        if (isLocationFinished()) {
            if (callback != null) {
                callback.onLocationData(currentLocation);
            }
            Log.d(TAG, "已完成定位，直接回调定位数据");
            return;
        }

        // The earlier caller's callback was already replaced above, so the pending result goes
        // only to this latest caller.
        if (locationState == LocationState.REQUESTING) {
            Log.d(TAG, "定位中，耐心等待定位结果，不需要重复定位");
            return;
        }

        locationState = LocationState.REQUESTING;
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // The fused path ignores forceRefresh; its fallback to the platform path always forces a
        // fresh request.
        if (isGmsAvailable()) {
            requestGmsLocation();
        } else {
            requestAndroidLocation(forceRefresh);
        }
    }

    /**
     * Resolves currentLocation to an address once locating has finished; any other state returns
     * without notifying.
     */
    public void startReGeocodeSearch(AddressCache addressCache, String pageName) {
        this.reGeocodeCallback = addressCache;
        if (locationState != LocationState.FINISHED) {
            Log.e(TAG, "startReGeocodeSearch -> 定位未结束无法请求Geocode");
            return;
        }
        //未强制刷新新的地址，则去查询收货地址
        boolean isUserAddress = false;
        // A nearby saved address is tried only when not forced and logged in; an empty local list
        // sets isUserAddress, so the server list is fetched below.
        if (!forceRefresh && LoginChecker.isLoggedIn()) {
            Data user = (Data) Hawk.get("user");
            List<Address> addressList = AddressRepository.queryByUid(user.uid);
            if (addressList == null || addressList.size() <= 0) {
                isUserAddress = true;
                //本地缓存没有地址，则请求接口获取地址
            } else {
                double distance = NEARBY_RADIUS_METERS + 1;
                Address nearest = null;
                for (Address item : addressList) {
                    // Same nearest search as findNearestSavedAddress, measured from
                    // currentLocation, which may already have been snapped.
                    double dist = GeoDistance.calculateDistance(ParseUtils.parseDouble(item.lat), ParseUtils.parseDouble(item.lng),
                            currentLocation.getLatitude(), currentLocation.getLongitude());
                    if (dist < distance) {
                        distance = dist;
                        nearest = item;
                    }
                }
                Log.d(TAG, "距离最近的收货地址0，距离： " + distance);

                if (distance < NEARBY_RADIUS_METERS) {
                    String address = nearest.getAddr();
                    currentLocation.setFormatAddress(address);
                    currentLocation.setLatitude(ParseUtils.parseDouble(nearest.lat));
                    currentLocation.setLongitude(ParseUtils.parseDouble(nearest.lng));
                    // Persisted before notifying; geocodeState becomes FINISHED even though no
                    // geocode request was made.
                    saveCache();
                    Map<String, Object> data = new HashMap<>();
                    data.put("page", pageName);
                    data.put("use_cache", "收货地址缓存");
                    data.put("user_click", "否");
                    EventReporter.reportEventWithMap(EventReporter.REGEO_EVENT_ID, data);
                    Log.d(TAG, "逆地理编码回调--> 使用本地缓存地址：" + currentLocation);
                    if (reGeocodeCallback != null) {
                        reGeocodeCallback.onReGeocodeResult(currentLocation);
                    }
                    geocodeState = GeocodeState.FINISHED;
                    return;
                }
            }
        }


        // Any non-empty formatted address counts as already resolved, whether it came from a
        // geocode, a snap or an earlier run, and is returned without a request.
        if (!TextUtils.isEmpty(currentLocation.getFormatAddress())) {
            Log.d(TAG, "startReGeocodeSearch -> Geocode数据已请求，直接回调:" + currentLocation.getFormatAddress());
            if (reGeocodeCallback != null) {
                reGeocodeCallback.onReGeocodeResult(currentLocation);
            }
            return;
        }

        // A second lookup while one is in flight returns; its callback already replaced the first
        // one, so the result reaches the latest caller.
        if (geocodeState == GeocodeState.REQUESTING) {
            Log.d(TAG, "Geocode请求中");
            return;
        }
        geocodeState = GeocodeState.REQUESTING;
        Map<String, Object> data = new HashMap<>();
        data.put("page", pageName);
        data.put("use_cache", "无");
        data.put("user_click", forceRefresh ? "是" : "否");
        // user_click reports "是" only when the last startLocation was forced.
        EventReporter.reportEventWithMap(EventReporter.REGEO_EVENT_ID, data);

        int src = 1;
        // isUserAddress can be true only on the non-forced, logged-in, empty-local-list path;
        // otherwise the coordinates go straight to reverse geocoding.
        if (LoginChecker.isLoggedIn() && isUserAddress){
            //用户地址列表 为空
            requestAddressList(pageName);
        }else {
            //逆地理编码
            reGeocode(src);
        }
    }

    /**
     * Writes the live currentLocation object to Hawk; the in-memory cachedLocation is left as
     * loaded.
     */
    public void saveCache() {
        Hawk.put(LOCATION_CACHE_KEY, currentLocation);
    }

    /**
     * Returns the cache loaded at construction, or a new default location; it never returns
     * currentLocation.
     */
    public LocationBaseData getLocationOrDefault() {
        return cachedLocation != null ? cachedLocation : createDefaultLocation();
    }

    /**
     * Drops both listeners; requests still in flight keep updating state and currentLocation but
     * notify no one.
     */
    public void clearCallbacks() {
        callback = null;
        reGeocodeCallback = null;
    }

    /**
     * Fetches the first page of saved addresses from the server, stores all of them locally, and
     * snaps to one within the radius. A failed request, a non-zero error, an empty list or no
     * address in range all fall back to reGeocode(1).
     */
    public void requestAddressList(String pageName) {
        Log.d(TAG, "没有用户地址缓存，则开始请求接口获取收货地址列表");
        try {
            JSONObject object = new JSONObject();
            object.put("page", "1");
            HttpUtils.postWithTypedCallback(AppContext.getContext(), "client/member/addr/index",
                    object.toString(), true, new TypedHttpCallback<BaseResponse<Data_AddAddress>>() {
                        @Override
                        public void onFailed() {
                            super.onFailed();
                            //请求地址列表失败，继续走逆地理编码
                            reGeocode(1);
                        }

                        @Override
                        public void onSuccess(String url, BaseResponse<Data_AddAddress> response) {
                            super.onSuccess(url, response);
                            Log.d(TAG, "请求接口获取收货地址列表");
                            if (response.getError() == 0) {
                                Log.d(TAG, "几个收货地址：" + response.getData().getItems());
                                // Items are stored before the range check, so the next
                                // startReGeocodeSearch finds a local list and skips this request.
                                AddressRepository.saveAll(response.getData().getItems());
                                if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                                    double distance = NEARBY_RADIUS_METERS + 1;
                                    AddressBean nearest = null;
                                    for (AddressBean item : response.getData().getItems()) {
                                        double dist = GeoDistance.calculateDistance(ParseUtils.parseDouble(item.lat), ParseUtils.parseDouble(item.lng),
                                                currentLocation.getLatitude(), currentLocation.getLongitude());
                                        if (dist < distance) {
                                            distance = dist;
                                            nearest = item;
                                        }
                                    }
                                    Log.d(TAG, "距离最近的收货地址2，距离： " + distance);
                                    // Same strict under-100-metre rule as the local search.
                                    if (distance < NEARBY_RADIUS_METERS) {
                                        String address = nearest.addr;
                                        currentLocation.setFormatAddress(address);
                                        currentLocation.setLatitude(ParseUtils.parseDouble(nearest.lat));
                                        currentLocation.setLongitude(ParseUtils.parseDouble(nearest.lng));
                                        saveCache();
                                        Map<String, Object> data = new HashMap<>();
                                        data.put("page", pageName);
                                        data.put("use_cache", "收货地址缓存");
                                        data.put("user_click", "否");
                                        EventReporter.reportEventWithMap(EventReporter.REGEO_EVENT_ID, data);
                                        Log.d(TAG, "逆地理编码回调--> 使用收货缓存地址：" + currentLocation);
                                        if (reGeocodeCallback != null) {
                                            reGeocodeCallback.onReGeocodeResult(currentLocation);
                                        }
                                        geocodeState = GeocodeState.FINISHED;
                                        return;
                                    }
                                }
                            }
                            //没有匹配的收货地址，直接请求逆地理编码
                            reGeocode(1);
                        }
                    });
        } catch (Exception e) {
            // An exception while building or sending the request is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Clears address fields and coordinates, sets both states back to INIT, and zeroes the
     * in-memory cache time so the cache is skipped. Callbacks, acquired time of currentLocation
     * and pending requests or timeouts are left untouched, and the zeroed time is not persisted.
     */
    public void reset() {
        currentLocation.setCountry("");
        currentLocation.setCountryCode("");
        currentLocation.setCity("");
        currentLocation.setFormatAddress("");
        currentLocation.setLatitude(0);
        currentLocation.setLongitude(0);
        locationState = LocationState.INIT;
        geocodeState = GeocodeState.INIT;
        if (cachedLocation != null) {
            cachedLocation.setAcquiredTime(0L);
        }
    }

    /**
     * Any status other than SUCCESS routes startLocation to the platform LocationManager.
     */
    private boolean isGmsAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContext.getContext()) == ConnectionResult.SUCCESS;
    }

    /**
     * Non-forced entry point: cache, finished result, or last known platform fix are all allowed.
     */
    public void requestLocation(LocationDataCallback dataCallback) {
        startLocation(false, dataCallback);
    }

    /**
     * Returns the live shared instance, not a snapshot.
     */
    public LocationBaseData getCurrentLocation() {
        return currentLocation;
    }

    public boolean isLocationFinished() {
        // 纬度为 0 表示尚未获取到位置（南半球纬度为负）
        return locationState == LocationState.FINISHED && currentLocation.getLatitude() != 0;
    }

}
