// Stand-in for XUpdate's UpdateError: an update failure's code and the text the app shows.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    public static final int CHECK_NET_REQUEST = 2000;
    public static final int CHECK_NO_WIFI = 2001;
    public static final int CHECK_PARSE = 2003;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int DOWNLOAD_MD5_ERROR = 4001;
    public static final int INSTALL_FAILED = 5000;

    private final int code;

    public UpdateError(int code, Throwable cause) {
        super(text(code), cause);
        this.code = code;
    }

    public int getCode() { return code; }

    private static String text(int code) {
        switch (code) {
            case CHECK_NET_REQUEST: return "查询更新失败";
            case CHECK_NO_WIFI: return "非WiFi网络，不检查更新";
            case CHECK_PARSE: return "更新信息解析失败";
            case CHECK_NO_NEW_VERSION: return "已是最新版本";
            case DOWNLOAD_FAILED: return "新版本下载失败";
            case DOWNLOAD_MD5_ERROR: return "安装包校验失败";
            default: return "新版本安装失败";
        }
    }

    @Override
    public String toString() { return getMessage() + (getCause() != null && getCause().getMessage() != null ? "：" + getCause().getMessage() : ""); }
}
