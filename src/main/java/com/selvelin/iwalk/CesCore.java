/*
 * Keeps one process-wide instance that hands the Context from the first getInstance call to native
 * code once, then forwards calls to methods of the loaded native library.
 */
package com.selvelin.iwalk;

import android.content.Context;

public class CesCore{
    protected Context m_context;

    private CesCore(Context context) {
        m_context = context;
        native_init(m_context);
    }

    /**
     * Volatile so that, under the double-checked locking below, other threads never see a partly
     * built instance.
     */
    private static volatile CesCore mCesCore = null;

    /**
     * Later calls return the same instance and ignore their Context argument.
     */
    public static CesCore getInstance(Context context) {
        if (mCesCore  == null) {
            synchronized (CesCore.class) {
                if (mCesCore  == null) {
                    mCesCore = new CesCore(context);
                }
            }
        }
        return mCesCore;
    }


    public String SmData() {
        return sm_work(m_context);
    }


    public native String Version();

    private native void native_init(Context context);

    public native String Ckwork(String imei);

    private native String sm_work(Context context);

    public native String Sgwork(String packageName, String appId);

    public native String Dework(String result, String appId);

    public native String Eework(String mqttParams, String tokenId);

    public native String Powork(String access_config);

    static {
        // Runs when the class is initialized, so the library is loaded before the constructor
        // calls native_init.
        System.loadLibrary("native-lib");
    }
}
