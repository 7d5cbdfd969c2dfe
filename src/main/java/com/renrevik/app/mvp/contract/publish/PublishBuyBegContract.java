/*
 * Pairs a View with a Presenter typed to it through IPresenter. A single method,
 * addOreditBuyCarInfo, takes an AddBuyCarModelBean, yet the View keeps separate addBuySuccecs and
 * editBuySuccecs callbacks. getDescList yields a list of strings, and getBuyDetail by int id
 * yields a CarBuyItemDetailBean.
 */
package com.renrevik.app.mvp.contract.publish;

import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.publish.AddBuyCarModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.List;

public interface PublishBuyBegContract {

    interface View extends BaseView{
        void addBuySuccecs();

        void getDescSuccess(List<String> descList);

        void getBuyCarInfoSuccess(CarBuyItemDetailBean bean);

        void editBuySuccecs();
    }

    interface Presenter extends IPresenter<View> {
        void addOreditBuyCarInfo(AddBuyCarModelBean bean);

        void getDescList();

        void getBuyDetail(int id);
    }
}
