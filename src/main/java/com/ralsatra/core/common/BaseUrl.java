/*
 * Regions with numeric codes, each returning its API host from getDescription. The host is chosen
 * on every call from AppConfig.isForTester, so switching the tester flag changes later results.
 * The static helpers ignore their arguments and return Philippines values, and getInstance always
 * returns PHILIPPINES, which is the region UrlConfig uses.
 */
package com.ralsatra.core.common;

import com.ralsatra.core.AppConfig;

public enum BaseUrl {

    ERROR(0) {
        @Override
        public String getDescription() {
            return "";
        }
    },
    CHINA(86) {
        @Override
        public String getDescription() {
            return AppConfig.isForTester() ? "devapi.delivery.example" : "api.delivery.example";
        }
    },
    PHILIPPINES(63) {
        @Override
        public String getDescription() {
            return AppConfig.isForTester() ? "devapi.delivery.example" : "api.delivery.example";
        }
    },
    SINGAPORE(65) {
        @Override
        public String getDescription() {
            return AppConfig.isForTester() ? "devapi.delivery.example" : "api.delivery.example";
        }
    };

    private int code;

    BaseUrl(int code) {
        this.code = code;
    }

    public static final String PHILIPPINES_SIMPLE_NAME = "PH";
    public static final String PHILIPPINES_ENG_NAME = "PHILIPPINES";
    public static final String PHILIPPINES_NAME = "菲律宾";

    public int getCode() {
        return code;
    }

    /**
     * Returns 63 for any input, including null.
     */
    public static int getCountryCode(String countryName) {
        return PHILIPPINES.code;
    }

    public static String getCountryName(int code) {
        return PHILIPPINES_NAME;
    }

    /**
     * Lowercase, unlike PHILIPPINES_SIMPLE_NAME.
     */
    public static String getCountryNameSimple(String countryName) {
        return "ph";
    }

    public static BaseUrl getInstance() {
        return BaseUrl.PHILIPPINES;
    }

    public abstract String getDescription();
}
