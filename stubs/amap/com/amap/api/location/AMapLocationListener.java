// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
