/*
 * Requests Android runtime permissions through AndPermission, with ActivityNavigator's top
 * activity as the host, and reports the outcome to a PermissionCallback. Each request method
 * builds its own permission list and calls onGetPermission when the permissions are granted. On
 * denial, the general request also calls onGetPermission, while the others show a CustomTipDialog
 * whose confirm button runs openAppSettings. isNotificationPermitted checks whether the app may
 * post notifications by combining the app-wide importance on Android 8.0+ with an AppOps lookup.
 * The request methods and openAppSettings need an activity on the navigator's stack.
 */
package com.renrevik.app.utils.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import com.renrevik.app.ui.dialog.CustomTipDialog;
import com.renrevik.app.utils.ActivityNavigator;
import com.yanzhenjie.permission.AndPermission;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class PermissionRequester {

    /**
     * Has a single method, so callers can pass a lambda, and it carries no details about which
     * permissions were granted or denied.
     */
    public interface PermissionCallback {
        void onGetPermission();
    }

    public static void requestPermissions(final PermissionCallback callback) {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        // The request is asynchronous: start returns at once, and the callback runs later from
        // onGranted or onDenied.
        AndPermission.with(ActivityNavigator.getInstance().getTopActivity())
                .runtime()
                .permission(permissions)
                .onGranted((permissionList) -> notifyAllowed(callback, permissionList))
                .onDenied((permissionList) -> notifyDenied(callback, permissionList))
                .start();
    }

    /**
     * The granted list is ignored, and the callback receives no arguments.
     */
    private static void notifyAllowed(final PermissionCallback callback, List permissionList) {
        callback.onGetPermission();
    }

    private static void notifyDenied(final PermissionCallback callback, List permissionList) {
        callback.onGetPermission();
    }

    public static void requestPermissionsCall(final PermissionCallback callback) {
        String[] permissions = {
                Manifest.permission.CALL_PHONE,
        };
        AndPermission.with(ActivityNavigator.getInstance().getTopActivity())
                .runtime()
                .permission(permissions)
                .onGranted((permissionList) -> notifyCallAllowed(callback, permissionList))
                .onDenied((permissionList) -> showCallDeniedDialog(permissionList))
                .start();
    }

    private static void notifyCallAllowed(final PermissionCallback callback, List permissionList) {
        callback.onGetPermission();
    }

    private static void showCallDeniedDialog(List permissionList) {
        // Built on the current top activity, so it appears over whichever screen made the request.
        CustomTipDialog tip = new CustomTipDialog(ActivityNavigator.getInstance().getTopActivity(), "去打开", "权限申请",
                "拨打电话权限已被禁止,设置应用权限重新打开", new CustomTipDialog.OnClick() {
            @Override
            public void confirm() {
                openAppSettings();
            }
        });
        tip.show();
    }

    public static void requestPermissionsLocation(final PermissionCallback callback) {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        AndPermission.with(ActivityNavigator.getInstance().getTopActivity())
                .runtime()
                .permission(permissions)
                .onGranted((permissionList) -> notifyLocationAllowed(callback, permissionList))
                .onDenied((permissionList) -> showLocationDeniedDialog(permissionList))
                .start();
    }

    private static void notifyLocationAllowed(final PermissionCallback callback, List permissionList) {
        callback.onGetPermission();
    }

    private static void showLocationDeniedDialog(List permissionList) {
        CustomTipDialog tip = new CustomTipDialog(ActivityNavigator.getInstance().getTopActivity(), "去打开", "权限申请",
                "手机定位权限已被禁止,设置应用权限重新打开", new CustomTipDialog.OnClick() {
            @Override
            public void confirm() {
                openAppSettings();
            }
        });
        tip.show();
    }

    public static void requestPermissionsTakePhoto(final PermissionCallback callback) {
        // Below API 23 permissions are granted at install time, so the callback runs at once
        // without asking.
        if (Build.VERSION.SDK_INT < 23) {
            callback.onGetPermission();
            return;
        }
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        AndPermission.with(ActivityNavigator.getInstance().getTopActivity())
                .runtime()
                .permission(permissions)
                .onGranted((permissionList) -> notifyCameraAllowed(callback, permissionList))
                .onDenied((permissionList) -> showStorageDeniedDialog(permissionList))
                .start();
    }

    private static void notifyCameraAllowed(final PermissionCallback callback, List permissionList) {
        callback.onGetPermission();
    }

    private static void showStorageDeniedDialog(List permissionList) {
        CustomTipDialog tip = new CustomTipDialog(ActivityNavigator.getInstance().getTopActivity(), "去打开", "权限申请",
                "文件读写权限已被禁止,设置应用权限权限重新打开", new CustomTipDialog.OnClick() {
            @Override
            public void confirm() {
                openAppSettings();
            }
        });
        tip.show();
    }

    /**
     * Name of the AppOpsManager method looked up by reflection; checkOpNoThrow returns a mode
     * instead of throwing for a refused op.
     */
    private static final String checkOpMethodName = "checkOpNoThrow";

    /**
     * Name of the AppOpsManager field that holds the op code for posting notifications; its int
     * value is read at run time.
     */
    private static final String postNotificationOpName = "OP_POST_NOTIFICATION";

    @TargetApi(19)
    public static boolean isNotificationPermitted(Context context) {
        // Android 8.0 及以上先检查通知重要性
        boolean isOpened = true;
        // From Android 8.0, an importance of IMPORTANCE_NONE means notifications are off for the
        // whole app, so false is returned before the AppOps check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = manager.getImportance();
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        try {
            // checkOpNoThrow(int op, int uid, String pkg) and the op field are reached by
            // reflection, by name.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(checkOpMethodName, int.class, int.class,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(postNotificationOpName);
            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as permitted; any other mode gives false.
            isOpened = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
            // If the method or the field cannot be found or invoked, the result is false rather
            // than the starting true.
            isOpened = false;
        }
        return isOpened;
    }

    public static void openAppSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package Uri tells the app-details settings screen which app to show; for package
        // name p the Uri is package:p.
        Uri uri = Uri.fromParts("package", ActivityNavigator.getInstance().getTopActivity().getPackageName(), null);
        intent.setData(uri);
        ActivityNavigator.getInstance().getTopActivity().startActivity(intent);
    }
}
