// Stand-in for Umeng share's PlatformConfig: keeps the platform keys the app registers.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<String, String> CONFIG = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) { CONFIG.put("weixin.appId", appId); CONFIG.put("weixin.secret", appSecret); }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIG.put("sina.appKey", appKey); CONFIG.put("sina.secret", appSecret); CONFIG.put("sina.redirectUrl", redirectUrl);
    }

    public static void setQQZone(String appId, String appKey) { CONFIG.put("qq.appId", appId); CONFIG.put("qq.appKey", appKey); }

    public static void setQQFileProvider(String authority) { CONFIG.put("qq.fileProvider", authority); }

    public static void setWXFileProvider(String authority) { CONFIG.put("weixin.fileProvider", authority); }
}
