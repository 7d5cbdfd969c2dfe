package com.renrevik.app.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Static thumbnails go through a(...) into a custom bitmap target. b(...) loads straight into
 * imageView with a listener.
 */
public class PreviewImageLoader implements com.previewlibrary.a.a_2 {
    @Override
    public void a(@NonNull Fragment context, @NonNull String thumbnail, ImageView imageView, @NonNull com.previewlibrary.a.b callback) {
        c_2.a(context).j().a(thumbnail).a(new com.bumptech.glide.request.f()
                .f(com.renrevik.app.R.mipmap.icon_default)
                .g(com.renrevik.app.R.mipmap.icon_default)
                .h(com.renrevik.app.R.mipmap.icon_default)
                .o()).a(new com.bumptech.glide.request.a.l<Bitmap>() {

            @Override
            public void c(@Nullable Drawable drawable) {

                super.c(drawable);
            }

            @Override
            public void b(@Nullable Drawable drawable) {

                super.b(drawable);
            }

            @Override
            public void a(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.b.f<? super Bitmap> transition) {
                // The other two overrides only call super, so callback.a() is called only here,
                // before the bitmap is shown.
                callback.a();
                // The target is a custom one rather than imageView, so the bitmap has to be set by
                // hand.
                imageView.setImageBitmap(resource);
            }
        });
    }

    @Override
    public void b(@NonNull Fragment context, @NonNull String thumbnail, ImageView imageView, @NonNull com.previewlibrary.a.b callback) {
        c_2.a(context)
                .k()
                .a(thumbnail)
                .a(new com.bumptech.glide.request.f()
                        .b(com.bumptech.glide.load.engine.g.d)
                        .u())
                .a(new com.bumptech.glide.request.e<com.bumptech.glide.load.resource.gif.b>() {
                    @Override
                    public boolean a(@Nullable GlideException e, Object model, com.bumptech.glide.request.a.n<com.bumptech.glide.load.resource.gif.b> target, boolean isFirstResource) {
                        // Both outcomes notify callback: a() on this overload, a(null) on the
                        // other.
                        callback.a();
                        // Returning false leaves the result to Glide, which still applies it to
                        // imageView.
                        return false;
                    }

                    @Override
                    public boolean a(com.bumptech.glide.load.resource.gif.b resource, Object model, com.bumptech.glide.request.a.n<com.bumptech.glide.load.resource.gif.b> target, DataSource dataSource, boolean isFirstResource) {
                        callback.a(null);
                        return false;
                    }
                }).a(imageView);
    }

    @Override
    public void a(@NonNull Fragment fragment) {
        c_2.a(fragment).h();
    }

    @Override
    public void a(@NonNull Context fragment) {
        c_2.b(fragment).g();
    }
}
