/*
 * Non-cancelable loading indicator made of an animated image and a message. The animation starts
 * when the dialog is built. setMsg changes the message, and showDialog and dismissDialog wrap show
 * and dismiss.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrevik.app.R;

public class LoadingDialog extends Dialog {
    public TextView tvLoading;
    public ImageView loadingImageView;

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialog);
        initDialog(context);
    }

    public void initDialog(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_loading, null, false);
        loadingImageView = rootView.findViewById(R.id.loadingImageView);
        // If the src_loading background is not an AnimationDrawable, the cast throws. The
        // exception is caught and printed, so the dialog is still built, just without animation.
        try {
            loadingImageView.setBackgroundResource(R.drawable.src_loading);
            AnimationDrawable anim = (AnimationDrawable) loadingImageView.getBackground();
            anim.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // tvLoading is assigned here, and setMsg relies on it. Calling setMsg is valid only after
        // construction.
        tvLoading = rootView.findViewById(R.id.tv_loading);
        setContentView(rootView);
        // The back key cannot close the dialog, so whoever shows it must call dismissDialog.
        setCancelable(false);
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void setMsg(String msg) {
        tvLoading.setText(msg);
    }
}
