/*
 * Matisse picker filter that declares GIF as its MIME type set and rejects an item whose measured
 * size is below minWidth or minHeight, or whose item.f exceeds maxSize, returning an
 * IncapableCause with the R.string.error_gif message. When b(context, item) is false it returns no
 * cause.
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.graphics.Point;

import com.renrevik.app.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

/**
 * 选择gif动态文件拦截器
 * 指定gif文件最大尺寸
 */

public class GifSizeFilter extends com.zhihu.matisse.b.a_2 {
    private int minWidth;
    private int minHeight;
    private int maxSize;

    /**
     * 构造函数
     * @param minWidth 最小宽度
     * @param minHeight 最小高度
     * @param maxSizeInBytes 最大尺寸
     */
    GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> a() {
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }

    @Override
    public IncapableCause a(Context context, Item item) {
        if (!b(context, item)) {
            return null;
        }

        Point size = com.zhihu.matisse.internal.a.d.b(context.getContentResolver(), item.a());
        if (size.x < minWidth || size.y < minHeight || item.f > maxSize) {
            // The message is formatted with minWidth and the converted maxSize only.
            return new IncapableCause(1, context.getString(R.string.error_gif,
                    minWidth, String.valueOf(com.zhihu.matisse.internal.a.d.a(maxSize))));
        }
        return null;
    }
}
