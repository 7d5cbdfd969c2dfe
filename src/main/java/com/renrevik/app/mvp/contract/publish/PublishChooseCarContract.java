/*
 * Pairs a View with a Presenter typed to it through IPresenter, for two lists that each have a
 * first call and a more call. One list takes a page, a search string and an int tradStatus. The
 * other takes a count and an int id.
 */
package com.renrevik.app.mvp.contract.publish;

import com.renrevik.app.api.model.publish.CarListItemBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface PublishChooseCarContract {

    interface View extends BaseView{
        //获取卖车列表
        void getCarListSuccess(CarListItemBean carListItemBean);

        //获取车租列表
        void getLeaseCarSuccess(CarListItemBean carListItemBean);

        /**
         * All four View callbacks take the same CarListItemBean, so it is the callback invoked,
         * not the bean type, that separates the results.
         */
        void getMoreLeaseCarSuccess(CarListItemBean carListItemBean);
        void loadMoreSuccess(CarListItemBean carListItemBean);
    }

    interface Presenter extends IPresenter<View> {
        void getCarList(int page,String search,int tradStatus);
        void loadMoreList(int page,String search,int tradStatus);
        void getLeaseCarList(int count,int id);
        void loadMoreLeaseCarList(int count, int id);
    }
}
