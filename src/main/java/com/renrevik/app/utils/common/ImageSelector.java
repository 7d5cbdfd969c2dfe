package com.renrevik.app.utils.common;

import android.app.Activity;

import com.renrevik.app.R;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.b_2;

/**
 * 图片选择器
 */
public class ImageSelector {

    /**
     * @param requestCode  请求码
     * @param maxSelectable 最多选择图片的数量
     */
    public static void startImageSelector(Activity activity, int maxSelectable, int requestCode) {
        // Like the camera in PhotoPicker, the picker opens only from the PermissionRequester
        // callback.
        PermissionRequester.requestPermissionsTakePhoto(() -> launchMatisse(activity, maxSelectable, requestCode));
    }

    private static void launchMatisse(Activity activity, int maxSelectable, int requestCode) {
        // This authority matches the one PhotoPicker builds from the package name only when the
        // package is com.renrevik.app.
        b_2.a(activity)
                .a(MimeType.ofImage())
                .b(true)
                .b(maxSelectable)
                .c(true) // 使用相机
                .a(new com.zhihu.matisse.internal.entity.a_2(true, "com.renrevik.app.utils.MyFileProvider"))
                .a(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .f(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .d(-1)
                .a(0.85f) // 缩略图的比率
                .a(new GlideImageEngine()) // 使用的图片加载引擎
                .g(requestCode);

    }
}
