/*
 * Declares the borrow listing screen. The Presenter fetches a filtered list, further pages, the
 * province list and map markers, and the View receives list beans, map items and provinces.
 */
package com.renrevik.app.mvp.contract.car_borrow;

import com.renrevik.app.api.model.car_borrow.EngineeringCarListBean;
import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface CarBorrowContract {
    interface View extends BaseView {
        /**
         * Both list callbacks receive an EngineeringCarListBean, so the screen decides by which
         * method was called whether to replace or append.
         */
        void getCarInfoSuccess(EngineeringCarListBean carListItemBean);

        void loadMoreSuccess(EngineeringCarListBean carListItemBean);

        void serchMapEngineering(ArrayList<CarLeaseMapBean> carLeaseMapBeans);

        void showProvinceList(ArrayList<ProvinceItem.ProvinceBean> provinceBeans);
    }

    interface Presenter extends IPresenter {
        /*获取租赁信息*/
        void getCarInfo(int type, PopParameterBean popParameterModel);

        /*加载更多*/
        void loadMoreCarInfo(int page, PopParameterBean model);

        /**
         * Results come back as a list of ProvinceItem.ProvinceBean through showProvinceList.
         */
        void getProvinceList(int type, int page, String keyword);


        /**
         * Shares its name with the View callback, but this one takes the filter bean while the
         * callback receives the list of CarLeaseMapBean.
         */
        void serchMapEngineering(PopParameterBean popParameterModel);
    }
}
