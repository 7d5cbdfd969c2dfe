/*
 * Declares a presenter that looks up car brands by grade and id and pages through buy listings
 * filtered by a PopParameterBean. Its view receives the brands as an ArrayList, and the first and
 * appended pages as CarBuyListBean through separate callbacks.
 */
package com.renrevik.app.mvp.contract.car_trade;

import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface CarBuyContract {


    interface Presenter extends IPresenter {

        void getCarBrand(int grade, int id);

        void getBuyInfo(int page, PopParameterBean popParameterBean);

        void loadMoreCarInfo(int page, PopParameterBean popParameterBean);

    }

    interface View extends BaseView {

        void getCarBrandSuccess(ArrayList<CarBrandItem> brands);

        void getInfoSuccess(CarBuyListBean carBrand);

        void loadMoreSuccess(CarBuyListBean carBrand);
    }
}
