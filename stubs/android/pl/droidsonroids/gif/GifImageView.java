// Stand-in for android-gif-drawable's GifImageView. The served AAR loads a native library when a GifImageView is
// inflated, which cannot load on the JVM host (Robolectric); the code only inflates it and uses View members, so a
// plain ImageView takes its place (a GIF source shows as a still image).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) { super(context); }

    public GifImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
