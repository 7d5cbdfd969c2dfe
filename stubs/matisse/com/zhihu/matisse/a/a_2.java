// Stand-in for the Matisse image picker (not served): only the members this app calls.
package com.zhihu.matisse.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/** Image loader used by the picker for thumbnails and previews. */
public interface a_2 {
    /** Loads a still thumbnail of size resize x resize. */
    void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** Loads a GIF thumbnail of size resize x resize. */
    void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** Loads a still image at resizeX x resizeY. */
    void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** Loads a GIF image at resizeX x resizeY. */
    void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** Whether the loader animates GIFs. */
    boolean a();
}
