/*
 * Pairs a View and Presenter for one service's detail, fetched by integer id. setPerfect sends an
 * id and an integer status, and its callback setPerfectSuc carries no data.
 */
package com.renrevik.app.mvp.contract.service.home_service;

import com.renrevik.app.api.model.service.home_service.ServiceDetailBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface ServiceDetailContract {

    interface View extends BaseView {
        void getServiceDetailSuccess(ServiceDetailBean lawServiceBean);

        void setPerfectSuc();
    }

    interface Presenter extends IPresenter {
        void getServiceDetail(int id);

        void setPerfect(int id, int status);
    }

}
