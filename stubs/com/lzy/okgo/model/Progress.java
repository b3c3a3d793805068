// Stand-in for OkGo 3 (not served): com.lzy.okgo.model.Progress, the state of a download.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0..1 */
    public float fraction;
    /** bytes; -1 when the server gives no length */
    public long totalSize;
    public long currentSize;
    /** bytes a second */
    public long speed;
}
