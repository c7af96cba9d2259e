// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: the served 3.0.0-alpha ClassicsHeader under the 1.x name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    public ClassicsHeader(Context context) { super(context); }

    public ClassicsHeader(Context context, AttributeSet attrs) { super(context, attrs); }
}
