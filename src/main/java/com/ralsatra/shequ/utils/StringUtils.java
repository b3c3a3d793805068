package com.ralsatra.shequ.utils;

/**
 * Small text helpers.
 */
public class StringUtils {

    /**
     * A number, or number text, as an int; 0 for null or text that is not a number.
     */
    public static int toInt(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value == null) return 0;
        String text = value.toString().trim();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /**
     * The parts joined by the separator, skipping null parts; "" for a null array.
     */
    public static String join(String[] parts, String separator) {
        if (parts == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null) continue;
            if (sb.length() > 0) sb.append(separator);
            sb.append(part);
        }
        return sb.toString();
    }
}
