/*
 * Connects the bucket-creation result to the upload chain: success starts uploading the bean's
 * files at index 0. Failure stores the error code and message on the shared AliOSSUtils instance,
 * then emits finish (2), error (4) and completes, so no file is uploaded. This mirrors how a
 * failed single upload is handled in AliOSSUtils.
 */
package com.ralsatra.core.utils.alioss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.CreateBucketRequest;
import com.alibaba.sdk.android.oss.model.CreateBucketResult;

import io.reactivex.ObservableEmitter;

class CreateBucketCallback implements OSSCompletedCallback<CreateBucketRequest, CreateBucketResult> {
    /**
     * The emitter passed here is the same one every later upload step uses, so a single stream
     * carries all events.
     */
    final AliOSSUtils outer; private final OSSTokenBean bean; private final ObservableEmitter emitter;

    @Override
    public void onFailure(CreateBucketRequest request, ClientException clientException, ServiceException serviceException) {
        if(clientException != null) {
            Log.e(this.outer.TAG, "onFailure: ", clientException);
            this.outer.errorCode = "9999";
            this.outer.errorMessage = clientException.getMessage();
        }

        if(serviceException != null) {
            Log.e(this.outer.TAG, "ErrorCode" + serviceException.getErrorCode());
            Log.e(this.outer.TAG, "RequestId" + serviceException.getRequestId());
            Log.e(this.outer.TAG, "HostId" + serviceException.getHostId());
            Log.e(this.outer.TAG, "RawMessage" + serviceException.getRawMessage());
            // The service error replaces any client error recorded just above it.
            this.outer.errorCode = serviceException.getErrorCode();
            this.outer.errorMessage = serviceException.getRawMessage();
        }

        this.emitter.onNext(2);
        this.emitter.onNext(4);
        this.emitter.onComplete();
    }

    @Override
    public void onSuccess(CreateBucketRequest request, CreateBucketResult result) {
        Log.d(this.outer.TAG, "init" + "成功");
        this.outer.uploadFileAt(this.bean, 0, this.emitter);
    }

    CreateBucketCallback(AliOSSUtils outer, OSSTokenBean bean, ObservableEmitter emitter) {
        this.outer = outer;
        this.bean = bean;
        this.emitter = emitter;
    }
}
