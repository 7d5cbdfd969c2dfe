/*
 * Pairs a View and Presenter for one transport-company record: getDetail takes an integer id and
 * returns nothing, and showDetail receives the TransportCompanyItem.
 */
package com.renrevik.app.mvp.contract.service;

import com.renrevik.app.api.model.service.TransportCompanyItem;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface TransportCompanyDetailContract {

    interface View extends BaseView {

        void showDetail(TransportCompanyItem item);

    }

    interface Presenter extends IPresenter {

        void getDetail(int id);

    }

}
