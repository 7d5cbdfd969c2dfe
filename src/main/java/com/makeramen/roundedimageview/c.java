/*
 * Builds a Picasso Transformation that redraws a loaded bitmap through RoundedDrawable, applying
 * corner radii, border width and color, oval shape and scale type. Each setter stores a value on
 * the builder and returns it for chaining. The dp variants convert through the system display
 * metrics first. a() returns an anonymous transformation that reads the builder's fields each time
 * it runs, so later setter calls change both its output and its cache key.
 */
package com.makeramen.roundedimageview;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

import java.util.Arrays;

public final class c {

    /**
     * Four corner radii in pixels, passed to setCornerRadius in index order 0 to 3.
     */
    private float[] b_3 = new float[]{0, 0, 0, 0};
    private boolean c_3 = false;
    private float d = 0;
    private ColorStateList e = ColorStateList.valueOf(-16777216);
    private ImageView.ScaleType f = ImageView.ScaleType.FIT_CENTER;
    private final DisplayMetrics a = Resources.getSystem().getDisplayMetrics();

    public c() {
    }

    public c a(ImageView.ScaleType scaleType) {
        this.f = scaleType;
        return this;
    }

    public c a(float cornerRadius) {
        this.b_3[0] = cornerRadius;
        this.b_3[1] = cornerRadius;
        this.b_3[2] = cornerRadius;
        this.b_3[3] = cornerRadius;
        return this;
    }

    /**
     * index must be 0 to 3, otherwise the array store throws ArrayIndexOutOfBoundsException.
     */
    public c a(int index, float cornerRadius) {
        this.b_3[index] = cornerRadius;
        return this;
    }

    // corner radius in dp
    public c b(float cornerRadius) {
        // applyDimension multiplies by the density, so at density 2.0, 8 dp becomes 16 px, which
        // then goes to all four corners.
        return a(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, a));
    }

    // corner radius in dp
    public c b(int index, float cornerRadius) {
        return a(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, a));
    }

    /**
     * Takes raw pixels; d() is the dp variant.
     */
    public c c(float borderWidth) {
        this.d = borderWidth;
        return this;
    }

    // border width in dp
    public c d(float borderWidth) {
        this.d = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, a);
        return this;
    }

    public c a(int borderColor) {
        this.e = ColorStateList.valueOf(borderColor);
        return this;
    }

    public c a(ColorStateList borderColor) {
        this.e = borderColor;
        return this;
    }

    public c a(boolean oval) {
        this.c_3 = oval;
        return this;
    }

    public Transformation a() {
        return new Transformation()
        {
            @Override
            public Bitmap transform(Bitmap source) {
                Bitmap bitmap = RoundedDrawable.fromBitmap(source).setScaleType(f)
                        .setCornerRadius(b_3[0], b_3[1], b_3[2], b_3[3])
                        .setBorderWidth(d).setBorderColor(e).setOval(c_3).toBitmap();
                // When RoundedDrawable returns a new bitmap, the source is recycled, as Picasso
                // requires of a replaced input; if the same instance comes back, recycling would
                // destroy the result.
                if (!source.equals(bitmap)) {
                    source.recycle();
                }
                return bitmap;
            }

            @Override
            public String key() {
                // Picasso caches transformed results under this key, built from the radii, border
                // width, border color and oval flag.
                return "r:" + Arrays.toString(b_3) + "b:" + d + "c:" + e + "o:" + c_3;
            }
        };
    }
}
