/*
 * Base for the app's screens: it builds each activity in a fixed order and turns the shared
 * BaseView calls into toasts and a loading dialog. onCreate sets the layout, registers the
 * activity with ActivityNavigator, binds views and creates the presenter from getPresenter. It
 * then sets up the status bar and calls initView, initListener and initData in that order. Every
 * resume calls loadDataAllTime, but reloadData runs only from the second resume on. onDestroy
 * detaches and drops the presenter, and back presses and login checks go through
 * ActivityNavigator.
 */
package com.renrevik.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.renrevik.app.R;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.dialog.LoadingDialog;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AntiShakeHelper;
import com.renrevik.app.utils.common.ImageViewerHelper;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.ToastUtils;
import com.renrevik.app.utils.permission.PreferenceUtils;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements BaseView {

    public P mPresenter;
    protected Toolbar toolbar;
    public boolean isWhiteTitle = true;
    protected ImmersionBar mImmersionBar;
    public AntiShakeHelper antiShake;
    protected boolean reload = false;
    public LoadingDialog loadingDialog;//自定义加载框 全局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cn.cricin.folivora.b.a(this);
        // The layout must be set before ButterKnife.inject and before immersionInit looks up
        // R.id.toolbar, or neither would find any views.
        setContentView(getLayoutId());
        ScreenUtils.adaptWidth(this, 360);
        //屏幕适配
        BaseApplication.scaleScreenHelper.a((ViewGroup) getWindow().getDecorView());
        ActivityNavigator.getInstance();
        ActivityNavigator.push(this);
        ScreenUtils.initScreenMetrics(this);
        ButterKnife.inject(this);
        // The presenter and the loading dialog exist before initView and initData, so subclasses
        // may start requests or call showLoading from those hooks.
        mPresenter = getPresenter();
        antiShake = new AntiShakeHelper();
        loadingDialog = new LoadingDialog(this);
        //沉浸式
        immersionInit();
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume, including the first one, which follows initData in onCreate.
        loadDataAllTime();
        // reload is false only on the first resume, so reloadData skips the load that initData has
        // just done and runs on every return to the screen afterwards.
        if (reload)
            reloadData();
        reload = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard while the window still exists, before super.onDestroy runs.
        closeKeyboard();
        super.onDestroy();
        if (mPresenter != null) {
            // mPresenter is null after destruction, so code that runs after onDestroy must check
            // it before use.
            mPresenter.detach();
            mPresenter = null;
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void endLoading() {

        loadingDialog.dismissDialog();
    }


    /**
     * With a toolbar, the status bar is laid out against it and the dark-font flag follows
     * isWhiteTitle; without one, the font is always dark. A subclass must set isWhiteTitle before
     * onCreate reaches this method, for example in a field initializer, or override the method.
     */
    protected void immersionInit() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            mImmersionBar = ImmersionBar.with(this).titleBar(toolbar)
                    .statusBarDarkFont(isWhiteTitle, 0.2f);
        } else {
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        }
        mImmersionBar.init();
    }

    @Override
    public void showTip(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showTipDialog(String msg, int type) {

    }

    protected abstract int getLayoutId();

    protected abstract void initListener();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void reloadData();

    protected abstract P getPresenter();

    public void loadDataAllTime() {
    }



    /**
     * Requires both a cached user detail and a non-empty "token" preference. If either is missing,
     * the login screen opens and false is returned, so callers should simply stop on false.
     */
    public boolean isLogined() {
        if (UserSession.getUserDetail() == null || StringUtils.isEmpty((String) PreferenceUtils.getValue(this, "token", ""))) {
            ActivityNavigator.getInstance().startActivity(LoginActivity.class, null);
            return false;
        } else {
            return true;
        }
    }

    public void closeKeyboard() {
        // peekDecorView returns null before the window content exists, and in that case there is
        // nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void ImageBigInfo(ImageView imageView, String url) {
        new XPopup.Builder(this)

                .a(imageView, url, -1, -1, -1, true, new ImageViewerHelper())

                .show();
    }

    public void openKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(view, 0);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the top screen through ActivityNavigator. Returning false without calling
        // super keeps the default back handling from also finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //关闭当前页
            ActivityNavigator.getInstance().finishTop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        closeKeyboard();
        super.finish();
    }

}
