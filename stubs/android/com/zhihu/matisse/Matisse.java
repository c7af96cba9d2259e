// Stand-in for Matisse (image picker): hands the choice on to the system's picker (ACTION_GET_CONTENT for the chosen
// image types) and turns its result into file paths. Options that only concern Matisse's own gallery screen
// (counting, capture, orientation, thumbnails, preview) are taken and have no effect.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static Context appContext;
    private final Activity activity;
    private Set<MimeType> types;
    private int maxSelectable = 1;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) { return new Matisse(activity); }

    public Matisse choose(Set<MimeType> mimeTypes) { types = mimeTypes; return this; }

    public Matisse countable(boolean countable) { return this; }

    /**
     * No check here, unlike Matisse, which throws for a value below one; the system picker only
     * learns whether several may be picked, so the count is not capped.
     */
    public Matisse maxSelectable(int max) { maxSelectable = max; return this; }

    public Matisse capture(boolean enable) { return this; }

    public Matisse captureStrategy(CaptureStrategy strategy) { return this; }

    public Matisse restrictOrientation(int orientation) { return this; }

    public Matisse thumbnailScale(float scale) { return this; }

    public Matisse imageEngine(ImageEngine engine) { return this; }

    public Matisse showPreview(boolean show) { return this; }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        if (types != null) {
            List<String> mimes = new ArrayList<>();
            for (MimeType t : types) mimes.add(t.mime);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes.toArray(new String[0]));
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Paths of the picked images: a file: uri's path, or a content: uri copied into the cache dir. */
    public static List<String> obtainPathResult(Intent data) {
        // Relies on an earlier from() call to set appContext; Matisse's own version reads the
        // paths straight from the result's extras.
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data.getData() != null) uris.add(data.getData());
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if ("file".equals(uri.getScheme())) { paths.add(uri.getPath()); continue; }
            File out = new File(appContext.getCacheDir(), "picked_" + System.nanoTime() + "_" + paths.size());
            try (InputStream in = appContext.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                paths.add(out.getPath());
            } catch (IOException | RuntimeException e) {
                out.delete();
            }
        }
        return paths;
    }
}
