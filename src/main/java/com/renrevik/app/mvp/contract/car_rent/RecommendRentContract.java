/*
 * Declares the recommended rental listing, with a first-page request and a load-more request. Each
 * takes a type and page and answers with its own callback carrying an ArrayList of
 * CarLeaseMapBean.
 */
package com.renrevik.app.mvp.contract.car_rent;

import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface RecommendRentContract {
    interface View extends  BaseView {
        void getCarInfoSuccess(ArrayList<CarLeaseMapBean> carLeaseNodeModels);
        void getMoreCarInfoSuccess(ArrayList<CarLeaseMapBean> carLeaseNodeModels);
    }

    /**
     * The two methods share a signature, so only the method name separates first load from paging.
     */
    interface  Presenter extends IPresenter {
        void getCarInfo(int type, int page);
        void loadMoreCarInfo(int type, int page);
    }
}
