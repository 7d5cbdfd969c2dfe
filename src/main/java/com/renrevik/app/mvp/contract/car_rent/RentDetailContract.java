/*
 * Declares the rental detail screen. The Presenter loads the detail and nearby comparable leases,
 * pages cooperation and message lists, and can change collection state, leave a message, close a
 * message or refresh. The View gets a callback for each result.
 */
package com.renrevik.app.mvp.contract.car_rent;

import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface RentDetailContract {

    interface View extends BaseView {

        /**
         * Receives a CarRentDetailBean, while the comparable leases arrive separately as an
         * ArrayList of CarLeaseMapBean.
         */
        void getCarRentInfoSuccess(CarRentDetailBean carLeaseDetailModel);

        void searchComparableLease(ArrayList<CarLeaseMapBean> carLeaseNodeModels);

        //获取合作车辆成功
        void getCooperationSuc(CooperationListBean cooperationListModel);

        //获取留言列表成功
        void getMessageListSuc(MessageListBean messageListModel);

        //收藏成功
        void collectSuccess();

        //共同合作成功
        void addWorkSuccess();

        //关闭留言成功
        void closeMessageSuccess();
    }

    interface Presenter extends IPresenter {
        void getCarRentDetail(int id);

        /**
         * Its result arrives through searchComparableLease, whose name does not match this
         * method's name.
         */
        void searchMapRegionLease(int id);

        void getCooperationPage(int id, String departName, int page, int pageSize);

        void getLeaveMessageList(int page, int pageSize, int messageId);

        /**
         * Like BorrowDetailContract, takes a string id and type and an int status.
         */
        void changeCollection(String id, String type, int status);

        void addWordMessage(AddLeaveMessageModelBean addLeaveMessageModel);

        /**
         * Takes four strings, with an extra num after the reason, unlike the three-argument forms
         * in the other detail contracts.
         */
        void closeMessage(String id, String type, String reason, String num);

        void refresh(String id, int pageSize);
    }
}
