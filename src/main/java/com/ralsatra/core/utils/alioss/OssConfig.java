package com.ralsatra.core.utils.alioss;

/**
 * Upload settings: the folder in the bucket that uploaded images go under.
 */
public class OssConfig {
    public static final String UPLOAD_DIR = "upload/";
}
