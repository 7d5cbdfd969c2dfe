/*
 * Six-digit code entry built from a row of six equal-width boxes with a transparent, cursorless
 * numeric EditText laid over them, so taps and typing go to the EditText while the boxes show its
 * text. Every text change runs showBoxes, which copies each character into its box and moves the
 * highlighted border. The listener is then told whether all six digits are present. getEditContent
 * reads the EditText directly.
 */
package com.renrevik.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6 位验证码输入框：一排方格显示已输入的数字，上面盖一个透明输入框接收键盘输入。
 * 输满 6 位回调 inputComplete，未输满（如删除后）回调 invalidContent。
 */
public class VerifyCodeView extends FrameLayout {
    private static final int MAX = 6;
    private final TextView[] boxes = new TextView[MAX];
    private final EditText editText;
    private InputCompleteListener listener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < MAX; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // Width 0 with weight 1 splits the row equally. Only the boxes after the first get an
            // 8 dp left gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(i == 0 ? 0 : (int) (8 * density), 0, 0, 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at six characters, so afterTextChanged never sees more
        // than MAX.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showBoxes();
                if (listener != null) {
                    // Any change that leaves fewer than six characters, including deleting from
                    // six down to five, calls invalidContent.
                    if (s.length() == MAX) {
                        listener.inputComplete();
                    } else {
                        listener.invalidContent();
                    }
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Renders once before any text arrives, so the first box already has the highlighted
        // border.
        showBoxes();
    }

    /**
     * 刷新每个方格的数字，下一个待输入的方格边框高亮
     */
    private void showBoxes() {
        String content = getEditContent();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < MAX; i++) {
            boxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(4 * density);
            // The highlighted box is the one at index content.length(). After six digits that
            // index is 6, so no box is highlighted. The stroke is one dp wide but never less than
            // 1 px.
            border.setStroke((int) Math.max(1, density), Color.parseColor(i == content.length() ? "#FFB000" : "#DDDDDD"));
            boxes[i].setBackground(border);
        }
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
