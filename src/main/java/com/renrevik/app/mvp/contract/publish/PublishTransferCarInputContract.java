/*
 * Pairs a View with a Presenter typed to it through IPresenter. submitInfo takes an ArrayList of
 * android Uri together with an AddSellCarModelBean. The View keeps separate data-free callbacks
 * for adding and for editing a sale.
 */
package com.renrevik.app.mvp.contract.publish;

import android.net.Uri;

import com.renrevik.app.api.model.car_trade.CarTransferDetailBean;
import com.renrevik.app.api.model.publish.AddSellCarModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public interface PublishTransferCarInputContract {

    interface View extends BaseView{

        void addSellCarSuccess();
        void editSellCarSuccess();
        void getDescSuccess(List<String> descList);

        void getTransferInfoSuccess(CarTransferDetailBean bean);
    }

    interface Presenter extends IPresenter<View> {
        void submitInfo(ArrayList<Uri> path, AddSellCarModelBean modelBean);
        /**
         * getDescList is answered with a list of strings. getTransferDetail by int id is answered
         * with a CarTransferDetailBean.
         */
        void getDescList();

        void getTransferDetail(int id);
    }
}
