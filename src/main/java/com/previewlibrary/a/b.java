/*
 * Callback with one no-argument method and one taking a nullable Drawable.
 */
package com.previewlibrary.a;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

/**
 * 图片加载回调
 */
public interface b {

    void a();

    void a(@Nullable Drawable drawable);

}
