// Stand-in for the ixuea android-downloader DownloadManager type (the app holds one but calls none of its members).
package com.ixuea.android.downloader.callback;

public interface DownloadManager {
}
