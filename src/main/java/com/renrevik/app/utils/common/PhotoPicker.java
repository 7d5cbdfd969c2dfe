/*
 * Starts the camera or gallery for a result from a host Activity and turns the returned Intent
 * back into an image Uri for the caller. The constructor builds an ImagePickDialog whose album
 * choice opens the gallery and whose camera choice goes through
 * PermissionRequester.requestPermissionsTakePhoto first. pickImage and takePhotoWithPermission
 * reach the same launches without the dialog. The host must forward its onActivityResult here,
 * where the two fixed request codes are matched and the Uri is handed to OnUriResultListener.
 * Camera shots target the shared tmpImagePath, which is also the fallback when the result carries
 * no usable data.
 */
package com.renrevik.app.utils.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.renrevik.app.ui.dialog.ImagePickDialog;
import com.renrevik.app.utils.permission.PermissionRequester;

import java.io.File;

/**
 * 拍照/相册
 */
public class PhotoPicker {

    private Activity activity;
    /**
     * Both codes are matched in onActivityResult, so the host must not use 4097 or 4098 for other
     * requests it forwards here.
     */
    private final int PICK_REQUEST_CODE   = 4097; //相册的请求码
    private final int CAMERA_REQUEST_CODE = 4098; // 相机的请求码

    private ImagePickDialog dialog;
    public static String tmpImagePath;
    /**
     * Built once when the class loads, from the external storage root, so every camera shot
     * targets the same tmp.jpg in the cloud folder under it.
     */
    private static final String ROOT_DIR = Environment.getExternalStorageDirectory() + File.separator + "cloud";

    static {
        tmpImagePath = ROOT_DIR + File.separator + "tmp.jpg";
    }

    public PhotoPicker(Activity activity) {
        this.activity = activity;
        dialog = new ImagePickDialog(activity, new ImagePickDialog.OnBtnClick() {
            @Override
            public void onAlbumClick() {
                launchGallery();
            }

            @Override
            public void onCameraClick() {
                // this::takePhoto names the dialog callback's own private method, which is passed
                // to PermissionRequester and calls launchCamera.
                PermissionRequester.requestPermissionsTakePhoto(this::takePhoto);
            }

            private void takePhoto() {
                launchCamera();
            }

        });
    }

    public void showPickDialog() {
        dialog.showDialog();
    }


    /**
     * 申请权限后拍照
     */
    public void takePhotoWithPermission() {
        PermissionRequester.requestPermissionsTakePhoto(this::launchCameraAfterPermission);
    }

    private void launchCameraAfterPermission() {
        launchCamera();
    }

    /**
     * 打开相册
     */
    public void pickImage() {
        launchGallery();
    }

    /**
     * 通过意图启动相机拍照
     */
    private void launchCamera() {
        try {
            // Without mounted external storage, the camera is not started and only a toast is
            // shown.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //拍照存储路径 -直接文件路径方式
                File dirFile = new File(ROOT_DIR);
                dirFile.mkdirs();
                //将图片路径生成文件
                File file = new File(tmpImagePath);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //内容提供者方式
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".utils.MyFileProvider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
            } else {
                ToastUtils.show("请确认已经插入SD卡");
            }
        } catch (Exception e) {
            // Any exception while preparing or starting the camera, such as no app handling the
            // capture intent, is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 通过意图启动相册
     */
    private void launchGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PICK_REQUEST_CODE);
    }

    /**
     * 处理返回事件
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, OnUriResultListener listener) {
        // A cancelled or failed result returns before the switch, so the listener is not called at
        // all.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case PICK_REQUEST_CODE:
                if (data.getData() != null)
                    listener.getUri(data.getData());
                break;
            // The camera result is tried in order: a Uri in the Intent, then a thumbnail Bitmap
            // under the data extra saved to MediaStore, then tmp.jpg when neither is present or
            // data is null.
            case CAMERA_REQUEST_CODE:
                if (data != null) {
                    if (data.getData() != null) {
                        listener.getUri(data.getData());
                    } else if (data.hasExtra("data")) {
                        Bitmap bitmap = data.getParcelableExtra("data");
                        try {
                            // insertImage returns a content Uri string, or null on failure, in
                            // which case Uri.parse throws and the catch falls back to tmp.jpg.
                            listener.getUri(Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null, null)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            returnTempFile(listener);
                        }
                    } else {
                        returnTempFile(listener);
                    }
                } else {
                    returnTempFile(listener);
                }
                break;
        }
    }

    private void returnTempFile(OnUriResultListener listener) {
        File tmpFile = new File(tmpImagePath);
        // If tmp.jpg does not exist, for example because the camera never wrote it, the listener
        // receives nothing.
        if (tmpFile.exists()) {
            listener.getUri(Uri.fromFile(tmpFile));
        }
    }

    /**
     * 调用编辑图片
     *
     * @param activity 启动编辑页面的Activity
     * @param inputUri 要编辑的图片Uri
     */
    public void cropImage(Activity activity, Uri inputUri, int width, int height, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        // The same width and height set both the aspect ratio and the output size, so 300 and 300
        // ask for a 300x300 square.
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("outputFormat", "JPEG");//返回格式
        intent.putExtra("noFaceDetection", true);
        // if return-data is true, returns a Bitmap
        intent.putExtra("return-data", true);
        // The crop result returns to the host under the caller's requestCode; unless that code
        // equals 4097 or 4098, onActivityResult here ignores it, so the host handles the returned
        // data itself.
        activity.startActivityForResult(intent, requestCode);
    }


    public interface OnUriResultListener {
        /**
         * 获取uri
         */
        void getUri(Uri uri);
    }
}
