/*
 * Sends each analytics event to two sinks in turn, Umeng's MobclickAgent and then
 * AppsflyerWrapper, with the same event id and attribute map. reportEvent wraps one key/value
 * pair. reportEventWithMap takes the caller's map, replacing null with a new map and an empty map
 * with {eventID: eventID}, so neither sink gets an empty attribute set.
 */
package com.ralsatra.waimai.utils;

import com.ralsatra.waimai.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {
    public static final String LOCATION_EVENT_ID = "LocationEvenID";
    public static final String REGEO_EVENT_ID = "RegeoEventID";
    public static final String POI_EVENT_ID = "PoiEventID";
    /**
     * Google地图上报标签
     */
    public static final String GOOGLE_MAP_EVENT = "googleMap";


    /**
     * 同时上报到友盟和 AppsFlyer
     */
    public static void reportEvent(String eventID, String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        /**
         *  普通事件的统计
         *  参数 eventId 为当前统计的事件ID
         *  参数 map 为当前统计事件的属性和取值键值对
         */
        MobclickAgent.onEventObject(MyApplication.getAppContext(), eventID, map);
        AppsflyerWrapper.getInstance().trackEvent(eventID, map);
    }

    public static void reportEventWithMap(String eventID, Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        // Example: reportEventWithMap("login", null) sends {"login": "login"}. An empty map from
        // the caller is filled in place, so the caller sees the added entry.
        if (map.isEmpty()) {
            map.put(eventID, eventID);
        }

        /**
         *  普通事件的统计
         *  参数 eventId 为当前统计的事件ID
         *  参数 map 为当前统计事件的属性和取值键值对
         */
        MobclickAgent.onEventObject(MyApplication.getAppContext(), eventID, map);
        AppsflyerWrapper.getInstance().trackEvent(eventID, map);
    }

}
