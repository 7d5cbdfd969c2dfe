/*
 * Picasso transformation that draws the source into a same-size ARGB_8888 bitmap, inset by margin,
 * as a rounded rectangle of radius 10. It then paints square patches over each corner whose flag
 * bit is clear. The paint's shader makes every shape fill with the source's own pixels. key()
 * includes both settings, so Picasso caches each combination separately.
 */
package com.renrevik.app.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso 圆角变换，只切指定的角。cornerFlags 按位组合：1 左上，2 右上，4 左下，8 右下；
 * 圆角半径 10 像素，四周留 margin 像素
 */
public class RoundSingleView implements Transformation {
    private static final int RADIUS = 10;
    private final int cornerFlags;
    private final int margin;

    public RoundSingleView(int cornerFlags, int margin) {
        this.cornerFlags = cornerFlags;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        float left = margin, top = margin, right = source.getWidth() - margin, bottom = source.getHeight() - margin;
        canvas.drawRoundRect(new RectF(left, top, right, bottom), RADIUS, RADIUS, paint);
        // 不需要圆角的角用直角补上
        if ((cornerFlags & 1) == 0) canvas.drawRect(left, top, left + RADIUS, top + RADIUS, paint);
        if ((cornerFlags & 2) == 0) canvas.drawRect(right - RADIUS, top, right, top + RADIUS, paint);
        if ((cornerFlags & 4) == 0) canvas.drawRect(left, bottom - RADIUS, left + RADIUS, bottom, paint);
        if ((cornerFlags & 8) == 0) canvas.drawRect(right - RADIUS, bottom - RADIUS, right, bottom, paint);
        // Picasso expects the source to be recycled whenever a different bitmap is returned.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "roundSingle(corners=" + cornerFlags + ", margin=" + margin + ")";
    }
}
