/*
 * Declares the car-owner verification screens. The Presenter uploads an AddCarVerifyBean or
 * fetches a car by integer id, and the View receives success, picture and car-detail callbacks.
 * The outer interface itself extends BaseView, apart from its nested View.
 */
package com.renrevik.app.mvp.contract.system.verify;

import com.renrevik.app.api.model.publish.AddCarVerifyBean;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface CarOwnerVerifyContract extends BaseView {

    interface Presenter extends IPresenter {

        void uploadCarAuthenticationInfo(AddCarVerifyBean bean);

        void getCarDetail(int id);

    }

    interface View extends BaseView {

        void AuthenticationSuccess();

        /**
         * Receives an integer type, the PictureListBean and a url string.
         */
        void addPictureSuccess(int type, PictureListBean bean, String url);

        void getCarDetailInfo(CarItemBean bean);

    }

}
