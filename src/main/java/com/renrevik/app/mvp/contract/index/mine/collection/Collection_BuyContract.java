/*
 * Declares first-page and further-page collection loads by page number. The view receives each
 * page as a CarBuyListBean, with a distinct callback for appended pages.
 */
package com.renrevik.app.mvp.contract.index.mine.collection;

import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface Collection_BuyContract {


    interface Presenter extends IPresenter {

        void getCollection(int page);

        void loadMoreCollection(int page);
    }

    interface View extends BaseView {

        void getCollectionSuccess(CarBuyListBean carListItemBean);

        void loadMoreCollectionSuccess(CarBuyListBean carListItemBean);

    }
}
