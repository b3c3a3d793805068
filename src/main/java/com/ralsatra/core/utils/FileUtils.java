package com.ralsatra.core.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * File checks on local paths.
 */
public class FileUtils {

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
