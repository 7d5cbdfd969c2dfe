/*
 * Downloads an update package with OkHttp and saves it as update.apk in the app's external
 * downloads folder, or in its internal files folder when that is unavailable, then opens the
 * system installer on it. The network work runs on OkHttp's thread, while toasts and the install
 * intent are posted back to the activity's UI thread. Every download writes to the same file name.
 */
package com.renrevik.app.utils.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.utils.MyFileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包，完成后通过 MyFileProvider 打开系统安装界面
 */
public class ApkDownloader {
    private final Activity activity;
    private final String url;

    /**
     * A url starting with "http", which also covers https, is used as given; any other url has
     * RetrofitUtils.getBaseUrl() put in front of it.
     */
    public ApkDownloader(Activity activity, String url) {
        this.activity = activity;
        // 服务端给相对路径时拼上服务器地址
        this.url = url.startsWith("http") ? url : RetrofitUtils.getBaseUrl() + url;
    }

    public void startDownload() {
        ToastUtils.show("开始下载新版本…");
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File apk = new File(dir != null ? dir : activity.getFilesDir(), "update.apk");
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> ToastUtils.show("下载失败，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes both streams whether the copy finishes or throws.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    if (!response.isSuccessful()) {
                        // A non-success status becomes an IOException, so it takes the same
                        // failure path as a network error.
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    // Reusing onFailure shows the failure toast on the UI thread and skips the
                    // install.
                    onFailure(call, e);
                    return;
                }
                activity.runOnUiThread(() -> install(apk));
            }
        });
    }

    private void install(File apk) {
        // The authority must match the one the file provider is registered under, here the package
        // name plus ".utils.MyFileProvider".
        Uri uri = MyFileProvider.getUriForFile(activity, activity.getPackageName() + ".utils.MyFileProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Read permission lets the installer open the content URI, and NEW_TASK starts it in its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
