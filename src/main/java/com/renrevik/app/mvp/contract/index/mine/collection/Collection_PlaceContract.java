/*
 * Declares first-page and further-page collection loads keyed only by page number. The view
 * receives each page as a CarTranistionListBean through separate get and load-more callbacks.
 */
package com.renrevik.app.mvp.contract.index.mine.collection;

import com.renrevik.app.api.model.car_place.CarTranistionListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface Collection_PlaceContract {


    interface Presenter extends IPresenter {

        void getCollection(int page);

        void loadMoreCollection(int page);
    }

    interface View extends BaseView {

        void getCollectionSuccess(CarTranistionListBean carListItemBean);

        void loadMoreCollectionSuccess(CarTranistionListBean carListItemBean);

    }
}
