/*
 * Adjusts the place-search activity and a map fragment's views. One static lifecycle observer is
 * registered on the Application. It passes every newly created activity to
 * setupAutocompleteActivity, which ignores any activity whose toString lacks
 * "AutocompleteActivity". For a matching activity it hides the "powered_by_google" view and makes
 * the search key of the "edit_text" field report an event. hideMapOverlay is called separately
 * with a map fragment and hides one RelativeLayout inside it, but only when Play Services reports
 * SUCCESS.
 */
package com.ralsatra.waimai.location;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.SupportMapFragment;
import com.ralsatra.core.utils.AppUtils;
import com.ralsatra.waimai.utils.EventReporter;
import com.ralsatra.waimai.utils.ViewFinder;

/**
 * 处理谷歌地址搜索界面及谷歌地图控件
 *
 */

public class AutocompleteHelper {

    /**
     * A single shared observer instance, so unregisterLifecycle removes exactly the object that
     * registerLifecycle added.
     */
    private static final ActivityLifecycleObserver callbacks = new ActivityLifecycleObserver();

    /**
     * 隐藏谷歌地图内部的第一个RelativeLayout
     */
    public static void hideMapOverlay(SupportMapFragment mapFragment) {
        if (!isPlayServicesAvailable()) {
            return;
        }
        if (mapFragment == null) {
            return;
        }

        // The hierarchy is matched by type: the fragment root must be a FrameLayout, its first
        // child must be a FrameLayout, and then the first RelativeLayout among that child's
        // children is hidden; any mismatch leaves the map untouched.
        if (!(mapFragment.getView() instanceof FrameLayout)) {
            return;
        }
        ViewGroup mapFragView = (FrameLayout) mapFragment.getView();
        if (mapFragView.getChildCount() <= 0) {
            return;
        }
        if (!(mapFragView.getChildAt(0) instanceof FrameLayout)) {
            return;
        }
        ViewGroup googleMapsView = (FrameLayout) mapFragView.getChildAt(0);
        for (int i = 0, count = googleMapsView.getChildCount(); i < count; ++i) {
            if (googleMapsView.getChildAt(i) instanceof RelativeLayout) {
                googleMapsView.getChildAt(i).setVisibility(View.GONE);
                // Only the first RelativeLayout found is hidden; any later ones stay visible.
                break;
            }
        }
    }

    /**
     * 设置谷歌地址搜索界面
     */
    private static void setupAutocompleteActivity(final Activity activity) {
        if (activity == null) {
            return;
        }
        // Activity.toString() normally begins with the class name, so this matches by class name;
        // every other created activity returns here.
        if (!activity.toString().contains("AutocompleteActivity")) {
            return;
        }

        View decorView = activity.getWindow().getDecorView();
        // The lookup runs 100 ms later on the decor view's message queue, after the creation
        // callback has returned.
        decorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewFinder finder = new ViewFinder(activity);

                View poweredByGoogleImage = finder.findViewByText("powered_by_google");

                // When the branding view is not found, handleActivity schedules the whole setup
                // again, so the check repeats every 100 ms until that view appears; the search
                // field is hooked only on the run that finds it.
                if (poweredByGoogleImage != null) {
                    poweredByGoogleImage.setVisibility(View.GONE);
                    View searchEditTextView = finder.findViewByText("edit_text");
                    if (searchEditTextView instanceof EditText) {
                        final EditText edit = (EditText) searchEditTextView;
                        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // Returning true consumes the search action, while any other
                                // action returns false and keeps its default handling; the event
                                // is reported only when the text is not empty.
                                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                    Log.d("CustomLocationManager", "谷歌内置搜索地址:内容： " + edit.getText());
                                    // 上报谷歌地址搜索服务
                                    if (!TextUtils.isEmpty(edit.getText())) {
                                        EventReporter.reportEvent(EventReporter.GOOGLE_MAP_EVENT, "googleNearBy", "谷歌内置搜索地址服务");
                                    }
                                    return true;
                                }
                                return false;
                            }
                        });
                    }
                } else { // 由于谷歌地址搜索界面的任务是异步的，在恰当的时机，任务还没完成，需要单独处理一下
                    handleActivity(activity);
                }

            }
        }, 100);
    }

    // 检查谷歌服务是否可用
    public static boolean isPlayServicesAvailable() {
        // Only SUCCESS counts as available; any other result turns the map tweak off.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppUtils.getApplicationContext()) == ConnectionResult.SUCCESS;
    }

    /**
     * Entry point used both by the lifecycle observer and by the retry branch above; it only
     * forwards to setupAutocompleteActivity.
     */
    static void handleActivity(Activity activity) {
        setupAutocompleteActivity(activity);
    }

    /**
     * 获取当前区域名称
     */
    public static String getRegionName(String countryCode) {
        return "菲律宾";
    }

    public static String getRegionLabel(String what) {
        return "菲律宾";
    }

    public static void registerLifecycle(Application app) {
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void unregisterLifecycle(Application app) {
        app.unregisterActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Only onActivityCreated does any work; the other callbacks are left empty.
     */
    static class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            handleActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}
