// Stand-in for the ixuea android-downloader DownloadService: hands out the one DownloadManager.
package com.ixuea.android.downloader;

import android.content.Context;
import com.ixuea.android.downloader.callback.DownloadManager;

public class DownloadService {
    private static final DownloadManager MANAGER = new DownloadManager() {};

    public static DownloadManager getDownloadManager(Context context) { return MANAGER; }
}
