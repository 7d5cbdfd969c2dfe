/*
 * Declares a presenter that requests personal info and read status. Its view receives a
 * UserDetailBean and the read status as a boxed Integer that may be null.
 */
package com.renrevik.app.mvp.contract.index.mine;

import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface MineContract {


    interface Presenter extends IPresenter {

        void getPersonalInfo();

        void getReadStatus();
    }

    interface View extends BaseView {

        void getPersonalInfoSuccess(UserDetailBean data);

        void changeReadStatus(Integer ifRedis);
    }
}
