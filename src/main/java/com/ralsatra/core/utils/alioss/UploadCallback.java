/*
 * Upload events from AliOSSUtils, delivered on the main thread. onStart comes first, then
 * onFinish, then either success or error.
 */
package com.ralsatra.core.utils.alioss;

public interface UploadCallback {

	void onUploadSuccess(String... filePath);

	void onUploadError(String errorCode, String errorMessage);

	void onFinish();

	void onStart();
}
