/*
 * Declares first-page and further-page collection loads by page number. The view receives transfer
 * items as ArrayLists of CarTransferItemBean instead of a list wrapper bean.
 */
package com.renrevik.app.mvp.contract.index.mine.collection;

import com.renrevik.app.api.model.car_trade.CarTransferItemBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface Collection_TransferContract {


    interface Presenter extends IPresenter {

        void getCollection(int page);

        void loadMoreCollection(int page);
    }

    interface View extends BaseView {

        void getCollectionSuccess(ArrayList<CarTransferItemBean> datas);

        void loadMoreCollectionSuccess(ArrayList<CarTransferItemBean> datas);

    }
}
