/*
 * Pairs a View with a Presenter typed to it through IPresenter. Adding and editing both take an
 * AddRentCarModelBean, but only the add callback receives a String car id. A lookup by String id
 * hands an AddRentCarModelBean back to the View.
 */
package com.renrevik.app.mvp.contract.publish;

import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface AddRentCarContract {

    interface View extends BaseView{
        void addRentCarSuccces(String carId);
        void getRentCarSuccess(AddRentCarModelBean bean);
        void editRentCarSuccces();
    }

    interface Presenter extends IPresenter<View> {
        void addRentCarInfo(AddRentCarModelBean bean);

        void editRentCarInfo(AddRentCarModelBean bean);

        void searchRentCarInfo(String id);
    }
}
