/*
 * Pairs a View with a Presenter typed to it through IPresenter. The first-load and load-more
 * requests each take a count and a keyword string. Each has its own View callback, and both
 * callbacks receive a CarTranistionListBean.
 */
package com.renrevik.app.mvp.contract.index.mine.manage;

import com.renrevik.app.api.model.car_place.CarTranistionListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface MinePlaceContract {

    interface View extends BaseView{
        void getMinePlaceSuccess(CarTranistionListBean bean);

        void loadMoreMinePlaceSuccess(CarTranistionListBean bean);
    }

    interface Presenter extends IPresenter<View> {

        void getMinePlace(int count, String keyword);

        void loadMoreMinePlace(int count,String keyword);
    }
}
