/*
 * Picasso transformation that copies the source into a new same-size ARGB_8888 bitmap as a rounded
 * rectangle of the given radius. The rectangle is inset by margin on every side, so the margin
 * stays transparent. key() encodes both values, so each radius and margin pair is cached on its
 * own.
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
 * Picasso 圆角变换：四个角按 radius（像素）切圆角，四周留 margin 像素
 */
public class RoundView implements Transformation {
    private final int radius;
    private final int margin;

    public RoundView(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(output).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin,
                source.getHeight() - margin), radius, radius, paint);
        // Picasso expects the source to be recycled when a different bitmap is returned.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "round(radius=" + radius + ", margin=" + margin + ")";
    }
}
