// Stand-in for XUpdate's IUpdateChecker: told when the check finds no new version.
package com.xuexiang.xupdate.proxy;

public interface IUpdateChecker {
    void noNewVersion(Throwable throwable);
}
