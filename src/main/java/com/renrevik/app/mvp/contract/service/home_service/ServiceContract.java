/*
 * Pairs a View and Presenter for a service list filtered by an integer type and paged by number,
 * with delete and close actions addressed by integer id.
 */
package com.renrevik.app.mvp.contract.service.home_service;

import com.renrevik.app.api.model.service.home_service.LawServiceBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface ServiceContract {

    interface View extends BaseView {
        /**
         * getListSuccess and getMoreList both receive a LawServiceBean, so the View can keep a
         * first page apart from an appended one.
         */
        void getListSuccess(LawServiceBean lawServiceBean);

        void deleteSuccess();

        void getMoreList(LawServiceBean lawServiceBean);
    }

    interface Presenter extends IPresenter {
        void getList(int type, int page);

        void deleteService(int id);

        void closeService(int id);

        void getMoreList(int type, int page);
    }

}
