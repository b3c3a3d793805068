package com.ralsatra.core.utils;

import java.util.UUID;

/**
 * Small helpers shared by the app's modules.
 */
public class CoreUtils {

    /**
     * A random id of 32 hex characters.
     */
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
