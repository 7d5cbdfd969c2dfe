/*
 * Pairs a View and Presenter for setting a password from a phone and password alone, with no code
 * argument; setPwdSuccess carries no data.
 */
package com.renrevik.app.mvp.contract.system;

import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface RegistPwdContract {
        interface View extends BaseView {
            void setPwdSuccess();
        }

        interface Presenter extends IPresenter {

            void setPwd(String phone,String password);

        }
}
