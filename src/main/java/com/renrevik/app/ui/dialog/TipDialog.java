/*
 * A centered two-button prompt whose four texts come from the messages list by position: title,
 * body, cancel label and confirm label. Either button closes the dialog before calling its OnClick
 * method.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.utils.permission.ScreenUtils;

import java.util.ArrayList;

public class TipDialog extends Dialog {


    public TipDialog(Context context, ArrayList<String> messages, OnClick onClick) {
        super(context, R.style.dialog);
        initView(context, messages, onClick);
    }

    private void initView(Context context, ArrayList<String> messages, OnClick click) {
        // messages needs at least four entries; a shorter list throws IndexOutOfBoundsException
        // while the texts are set.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_tip, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(messages.get(0));
        ((TextView) view.findViewById(R.id.tv_info)).setText(messages.get(1));
        ((TextView) view.findViewById(R.id.tv_cancel)).setText(messages.get(2));
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(messages.get(3));

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            cancel();
            click.cancle();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            cancel();
            click.confirm();
        });

        setContentView(view);
        Window window = getWindow();
        // Width is 80% of ScreenUtils.screenWidth, e.g. 1080 px gives 864.
        window.getAttributes().width = (int) (ScreenUtils.screenWidth * 0.8);
        setCancelable(true);
        // A back press or an outside touch also cancels the dialog, but no OnClick method runs
        // then.
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
    }

    public interface OnClick {
        void cancle();

        void confirm();
    }


}
