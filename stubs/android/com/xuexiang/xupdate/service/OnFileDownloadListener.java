// Stand-in for XUpdate's OnFileDownloadListener (implemented by the tree's WeakFileDownloadListener).
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    /** Returns true to let the update go on to the install. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
