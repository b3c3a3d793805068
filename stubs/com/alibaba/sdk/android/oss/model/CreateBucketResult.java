// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): a plain CreateBucketResult.
package com.alibaba.sdk.android.oss.model;

public class CreateBucketResult {
    private final String requestId;

    public CreateBucketResult(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
