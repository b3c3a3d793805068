// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): a plain CannedAccessControlList.
package com.alibaba.sdk.android.oss.model;

public enum CannedAccessControlList {
    Private,
    PublicRead,
    PublicReadWrite,
    Default
}
