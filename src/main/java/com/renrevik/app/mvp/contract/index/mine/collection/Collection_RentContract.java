/*
 * Declares page-numbered first and further loads named getCollectionMineRent and
 * loadCollectionMoreMineRent. The view receives those pages as ArrayLists of CarLeaseMapBean
 * rather than a wrapper bean.
 */
package com.renrevik.app.mvp.contract.index.mine.collection;

import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface Collection_RentContract {


    interface Presenter extends IPresenter {

        void getCollectionMineRent(int page );

        void loadCollectionMoreMineRent(int page);
    }

    interface View extends BaseView {

        void getCollectionSuccess(ArrayList<CarLeaseMapBean> carLeaseMapBeans);

        void loadMoreCollectionSuccess(ArrayList<CarLeaseMapBean> carLeaseMapBeans);
    }
}
