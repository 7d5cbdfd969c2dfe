/*
 * Declares first-page and further-page requests by page and page size for transfer items. The view
 * receives them as ArrayLists of CarTransferItemBean rather than a wrapper bean.
 */
package com.renrevik.app.mvp.contract.car_trade;

import com.renrevik.app.api.model.car_trade.CarTransferItemBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface RecommendTransferContract {


    interface Presenter extends IPresenter {

        void getCarInfo(int page, int pageSize);

        void getMoreCarInfo(int page, int pageSize);

    }

    interface View extends BaseView {

        void getInfoSuccess(ArrayList<CarTransferItemBean> list);

        void loadMoreSuccess(ArrayList<CarTransferItemBean> list);


    }
}
