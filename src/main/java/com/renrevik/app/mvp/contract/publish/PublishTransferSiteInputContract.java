/*
 * Pairs a View with a Presenter typed to it through IPresenter. submit takes only an
 * AddTranistionModelBean, with no image list, and the View has separate data-free callbacks for
 * adding and for editing.
 */
package com.renrevik.app.mvp.contract.publish;

import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.api.model.publish.AddTranistionModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.List;

public interface PublishTransferSiteInputContract {

    interface View extends BaseView{
        void addTranistionSuccess();
        void editTranistionSuccess();

        void getDescSuccess(List<String> descList);

        void getCarInfoSuccess(CarTranistionItemBean bean);
    }

    interface Presenter extends IPresenter<View> {
        void submit(AddTranistionModelBean params);
        /**
         * getDescList is answered with a list of strings. getPlaceDetail by int id is answered
         * with a CarTranistionItemBean through getCarInfoSuccess.
         */
        void getDescList();

        void getPlaceDetail(int id);
    }
}
