package com.valtebex.library_sdk;

import java.util.Map;

/**
 * UmLogin.OnCompleteListener. Declared in Java so that Kotlin implementations may take the data
 * as Map or as MutableMap.
 */
public interface UmLoginCompleteListener {
    void onComplete(Map<String, String> data);
}
