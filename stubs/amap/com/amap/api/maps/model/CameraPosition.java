// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.maps.model;

/** Where the map looks: centre, zoom level (3-20), tilt and bearing in degrees. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = Math.max(3, Math.min(20, zoom));
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
