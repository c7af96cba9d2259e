/*
 * Wraps another download listener and forwards every callback to it unchanged. Each call does
 * nothing when the wrapped listener is null.
 */
package com.xuexiang.xupdate.service;

import java.io.File;

public class WeakFileDownloadListener implements OnFileDownloadListener {
    
    private OnFileDownloadListener onFileDownloadListener;

    public WeakFileDownloadListener(OnFileDownloadListener fileDownloadListener) {
        onFileDownloadListener = fileDownloadListener;
    }

    @Override
    public void onStart() {
        if (onFileDownloadListener != null) {
            onFileDownloadListener.onStart();
        }
    }

    @Override
    public void onProgress(float progress, long total) {
        if (onFileDownloadListener != null) {
            onFileDownloadListener.onProgress(progress, total);
        }
    }

    @Override
    public boolean onCompleted(File file) {
        if (onFileDownloadListener != null) {
            return onFileDownloadListener.onCompleted(file);
        }
        // With no wrapped listener, completion still reports true.
        return true;
    }

    @Override
    public void onError(Throwable throwable) {
        if (onFileDownloadListener != null) {
            onFileDownloadListener.onError(throwable);
        }
    }
}
