// Stand-in for the Matisse image picker (not served): only the members this app calls.
package com.zhihu.matisse.internal.a;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Photo metadata helpers. */
public final class d {
    private d() {
    }

    /** The image's width and height, read from its bounds only; (0, 0) when unreadable. */
    public static Point b(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return new Point(0, 0);
        }
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /** A size in bytes as megabytes, to one decimal. */
    public static float a(long sizeInBytes) {
        return Math.round(sizeInBytes / 1024f / 1024f * 10f) / 10f;
    }
}
