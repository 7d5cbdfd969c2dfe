/*
 * Pairs a View and Presenter for a service's feedback history, keyed by service_id and paged by
 * number.
 */
package com.renrevik.app.mvp.contract.service.home_service;

import com.renrevik.app.api.model.service.home_service.FeedBackBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface ServiceHistoryContract {

    interface View extends BaseView {
        /**
         * Both callbacks carry a FeedBackBean, and the separate "more" pair keeps appended pages
         * apart from a first load.
         */
        void getHistoryListSuccess(FeedBackBean feedBackBean);

        void getMoreHistoryListSuccess(FeedBackBean feedBackBean);
    }

    interface Presenter extends IPresenter {
        void getHistoryList(int service_id,int page);

        void getMoreHistoryList(int service_id,int page);
    }

}
