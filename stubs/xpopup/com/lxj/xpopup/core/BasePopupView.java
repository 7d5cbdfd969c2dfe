// Stand-in for the XPopup library (not served): a full-screen overlay added to the activity's content frame that holds the popup's own view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    /** Holds the inflated getImplLayoutId() layout; taps on it do not reach the overlay. */
    protected final FrameLayout content;
    protected View atView;
    protected PopupPosition popupPosition;
    protected boolean hasShadowBg = true;
    protected int offset;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        content = new FrameLayout(context);
        content.setClickable(true);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), content, true);
        }
        setClickable(true);
        setOnClickListener(v -> dismiss()); // a tap outside the content closes the popup
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
    }

    protected int getImplLayoutId() { return 0; }

    /** 0 means no limit. */
    protected int getMaxWidth() { return 0; }

    /** Called once, on the first show, after the popup is attached. */
    protected void onCreate() {
    }

    /** Options from XPopup.Builder. */
    public void applyOptions(View atView, PopupPosition position, Boolean shadowBg, int offset) {
        this.atView = atView;
        this.popupPosition = position;
        if (shadowBg != null) this.hasShadowBg = shadowBg;
        this.offset = offset;
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = findActivity(getContext());
        ViewGroup host = activity.findViewById(android.R.id.content);
        setBackgroundColor(hasShadowBg ? 0x7F000000 : 0);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        if (!created) {
            created = true;
            onCreate();
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onShown();
            }
        });
        return this;
    }

    /** Runs after the first layout of a show: place and animate the content. */
    protected void onShown() {
        content.setAlpha(0f);
        content.animate().alpha(1f).setDuration(XPopup.b()).start();
    }

    public void dismiss() {
        if (getParent() == null) return;
        content.animate().cancel();
        content.animate().alpha(0f).setDuration(XPopup.b()).start();
        postDelayed(this::removeNow, XPopup.b());
    }

    protected void removeNow() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        content.setAlpha(1f);
        content.setTranslationX(0);
        content.setTranslationY(0);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
