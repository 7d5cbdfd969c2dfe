/*
 * Pairs a View and Presenter for creating or editing a service entry. editService takes the same
 * title, content and photo strings as addService, plus a string id, and both success callbacks
 * carry no data.
 */
package com.renrevik.app.mvp.contract.service.home_service;

import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface ServiceAddContract {

    interface View extends BaseView {
        void addServiceSuccess();

        void editServiceSuccess();

    }

    interface Presenter extends IPresenter {

        void addService(String title, String content,String photo);
        void editService(String id, String title, String content,String photo);
    }

}
