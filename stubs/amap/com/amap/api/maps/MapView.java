// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.PlaceList;

/**
 * A plain map: a Web-Mercator view around the camera that draws the listed places (labelled dots
 * that can be tapped as POIs), the markers with their icons and the own-position dot. No map
 * tiles: the AMap engine is native code that can't run here.
 */
public class MapView extends FrameLayout {
    private static final String STATE_KEY = "amap.camera";
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_KEY);
        if (c != null && c.length == 5) {
            map.camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]);
        }
    }

    public void onResume() {
        invalidate();
    }

    /**
     * This stub has nothing to pause, while the AMap view pauses map drawing here.
     */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.camera;
        outState.putDoubleArray(STATE_KEY, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    public void onDestroy() {
        map.destroy();
    }

    /** Screen position of a point for the current camera. */
    private float[] toScreen(double lat, double lng) {
        // Tilt and bearing are ignored here, unlike the AMap view, which rotates and tilts the
        // map. At zoom z one world width spans 256·density·2^z pixels, so at zoom 10 on a
        // density-2 screen that is 524288 px.
        double scale = 256 * density * Math.pow(2, map.camera.zoom);
        LatLng t = map.camera.target;
        return new float[]{
                (float) ((worldX(lng) - worldX(t.longitude)) * scale + getWidth() / 2f),
                (float) ((worldY(lat) - worldY(t.latitude)) * scale + getHeight() / 2f)};
    }

    private static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    private static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFF2EFE9);
        for (PlaceList.Place p : PlaceList.all()) {
            float[] xy = toScreen(p.lat, p.lng);
            paint.setColor(Color.GRAY);
            canvas.drawCircle(xy[0], xy[1], 3 * density, paint);
            paint.setColor(0xFF555555);
            canvas.drawText(p.name, xy[0] + 5 * density, xy[1] + 4 * density, paint);
        }
        for (Marker marker : map.markers) {
            LatLng at = marker.getOptions().getPosition();
            if (at == null) {
                continue;
            }
            float[] xy = toScreen(at.latitude, at.longitude);
            Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap(getResources());
            if (icon != null) {
                canvas.drawBitmap(icon, xy[0] - icon.getWidth() / 2f, xy[1] - icon.getHeight(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(xy[0], xy[1], 6 * density, paint);
            }
        }
        if (map.myLocation != null) {
            float[] xy = toScreen(map.myLocation.getLatitude(), map.myLocation.getLongitude());
            Bitmap icon = map.myLocationStyle.getMyLocationIcon() == null ? null
                    : map.myLocationStyle.getMyLocationIcon().getBitmap(getResources());
            if (icon != null) {
                canvas.drawBitmap(icon, xy[0] - icon.getWidth() / 2f, xy[1] - icon.getHeight() / 2f, null);
            } else {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(xy[0], xy[1], 8 * density, paint);
                paint.setColor(0xFF2F7CF6);
                canvas.drawCircle(xy[0], xy[1], 6 * density, paint);
            }
        }
    }

    /** A tap within 24dp of a listed place reports that place to the OnPOIClickListener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike the AMap view, dragging and pinching here neither pan nor zoom the camera. Only a
        // press and release less than 8dp apart counts as a tap. Every touch is consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < 8 * density) {
            performClick();
            PlaceList.Place tapped = null;
            double best = 24 * density;
            for (PlaceList.Place p : PlaceList.all()) {
                float[] xy = toScreen(p.lat, p.lng);
                double d = Math.hypot(xy[0] - event.getX(), xy[1] - event.getY());
                if (d <= best) {
                    best = d;
                    tapped = p;
                }
            }
            if (tapped != null && map.poiClickListener != null) {
                map.poiClickListener.onPOIClick(new Poi(tapped.name, new LatLng(tapped.lat, tapped.lng),
                        "place-" + PlaceList.all().indexOf(tapped)));
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
