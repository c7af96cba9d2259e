// Stand-in for XUpdate's UpdateManager: one update run. It asks the update URL through the app's IUpdateHttpService
// (GET or POST with the params), parses the answer with the app's parser, reports "no new version" to the checker
// or shows a new one through the prompter, and downloads (into the cache dir), checks the MD5 and installs on request.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.FileProvider;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.service.WeakFileDownloadListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager implements IUpdateProxy {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Builder b;
    private String downloadingUrl;

    private UpdateManager(Builder builder) { b = builder; }

    @Override
    public Context getContext() { return b.context; }

    void update() {
        XUpdate x = XUpdate.get();
        if (x.wifiOnly && !onWifi()) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NO_WIFI, null));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            public void onSuccess(String result) { MAIN.post(() -> parse(result)); }

            public void onError(Throwable t) { MAIN.post(() -> XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NET_REQUEST, t))); }
        };
        // The request goes straight to the http service; in XUpdate it runs through the
        // IUpdateChecker's checkVersion and its result through processCheckResult, so a custom
        // checker's checking and result handling are skipped here and only its noNewVersion is
        // used.
        if (x.isGet) x.httpService.asyncGet(b.url, b.params, callback);
        else x.httpService.asyncPost(b.url, b.params, callback);
    }

    private boolean onWifi() {
        NetworkInfo info = ((ConnectivityManager) b.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void parse(String json) {
        try {
            if (b.parser.isAsyncParser()) b.parser.parseJson(json, entity -> MAIN.post(() -> found(entity)));
            else found(b.parser.parseJson(json));
        } catch (Exception e) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_PARSE, e));
        }
    }

    private void found(UpdateEntity entity) {
        // No ignored-version check is made here; XUpdate reports a version the user chose to
        // ignore as an error instead of prompting for it again.
        if (entity == null || !entity.isHasUpdate()) b.checker.noNewVersion(null);
        else if (XUpdate.get().autoMode) startDownload(entity, null);
        else b.prompter.showPrompt(entity, this, new PromptEntity(b.themeColor, b.buttonTextColor));
    }

    @Override
    public void startDownload(UpdateEntity entity, OnFileDownloadListener downloadListener) {
        OnFileDownloadListener listener = new WeakFileDownloadListener(downloadListener);
        String url = entity.getDownloadUrl();
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) name = "update_" + entity.getVersionName() + ".apk";
        File dir = new File(b.context.getCacheDir(), "xupdate");
        dir.mkdirs();
        downloadingUrl = url;
        XUpdate.get().httpService.download(url, dir.getPath(), name, new IUpdateHttpService.DownloadCallback() {
            public void onStart() { MAIN.post(listener::onStart); }

            public void onProgress(float progress, long total) { MAIN.post(() -> listener.onProgress(progress, total)); }

            public void onSuccess(File file) { MAIN.post(() -> downloaded(entity, file, listener)); }

            public void onError(Throwable t) { MAIN.post(() -> failed(listener, new UpdateError(UpdateError.DOWNLOAD_FAILED, t))); }
        });
    }

    @Override
    public void cancelDownload() {
        if (downloadingUrl != null) XUpdate.get().httpService.cancelDownload(downloadingUrl);
    }

    private void downloaded(UpdateEntity entity, File file, OnFileDownloadListener listener) {
        downloadingUrl = null;
        String md5 = entity.getMd5();
        if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(md5(file))) {
            failed(listener, new UpdateError(UpdateError.DOWNLOAD_MD5_ERROR, null));
            return;
        }
        if (!listener.onCompleted(file) || !entity.isAutoInstall()) return;
        try {
            Uri uri = FileProvider.getUriForFile(b.context, b.context.getPackageName() + ".fileprovider", file);
            b.context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (RuntimeException e) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.INSTALL_FAILED, e));
        }
    }

    private void failed(OnFileDownloadListener listener, UpdateError error) {
        downloadingUrl = null;
        listener.onError(error);
        XUpdate.onUpdateError(error);
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest d = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) d.update(buf, 0, n);
            return String.format("%032x", new BigInteger(1, d.digest()));
        } catch (Exception e) {
            return "";
        }
    }

    public static class Builder {
        final Context context;
        final Map<String, Object> params = new LinkedHashMap<>();
        String url;
        IUpdatePrompter prompter = new DefaultUpdatePrompter();
        IUpdateChecker checker = new DefaultUpdateChecker();
        IUpdateParser parser;
        int themeColor, buttonTextColor;

        Builder(Context context) { this.context = context; }

        public Builder updateUrl(String url) { this.url = url; return this; }

        public Builder param(String key, Object value) { params.put(key, value); return this; }

        public Builder updatePrompter(IUpdatePrompter prompter) { this.prompter = prompter; return this; }

        public Builder updateChecker(IUpdateChecker checker) { this.checker = checker; return this; }

        public Builder updateParser(IUpdateParser parser) { this.parser = parser; return this; }

        public Builder promptThemeColor(int color) { themeColor = color; return this; }

        public Builder promptButtonTextColor(int color) { buttonTextColor = color; return this; }

        public void update() { new UpdateManager(this).update(); }
    }
}
