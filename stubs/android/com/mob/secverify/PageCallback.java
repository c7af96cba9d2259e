// Stand-in for MobTech SecVerify's auth-page callback (page event code and message).
package com.mob.secverify;

public interface PageCallback {
    void pageCallback(int code, String desc);
}
