/*
 * A bottom-anchored reply box addressed to a named recipient. It shows the name, counts the
 * trimmed text length as the user types, and passes non-blank text to
 * OnItemClickListener.sendMessage. Text changes go through textWatcher, which posts message 1 to a
 * Handler created at the end of initView, and that Handler updates the counter. The keyboard is
 * requested while the view is built and hidden again in dismiss.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.utils.common.ToastUtils;

public class SendMessageDialog extends Dialog {
    private OnItemClickListener mListener;
    private Context mContext;
    private Handler handler;

    /**
     * Only afterTextChanged does work, and it hands the counter update to handler instead of
     * touching the views itself.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            handler.sendEmptyMessage(1);
        }
    };

    public SendMessageDialog(Context context, String name, OnItemClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.mListener = listener;
        initView(context, name);
    }

    public void initView(Context context, String name) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_send_message_dialog, null);
        TextView tv_send_message = view.findViewById(R.id.tv_send_message);
        EditText et_content = view.findViewById(R.id.et_content);
        TextView tv_message_count = view.findViewById(R.id.tv_message_count);
        TextView tv_toperson_name = view.findViewById(R.id.tv_toperson_name);
        tv_toperson_name.setText(name);
        et_content.addTextChangedListener(textWatcher);
        tv_send_message.setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                ToastUtils.show("回复内容不能为空");
            } else mListener.sendMessage(et_content.getText().toString().trim());
        });
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.screenWidth;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // This is a plain assignment, so dim-behind replaces every other flag already set on these
        // attributes.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM);
        showKeyboard(et_content, context);
        // Built with the no-argument constructor, so it posts to the looper of the thread running
        // initView. The counter shows the trimmed length over 100, e.g. "  hi " gives "2/100".
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    tv_message_count.setText(et_content.getText().toString().trim().length() + "/100");
                }
            }
        };
    }

    @Override
    public void dismiss() {
        // The dialog is dismissed first. The keyboard is then hidden through the decor view's
        // window token, and this step is skipped if the decor view was never created.
        super.dismiss();
        View view = getWindow().peekDecorView();
        if (view != null) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Replaces the listener used by the send button, which reads mListener on each tap.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void showKeyboard(EditText editText, Context mContext) {
        // A null field is ignored; otherwise it is made focusable, focused and offered to the
        // input method.
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    public interface OnItemClickListener {
        void sendMessage(String content);
    }
}
