/*
 * Application entry point that prepares process-wide services before any activity is created.
 * onCreate stores the instance in a static field, creates the notification channel and registers
 * with the cloud push service, and sets a reflected ActivityThread flag. It also passes the WeChat
 * key pair from ApiConstants to PlatformConfig and creates scaleScreenHelper, which BaseActivity
 * and BaseFragment read when they inflate views. UMConfigureInit is a separate method that starts
 * Umeng with the app's channel.
 */
package com.renrevik.app.ui;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.ljd.helper.fitscreenlib.c;
import com.ljd.helper.fitscreenlib.d;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.LogUtils;
import com.renrevik.app.utils.permission.PreferenceUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseApplication extends Application {

    /**
     * Assigned in onCreate and null until then.
     */
    public static BaseApplication INSTANCE;

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }

    public static c scaleScreenHelper;//屏幕适配

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        initCloudChannel(this);
        closeAndroidPDialog();
        PlatformConfig.setWeixin(ApiConstants.WX_KEY, ApiConstants.WX_SECRET);
        // Must be assigned here, because BaseActivity.onCreate and BaseFragment.onCreateView use
        // it without a null check.
        scaleScreenHelper = d.a(this, 750);
    }


    /**
     * Reads the channel twice: once to log it and once to pass it to UMConfigure.init along with
     * the phone device type.
     */
    public void UMConfigureInit() {
        LogUtils.logInfo("当前渠道：", AppUtils.getUmengChannel(this));
        UMConfigure.init(this, ApiConstants.UM_KEY, AppUtils.getUmengChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
    }


    /**
     * 去除PDialog
     */
    private void closeAndroidPDialog() {
        // The two lookups sit in separate try blocks, so a failure in the first, such as the
        // nested class being absent on the running Android version, does not skip the second.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(new Class[]{String.class});
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Obtains the current ActivityThread through its static currentActivityThread method
            // and sets its mHiddenApiWarningShown field to true; any reflection failure is only
            // printed.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread", new Class[0]);
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null, new Object[0]);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCloudChannel(Context applicationContext) {
        // 创建notificationChannel
        createNotificationChannel();
        // 初始化SDK
        PushServiceFactory.init(applicationContext);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                ActivityNavigator.getInstance();
                // On successful registration, the push device id is saved under "ali_push_id",
                // with the activity that ActivityNavigator reports as top serving as the Context
                // for the preference write.
                PreferenceUtils.putValue(ActivityNavigator.getTopActivity(), "ali_push_id", pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }

    /**
     * android 8.0以上需要自己建立一个channel通道
     */
    private void createNotificationChannel() {
        // NotificationChannel exists only from API 26, so older versions skip this block. Because
        // the id stays the same, calling this on every launch does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "aliPushAndroid8";
            CharSequence name = "示例应用";
            String description = "示例应用消息推送";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.setDescription(description);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Android reads this array as alternating off and on durations in milliseconds,
            // starting with a 100 ms pause.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(channel);
        }
    }
}
