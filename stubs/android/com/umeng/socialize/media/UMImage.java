// Stand-in for Umeng share's UMImage: an image to share, from a URL, file, resource, bitmap or bytes.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.File;

public class UMImage extends BaseMediaObject {
    private final Object source;

    private UMImage(Object source) { this.source = source; }

    public UMImage(Context context, String url) { this((Object) url); }

    public UMImage(Context context, File file) { this((Object) file); }

    public UMImage(Context context, int resId) { this((Object) resId); }

    public UMImage(Context context, Bitmap bitmap) { this((Object) bitmap); }

    public UMImage(Context context, byte[] bytes) { this((Object) bytes); }
}
