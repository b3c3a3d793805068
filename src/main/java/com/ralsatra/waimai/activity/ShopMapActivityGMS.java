/*
 * Shows one location, passed in as the lat, lng, address and title intent extras, and can hand
 * navigation off to an external map app. initData sets the layout and binds the views, which
 * initView relies on. initView then reads the extras and, with Play services, requests a Google
 * map whose onMapReady adds one marker and places the camera. Without Play services it puts a web
 * page for the same coordinates into the map container. When the showNav extra is true, the nav
 * button opens a bottom sheet listing Google Maps, Gaode and Baidu.
 */
package com.ralsatra.waimai.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.mall.fragment.WebFragment;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.location.AutocompleteHelper;
import com.ralsatra.waimai.utils.MapUtils;

public class ShopMapActivityGMS extends SwipeBaseActivity implements
        OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener {


    /**
     * Set in onMapReady to the camera used for this location. Being static, the last position
     * built by any instance stays reachable after that instance is gone.
     */
    public static CameraPosition cameraPosition;
    /**
     * This package name is used both to check whether Google Maps is installed and to open it
     * directly, as MapUtils.AMAP_PACKAGE and BAIDU_PACKAGE are for the other two apps.
     */
    public static String googleMapPackage = "com.google.android.apps.maps";

    private GoogleMap map;
    /**
     * Read from the intent in initView, defaulting to 0 when the extra is missing. Used for the
     * marker, the web fallback and every navigation intent.
     */
    private double latitude;
    private double longitude;
    private String address;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.nav)
    TextView nav;
    private String title;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Recreated by each showNavigationDialog call; the option listeners dismiss whichever dialog
     * this field holds when they run.
     */
    private BottomSheetDialog bottomSheetDialog;

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Bounce the tapped marker's anchor for a short while
        final Handler handler = new Handler();
        final long startTime = SystemClock.uptimeMillis();
        final long duration = 1500;

        final Interpolator interpolator = new BounceInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - startTime;
                // Progress t runs from 0 at the tap to 1 at 1500 ms; for example, after 750 ms t
                // is 0.5.
                float t = elapsed / (float) duration;
                // v starts at 1, giving an anchor y of 3, so the icon is drawn two icon heights
                // above its point. v falls to 0 (anchor y of 1, icon resting on the point) as the
                // bounce interpolation reaches 1; max clamps any value above 1 to a v of 0.
                float v = Math.max(1 - interpolator.getInterpolation(t), 0);
                marker.setAnchor(0.5f, 1 + 2 * v);

                // The runnable reposts itself about every 16 ms, roughly one frame, until v is 0,
                // which is the case by the 1500 ms mark.
                if (v > 0.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });

        // Each tap raises the marker one z level, so it draws above markers it overlaps.
        marker.setZIndex(marker.getZIndex() + 1);

        // Returning false lets the map also run its default marker handling, which centers on the
        // marker and shows its info window titled with the address.
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.google_map);
        AutocompleteHelper.hideMapOverlay(mapFragment);
        // Storing the map here is what makes moveCamera usable, and this method is the only caller
        // of moveCamera.
        map = googleMap;
        LatLng latLng = new LatLng(latitude, longitude);
        map.setOnMarkerClickListener(this);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.addMarker(new MarkerOptions()
                .position(latLng)
                .title(address));

        // The camera is set to zoom 15.5 with a 50 degree tilt facing north. The built position is
        // kept in the static field, then applied through moveCamera, which jumps without
        // animation.
        cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(15.5f)
                .bearing(0)
                .tilt(50)
                .build();
        moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    protected void initView() {
        ivBack.setOnClickListener(view -> {
            onBackClick(view);
        });
        // Missing lat or lng extras fall back to 0. Address and title are read through
        // getExtras(), which is dereferenced directly, so the intent must carry an extras bundle.
        latitude = getIntent().getDoubleExtra("lat", 0);
        longitude = getIntent().getDoubleExtra("lng", 0);
        address = getIntent().getExtras().getString("address");
        title = getIntent().getExtras().getString("title");

        // An empty or missing title falls back to the merchant-location string.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setText(R.string.merchant_location);
        } else {
            tvTitle.setText(title);
        }
        if (AutocompleteHelper.isPlayServicesAvailable()) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.google_map);
            mapFragment.getMapAsync(this);
        } else {

            // The staff URL template is filled with latitude, longitude, an empty string and biz,
            // in that order. The resulting web fragment replaces whatever occupies the google_map
            // container.
            String url =
                    String.format(UrlConfig.getStaffUrl(), latitude + "", longitude + "", "", "biz");
            WebFragment fragment = (WebFragment) WebFragment.createWebFragmentWithTitle(url, false);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.google_map, fragment).commit();

        }

    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_shop_map_gms);
        ButterKnife.bind(this);
        // showNav defaults to false, so the nav button stays hidden unless the caller sets it.
        if (getIntent().getBooleanExtra("showNav", false)) {
            nav.setOnClickListener(view -> {
                onNavClick(view);
            });
            nav.setVisibility(View.VISIBLE);
        } else {
            nav.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        ShopMapActivityGMS.this.finish();
    }

    private void onNavClick(View view) {
        showNavigationDialog();
    }


    /**
     * Builds a fresh bottom sheet on each call. An option is shown when its app is installed, or
     * when none of the three is. For example, with only Baidu installed the Google and Gaode rows
     * are hidden; with none installed all three show, and each shows a toast and opens its store
     * page.
     */
    public void showNavigationDialog() {
        final TextView google;
        final TextView gaode;
        final TextView baidu;
        final TextView cancle;
        bottomSheetDialog = new BottomSheetDialog(this);
        View bottomView = LayoutInflater.from(ShopMapActivityGMS.this).inflate(
                R.layout.bottomsheet_navigation_dialog, null);
        google = (TextView) bottomView.findViewById(R.id.tv_google);
        gaode = (TextView) bottomView.findViewById(R.id.tv_gaode);
        baidu = (TextView) bottomView.findViewById(R.id.tv_baidu);
        cancle = (TextView) bottomView.findViewById(R.id.tv_cancle);

        // With no map app installed, every option is shown so one can be installed
        boolean isNone = true;
        if (MapUtils.isAppInstalled(googleMapPackage) || MapUtils
                .isAppInstalled(MapUtils.AMAP_PACKAGE) || MapUtils.isAppInstalled(MapUtils.BAIDU_PACKAGE)) {
            isNone = false;
        }

        if (isNone || MapUtils.isAppInstalled(googleMapPackage)) {
            google.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If Google Maps is present, a google.navigation intent with the coordinates
                    // is sent to that package; otherwise its market page opens.
                    if (MapUtils.isAppInstalled(googleMapPackage)) {
                        Uri uri = Uri.parse(
                                "google.navigation:q=" + latitude + "," + longitude);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setPackage(googleMapPackage);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(getString(R.string.uninstall_google_map));
                        Uri uri = Uri.parse("market://details?id=com.google.android.apps.maps");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
            });
        } else {
            google.setVisibility(View.GONE);
        }
        if (isNone || MapUtils.isAppInstalled(MapUtils.AMAP_PACKAGE)) {

            gaode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MapUtils.isAppInstalled(MapUtils.AMAP_PACKAGE)) {
                        // Any exception from opening Gaode is printed and swallowed, and the
                        // dialog is dismissed either way.
                        try {
                            MapUtils
                                    .openGaodeMap(ShopMapActivityGMS.this, latitude + "",
                                            longitude + "",
                                            address);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showToast(getString(R.string.uninstall_gaode_map));
                        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                    bottomSheetDialog.dismiss();
                }
            });
        } else {
            gaode.setVisibility(View.GONE);
        }
        if (isNone || MapUtils.isAppInstalled(MapUtils.BAIDU_PACKAGE)) {

            baidu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MapUtils.isAppInstalled(MapUtils.BAIDU_PACKAGE)) {
                        try {
                            // gcj02ToBd09 is called once for each index of its result, and the
                            // unconverted coordinates are passed after it.
                            MapUtils
                                    .openBaiduMap(ShopMapActivityGMS.this,
                                            MapUtils.gcj02ToBd09(latitude, longitude)[0] + "",
                                            MapUtils.gcj02ToBd09(latitude, longitude)[1] + "",
                                            latitude + "",
                                            longitude + "", address);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showToast(getString(R.string.uninstall_baidu_map));
                        Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                    bottomSheetDialog.dismiss();
                }
            });
        } else {
            baidu.setVisibility(View.GONE);
        }
        // Cancel only dismisses the sheet; no intent is sent.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setContentView(bottomView);
        bottomSheetDialog.show();
    }

    /**
     * Requires map to be set, which onMapReady does before its only call here.
     */
    private void moveCamera(CameraUpdate update) {
        map.moveCamera(update);
    }

}
