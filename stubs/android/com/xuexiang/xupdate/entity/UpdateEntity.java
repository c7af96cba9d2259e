// Stand-in for XUpdate's UpdateEntity (the modified build the app used: with isStartDownload and remindType).
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate, isStartDownload, isAutoInstall;
    private String remindType, versionName, updateContent, downloadUrl, md5;

    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }

    public boolean isHasUpdate() { return hasUpdate; }

    public UpdateEntity setIsStartDownload(boolean isStartDownload) { this.isStartDownload = isStartDownload; return this; }

    public boolean isStartDownload() { return isStartDownload; }

    public UpdateEntity setRemindType(String remindType) { this.remindType = remindType; return this; }

    public String getRemindType() { return remindType; }

    public UpdateEntity setVersionName(String versionName) { this.versionName = versionName; return this; }

    public String getVersionName() { return versionName; }

    public UpdateEntity setUpdateContent(String updateContent) { this.updateContent = updateContent; return this; }

    public String getUpdateContent() { return updateContent; }

    public UpdateEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }

    public String getDownloadUrl() { return downloadUrl; }

    public UpdateEntity setIsAutoInstall(boolean isAutoInstall) { this.isAutoInstall = isAutoInstall; return this; }

    public boolean isAutoInstall() { return isAutoInstall; }

    public UpdateEntity setMd5(String md5) { this.md5 = md5; return this; }

    public String getMd5() { return md5; }
}
