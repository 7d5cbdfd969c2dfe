package com.renrevik.app.mvp;

/**
 * 所有 View 的公共接口，由 BaseActivity 和 BaseFragment 实现
 */
public interface BaseView {

    void showTip(String msg);

    void showLoading();

    void endLoading();

    void showTipDialog(String msg, int type);
}
