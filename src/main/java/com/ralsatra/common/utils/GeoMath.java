/*
 * Static spherical-geometry helpers that work in radians, as Math.sin, cos and tan expect;
 * earthRadius is in meters and scales angles to ground distance.
 */
package com.ralsatra.common.utils;

/**
 * 数学工具类，提供球面三角函数和距离计算。
 */
class GeoMath {

    /** 地球平均半径（米） */
    static final double earthRadius = 6.371009E06;

    /** 限制值在 [lower, upper] 区间内 */
    static double clamp(double value, double lower, double upper) {
        if (value < lower) return lower;
        if (value > upper) return upper;
        return value;
    }

    /** 半正弦平方 */
    static double haversin(double angleRad) {
        double sinValue = Math.sin(angleRad * 0.5);
        return sinValue * sinValue;
    }

    /** Haversine 距离：hav(a-b) + cos(lat1)cos(lat2)hav(lng1-lng2) */
    static double haversineDistance(double lat1, double lat2, double lng1) {
        // The third argument goes straight into haversin as the longitude difference, and the
        // result is a haversine value that inverseHaversine turns into a central angle in radians.
        return haversin(lat1 - lat2) + haversin(lng1) * Math.cos(lat1) * Math.cos(lat2);
    }

    /** 计算 (1 - sqrt(1 - x²)) / 2，避免相减带来的精度损失 */
    static double halfAsinTangent(double value) {
        double sqRoot = value * value;
        // Example: x = 0.6 gives 0.36 / (0.8 + 1) * 0.5 = 0.1, which equals (1 - 0.8) / 2.
        return sqRoot / (Math.sqrt(1.0 - sqRoot) + 1.0) * 0.5;
    }

    /** 逆半正矢：2 * asin(sqrt(y)) */
    static double inverseHaversine(double y) {
        return Math.asin(Math.sqrt(y)) * 2.0;
    }

    /** 计算 2 * sqrt(t * (1 - t)) */
    static double sqrtTerm(double t) {
        return Math.sqrt(t * (1.0 - t)) * 2.0;
    }

    /** 值映射到区间 [start, end) 内 */
    static double wrapToRange(double value, double start, double end) {
        if (value >= start && value < end) return value;
        // Example: value 190 in [-180, 180) gives floorMod(370, 360) = 10, then 10 - 180 = -170.
        return floorMod(value - start, end - start) + start;
    }

    /** 带符号的 floor modulo，y 为正时返回非负值 */
    static double floorMod(double x, double y) {
        // Java % keeps the dividend's sign, so adding y and reducing again corrects negatives: x =
        // -30, y = 360 gives -30, then 330.
        return ((x % y) + y) % y;
    }

    /** Gudermannian 函数：gd(x) = 2 atan(exp(x)) - π/2 */
    static double gudermannian(double y) {
        return 2 * Math.atan(Math.exp(y)) - (Math.PI / 2);
    }

    /** 麦卡托投影坐标：my(y) = ln(tan(y/2 + π/4)) */
    static double mercatorY(double y) {
        return Math.log(Math.tan(0.5 * y + (Math.PI / 4)));
    }

    /** 余弦差 sqrt 形式 */
    static double rangeOfCosines(double c1, double c2) {
        double s1 = Math.sqrt((1 - c1) * c1);
        double s2 = Math.sqrt((1 - c2) * c2);
        return 2 * (s1 + s2 - (2 * (s1 * c2 + s2 * c1)));
    }
}
