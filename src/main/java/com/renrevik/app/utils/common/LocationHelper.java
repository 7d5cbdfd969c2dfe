/*
 * Keeps one AMap location client per process, started as soon as the singleton is built, and
 * writes the first successful fix into UserSession as latitude and longitude strings. getInstance
 * builds the instance on its first call, and the constructor runs initLocation, which applies the
 * options from createOption, attaches the listener and starts locating. The listener stops the
 * client after a good fix, while failures are only logged and the client keeps running.
 * startLocation can restart it later, and destroy releases the client and clears the singleton.
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.renrevik.app.utils.UserSession;

/**
 * 定位
 */
public class LocationHelper {
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    private static LocationHelper instance = null;

    private LocationHelper(Context context) {
        initLocation(context);
    }

    /**
     * The context is used only on the first call, or on the first call after destroy; later calls
     * return the existing instance and ignore their argument.
     */
    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    /**
     * As a field initializer, this runs before the constructor body, so locationListener is
     * already set when the constructor calls initLocation.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // Only error code 0 counts as a fix; other codes are logged, and the client keeps
                // its two-second cycle.
                if (location.getErrorCode() == 0) {
                    // Latitude and longitude are stored as strings through UserSession.setLatitude
                    // and setLongitude. Locating then stops after the first good fix, even though
                    // the options ask for repeated updates.
                    UserSession.setLatitude("" + location.getLatitude());
                    UserSession.setLongitude("" + location.getLongitude());
                    Logger.logInfo("定位成功-----", location.getLatitude() + "--" + location.getLongitude());
                    stopLocation();
                } else {
                    //定位失败
                    Log.d("Mila", " --- 定位失败 --- ");
                    Log.d("Mila", "错误码:" + location.getErrorCode());
                    Log.d("Mila", "错误信息:" + location.getErrorInfo());
                    Log.d("Mila", "错误描述:" + location.getLocationDetail());
                }
            }
        }

    };

    /**
     * 初始化定位
     */
    public void initLocation(Context context) {
        //初始化client
        locationClient = new AMapLocationClient(context);
        //设置定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // This replaces the option object configured just above with a new one from createOption,
        // which sets the same high-accuracy mode itself.
        locationOption = createOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // 开始定位
        startLocation();
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    private AMapLocationClientOption createOption() {
        AMapLocationClientOption option;
        option = new AMapLocationClientOption();

        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置是否优先返回GPS定位结果
        option.setGpsFirst(false);

        // 设置网络请求超时时间
        option.setHttpTimeOut(30000);

        // 设置定位间隔,单位毫秒
        option.setInterval(2000);

        // 设置是否返回地址信息
        option.setNeedAddress(true);

        // 设置是否只定位一次
        option.setOnceLocation(false);

        // With neither once-location flag set, the client keeps delivering fixes every 2000 ms,
        // with 30-second request timeouts, until stopLocation runs.
        option.setOnceLocationLatest(false);

        // 设置是否使用传感器
        option.setSensorEnable(false);

        // 设置是否开启wifi扫描
        option.setWifiScan(true);

        // 设置是否使用缓存定位
        option.setLocationCacheEnable(true);

        // setLocationProtocol is called on the class, so HTTP applies to the AMap client setting
        // as a whole, not only to option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return option;
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    public void destroy() {
        // After destroy, locationClient is null, so neither startLocation nor stopLocation may be
        // called on this instance. getInstance then builds a new instance.
        if (null != locationClient) {
            // onDestroy releases the client, and clearing instance lets the next getInstance start
            // a fresh client with the new context.
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
            instance = null;
        }
    }
}
