/*
 * Hosts the app's main screen: a BottomBar whose tabs swap four fragments inside fl_content, plus
 * tab 2, which opens a publish dialog instead of switching fragments. On data load it asks the
 * presenter for the user's details only when a non-empty token is stored, and keeps the result in
 * UserSession. The activity registers with EventBus in getPresenter and unregisters in onDestroy,
 * and onEvent uses message codes to switch the bar's red dot. The back key needs two presses
 * within two seconds to finish.
 */
package com.renrevik.app.ui.index;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.mvp.contract.index.mine.MineContract;
import com.renrevik.app.mvp.presenter.index.MinePresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.PublishDialog;
import com.renrevik.app.ui.index.fragment.HomeFragment;
import com.renrevik.app.ui.index.fragment.MineFragment;
import com.renrevik.app.ui.index.fragment.NewsIndexFragment;
import com.renrevik.app.ui.index.fragment.ServiceFragment;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.MessageEvent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PreferenceUtils;
import com.renrevik.app.view.BottomBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity<MinePresenter> implements MineContract.View {

    @InjectView(R.id.bb_content)
    public BottomBar bbContent;

    private PublishDialog publishDialog;

    /**
     * Set in initView and used for tag lookups; the tab listener and hideFragments depend on it.
     */
    FragmentManager fm;
    HomeFragment homeFragment;
    ServiceFragment serviceFragment;
    NewsIndexFragment infoFragment;
    MineFragment mineFragment;
    /**
     * Time of the last back press that showed the exit tip. Starting at 0 means the first press
     * always shows the tip.
     */
    private long exitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected MinePresenter getPresenter() {
        // EventBus registration is tied to presenter creation here, and onDestroy removes it.
        EventBus.getDefault().register(this);
        return new MinePresenter(this);
    }

    @Override
    protected void initView() {
        fm = getSupportFragmentManager();
    }

    @Override
    protected void initData() {
        bbContent.changeTab(0);
        loadDataAllTime();
    }

    @Override
    public void loadDataAllTime() {
        super.loadDataAllTime();
        // With no stored token, or an empty one, no personal-info request is made.
        if (StringUtils.isEmpty((String) PreferenceUtils.getValue(HomeActivity.this, "token", "")))
            return;
        mPresenter.getPersonalInfo();
    }

    @Override
    protected void initListener() {
        // Every fragment tab hides all existing fragments and then shows or adds the chosen one in
        // one transaction committed once. Tags are the fragment class names, so instances the
        // manager already holds are reused rather than added twice.
        bbContent.setListener(checkId -> {
            FragmentTransaction transaction = obtainFragmentTransaction();
            switch (checkId) {
                case 0:
                    hideFragments(transaction);
                    homeFragment = (HomeFragment) fm.findFragmentByTag(HomeFragment.class.getName());
                    if (homeFragment == null) {
                        homeFragment = new HomeFragment();
                        transaction.add(R.id.fl_content, homeFragment, HomeFragment.class.getName());
                    } else {
                        transaction.show(homeFragment);
                    }
                    transaction.commit();
                    break;
                case 1:
                    hideFragments(transaction);
                    serviceFragment = (ServiceFragment) fm.findFragmentByTag(ServiceFragment.class.getName());
                    if (serviceFragment == null) {
                        serviceFragment = new ServiceFragment();
                        transaction.add(R.id.fl_content, serviceFragment, ServiceFragment.class.getName());
                    } else {
                        transaction.show(serviceFragment);
                    }
                    transaction.commit();
                    break;
                // No transaction is committed for this tab, so the fragment that is visible stays
                // in place while the dialog opens.
                case 2:
                    if (isLogined()) {
                        showPublishDialog();
                    }
                    break;
                case 3:
                    hideFragments(transaction);
                    infoFragment = (NewsIndexFragment) fm.findFragmentByTag(NewsIndexFragment.class.getName());
                    if (infoFragment == null) {
                        infoFragment = new NewsIndexFragment();
                        transaction.add(R.id.fl_content, infoFragment, NewsIndexFragment.class.getName());
                    } else {
                        transaction.show(infoFragment);
                    }
                    transaction.commit();
                    break;
                case 4:
                    hideFragments(transaction);
                    // hideFragments has just reloaded mineFragment from the manager by tag, so
                    // this null check reflects the manager's state just like the other tabs'
                    // lookups.
                    if (mineFragment == null) {
                        mineFragment = new MineFragment();
                        transaction.add(R.id.fl_content, mineFragment, MineFragment.class.getName());
                    } else {
                        transaction.show(mineFragment);
                    }
                    transaction.commit();
                    break;
                default:
                    break;

            }
        });
    }

    private FragmentTransaction obtainFragmentTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }

    /**
     * Refreshes all four fragment fields from the manager before hiding each one it finds, so
     * fragments that were never added are skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        homeFragment = (HomeFragment) fm.findFragmentByTag(HomeFragment.class.getName());
        infoFragment = (NewsIndexFragment) fm.findFragmentByTag(NewsIndexFragment.class.getName());
        serviceFragment = (ServiceFragment) fm.findFragmentByTag(ServiceFragment.class.getName());

        mineFragment = (MineFragment) fm.findFragmentByTag(MineFragment.class.getName());
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (infoFragment != null) {
            transaction.hide(infoFragment);
        }
        if (serviceFragment != null) {
            transaction.hide(serviceFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent always returns the bar to the first tab.
        bbContent.changeTab(0);
    }

    private void showPublishDialog() {
        // The dialog is created on first use and reused afterwards.
        if (null == publishDialog)
            publishDialog = new PublishDialog(this);
        publishDialog.show();
    }

    @Override
    public void getPersonalInfoSuccess(UserDetailBean bean) {
        UserSession.setUserDetail(bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Code 102 turns the red dot on, while 103 and 101 turn it off.
        if (messageEvent.getCode() == 102) {
            if (null != bbContent) bbContent.changeRedPoint(true);
        } else if (messageEvent.getCode() == 103) {
            if (null != bbContent) bbContent.changeRedPoint(false);
        } else if (messageEvent.getCode() == 101) {
            bbContent.changeRedPoint(false);
        }
    }

    // Back must be pressed twice within two seconds to leave the app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With exitTime at 0, a press at 10000 ms is more than 2000 ms later, so the tip shows
            // and exitTime becomes 10000. A second press at 11500 ms is only 1500 ms later, so the
            // activity finishes.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showTip("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // The back-down event is consumed on both paths, so the default back handling never
            // runs for it.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void changeReadStatus(Integer baseJsonModel) {

    }

    @Override
    protected void reloadData() {

    }
}
