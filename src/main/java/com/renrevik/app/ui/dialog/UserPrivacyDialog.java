/*
 * Shows the user privacy text with two tappable ranges that open web pages, and reports the
 * confirm or cancel choice through OnClick. Each range gets a MyClickableSpan whose type picks the
 * page, and LinkMovementMethod routes taps on the text to those spans. The dialog cannot be
 * dismissed by the back key or an outside touch, so the user closes it only through its two
 * buttons.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.permission.ScreenUtils;

public class UserPrivacyDialog extends Dialog {
    public UserPrivacyDialog(Context context, OnClick click) {
        super(context, R.style.dialog);
        initView(context, click);
    }

    public void initView(Context context, OnClick click) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_user_privacy, null);
        TextView tv_user = v.findViewById(R.id.tv_usre_content);
        SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.user_privaty));
        // Characters 35 to 41 get type 0 and characters 43 to 49 get type 1, because setSpan ends
        // are exclusive. The string resource must be at least 50 characters long, or setSpan
        // throws.
        spannableString.setSpan(new MyClickableSpan(0), 35, 42, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyClickableSpan(1), 43, 50, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_user.setText(spannableString);
        tv_user.setHighlightColor(Color.parseColor("#FFFFFF"));//设置点击后的高亮颜色
        // Without a movement method, taps on the text never reach ClickableSpan.onClick.
        tv_user.setMovementMethod(LinkMovementMethod.getInstance());

        v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            cancel();
            click.confirm();
        });
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            cancel();
            click.cancel();
        });

        setContentView(v);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.screenWidth * 0.8);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * The type is fixed at construction. Drawing drops the underline and applies a fixed color to
     * the spanned characters.
     */
    public class MyClickableSpan extends ClickableSpan {
        public int types;

        public MyClickableSpan(int type) {
            this.types = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#FFFFA900"));
        }

        @Override
        public void onClick(View textView) {
            // Type 0 opens the privacy URL; any other value, here only 1, opens the user agreement
            // URL.
            if (types == 0) {
                ActivityNavigator.getInstance().startWebPage(ApiConstants.URL_USERPRIVACY);

            } else {
                ActivityNavigator.getInstance().startWebPage(ApiConstants.URL_USERAGREEMENT);
            }
        }

    }

    public interface OnClick {
        void confirm();

        void cancel();
    }
}
