/*
 * Launch screen that gates startup on the privacy agreement and an update check, then moves on to
 * the guide pages or the home screen. initData checks the stored user_privaty flag: if it is
 * missing, CheckUsrPrivaty shows the agreement dialog; otherwise the app-level init runs and,
 * through PermissionRequester's callback, the presenter fetches version info, which arrives in
 * showUpdate. Every branch of showUpdate either calls showHome directly or hands it to the update
 * dialog as its callback. After a short delay, showHome shows the guide pager once or opens
 * HomeActivity. The preference keys user_privaty, update_dialog and guide hold this state across
 * launches.
 */
package com.renrevik.app.ui.system;

import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.system.VersionBean;
import com.renrevik.app.mvp.contract.system.UpdateContract;
import com.renrevik.app.mvp.presenter.system.UpdatePresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.BaseApplication;
import com.renrevik.app.ui.adapter.system.MyPagerAdapter;
import com.renrevik.app.ui.dialog.TipMsgDialog;
import com.renrevik.app.ui.dialog.UpdateDialog;
import com.renrevik.app.ui.dialog.UserPrivacyDialog;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.utils.permission.PreferenceUtils;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity<UpdatePresenter> implements UpdateContract.View {


    @InjectView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Held in a field so the dialog callbacks can cancel it or show it again; confirm sets it back
     * to null.
     */
    UserPrivacyDialog userPrivacyDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected UpdatePresenter getPresenter() {
        return new UpdatePresenter(this);
    }

    @Override
    protected void initData() {
        // An empty user_privaty value means the agreement has not been accepted yet.
        if(StringUtils.isEmpty((String) PreferenceUtils.getValue(this, "user_privaty",""))){
            CheckUsrPrivaty();
        }else{
            BaseApplication.getINSTANCE().UMConfigureInit();
            PermissionRequester.requestPermissions(()-> mPresenter.getUpdateInfo());

        }

    }
    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {
        // Same privacy check as initData, but the accepted branch only reruns the app-level init
        // and does not request permissions or fetch version info again.
        if(StringUtils.isEmpty((String) PreferenceUtils.getValue(this, "user_privaty",""))){
            CheckUsrPrivaty();
        }else{
            BaseApplication.getINSTANCE().UMConfigureInit();
        }
    }

    @Override
    public void showUpdate(VersionBean mVersion) {
        if(mVersion==null){
            showHome();

        }else{
            // Forced updates take precedence: the dialog is built with true and calls showHome
            // through its callback.
            if(AppUtils.isUpdateAvailable(mVersion.getEx_froce_update())){
                new UpdateDialog(true,this,mVersion,()->{
                    showHome();
                }).showDialog();
            }else if(AppUtils.isUpdateAvailable(mVersion.getEx_unmandatory_update())){

               String old = (String) PreferenceUtils.getValue(this, "update_dialog","");
               // The optional update prompt is limited to once per 24 hours (86,400,000 ms). If
               // the last prompt was stored 25 hours ago, the dialog shows and the timestamp is
               // refreshed; if it was stored 3 hours ago, showHome runs directly.
               if(StringUtils.isEmpty(old)||(System.currentTimeMillis()-Long.parseLong(old))>24*60*60*1000){
                   PreferenceUtils.putValue(this, "update_dialog",System.currentTimeMillis()+"");
                   new UpdateDialog(false,this,mVersion,()->{
                       showHome();
                   }).showDialog();
               }else{
                   showHome();
               }



            }else{
                showHome();

            }

        }


    }


   public void showHome(){
       ArrayList<Integer>list= new ArrayList<>();
       list.add(R.mipmap.bg_guide_1);
       list.add(R.mipmap.bg_guide_2);
       list.add(R.mipmap.bg_guide_3);
       vpContent.setAdapter(new MyPagerAdapter(this,list));
       vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
           public void onPageScrolled(int i, float v, int i1) {

           }

           @Override
           public void onPageSelected(int i) {

           }

           @Override
           public void onPageScrollStateChanged(int i) {

           }
       });
       // A single 500 ms delay; only onFinish does any work.
       CountDownTimer timer = new CountDownTimer(500, 500) {
           @Override
           public void onTick(long millisUntilFinished) {

           }

           @Override
           public void onFinish() {

               // The guide flag is written on the first pass, so the pager is made visible on the
               // first launch only and later launches go straight to HomeActivity.
               if(StringUtils.isEmpty((String) PreferenceUtils.getValue(WelcomeActivity.this, "guide",""))){
                   vpContent.setVisibility(View.VISIBLE);
                   PreferenceUtils.putValue(WelcomeActivity.this,"guide","guide");

               }else{

                   ActivityNavigator.getInstance().startActivity(HomeActivity.class,null);
                   ActivityNavigator.getInstance().finishCurrentActivity();
               }

           }
       };
       timer.start();

    }

    public void CheckUsrPrivaty(){

        // Accepting records the user_privaty flag so later launches skip this dialog, then follows
        // the same init and update path as initData.
        userPrivacyDialog = new UserPrivacyDialog(this, new UserPrivacyDialog.OnClick() {
            @Override
            public void confirm() {
                //关闭协议弹窗
                if(userPrivacyDialog!=null){
                    userPrivacyDialog.cancel();
                    userPrivacyDialog = null;
                }
                //初始化 友盟sdk

                BaseApplication.getINSTANCE().UMConfigureInit();
                PreferenceUtils.putValue(WelcomeActivity.this, "user_privaty","user_privaty");
                PermissionRequester.requestPermissions(()-> mPresenter.getUpdateInfo());



            }

            @Override
            public void cancel() {
                //取消
                userPrivacyDialog.dismiss();
                // Refusing leads to up to two reminder dialogs. Agreeing in either one reopens the
                // same privacy dialog, and refusing the second time closes every activity through
                // finishAll.
                new TipMsgDialog(WelcomeActivity.this, getResources().getString(R.string.user_privaty_tips), "查看协议", "仍不同意", new TipMsgDialog.OnAgreeClickListener() {
                    @Override
                    public void agree() {
                        userPrivacyDialog.show();


                    }

                    @Override
                    public void cancel() {
                        new TipMsgDialog(WelcomeActivity.this, "亲，要不再想想?", "再次查看", "退出应用", new TipMsgDialog.OnAgreeClickListener() {
                            @Override
                            public void agree() {
                                userPrivacyDialog.show();
                            }

                            @Override
                            public void cancel() {

                                ActivityNavigator.getInstance().finishAll();

                            }
                        }).show();

                    }


                }).show();

            }
        });
        userPrivacyDialog.show();

    }

}
