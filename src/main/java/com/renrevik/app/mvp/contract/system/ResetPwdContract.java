/*
 * Pairs a View and Presenter for resetting a password. Unlike RegistPwdContract, setPwd here also
 * takes a code between the phone and the password.
 */
package com.renrevik.app.mvp.contract.system;

import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface ResetPwdContract {
    interface View extends BaseView {
        void setPwdSuccess();
    }

    interface Presenter extends IPresenter {
        void setPwd(String phone,String code,String password);
    }
}
