// Stand-in for PictureSelector v3 (com.luck.picture.lib.entity.LocalMedia): one picked file.
package com.luck.picture.lib.entity;

import java.io.File;

public class LocalMedia {

    private String path;
    private String realPath;
    private String mimeType;
    private long size;

    public static LocalMedia generateLocalMedia(String path, String realPath, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.path = path;
        media.realPath = realPath;
        media.mimeType = mimeType;
        media.size = realPath == null ? 0 : new File(realPath).length();
        return media;
    }

    /** The picked item as the system handed it: a content URI or a file path. */
    public String getPath() {
        return path;
    }

    /** The picked file on disk. */
    public String getRealPath() {
        return realPath;
    }

    public String getAvailablePath() {
        return realPath != null ? realPath : path;
    }

    public String getFileName() {
        return realPath == null ? null : new File(realPath).getName();
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }
}
