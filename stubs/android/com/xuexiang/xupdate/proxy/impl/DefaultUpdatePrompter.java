// Stand-in for XUpdate's DefaultUpdatePrompter: a plain dialog with the new version's notes and an update button that
// starts the download, shown with its progress. Closing the prompt broadcasts "com.xuexiang.xupdate.widget.main"
// to the app (its MainActivity listens for it).
package com.xuexiang.xupdate.proxy.impl;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import java.io.File;

public class DefaultUpdatePrompter implements IUpdatePrompter {
    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
        Context activity = XUpdate.resumedActivity();
        if (activity == null) return;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + updateEntity.getVersionName())
                .setMessage(updateEntity.getUpdateContent())
                .setPositiveButton("立即更新", (d, w) -> download(activity, updateEntity, updateProxy))
                .setNegativeButton("以后再说", null)
                .setOnDismissListener(d -> activity.sendBroadcast(new Intent("com.xuexiang.xupdate.widget.main").setPackage(activity.getPackageName())))
                .show();
        // Only the theme colour is used, as the update button's text colour; buttonTextColor is
        // never read, whereas XUpdate's own prompt dialog applies both colours.
        if (promptEntity.getThemeColor() != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(promptEntity.getThemeColor());
    }

    private static void download(Context activity, UpdateEntity entity, IUpdateProxy proxy) {
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage("正在下载新版本");
        progress.setCancelable(false);
        progress.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (d, w) -> proxy.cancelDownload());
        proxy.startDownload(entity, new OnFileDownloadListener() {
            public void onStart() { progress.show(); }

            public void onProgress(float p, long total) { progress.setProgress((int) (p * 100)); }

            public boolean onCompleted(File file) { progress.dismiss(); return true; }

            public void onError(Throwable throwable) { progress.dismiss(); }
        });
    }
}
