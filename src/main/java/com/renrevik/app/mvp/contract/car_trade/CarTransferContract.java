/*
 * Declares a presenter for transfer listings that looks up brands by grade and id and pages
 * through transfer items filtered by a PopParameterBean. It also fetches a province list chosen by
 * type, id and key.
 */
package com.renrevik.app.mvp.contract.car_trade;

import com.renrevik.app.api.model.car_trade.CarTransferItemBean;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface CarTransferContract {


    interface Presenter extends IPresenter {

        void getCarBrand(int grade, int id);

        void getTransferInfo(int page, PopParameterBean popParameterBean);

        void loadMoreTransferInfo(int page, PopParameterBean popParameterBean);


        void getProvinceList(int type, int id, String key);

    }

    interface View extends BaseView {

        void getCarBrandSuccess(ArrayList<CarBrandItem> brand);

        /**
         * Unlike CarBuyContract, listing pages arrive here as plain ArrayLists of
         * CarTransferItemBean rather than a wrapper bean, for both the first load and
         * loadMoreSuccess.
         */
        void getInfoSuccess(ArrayList<CarTransferItemBean> list);

        void loadMoreSuccess(ArrayList<CarTransferItemBean> list);

        void showProvinceList(ArrayList<ProvinceItem.ProvinceBean> list);

    }
}
