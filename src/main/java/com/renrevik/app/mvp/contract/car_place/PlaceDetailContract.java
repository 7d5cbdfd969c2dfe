/*
 * Declares the parking place detail screen. The Presenter loads the detail and similar places,
 * pages cooperation and message lists, and changes collection, adds cooperation or a message,
 * closes a message and refreshes. The View has a callback for each outcome.
 */
package com.renrevik.app.mvp.contract.car_place;

import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.api.model.car_place.CarTranistionListBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface PlaceDetailContract {
    interface View extends BaseView {

        void getCarInfoSuccess(CarTranistionItemBean carTranistionItemBean);

        /**
         * Receives a CarTranistionListBean of similar places, separate from the single
         * CarTranistionItemBean detail.
         */
        void ComparablePlaceSuccess(CarTranistionListBean carTranistionListNodeModel);

        void getCooperationSuc(CooperationListBean cooperationListModel);

        void getMessageListSuc(MessageListBean messageListModel);

        void collectSuccess();

        void addWorkSuccess();

        void closeMessageSuccess();

        void togetherSuccess();
    }

    interface Presenter extends IPresenter {

        void getPlaceDetail(int id);

        void getComparablePlace(int id);

        /**
         * Takes an int id and a department name, like RentDetailContract and unlike
         * BorrowDetailContract's string id and type.
         */
        void getCooperationPage(int id, String departName, int page, int pageSize);

        void getLeaveMessageList(int page, int pageSize, int messageId);

        /**
         * The argument order here is position, status, then an int storeId. That differs from the
         * other detail contracts, where the string id comes first.
         */
        void changeCollection(String position, String status, int storeId);

        /**
         * Has its own success callback, togetherSuccess, separate from addWorkSuccess.
         */
        void addCooperation(AddCooperationModelBean cooperaModel);

        void addWordMessage(AddLeaveMessageModelBean addLeaveMessageModel);

        /**
         * Puts the message id last, after type and reason, while BorrowDetailContract puts the id
         * first.
         */
        void closeMessage(String type, String reason, String mid);

        /**
         * Takes a string type and an int storeId.
         */
        void refresh(String type, int storeId);
    }
}
