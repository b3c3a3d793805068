/*
 * Gets the current position once and reports it through LocationHelperCallback, trying Google Play
 * location first and the platform LocationManager second. requestLocation stores the callback and
 * creates the main-looper Handler that every timeout uses. With Play Services available it asks
 * the fused client and arms a 15 s timeout. That timeout expiring, or an "unavailable" report,
 * switches to the platform source with its own 15 s timeout. Each source removes its updates and
 * timeout after its first fix, and failures report false with CustomLocationManager's
 * location-or-default coordinates.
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
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.utils.ActivityUtils;

/**
 * 获取当前地理位置
 */

public class LocationHelper {
    public final static String TAG = "LocationHelper";
    private static final int FALLBACK_TIMEOUT_MS = 15000;//定位超时时间(毫秒)
    /**
     * Lazily created singleton, so the callback, clients and handler are shared by every caller.
     */
    private static LocationHelper instance;
    private FusedLocationProviderClient fusedClient;
    private LocationManager locationManager;
    /**
     * Set by requestLocation and read by every listener and timeout; a new request replaces it,
     * and after stopLocation nulls it any later result is dropped.
     */
    private LocationHelperCallback callback;
    /**
     * Created only in requestLocation; the listeners and timeouts call it without a null check, so
     * they depend on requestLocation having run first.
     */
    private Handler handler;

    //安卓定位监听
    private LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Log.d(TAG, "onLocationChanged---->>> latitude: " + latitude + "  longitude: " + longitude);
            if (callback != null) {
                callback.onLocationResult(true,latitude,longitude);
            }
            // Removing the updates and the pending timeout after the first fix makes this a
            // one-shot request; otherwise the 15 s timeout would still report a failure after this
            // success.
            locationManager.removeUpdates(androidListener);
            handler.removeCallbacks(androidTimeoutTask);
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            Log.e(TAG, "Android -> onProviderDisabled:" + provider);
            // The provider cannot deliver a fix, so the request ends as a failure now.
            handler.removeCallbacks(androidTimeoutTask);
            // Running the timeout task directly reports the failure with fallback coordinates and
            // removes the listener at once, instead of waiting out the 15 s.
            androidTimeoutTask.run();
        }

    };
    //GMS定位监听
    private LocationCallback gmsCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // The most recent fix in the batch is used; as on the Android side, updates and the
            // timeout are removed after this first result.
            double latitude = locationResult.getLastLocation().getLatitude();
            double longitude = locationResult.getLastLocation().getLongitude();
            Log.d(TAG, "onLocationResult--->> latitude: " + latitude + "  longitude: " + longitude);

            if (callback != null) {
                callback.onLocationResult(true,latitude,longitude);
            }
            fusedClient.removeLocationUpdates(gmsCallback);
            handler.removeCallbacks(gmsTimeoutTask);
        }

        @Override
        public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
            //定位状态，当locationAvailability.isLocationAvailable() 返回false时，表示定位有问题，反之正常
            if (!locationAvailability.isLocationAvailable()) {
                handler.removeCallbacks(gmsTimeoutTask);
                Log.e(TAG, "GMS -> 结束定位:定位失败，locationUnAvailable");
                fusedClient.removeLocationUpdates(gmsCallback);
                //定位初始化失败处理
                handler.postDelayed(androidTimeoutTask, FALLBACK_TIMEOUT_MS);
                // The Android timeout was posted just before this call, so the permission-denied
                // branch in requestAndroidLocation can cancel it.
                requestAndroidLocation();
                Log.e(TAG, "GMS -> 定位服务不可用，使用Android定位1次");

            }
            Log.e(TAG, "GMS -> locationAvailability:" + locationAvailability);

        }

    };

    /**
     * 使用Android定位超时
     */
     private final Runnable androidTimeoutTask = new Runnable() {
         @Override
         public void run() {
             Log.e(TAG, "Android 自定定位超时了，定位失败");
             // Even on failure the callback gets coordinates, taken from CustomLocationManager's
             // location-or-default, together with false.
             if (callback!=null) callback.onLocationResult(false,CustomLocationManager.getInstance().getLocationOrDefault().getLatitude(), CustomLocationManager.getInstance().getLocationOrDefault().getLongitude());
             locationManager.removeUpdates(androidListener);
         }
     };

    /**
     *GMS定位超时
     */
    private final Runnable gmsTimeoutTask = new Runnable() {
        @Override
        public void run() {
            Log.e(TAG, "GMS -> 定位超时了，尝试使用Android定位");
            // GMS updates are removed, so only the Android source can deliver a result.
            fusedClient.removeLocationUpdates(gmsCallback);
            requestAndroidLocation();
            handler.postDelayed(androidTimeoutTask,FALLBACK_TIMEOUT_MS);
        }
    };

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        if (instance == null) instance = new LocationHelper();
        return instance;
    }
    /**
     *监测是否开启Google Service
     */
    private boolean isGmsAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContext.getContext()) == ConnectionResult.SUCCESS;
    }
    /**
     *安卓系统获取定位
     */
    private void requestAndroidLocation() {
        Log.d(TAG, "Android -> 开始定位");
        if (locationManager == null)
            locationManager = (LocationManager) AppContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // GPS is used whenever it is enabled; otherwise the network provider is chosen without
        // checking whether it is enabled.
        String locationProvider = isGpsEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Log.d(TAG, "开启GPS定位:" + isGpsEnabled);
        // Fine or coarse permission is enough; with neither, this reports failure and returns.
        if (ContextCompat.checkSelfPermission(ActivityUtils.getCurrentActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityUtils.getCurrentActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // Cancels an Android timeout that is already pending (requestLocation and
            // onLocationAvailability post it before calling here), so a denial yields one failure
            // callback and not a second one 15 s later.
            handler.removeCallbacks(androidTimeoutTask);
            if (callback != null)callback.onLocationResult(false,CustomLocationManager.getInstance().getLocationOrDefault().getLatitude(), CustomLocationManager.getInstance().getLocationOrDefault().getLongitude()); // 权限被拒绝
            return;
        }
        // Asks for updates at most every 10 s or 500 m, but the listener removes itself after the
        // first fix.
        locationManager.requestLocationUpdates(locationProvider, 10 * 1000, 500, androidListener);
    }

    //GMS系统获取定位信息
    private void requestGmsLocation() {
        Log.d(TAG, "GMS -> 开始定位");
        // The client is created once and reused, so the removeLocationUpdates calls in the
        // callbacks act on the same client that registered gmsCallback.
        if (fusedClient == null) fusedClient = LocationServices.getFusedLocationProviderClient(AppContext.getContext());
        // High accuracy, with a 10 s interval and a 5 s fastest interval; only the first result is
        // consumed.
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000).setFastestInterval(5 * 1000);
        // Same permission rule as the Android path; a denial reports failure at once.
        if (ContextCompat.checkSelfPermission(ActivityUtils.getCurrentActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityUtils.getCurrentActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "GMS -> 结束定位:定位失败，没有权限");
            if (callback != null)callback.onLocationResult(false,CustomLocationManager.getInstance().getLocationOrDefault().getLatitude(), CustomLocationManager.getInstance().getLocationOrDefault().getLongitude()); // 权限被拒绝
            return;
        }

        // The GMS timeout is armed only after updates are requested; a permission denial returns
        // before it is armed.
        fusedClient.requestLocationUpdates(request, gmsCallback, null);
        Log.d(TAG, "GMS -> 开始定位，并启动计时");
        // 超时处理
        handler.postDelayed(gmsTimeoutTask, FALLBACK_TIMEOUT_MS);
    }
    //获取当前定位
    public void requestLocation(LocationHelperCallback callback) {
        this.callback = callback;
        // The handler is bound to the main looper, so the timeouts run on the UI thread whichever
        // thread calls requestLocation.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        if (isGmsAvailable()) {
            requestGmsLocation();//GMS
        } else {
            // Without Play Services the timeout is posted before the request, which lets a
            // permission denial inside requestAndroidLocation cancel it right away.
            handler.postDelayed(androidTimeoutTask, FALLBACK_TIMEOUT_MS);
            requestAndroidLocation();//安卓
        }
    }
    //停止定位
    public void stopLocation() {
        // Drops the callback and removes pending updates and timeouts.
        if (callback != null) {
            callback = null;
        }
        if (handler != null) {
            handler.removeCallbacks(gmsTimeoutTask);
            handler.removeCallbacks(androidTimeoutTask);
        }
        // The null checks let stopLocation run before any request has created these objects.
        if (fusedClient != null) fusedClient.removeLocationUpdates(gmsCallback);
        if (locationManager != null) locationManager.removeUpdates(androidListener);
    }
    /**
     * When isSuccess is false, latitude and longitude hold the fallback location, not zeros.
     */
    public interface LocationHelperCallback {
        void onLocationResult(boolean isSuccess, double latitude, double longitude);
    }

}
