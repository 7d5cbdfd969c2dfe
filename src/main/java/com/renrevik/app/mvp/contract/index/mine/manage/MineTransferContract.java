/*
 * Pairs a View with a Presenter typed to it through IPresenter. The first-load and load-more
 * requests each take a count and a keyword string. Each has its own View callback, and both
 * callbacks receive a CarTransferListBean.
 */
package com.renrevik.app.mvp.contract.index.mine.manage;

import com.renrevik.app.api.model.car_trade.CarTransferListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface MineTransferContract {

    interface View extends BaseView{

        void getMineTransferSuccess(CarTransferListBean bean);

        void loadMoreMineTransferSuccess(CarTransferListBean bean);
    }

    interface Presenter extends IPresenter<View> {

        void getMineTransfer( int count,String keyword);

        void loadMoreMineTransfer(int count, String keyword);
    }
}
