package com.ralsatra.core.utils;

/**
 * Numbers from the backend's text fields; empty or malformed text gives the default (0).
 */
public class ParseUtils {

    public static double parseDouble(String text) {
        return parseDoubleOrDefault(text, 0f);
    }

    public static double parseDoubleOrDefault(String text, float defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static float parseFloat(String text) {
        return (float) parseDouble(text);
    }
}
