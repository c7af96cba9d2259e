// Stand-in for the MSA OAID SDK's MdidSdkHelper: this device offers no OAID provider, so it answers
// "unsupported" with empty ids through the listener and returns that code.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    public static final int CODE_UNSUPPORTED = -1;

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        listener.OnSupport(false, new IdSupplier() {
            public String getOAID() { return ""; }

            public String getVAID() { return ""; }

            public String getAAID() { return ""; }
        });
        return CODE_UNSUPPORTED;
    }
}
