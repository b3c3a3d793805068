package com.ralsatra.waimai.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.widget.EditText;

import java.io.File;

public class MapUtils {
    public static final String AMAP_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    /**
     * Never returns null: a null view, null text or whitespace-only text all give "". Otherwise
     * the text comes back trimmed.
     */
    public static String getTrimmedText(EditText editText) {
        if (editText != null &&
                editText.getText() != null &&
                !editText.getText().toString().trim().equals("")) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    public static final String COLOR_GRAY = "#808080";
    public static final String COLOR_BLACK = "#000000";

    /**
     * The color goes in unquoted, so "#808080" gives <font color=#808080>content</font>, ready for
     * Html.fromHtml.
     */
    public static String wrapFontColor(String content, String color) {
        StringBuffer sb = new StringBuffer();
        sb.append("<font color=").append(color).append(">")
                .append(content).append("</font>");
        return sb.toString();
    }

    /**
     * Takes and returns longitude first: the result is {lng, lat}. It converts GCJ-02 to BD-09
     * (adds the Baidu offsets): its caller hands the app's GCJ-02 points (Amap gets them with
     * dev=0) to Baidu Map, whose URI takes bd09ll.
     */
    public static double[] gcj02ToBd09(double gcjLng, double gcjLat) {
        double z = Math.sqrt(gcjLng * gcjLng + gcjLat * gcjLat) + Math.sin(gcjLat * 52.35987755982988) * 0.00002;
        double theta = Math.atan2(gcjLat, gcjLng) + Math.cos(gcjLng * 52.35987755982988) * 0.000003;
        double bdLng = Math.cos(theta) * z + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new double[]{bdLng, bdLat};
    }

    /**
     * Asks Baidu Map for a riding route from the current position, labelled "我的位置", to the target.
     * Each latlng is written as lon,lat in the order given. startActivity throws if no matching
     * app is installed, so callers should check isAppInstalled(BAIDU_PACKAGE) first.
     */
    public static void openBaiduMap(Context context, String currentLon, String currentLat, String targetLon, String targetLat, String targetTitle){
        StringBuffer api = new StringBuffer("baidumap://map/direction?");
        api.append("origin=");
        api.append("name:").append("我的位置").append("|");
        api.append("latlng:").append(currentLon).append(",").append(currentLat);
        api.append("&destination=");
        api.append("name:").append(Uri.encode(targetTitle)).append("|");
        api.append("latlng:").append(targetLon).append(",").append(targetLat);
        api.append("&mode=");
        api.append("riding");

        Log.e("getGaoDeMapUri", "getBaiduMapUri: " + api.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(api.toString()));
        intent.setPackage(BAIDU_PACKAGE);
        context.startActivity(intent);
    }

    /**
     * Opens an Amap route plan to the target only; the origin is left to the app. Like the Baidu
     * call, it throws when Amap is not installed. Latitude comes first, as ShopMapActivityGMS passes it.
     */
    public static void openGaodeMap(Context context, String targetLat, String targetLon, String targetTitle){
        StringBuffer api = new StringBuffer("amapuri://route/plan/?");
        api.append("&dlat=").append(targetLat);
        api.append("&dlon=").append(targetLon);
        api.append("&dev=").append(0);
        api.append("&dname=").append(Uri.encode(targetTitle));
        api.append("&t=").append(3);

        Log.e("getGaoDeMapUri", "getGaoDeMapUri: " + api.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(api.toString()));
        intent.setPackage(AMAP_PACKAGE);
        context.startActivity(intent);
    }

    public static String lineBreakTag() {
        return "<br />";
    }

    /**
     * Returns i copies of "&nbsp;" for HTML text; zero or negative i gives "".
     */
    public static String nbspRepeat(int i) {
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < i; j++) {
            sb.append("&nbsp;");
        }
        return sb.toString();
    }

    /**
     * Null in gives null out. Newlines become <br /> first, because Html.fromHtml treats a raw
     * newline as plain whitespace.
     */
    public static Spanned toSpanned(String text) {
        return text == null
                ? null
                : Html.fromHtml(text.replace("\n", "<br />"));
    }

    /**
     * Expects a package name such as AMAP_PACKAGE and only checks that its data directory exists.
     */
    public static boolean isAppInstalled(String uri) {
        File file = new File("/data/data/" + uri);
        return file.exists();
    }
}
