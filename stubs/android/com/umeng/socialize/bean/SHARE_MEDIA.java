// Stand-in for Umeng share's SHARE_MEDIA: the platforms the app shares to, with their client packages.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), QQ("com.tencent.mobileqq"), SINA("com.sina.weibo");

    public final String clientPackage;

    SHARE_MEDIA(String clientPackage) { this.clientPackage = clientPackage; }
}
