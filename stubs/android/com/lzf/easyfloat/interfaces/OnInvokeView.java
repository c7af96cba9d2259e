// Stand-in for EasyFloat's OnInvokeView: hands the inflated float view to the app.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
