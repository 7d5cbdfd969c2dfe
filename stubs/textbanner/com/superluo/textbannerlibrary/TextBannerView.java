// Stand-in for the TextBannerView library (not served): a ViewFlipper that cycles the given strings, one line at a time.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Adds one single-line TextView per string and slides to the next every 3000 ms, once
 * startViewAnimator was called and there are at least two strings. Unlike the library, this stub
 * reads no XML attributes, so the interval and animation are fixed.
 */
public class TextBannerView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    /** Set by startViewAnimator, so texts that arrive later start cycling too. */
    private boolean wanted;

    public TextBannerView(Context context) { this(context, null); }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        in.setDuration(400);
        out.setDuration(400);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setDatas(List<String> datas) {
        stopFlipping();
        removeAllViews();
        for (String text : datas) {
            TextView line = new TextView(getContext());
            line.setText(text);
            line.setSingleLine(true);
            line.setGravity(Gravity.CENTER_VERTICAL);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (wanted && getChildCount() > 1) startFlipping();
    }

    public void startViewAnimator() {
        wanted = true;
        if (getChildCount() > 1) startFlipping();
    }

    public void stopViewAnimator() {
        wanted = false;
        stopFlipping();
    }
}
