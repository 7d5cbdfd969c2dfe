// Stand-in for the Alibaba Cloud push SDK (not served): only the members this app calls.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * The push channel of this process. No push server is reachable from this build, so registering
 * gives the device a random id kept for the life of the process, and no messages ever arrive.
 */
public class CloudPushService {
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");

    /**
     * Registers the device. Like a real registration, which finishes after a network round trip,
     * the callback comes later on the main thread: once the app has a resumed activity (at once,
     * posted, when the context is not the Application).
     */
    public void register(Context context, CommonCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Runnable done = () -> {
            if (callback != null) {
                callback.onSuccess("register success, deviceId: " + deviceId);
            }
        };
        Context app = context.getApplicationContext();
        if (!(app instanceof Application)) {
            main.post(done);
            return;
        }
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                ((Application) app).unregisterActivityLifecycleCallbacks(this);
                main.post(done);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public String getDeviceId() {
        return deviceId;
    }
}
