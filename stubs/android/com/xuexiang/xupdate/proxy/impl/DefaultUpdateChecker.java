// Stand-in for XUpdate's DefaultUpdateChecker: "no new version" goes to the failure listener as CHECK_NO_NEW_VERSION.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;

public class DefaultUpdateChecker implements IUpdateChecker {
    @Override
    public void noNewVersion(Throwable throwable) {
        XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, throwable));
    }
}
