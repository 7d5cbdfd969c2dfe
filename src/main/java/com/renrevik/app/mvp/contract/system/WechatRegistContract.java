/*
 * Pairs a View and Presenter for registration tied to an openid. regist sends the phone, code,
 * openid and two boolean flags, WechatregistSuccess receives a TokenModel, and getCode matches
 * RegistContract's signature.
 */
package com.renrevik.app.mvp.contract.system;

import com.renrevik.app.api.model.system.TokenModel;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface WechatRegistContract {
    interface View extends BaseView {
        void WechatregistSuccess(TokenModel tokenModel);

        void getCodeSuccess();
    }

    interface Presenter extends IPresenter {
        void regist(String phone, String code, String openid,boolean ischecked,boolean issubscribe);

        void getCode(String phone, String type);

    }
}
