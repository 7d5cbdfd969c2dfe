/*
 * Pairs a View with a Presenter typed to it through IPresenter. submitInfo takes an ArrayList of
 * android Uri together with an AddLeaseModelBean. The View has addLeaseSuccess, editLeaseSuccess
 * and submitSuc callbacks, none of which carry data.
 */
package com.renrevik.app.mvp.contract.publish;

import android.net.Uri;

import com.renrevik.app.api.model.car_rent.CarLeaseDeatailBean;
import com.renrevik.app.api.model.publish.AddLeaseModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public interface PublishInputContract {

    interface View extends BaseView{

        void addLeaseSuccess();
        void editLeaseSuccess();
        void submitSuc();
        void getDescSuccess(List<String> descList);

        void getCarDetailSuccess(CarLeaseDeatailBean bean);
    }

    interface Presenter extends IPresenter<View> {
        void submitInfo(ArrayList<Uri> path, AddLeaseModelBean bean);
        /**
         * getDescList is answered by getDescSuccess with a list of strings. getCarRentDetail by
         * int id is answered with a CarLeaseDeatailBean.
         */
        void getDescList();

        void getCarRentDetail(int id);
    }
}
