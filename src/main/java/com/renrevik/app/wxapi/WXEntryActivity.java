/*
 * Screenless activity with two entry paths. Started with the vxlogin extra, it sends a WeChat
 * authorisation request and finishes at once. WeChat later delivers its reply as an intent, which
 * handleIntent routes to onReq or onResp. A successful authorisation code is exchanged for a
 * WXBean over OkHttp, the unionid is kept in ApiConstants, and loginWX decides between saving the
 * token and opening phone binding. A saved token then leads to loadUserDetail. The single
 * disposable field holds whichever request is running, so onDestroy can cancel it.
 */
package com.renrevik.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.renrevik.app.api.model.system.TokenModel;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.ui.system.PwdActivity;
import com.renrevik.app.ui.system.WechatBindPhoneActivity;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.MessageEvent;
import com.renrevik.app.utils.common.ToastUtils;
import com.renrevik.app.utils.common.WeChatShareHelper;
import com.renrevik.app.utils.permission.PreferenceUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 微信回调页（无界面）。带"vxlogin"启动时向微信发起授权登录；微信授权返回code后换取unionid，
 * 调用微信登录接口：已绑定则保存token，未绑定则去绑定手机号。分享回调直接关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 用授权code换取openid和unionid（拼在微信接口地址 getApiUrl() 之后）
     */
    private static final String ACCESS_TOKEN_URL = "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";

    /**
     * 微信接口地址，取自系统属性 renrevik.wechatUrl（默认微信的 https://api.weixin.qq.com/），以 "/" 结尾
     */
    public static String getApiUrl() {
        String url = System.getProperty("renrevik.wechatUrl", "https://api.weixin.qq.com/");
        // A configured URL without a trailing slash gets one, so the relative path joins cleanly.
        // For example, a value ending in :8080 becomes :8080/ before sns/oauth2/... is appended.
        return url.endsWith("/") ? url : url + "/";
    }

    private IWXAPI api;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatShareHelper.APP_ID, true);
        api.registerApp(WeChatShareHelper.APP_ID);
        if (getIntent().hasExtra("vxlogin")) {
            if (api.isWXAppInstalled()) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "vxlogin";
                api.sendReq(req);
            } else {
                ToastUtils.show("请先安装微信客户端");
            }
            finish();
            return;
        }
        // When handleIntent returns false the intent is not one it can route, so the activity just
        // closes.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest callback intent.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 只处理授权登录成功；分享结果、取消和拒绝授权都直接关闭
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            login(((SendAuth.Resp) baseResp).code);
        } else {
            finish();
        }
    }

    private void login(String code) {
        String url = getApiUrl() + String.format(ACCESS_TOKEN_URL, WeChatShareHelper.APP_ID, WeChatShareHelper.appSecret, code);
        // The token exchange runs inside fromCallable on an io thread. Any exception thrown while
        // fetching or parsing, including a null body, reaches the ApiConsumer instead of crashing.
        disposable = Observable.fromCallable(() -> new Gson().fromJson(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string(), WXBean.class))
                .flatMap(wxBean -> {
                    // 微信绑定手机号（WechatBindPhoneActivity）注册时使用
                    ApiConstants.UNIONID = wxBean.getUnionid();
                    // The unionid is stored before loginWX runs, so it is already set when
                    // WechatBindPhoneActivity opens. It is overwritten on every login.
                    return DataManager.loginWX(wxBean);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    TokenModel data = response.getData();
                    // Null data means no token was issued. The response code decides between phone
                    // binding and showing the server message, and the activity finishes either
                    // way.
                    if (data == null) {
                        // 与手机号登录相同，"123123"表示账号不存在：该微信未绑定手机号
                        if ("123123".equals(response.getCode())) {
                            startActivity(new Intent(this, WechatBindPhoneActivity.class));
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                        finish();
                        return;
                    }
                    // The stored token is the type and the token joined by one space, so type
                    // Bearer and token abc give "Bearer abc".
                    PreferenceUtils.putValue(this, "token", data.getToken_type() + " " + data.getAccess_token());
                    PreferenceUtils.putValue(this, "SETPWD", data.getSession().getSet_pwd());
                    // A set_pwd of 0 makes loadUserDetail also open PwdActivity.
                    loadUserDetail(data.getSession().getSet_pwd() == 0);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        ToastUtils.show(msg);
                        finish();
                    }
                });
    }

    /**
     * 与手机号登录相同：缓存用户信息后发送104关闭登录页，未设置密码时去设置密码
     */
    private void loadUserDetail(boolean setPwd) {
        // Reassigning disposable drops the reference to the completed login chain, so onDestroy
        // disposes only this request.
        disposable = DataManager.getPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    UserSession.setUserDetail(response.getData());
                    MessageEvent event = new MessageEvent();
                    event.setCode(104);
                    EventBus.getDefault().post(event);
                    if (setPwd) {
                        startActivity(new Intent(this, PwdActivity.class));
                    }
                    finish();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        ToastUtils.show(msg);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is null only if no login began. Disposing a subscription that has already
        // finished has no effect.
        if (disposable != null) disposable.dispose();
    }
}
