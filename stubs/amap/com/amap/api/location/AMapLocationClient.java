// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

/**
 * Reports the device position given by the setting renrevik.location ("lat,lng", default Beijing),
 * with the address of the nearest listed place, on the main thread: at once when started, then every
 * interval until stopped (once only when the option says so). A setting that is not "lat,lng"
 * gives a fix with error code 12.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable locate = this::report;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!option.onceLocation) {
            handler.postDelayed(locate, option.interval);
        }
        AMapLocation location = new AMapLocation("lbs");
        double[] position = PlaceList.devicePosition();
        if (position == null) {
            location.setError(12, "位置设置 renrevik.location 不是 \"纬度,经度\"");
        } else {
            location.setLatitude(position[0]);
            location.setLongitude(position[1]);
            location.setTime(System.currentTimeMillis());
            PlaceList.Place place = option.needAddress ? PlaceList.nearest(position[0], position[1]) : null;
            if (place != null) {
                String city = place.city.equals(place.province) ? "" : place.city;
                location.setAddress(place.province, place.city, place.district,
                        place.province + city + place.district + place.address);
            }
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
