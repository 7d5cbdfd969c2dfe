// Stand-in for the Banner library (not served): the loader the banner shows each image through.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) { return new ImageView(context); }
}
