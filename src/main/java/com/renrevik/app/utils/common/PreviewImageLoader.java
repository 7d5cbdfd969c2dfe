/*
 * Glide-backed loader for the preview library's interface. It loads still images as bitmaps and
 * GIFs as GifDrawables into an ImageView, reports each load's outcome through the library's
 * callback, and stops a fragment's requests or clears Glide's memory cache on demand. Each load is
 * tied to the given Fragment's lifecycle through Glide.with.
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class PreviewImageLoader implements com.previewlibrary.a.a_2 {
    @Override
    public void a(@NonNull Fragment context, @NonNull String thumbnail, ImageView imageView, @NonNull com.previewlibrary.a.b callback) {
        Glide.with(context).asBitmap().load(thumbnail).apply(new com.bumptech.glide.request.RequestOptions()
                .placeholder(com.renrevik.app.R.mipmap.icon_default)
                .fallback(com.renrevik.app.R.mipmap.icon_default)
                .error(com.renrevik.app.R.mipmap.icon_default)
                .fitCenter()).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {

                super.onLoadFailed(drawable);
                callback.a(drawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable drawable) {

                super.onLoadStarted(drawable);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                // callback.a() is called only here, before the bitmap is shown; a failure is
                // reported through callback.a(drawable).
                callback.a();
                imageView.setImageBitmap(resource);
            }
        });
    }

    @Override
    public void b(@NonNull Fragment context, @NonNull String thumbnail, ImageView imageView, @NonNull com.previewlibrary.a.b callback) {
        Glide.with(context)
                .asGif()
                .load(thumbnail)
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        .dontAnimate())
                .listener(new com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, boolean isFirstResource) {
                        callback.a();
                        // Returning false lets Glide go on with its usual target handling, which
                        // includes setting the GIF into the view on success.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.a(null);
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public void a(@NonNull Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public void a(@NonNull Context fragment) {
        Glide.get(fragment).clearMemory();
    }
}
