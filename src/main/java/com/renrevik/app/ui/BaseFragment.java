/*
 * Fragment counterpart of BaseActivity. onCreateView inflates getLayoutId, binds views, creates
 * the presenter and calls the same hooks, but in the order initView, status bar setup, initData,
 * initListener. Resumes follow the same loadDataAllTime and reloadData pattern, and onDestroy
 * detaches the presenter. Loading and tip calls are forwarded to the host activity, which must be
 * a BaseActivity.
 */
package com.renrevik.app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.renrevik.app.R;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AntiShakeHelper;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PreferenceUtils;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P mPresenter;
    protected Toolbar toolbar;
    public boolean isWhiteTitle = true;
    protected ImmersionBar mImmersionBar;
    public AntiShakeHelper antiShake;

    protected boolean reload = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        //屏幕适配
        BaseApplication.scaleScreenHelper.a((ViewGroup) view);
        ButterKnife.inject(this, view);
        // The presenter is created before initView and initData, so both hooks can use it.
        mPresenter = getPresenter();
        initView();
        antiShake = new AntiShakeHelper();
        // The toolbar is looked up in this fragment's own view only after initView has run, so
        // initView cannot rely on the toolbar field.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        //沉浸式
        immersionInit();
        // initData runs before initListener here, the reverse of BaseActivity, so listeners are
        // not yet attached while initData runs.
        initData();
        initListener();
        return view;
    }


    protected void immersionInit() {
        if (toolbar != null) {
            mImmersionBar = ImmersionBar.with(this).titleBar(toolbar)
                    .statusBarDarkFont(isWhiteTitle, 0.2f);
        } else {
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        }
        mImmersionBar.init();
    }

    public void loadDataAllTime() {

    }


    @Override
    public void onResume() {
        super.onResume();
        loadDataAllTime();
        // reload is never reset once set, so reloadData runs on every resume after the first,
        // including after the view is recreated while the same fragment instance is kept.
        if (reload)
            reloadData();
        reload = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
            mPresenter = null;
        }

    }

    /**
     * getActivity() is cast to BaseActivity here and in the three forwards below. A different host
     * throws ClassCastException, and a detached fragment, where getActivity() returns null, throws
     * NullPointerException.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    @Override
    public void endLoading() {
        ((BaseActivity) getActivity()).endLoading();
    }

    @Override
    public void showTip(String msg) {
        ((BaseActivity) getActivity()).showTip(msg);
    }

    @Override
    public void showTipDialog(String msg, int type) {
        ((BaseActivity) getActivity()).showTipDialog(msg, type);
    }

    protected abstract int getLayoutId();

    protected abstract void initListener();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void reloadData();

    protected abstract P getPresenter();

    /**
     * Makes the same check as BaseActivity.isLogined and opens the login screen on failure.
     */
    protected boolean isLogined() {
        if (UserSession.getUserDetail() == null || StringUtils.isEmpty((String) PreferenceUtils.getValue(getActivity(), "token", ""))) {
            ActivityNavigator.getInstance().startActivity(LoginActivity.class, null);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Makes the same check without navigating, for code that only needs to know the login state.
     */
    protected boolean LoginedStatus() {
        if (UserSession.getUserDetail() == null || StringUtils.isEmpty((String) PreferenceUtils.getValue(getActivity(), "token", ""))) {
            return false;
        } else {
            return true;
        }
    }

}
