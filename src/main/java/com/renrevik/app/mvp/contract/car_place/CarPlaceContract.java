/*
 * Declares the car parking listing screen. The first request takes a type and a PlaceChooseBean
 * filter, and the load-more request takes a page and the same filter. The two have separate View
 * callbacks that receive a CarTranistionListBean.
 */
package com.renrevik.app.mvp.contract.car_place;

import com.renrevik.app.api.model.car_place.CarTranistionListBean;
import com.renrevik.app.api.model.car_place.PlaceChooseBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface CarPlaceContract {
    /**
     * Both callbacks take the same bean type, so replacing versus appending depends only on which
     * one is called.
     */
    interface View extends BaseView {
        /*获取停放信息成功*/
        void  getCarPlaceInfoSuccess(CarTranistionListBean carTranistionListNodeModel);
        /*加载更多成功*/
        void loadMoreCarPlaceSuccess(CarTranistionListBean carTranistionListNodeModel);
    }

    interface Presenter extends IPresenter {
        /*获取停放信息*/
        void getCarPlaceInfo(int type, PlaceChooseBean placeBean);
        /*加载更多*/
        void loadMoreCarPlaceInfo(int page, PlaceChooseBean placeBean);

    }
}
