/*
 * Pairs a View with a Presenter typed to it through IPresenter. submit takes an ArrayList of
 * android Uri along with an AddProjectModelBean and is answered by submitSuc with no data.
 * getBorrowDetail by int id yields an EngineeringItemBean.
 */
package com.renrevik.app.mvp.contract.publish;

import android.net.Uri;

import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.api.model.publish.AddProjectModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public interface PublishRentBegContract {

    interface View extends BaseView{
        void submitSuc();
        void deleteCarSuccess(String ids, int position);
        void getDescSuccess(List<String> descList);

        void getCarInfoSuccess(EngineeringItemBean bean);
    }

    interface Presenter extends IPresenter<View> {
        void submit(ArrayList<Uri> imgList, AddProjectModelBean addProjectModelBean);

        /**
         * The parameters are declared final, which does not change the interface itself.
         * deleteCarSuccess carries the same two values, a String ids and an int position.
         */
        void deleteProjectCar(final String ids, final int position);
        void getDescList();

        void getBorrowDetail(int id);
    }
}
