/*
 * Login prompt whose text comes entirely from its layout. Each of the two buttons closes the
 * dialog and then calls onClick.cancle or onClick.confirm. Closing it with the back key or a tap
 * outside calls neither method.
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

/**
 * 登陆提示框
 */
public class LoginTipDialog extends Dialog {

    private String mConfirm;

    public LoginTipDialog(Context context, OnClick onClick) {
        super(context, R.style.dialog);
        initView(context, onClick);
    }

    public LoginTipDialog(Context context, String confirm, String title, String content, OnClick onClick){
        super(context, R.style.dialog);
        // mConfirm is stored, but initView does not read it, so the layout's labels are shown.
        this.mConfirm = confirm;
        initView(context, onClick);
    }

    private void initView(Context context, OnClick onClick) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_login_tip, null);

        // The dialog is closed first, then the caller is told it was declined.
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            cancel();
            onClick.cancle();
        });

        rootView.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            cancel();
            onClick.confirm();
        });

        setContentView(rootView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtils.screenWidth * 0.8);

        // Dismissing through the back key or a touch outside skips both callbacks, so callers
        // cannot assume one of them will run.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        dialogWindow.setGravity(Gravity.CENTER);
    }

    public interface OnClick {
        void confirm();
        void cancle();
    }
}
