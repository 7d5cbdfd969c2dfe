/*
 * Pairs a View and Presenter for a paged transport-company list. The Presenter methods take a page
 * size and return nothing, while the View receives each TransportCompanyBean, with separate
 * callbacks for the first load and later loads.
 */
package com.renrevik.app.mvp.contract.service;

import com.renrevik.app.api.model.service.TransportCompanyBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface TransportCompanyContract {

    interface View extends BaseView {

        void getTransportCompanySuccess(TransportCompanyBean bean);

        void loadMoreTransportCompanySuccess(TransportCompanyBean bean);

    }

    interface Presenter extends IPresenter {

        void getTransportCompany(int pageSize);

        void loadMoreTransportCompany(int pageSize);

    }
}
