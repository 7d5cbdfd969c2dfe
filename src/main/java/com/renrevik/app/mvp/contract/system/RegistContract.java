/*
 * Pairs a View and Presenter for registration: getCode takes a phone and type, and regist sends a
 * phone, a password and two boolean flags, with registSuccess taking a TokenModel.
 */
package com.renrevik.app.mvp.contract.system;

import com.renrevik.app.api.model.system.TokenModel;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface RegistContract {
        interface View extends BaseView {
            void registSuccess(TokenModel tokenModel);
            void getCodeSuccess();
        }

        interface Presenter extends IPresenter {

            void regist(String phone, String password, boolean ischecked, boolean issubscribe);

            void getCode(String phone, String type);

        }
}
