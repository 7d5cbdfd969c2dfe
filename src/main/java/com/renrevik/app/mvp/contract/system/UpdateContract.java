/*
 * Pairs a View and Presenter for version checks: getUpdateInfo takes no arguments, and showUpdate
 * receives the VersionBean.
 */
package com.renrevik.app.mvp.contract.system;

import com.renrevik.app.api.model.system.VersionBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface UpdateContract {

    interface View extends BaseView{
        void showUpdate(VersionBean versionBean);
    }

    interface Presenter extends IPresenter{
        void getUpdateInfo();
    }

}
