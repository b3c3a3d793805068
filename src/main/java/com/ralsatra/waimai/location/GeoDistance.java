/*
 * Computes the great-circle distance in meters between two latitude/longitude points, using the
 * haversine formula on a sphere.
 */
package com.ralsatra.waimai.location;

/**
 * 根据经纬度计算距离
 */
public class GeoDistance {

    /**
     * Equatorial radius in kilometers, so the raw distance comes out in kilometers.
     */
    private static final double EARTH_RADIUS = 6378.137;

    /**
     * 根据经纬度计算两点的距离 单位：米
     */
    public static double calculateDistance(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        double radLat1 = toRadians(startLatitude);
        double radLat2 = toRadians(endLatitude);
        double a = radLat1 - radLat2;
        double b = toRadians(startLongitude) - toRadians(endLongitude);

        // Haversine: a and b are the latitude and longitude differences in radians, and s is the
        // central angle between the points.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));

        s = s * EARTH_RADIUS;
        // Multiplying by 10000/10 scales kilometers to meters; for example, one degree of latitude
        // (0.017453 rad) gives about 111.32 km, returned as about 111319.
        s = s * 10000d / 10d;

        return s;
    }

    private static double toRadians(double degrees) {
        return Math.PI * degrees / 180.0;
    }
}
