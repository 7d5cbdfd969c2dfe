/*
 * Pairs a View with a Presenter typed to it through IPresenter. The first-load and load-more
 * requests each take only a count. Each request has a View callback of its own, and both callbacks
 * receive an EngineeringListBean.
 */
package com.renrevik.app.mvp.contract.index.mine.manage;

import com.renrevik.app.api.model.car_borrow.EngineeringListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface MineBorrowContract {

    interface View extends BaseView{

        void getMineBorrowSuccess(EngineeringListBean bean);

        void loadMoreMineBorrowSuccess(EngineeringListBean bean);
    }

    interface Presenter extends IPresenter<View> {

        void getMineBorrow(int count);

        void loadMoreMineBorrow(int count);
    }
}
