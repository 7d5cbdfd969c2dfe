/*
 * Factory methods for Glide RequestOptions. Each call builds a new options object, and most pair
 * one placeholder, fallback and error image, some with a CircleCrop transform. cornerOptions sets
 * only a transform from the corners library.
 */
package com.renrevik.app.utils.common;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.renrevik.app.R;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.xiaweizi.cornerslibrary.CornersProperty;

/**
 * 图片加载配置类
 *
 */
public class GlideOptions {
    /**
     * 默认占位图
     */
    public static com.bumptech.glide.request.RequestOptions defaultOptions(){
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.mipmap.icon_default)
                .fallback(R.mipmap.icon_default)
                .error(R.mipmap.icon_default);
        return options;
    }

    /**
     * 失败头像
     */
    public static com.bumptech.glide.request.RequestOptions headOptions(){
        // Gives the same options as circleHeadOptions; transformOptions also returns this.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.mipmap.icon_head)
                .fallback(R.mipmap.icon_head)
                .error(R.mipmap.icon_head)
                .transform(new CircleCrop());
        return options;
    }

    /**
     * 圆圈图
     */
    public static com.bumptech.glide.request.RequestOptions circleOptions(int resourceId){
        // Glide shows the given resource while loading, when the model is null, and on error,
        // always circle-cropped.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(resourceId)
                .fallback(resourceId)
                .error(resourceId)
                .transform(new CircleCrop());
        return options;
    }

    /**
     * 圆圈头像
     */
    public static com.bumptech.glide.request.RequestOptions circleHeadOptions(){
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.mipmap.icon_head)
                .fallback(R.mipmap.icon_head)
                .error(R.mipmap.icon_head)
                .transform(new CircleCrop());
        return options;
    }

    /**
     * The only setting is the corners transform, configured with 10 dp converted by
     * ScreenUtils.dpToPx and CornerType.TOP. No placeholder, fallback or error image is set, so
     * nothing shows before the load finishes.
     */
    public static com.bumptech.glide.request.RequestOptions cornerOptions(Context context) {

        CornersProperty properties = new CornersProperty();
        properties.a(ScreenUtils.dpToPx(context, 10.0F));
        properties.a(CornersProperty.CornerType.TOP);
        com.xiaweizi.cornerslibrary.b cornersTransform = new com.xiaweizi.cornerslibrary.b(context, properties);

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .transform(cornersTransform);
        return options;
    }

    /**
     * Delegates to headOptions, so it gives the circle-cropped head placeholder rather than a
     * separate transform.
     */
    public static com.bumptech.glide.request.RequestOptions transformOptions(){
        return headOptions();
    }
}
