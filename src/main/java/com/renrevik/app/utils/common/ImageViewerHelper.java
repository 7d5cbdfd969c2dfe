/*
 * Supplies images to the XPopup image viewer. loadImage shows a picture through Glide, with the
 * default icon while loading and on error. getImageFile blocks until Glide has downloaded the
 * source to its cache and returns that file.
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.renrevik.app.R;

import java.io.File;

/**
 * 大图浏览的图片加载，调用方传入完整网址或本地图片
 */
public class ImageViewerHelper implements XPopupImageLoader {

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        Glide.with(imageView)
                .load(uri)
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into(imageView);
    }

    /**
     * 保存图片时使用，需在子线程调用
     */
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an interrupted wait, gives null instead of a file.
            return null;
        }
    }
}
