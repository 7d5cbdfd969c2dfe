/*
 * Declares four methods: two overloads taking a Context or a Fragment, and two taking a Fragment,
 * a URL, a target ImageView and a b callback.
 */
package com.previewlibrary.a;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

/**
 * 加载图片接口.
 */
public interface a_2 {

    void a(@NonNull Context context);

    void a(@NonNull Fragment fragment);

    void a(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull b callback);

    void b(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull b callback);
}
