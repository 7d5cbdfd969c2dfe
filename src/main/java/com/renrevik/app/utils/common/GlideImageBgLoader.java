/*
 * Banner image loader that fetches each image with Glide and sets it as the ImageView's background
 * instead of its image source, so it stretches to the view's bounds rather than following a scale
 * type.
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载：图片设为 ImageView 的背景，铺满整个轮播区域
 */
public class GlideImageBgLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // No placeholder or error drawable is set, so the background stays as it was until the
        // image arrives, and stays that way if loading fails.
        Glide.with(context)
                .load(path)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setBackground(resource);
                    }
                });
    }
}
