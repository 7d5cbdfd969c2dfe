// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: its camera, markers and own-position dot. With my-location enabled it takes
 * the device position (setting renrevik.location, see PlaceList) once, shows it, centres on it
 * unless the style type is 0 (show only) and reports it to the OnMyLocationChangeListener, on the
 * main thread.
 */
public class AMap {
    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    CameraPosition camera;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    Location myLocation;
    OnPOIClickListener poiClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap(MapView view) {
        this.view = view;
        double[] here = PlaceList.devicePosition();
        camera = new CameraPosition(here != null ? new LatLng(here[0], here[1]) : new LatLng(39.9042, 116.4074), 10, 0, 0);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style != null ? style : new MyLocationStyle();
        view.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        handler.removeCallbacks(locate);
        if (enabled) {
            // This locates once per call, whatever the style type, while the AMap SDK keeps
            // locating for its continuous style types; call it again to refresh the dot.
            handler.post(locate);
        } else {
            myLocation = null;
            view.invalidate();
        }
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        view.invalidate();
    }

    public void setOnPOIClickListener(OnPOIClickListener listener) {
        poiClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    void destroy() {
        handler.removeCallbacks(locate);
        markers.clear();
    }

    private void locate() {
        double[] here = PlaceList.devicePosition();
        if (here == null) {
            return;
        }
        Location location = new Location("lbs");
        location.setLatitude(here[0]);
        location.setLongitude(here[1]);
        location.setTime(System.currentTimeMillis());
        myLocation = location;
        if (myLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_SHOW) {
            camera = new CameraPosition(new LatLng(here[0], here[1]), camera.zoom, camera.tilt, camera.bearing);
        }
        view.invalidate();
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }
}
