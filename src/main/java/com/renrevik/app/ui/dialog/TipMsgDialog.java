/*
 * Shows a centered message dialog with cancel and confirm buttons, and reports taps through an
 * OnAgreeClickListener. Each constructor inflates the same layout through its own initView
 * overload. The one-argument form keeps the layout's button labels and lets the back key or an
 * outside touch close it. The labelled form sets the button texts and can be closed by the user
 * only with its buttons. Both button handlers close the dialog first and then call the listener
 * held in mListener, which is read at tap time.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.ScreenUtils;

public class TipMsgDialog extends Dialog {

    /**
     * Read when a button is tapped, not when the handlers are attached, so a listener set later
     * through setOnAgreeClickListener still takes effect.
     */
    private OnAgreeClickListener mListener;

    /**
     * This constructor leaves mListener unset, so setOnAgreeClickListener must be called before
     * either button is tapped.
     */
    public TipMsgDialog(Context context, final String content) {
        super(context, R.style.dialog);
        initView(context, content);
    }

    public TipMsgDialog(Context context, final String content, String confirm, String cancel, OnAgreeClickListener listener) {
        super(context, R.style.dialog);
        this.mListener = listener;
        // The constructor takes confirm before cancel, while initView takes cancel before confirm,
        // so the arguments are swapped here to match.
        initView(context, content, cancel, confirm, listener);
    }

    private void initView(Context context, final String content) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_tips, null);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            cancel();
            mListener.cancel();
        });
        ((TextView) v.findViewById(R.id.tv_content)).setText(content);
        v.findViewById(R.id.tv_verify).setOnClickListener(view -> {
            cancel();
            mListener.agree();
        });
        setContentView(v);
        //设置弹出框大小
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of ScreenUtils.screenWidth, truncated to int; a screen width of 1080 gives
        // 864.
        params.width = (int) (ScreenUtils.screenWidth * 0.8);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
    }

    private void initView(Context context, final String content, String cancel, String confirm, OnAgreeClickListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_tips, null);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        TextView tv_confirm = v.findViewById(R.id.tv_verify);
        // A missing cancel label falls back to a fixed default text, whereas the confirm label
        // below is used exactly as passed.
        if (StringUtils.isEmpty(cancel)) {
            tv_cancel.setText("取消");
        } else {
            tv_cancel.setText(cancel);
        }
        tv_confirm.setText(confirm);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            cancel();
            mListener.cancel();
        });
        ((TextView) v.findViewById(R.id.tv_content)).setText(content);
        v.findViewById(R.id.tv_verify).setOnClickListener(view -> {
            cancel();
            mListener.agree();
        });
        setContentView(v);
        //设置弹出框大小
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.screenWidth * 0.8);
        // Back key and outside touches are disabled, so the user can close this variant only with
        // the two buttons, and each of them reports to the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        window.setGravity(Gravity.CENTER);
    }

    public interface OnAgreeClickListener {
        void agree();

        void cancel();
    }

    public void setOnAgreeClickListener(OnAgreeClickListener listener) {
        this.mListener = listener;
    }
}
