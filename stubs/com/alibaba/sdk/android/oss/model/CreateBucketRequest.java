// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): a plain CreateBucketRequest.
package com.alibaba.sdk.android.oss.model;

public class CreateBucketRequest {
    private final String bucketName;
    private CannedAccessControlList bucketACL;

    public CreateBucketRequest(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketACL(CannedAccessControlList bucketACL) {
        this.bucketACL = bucketACL;
    }
}
