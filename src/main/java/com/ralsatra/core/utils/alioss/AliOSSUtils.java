/*
 * Uploads a list of local files one by one to an OSS bucket with temporary STS credentials, and
 * reports each stage to an UploadCallback on the main thread as status numbers 1 to 4. upload
 * checks the bean, then runs initOss on the io scheduler; initOss emits 1, builds a new client and
 * asks OSS to create the bucket. CreateBucketCallback then starts uploadFileAt at index 0, and
 * each later upload is started from the previous upload's success callback. A normal end emits 2
 * then 3. A failure first sets errorCode and errorMessage, then emits 2 then 4. The client and
 * both error fields belong to the one shared instance, so every call reads and writes the same
 * values.
 */
package com.ralsatra.core.utils.alioss;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CannedAccessControlList;
import com.alibaba.sdk.android.oss.model.CreateBucketRequest;
import com.alibaba.sdk.android.oss.model.CreateBucketResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.R;
import com.ralsatra.core.utils.DateFormatUtils;
import com.ralsatra.core.utils.FileUtils;
import com.ralsatra.core.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import hash.StringHashUtils;

public class AliOSSUtils {

	final String TAG = AliOSSUtils.class.getSimpleName();
	private OSS ossClient;
	/**
	 * Holds the fixed code 9999 for local and stream errors, or the service's own error code. It
	 * must be set before 4 is emitted, because dispatchStatus reads it then.
	 */
	String errorCode = "9999";
	String errorMessage = "";

	/**
	 * The enum holds the single instance, which is built when the enum is first initialised
	 * through getInstance.
	 */
	private enum Singleton {
		INSTANCE;

		private AliOSSUtils instance;

		Singleton() {
			instance = new AliOSSUtils();
		}

		public AliOSSUtils getInstance() {
			return instance;
		}
	}

	private AliOSSUtils() {
	}

	public static AliOSSUtils getInstance() {
		return Singleton.INSTANCE.getInstance();
	}


	/**
	 * Builds the object key from the upload directory, a six-digit year-month folder (pattern
	 * yyyyMM), a hash of a random UUID joined with the current millis, and ".jpg". Every file gets
	 * the ".jpg" suffix, whatever its real type.
	 */
	private String generateFileName() {
		return OssConfig.UPLOAD_DIR + DateFormatUtils.formatNow("yyyyMM") + "/" + StringHashUtils.hash(UUID.randomUUID().toString() + System.currentTimeMillis()) + ".jpg";
	}

	@SuppressLint("CheckResult")
	public void upload(final OSSTokenBean bean, final UploadCallback callback) {
		// A null bean, a null path list or an empty path list shows a toast and returns without
		// calling any callback method.
		if (bean == null || bean.getUploadFilePath() == null || bean.getUploadFilePath().size() <= 0) {
			ToastUtils.showToast(R.string.no_upload_file);
			return;
		}
		Log.d(TAG, "init开始");
		// Emissions are delivered to dispatchStatus on the main thread. Anything thrown inside the
		// stream is turned into the code 9999 with the throwable's message, followed by finish and
		// then error.
		Observable.create((ObservableOnSubscribe<Integer>) e -> initOss(bean, e))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(integer -> dispatchStatus(callback, bean, integer), throwable -> {
					errorCode = "9999";
					errorMessage = throwable.getMessage();
					dispatchStatus(callback, bean, 2);
					dispatchStatus(callback, bean, 4);
				});
	}


	/**
	 * Maps each status number to one callback method. A null callback and any unknown number are
	 * ignored.
	 */
	private void dispatchStatus(UploadCallback callback, OSSTokenBean bean, Integer integer) throws Exception {
		switch (integer) {
			case 1:
				if (null != callback) {
					callback.onStart();
				}
				break;
			case 2:
				if (null != callback) {
					callback.onFinish();
				}
				break;
			case 3:
				// Passes the collected object names as an array when there are any. Otherwise it
				// calls the varargs method with no arguments, so the receiver gets an empty array.
				List<String> fileNames = bean.getFileNames();
				if (fileNames != null && fileNames.size() > 0) {
					//将list转为数组
					String[] array = new String[fileNames.size()];
					fileNames.toArray(array);
					if (null != callback) {
						callback.onUploadSuccess(array);
					}
				} else {
					if (null != callback) {
						callback.onUploadSuccess();
					}
				}
				break;
			case 4:
				if (null != callback) {
					callback.onUploadError(errorCode, errorMessage);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 1、初始化onStart
	 * 2、上传完成onFinish
	 * 3、成功 onUploadSuccess
	 * 4、失败 onUploadError
	 *
	 * @param bean
	 * @param e
	 * @throws Exception
	 */
	private void initOss(OSSTokenBean bean, ObservableEmitter e) throws Exception {
		// Emits 1 before any network call, so onStart always comes before the other events.
		e.onNext(1);
		createBucket(bean, new CreateBucketCallback(this, bean, e));
	}

	/**
	 * 创建bucket
	 *
	 * @param bean
	 * @param callback
	 */
	private void createBucket(OSSTokenBean bean, OSSCompletedCallback<CreateBucketRequest, CreateBucketResult> callback) {
		// The bucket is requested with public-read access. After the SDK answers, the callback
		// goes on to the uploads.
		CreateBucketRequest createBucketRequest = new CreateBucketRequest(bean.getBucket());
		//指定 Bucket权限
		createBucketRequest.setBucketACL(CannedAccessControlList.PublicRead);
		ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
		conf.setSocketTimeout(15 * 1000); // socket超时，15秒
		conf.setMaxConcurrentRequest(5); // 最大并发请求数
		conf.setMaxErrorRetry(2); // 失败后最大重试次数
		// 使用STS的方式初始化OSSClient。
		OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
		// A new client replaces ossClient on every upload. uploadFileAt uses this field, so it may
		// only run after this assignment.
		ossClient = new OSSClient(AppContext.getContext(), bean.getEndpoint(), credentialProvider, conf);
		ossClient.asyncCreateBucket(createBucketRequest, callback);
	}

	private void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
		int progress = 0;
		if (currentSize > 0 && totalSize > 0) {
			// The percentage is computed in long arithmetic and then cast. For example, 512 of
			// 2048 bytes gives 100*512/2048 = 25. The value is only logged.
			progress = (int) (100 * currentSize / totalSize);
		}
		Log.d(TAG, "preUploadFile:process:" + progress + "% ");

	}

	final void uploadFileAt(final OSSTokenBean bean, final int index, final ObservableEmitter e) {
		Log.d(TAG, "preUploadFile");
		// An index past the end of the list means every entry has been handled, so the upload
		// finishes with success.
		if (index >= bean.getUploadFilePath().size()) {
			finishUpload(bean, e);
			return;
		}
		String path = bean.getUploadFilePath().get(index);
		// An empty path or a missing file is skipped and not uploaded.
		if (TextUtils.isEmpty(path) || !FileUtils.fileExists(bean.getUploadFilePath().get(index))) {
			Log.e(TAG, "file path not exist:" + path);
			int nextIndex = index + 1;
			// The chain goes on only if the next index is past the end or the next path is not
			// empty. An empty entry stops the batch: for paths [a, "", c], c is never uploaded.
			if (nextIndex >= bean.getUploadFilePath().size() || !TextUtils.isEmpty(bean.getUploadFilePath().get(nextIndex))) {
				uploadFileAt(bean, nextIndex, e);
			} else {
				finishUpload(bean, e);
			}
			return;
		}
		final String fileName = generateFileName();
		Log.d(TAG, "fileName: " + fileName);
		// 构造上传请求
		PutObjectRequest put = new PutObjectRequest(bean.getBucket(), fileName, bean.getUploadFilePath().get(index));

		put.setProgressCallback(this::onUploadProgress);

		// Calling the next upload from inside onSuccess keeps the uploads in order, one at a time.
		ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
			@Override
			public void onSuccess(PutObjectRequest request, PutObjectResult result) {
				Log.d(TAG, "PutObject:UploadSuccess");
				Log.d(TAG, "ETag:" + result.getETag());
				Log.d(TAG, "RequestId:" + result.getRequestId());
				// The name is recorded only after the upload succeeds, so the success array lists
				// keys that were actually stored.
				bean.addFileName(fileName);
				int nextIndex = index + 1;
				if (nextIndex >= bean.getUploadFilePath().size() || !TextUtils.isEmpty(bean.getUploadFilePath().get(nextIndex))) {
					uploadFileAt(bean, nextIndex, e);
				} else {
					finishUpload(bean, e);
				}
			}

			// Any failure stops the whole batch. Files uploaded before it stay stored, but no
			// success event is sent.
			@Override
			public void onFailure(PutObjectRequest request, ClientException clientExcepion,
			                      ServiceException serviceException) {
				// 请求异常。
				if (clientExcepion != null) {
					// 本地异常，如网络异常等。
					clientExcepion.printStackTrace();
					errorCode = "9999";
					errorMessage = clientExcepion.getMessage();
				}
				if (serviceException != null) {
					// 服务异常。
					Log.e(TAG, "ErrorCode:" + serviceException.getErrorCode());
					Log.e(TAG, "RequestId:" + serviceException.getRequestId());
					Log.e(TAG, "HostId:" + serviceException.getHostId());
					Log.e(TAG, "RawMessage:" + serviceException.getRawMessage());
					// If both exceptions are present, the service values overwrite the client
					// values.
					errorCode = serviceException.getErrorCode();
					errorMessage = serviceException.getRawMessage();
				}
				e.onNext(2);
				e.onNext(4);
				e.onComplete();
			}
		});

	}

	/**
	 * Emits finish, then success, then completes the stream.
	 */
	private void finishUpload(OSSTokenBean bean, ObservableEmitter e) {
		Log.d(TAG, "dealFileNames");
		e.onNext(2);
		e.onNext(3);
		e.onComplete();
	}
}
