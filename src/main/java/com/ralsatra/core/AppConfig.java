/*
 * Process-wide settings cached in static fields and backed by the "ApplicationConfigure"
 * SharedPreferences file. At class initialization prefs is opened first, then each field is read
 * from it with a default. Each setter updates its field at once and queues the write with apply(),
 * while the getters read only the field, so a change is visible immediately and survives a restart
 * once the write lands.
 */
package com.ralsatra.core;

import android.content.Context;
import android.content.SharedPreferences;

public class AppConfig {
    private static final String PREFS_NAME = "ApplicationConfigure";
    /**
     * Loaded during class initialization, so the context from AppContext must be available before
     * AppConfig is first touched.
     */
    private static SharedPreferences prefs = AppContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    /**
     * Key strings must match the ones read in the field initializers below; some keys are
     * snake_case (block_canary, leak_canary) while the field names are not.
     */
    public static void setAlphaTest(boolean alphaTest) {
        AppConfig.alphaTest = alphaTest;
        // apply() writes in the background and reports no failure; the field is already updated
        // either way.
        prefs.edit().putBoolean("alphaTest", alphaTest).apply();
    }

    public static void setBeta(boolean beta) {
        AppConfig.beta = beta;
        prefs.edit().putBoolean("beta", beta).apply();
    }

    public static void setBlockCanary(boolean blockCanary) {
        AppConfig.blockCanary = blockCanary;
        prefs.edit().putBoolean("block_canary", blockCanary).apply();
    }

    public static void setCountryName(String countryName) {
        AppConfig.countryName = countryName;
        prefs.edit().putString("countryName", countryName).apply();
    }

    public static void setFixedLocation(boolean fixedLocation){
        AppConfig.fixedLocation = fixedLocation;
        prefs.edit().putBoolean("fixedLocation", fixedLocation).apply();
    }

    public static void setForTester(boolean forTester) {
        AppConfig.forTester = forTester;
        prefs.edit().putBoolean("forTester", forTester).apply();
    }

    public static void setHttps(boolean https){
        AppConfig.https = https;
        prefs.edit().putBoolean("https", https).apply();
    }
    public static void setLatitude(double latitude) {
        AppConfig.latitude = latitude;
        // The value is stored as a float, so after a restart it keeps only float precision, about
        // seven significant digits.
        prefs.edit().putFloat("latitude", (float) latitude).apply();
    }

    public static void setLeakCanary(boolean leakCanary) {
        AppConfig.leakCanary = leakCanary;
        prefs.edit().putBoolean("leak_canary", leakCanary).apply();
    }

    public static void setLongitude(double longitude) {
        AppConfig.longitude = longitude;
        prefs.edit().putFloat("longitude", (float) longitude).apply();
    }

    public static void setUseGaoDe(boolean useGaoDe) {
        AppConfig.useGaoDe = useGaoDe;
        prefs.edit().putBoolean("useGaoDe", useGaoDe).apply();
    }

    public static void setUseMockLocation(boolean useMockLocation){
        AppConfig.useMockLocation = useMockLocation;
        prefs.edit().putBoolean("useMockLocation", useMockLocation).apply();
    }

    public static String getCountryName() {
        return AppConfig.countryName;
    }

    public static double getLatitude() {
        return AppConfig.latitude;
    }

    public static double getLongitude() {
        return AppConfig.longitude;
    }

    public static boolean isAlphaTest() {
        return AppConfig.alphaTest;
    }

    public static boolean isBeta() {
        return AppConfig.beta;
    }

    public static boolean isBlockCanary() {
        return AppConfig.blockCanary;
    }

    public static boolean isFixedLocation() {
        return fixedLocation;
    }

    public static boolean isForTester() {
        return AppConfig.forTester;
    }

    public static boolean isHttps() {
        return https;
    }

    public static boolean isLeakCanary() {
        return leakCanary;
    }

    public static boolean isUseGaoDe() {
        return useGaoDe;
    }

    public static boolean isUseMockLocation() {
        return useMockLocation;
    }
    /**
     * These initializers run in textual order after prefs is assigned; moving them above the prefs
     * declaration would read from a null prefs during class initialization.
     */
    private static boolean alphaTest = prefs.getBoolean("alphaTest", false);
    private static boolean blockCanary = prefs.getBoolean("block_canary", false);
    private static boolean leakCanary = prefs.getBoolean("leak_canary", false);
    private static boolean forTester = prefs.getBoolean("forTester", false);
    private static boolean beta = prefs.getBoolean("beta", false);
    /**
     * https is the only flag that defaults to true when nothing is stored.
     */
    private static boolean https = prefs.getBoolean("https", true);
    private static boolean useMockLocation = prefs.getBoolean("useMockLocation", false);
    private static boolean fixedLocation = prefs.getBoolean("fixedLocation",false);
    private static boolean useGaoDe = prefs.getBoolean("useGaoDe", false);
    /**
     * The default coordinates are float literals widened to double, matching what a stored float
     * gives back.
     */
    private static double longitude = prefs.getFloat("longitude", 118.18649f);
    private static double latitude = prefs.getFloat("latitude", 24.509209f);

    /**
     * The default applies only when no countryName entry is stored.
     */
    private static String countryName = prefs.getString("countryName", "\u4e2d\u56fd");
}
