/*
 * Image view that clips its drawing to a rectangle with rounded corners of 10 dp. onLayout caches
 * the size. onDraw builds a path with a quadratic curve at each corner, clips the canvas to it,
 * and then lets the image view draw inside.
 */
package com.renrevik.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.permission.ScreenUtils;

public class RoundImageView extends AppCompatImageView {
    /**
     * Set in onLayout and read in onDraw, so both are 0 until the first layout.
     */
    float width, height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // API 18 以下使用软件层绘制
        if (android.os.Build.VERSION.SDK_INT < 18)
            setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 获取View的w/h
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts 10 dp using the top activity rather than this view's context. For example, it
        // is 30 px at density 3.
        int mRadius = ScreenUtils.dpToPx(ActivityNavigator.getInstance().getTopActivity(), 10.0F);
        // Clipping is skipped when either side is not larger than the radius, so such views draw
        // with square corners.
        if (width > mRadius && height > mRadius) {
            Path path = new Path();
            // Starts just past the top-left corner and runs clockwise. Each quadTo uses the corner
            // point as its control point.
            path.moveTo(mRadius, 0);
            path.lineTo(width - mRadius, 0);
            path.quadTo(width, 0, width, mRadius);
            path.lineTo(width, height - mRadius);
            path.quadTo(width, height, width - mRadius, height);
            path.lineTo(mRadius, height);
            path.quadTo(0, height, 0, height - mRadius);
            path.lineTo(0, mRadius);
            path.quadTo(0, 0, mRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
