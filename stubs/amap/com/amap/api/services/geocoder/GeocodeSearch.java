// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

/**
 * Reverse geocoding over the stand-in's place list: the address of a point is that of the nearest
 * listed place. Results arrive on the main thread with code 1000 (success).
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            PlaceList.Place place = PlaceList.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
            if (place == null) {
                listener.onRegeocodeSearched(null, 1900);
            } else {
                listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(place)), 1000);
            }
        });
    }
}
