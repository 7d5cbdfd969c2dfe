/*
 * Pairs a View and Presenter for phone-code login. getCode requests a code for a phone and type,
 * login sends the phone, code, type and a registration_id, and setUserPhone sends a phone and a
 * code.
 */
package com.renrevik.app.mvp.contract.system;

import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.api.model.system.TokenModel;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface LoginContract {

    interface View extends BaseView {
        /**
         * loginSuccess and setUserPhoneSuc both deliver a TokenModel. getPersonalInfo takes no
         * arguments, so the user it loads is not named through this interface.
         */
        void loginSuccess(TokenModel tokenModel);

        void getCodeSuccess();

        void getPersonalInfoSuccess(UserDetailBean detailBean);

        void setUserPhoneSuc(TokenModel tokenModel);

    }

    interface Presenter extends IPresenter {

        void login(String phone, String code, String type, String registration_id);

        void getCode(String phone, String type);

        void getPersonalInfo();

        void setUserPhone(String phone, String code);

    }
}
