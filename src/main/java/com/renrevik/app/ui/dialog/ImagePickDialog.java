/*
 * Dialog offering three choices: album, camera and cancel. The album and camera buttons dismiss
 * the dialog first and then call the matching OnBtnClick method, while cancel only dismisses it.
 * All three are wired through OnNoDoubleClickListener's onNoDoubleClick. Because setCancelable is
 * false, neither the back key nor a touch outside closes it, so the user must press one of the
 * buttons.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renrevik.app.R;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

public class ImagePickDialog extends Dialog {
    public ImagePickDialog(Context context, OnBtnClick onClick) {
        // This uses the processDialog style, unlike the other dialogs, which use the dialog style.
        super(context, R.style.processDialog);
        initDialog(context, onClick);
    }

    public void initDialog(Context context, OnBtnClick listener) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_image_pick, null, false);
        rootView.findViewById(R.id.tv_album).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The dialog is dismissed before the callback, so any picker the caller opens
                // starts with the dialog already gone.
                ImagePickDialog.this.dismiss();
                listener.onAlbumClick();
            }
        });
        rootView.findViewById(R.id.tv_photo).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ImagePickDialog.this.dismiss();
                listener.onCameraClick();
            }
        });
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ImagePickDialog.this.dismiss();
            }
        });
        setContentView(rootView);
        setCancelable(false);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of ScreenUtils.screenWidth, for example 864 pixels on a 1080-pixel-wide
        // screen.
        lp.width = (int) (ScreenUtils.screenWidth * 0.8);

        dialogWindow.setGravity(Gravity.CENTER);
    }

    public void showDialog() {
        show();
    }

    public interface OnBtnClick {
        void onAlbumClick();

        void onCameraClick();
    }
}
