// Stand-in for Luban 1.1.x (top.zibin.luban.OnCompressListener): told on the main thread when
// compression starts, for each finished file, and on failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
