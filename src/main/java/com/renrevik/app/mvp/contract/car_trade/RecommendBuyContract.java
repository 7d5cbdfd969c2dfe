/*
 * Declares a presenter that requests a first page and a further page of buy listings by page
 * number and page size. Its view receives each page as a CarBuyListBean through its own callback.
 */
package com.renrevik.app.mvp.contract.car_trade;

import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface RecommendBuyContract {

    interface Presenter extends IPresenter {

        void getCarInfo(int page, int pageSize);

        void getMoreCarInfo(int page, int pageSize);

    }

    interface View extends BaseView {

        void getCarInfoSuccess(CarBuyListBean transferItemBeans);

        void getMoreCarInfoSuccess(CarBuyListBean transferItemBeans);

    }
}
