/*
 * Declares the car rental listing screen. The Presenter fetches filtered listings, more listings,
 * the brand list and the province list, and the View receives plain ArrayLists rather than wrapper
 * beans.
 */
package com.renrevik.app.mvp.contract.car_rent;

import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface CarRentContract {
    interface View extends BaseView {

         //获取租赁信息
        void getCarInfoSuccess(ArrayList<CarLeaseMapBean> carLeaseNodeModels);

         //加载更多
        void loadMoreSuccess(ArrayList<CarLeaseMapBean> carLeaseNodeModels);

         //获取品牌列表
        void getCarBrandSuccess(ArrayList<CarBrandItem> carLeaseNodeModels);

        void showProvinceList(ArrayList<ProvinceItem.ProvinceBean> proviceNodeModels);
    }

    interface Presenter extends IPresenter {

        //获取租赁信息
        void getCarInfo(int type, PopParameterBean leaseBean);

        //加载更多
        void loadMoreCarInfo(int type, PopParameterBean leaseBean);

         //获取品牌列表
        void getCarBrand(int type, int page);

        /**
         * Takes a type, a page and a keyword, and results come back through showProvinceList.
         */
        void getProvinceList(int type, int page, String keyWord);

    }
}
