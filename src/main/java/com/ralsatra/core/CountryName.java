package com.ralsatra.core;

/**
 * The country the app is set to, by name (as AppConfig keeps it).
 */
public class CountryName {

    public static String getCurrent() {
        return AppConfig.getCountryName();
    }
}
