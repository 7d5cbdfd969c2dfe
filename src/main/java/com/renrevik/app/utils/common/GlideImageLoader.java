/*
 * Banner image loader that fills each ImageView with the center-cropped image and shows the
 * default icon while loading and when loading fails.
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renrevik.app.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载（调用方传入完整地址）
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // CENTER_CROP fills the whole slide and trims the overflow instead of leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(path)
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into(imageView);
    }
}
