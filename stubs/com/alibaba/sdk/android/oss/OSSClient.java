// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): a plain OSSClient that
// reaches no cloud. Buckets are folders under the app's files dir (oss/<bucket>/<key>); a put copies the file
// there and answers its MD5 as the ETag. Callbacks run on a worker thread, as the SDK's do.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.CreateBucketRequest;
import com.alibaba.sdk.android.oss.model.CreateBucketResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient implements OSS {
    private final File root;
    private final ExecutorService executor;

    /**
     * Only the thread count comes from the configuration; the endpoint, the credential provider
     * and the timeout and retry settings are ignored because nothing is signed or sent.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
            ClientConfiguration conf) {
        root = new File(context.getFilesDir(), "oss");
        executor = Executors.newFixedThreadPool(Math.max(1, conf == null ? 5 : conf.getMaxConcurrentRequest()));
    }

    private static boolean validBucketName(String name) {
        return name != null && name.matches("[a-z0-9][a-z0-9-]{1,61}[a-z0-9]");
    }

    @Override
    public void asyncCreateBucket(final CreateBucketRequest request,
            final OSSCompletedCallback<CreateBucketRequest, CreateBucketResult> callback) {
        // The request's ACL is never read, so every bucket folder made here is the same whatever
        // ACL was set.
        executor.execute(() -> {
            if (!validBucketName(request.getBucketName())) {
                callback.onFailure(request, new ClientException("The bucket name is invalid."), null);
                return;
            }
            File bucket = new File(root, request.getBucketName());
            if (!bucket.isDirectory() && !bucket.mkdirs()) {
                callback.onFailure(request, new ClientException("cannot make bucket folder " + bucket), null);
                return;
            }
            callback.onSuccess(request, new CreateBucketResult(UUID.randomUUID().toString()));
        });
    }

    @Override
    public void asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        executor.execute(() -> {
            String key = request.getObjectKey();
            File bucket = new File(root, String.valueOf(request.getBucketName()));
            // A key containing "..", even inside a name such as "a..b", is refused here, a rule
            // the library's key check does not have.
            if (key == null || key.isEmpty() || key.startsWith("/") || key.startsWith("\\") || key.contains("..")) {
                callback.onFailure(request, new ClientException("The object key is invalid."), null);
                return;
            }
            if (!bucket.isDirectory()) {
                String requestId = UUID.randomUUID().toString();
                callback.onFailure(request, null, new ServiceException(404, "The specified bucket does not exist.",
                        "NoSuchBucket", requestId, "localhost", "The specified bucket does not exist."));
                return;
            }
            File source = new File(String.valueOf(request.getUploadFilePath()));
            File target = new File(bucket, key);
            try {
                File parent = target.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot make folder " + parent);
                }
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                long total = source.length();
                long done = 0;
                OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        md5.update(buffer, 0, n);
                        done += n;
                        if (progress != null) {
                            progress.onProgress(request, done, total);
                        }
                    }
                }
                StringBuilder eTag = new StringBuilder();
                for (byte b : md5.digest()) {
                    eTag.append(String.format("%02X", b));
                }
                callback.onSuccess(request, new PutObjectResult(eTag.toString(), UUID.randomUUID().toString()));
            } catch (Exception e) {
                callback.onFailure(request, new ClientException(e.getMessage(), e), null);
            }
        });
    }
}
