// Stand-in for OkGo 3 (not served): com.lzy.okgo.callback.FileCallback, saves the reply body to a file and reports
// the download's progress on the main thread.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private static final String DM_TARGET_FOLDER = File.separator + "download" + File.separator;

    private final String folder;
    private String fileName;

    public FileCallback() {
        this(null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    /** Without a folder, files go to external storage's download folder; without a name, to the URL's last part. */
    public FileCallback(String destFileDir, String destFileName) {
        folder = destFileDir;
        fileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String dir = folder;
        if (TextUtils.isEmpty(dir)) {
            dir = Environment.getExternalStorageDirectory() + DM_TARGET_FOLDER;
        }
        String name = fileName;
        if (TextUtils.isEmpty(name)) {
            name = response.request().url().pathSegments().isEmpty() ? "download"
                    : response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        }
        File dirFile = new File(dir);
        if (!dirFile.exists() && !dirFile.mkdirs()) {
            throw new IllegalStateException("cannot make folder " + dir);
        }
        File file = new File(dirFile, name);
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("cannot replace " + file);
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        final Progress progress = new Progress();
        progress.url = url;
        progress.folder = dir;
        progress.fileName = name;
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        long lastReport = 0;
        long lastSize = 0;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= 300 || (progress.totalSize > 0 && progress.currentSize == progress.totalSize)) {
                    long interval = Math.max(now - lastReport, 1);
                    progress.speed = (progress.currentSize - lastSize) * 1000 / interval;
                    lastReport = now;
                    lastSize = progress.currentSize;
                    postProgress(progress);
                }
            }
            out.flush();
        } finally {
            response.close();
        }
        if (progress.totalSize <= 0 || progress.currentSize != lastSize) {
            postProgress(progress);
        }
        return file;
    }

    private void postProgress(Progress progress) {
        final Progress snapshot = new Progress();
        snapshot.url = progress.url;
        snapshot.folder = progress.folder;
        snapshot.fileName = progress.fileName;
        snapshot.filePath = progress.filePath;
        snapshot.totalSize = progress.totalSize;
        snapshot.currentSize = progress.currentSize;
        snapshot.speed = progress.speed;
        snapshot.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(snapshot));
    }
}
