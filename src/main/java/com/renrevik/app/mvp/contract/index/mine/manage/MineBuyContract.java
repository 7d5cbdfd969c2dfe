/*
 * Pairs a View with a Presenter typed to it through IPresenter. The first-load and load-more
 * requests each take a count and a keyword. Each has a View callback of its own, and both
 * callbacks receive a CarBuyListBean.
 */
package com.renrevik.app.mvp.contract.index.mine.manage;

import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface MineBuyContract {

    interface View extends BaseView{

        void getMineBuySuccess(CarBuyListBean bean);

        void loadMoreMineBuySuccess(CarBuyListBean bean);

    }

    interface Presenter extends IPresenter<View>{

        void getMineBuy(int count, String keyword);

        void loadMoreMineBuy(int count,String keyword);
    }
}
