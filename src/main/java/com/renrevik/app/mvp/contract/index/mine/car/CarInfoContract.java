/*
 * Declares a presenter that fetches a car detail by sellcarId and a rent detail by id, and changes
 * a rent listing's status by id, typeName, statusId and title. The view receives CarItemBean and
 * CarRentDetailBean results.
 */
package com.renrevik.app.mvp.contract.index.mine.car;

import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface CarInfoContract {


    interface Presenter extends IPresenter {

        void getCarDetail(int sellcarId);

        void getCarRentDetail(int id);

        void changeCarRentStatus(int id, String typeName, int statusId, String title);
    }

    interface View extends BaseView {

        void getCarDetailSuccess(CarItemBean carItemBean);

        void getCarRentInfoSuccess(CarRentDetailBean data);
    }
}
