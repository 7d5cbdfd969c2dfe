/*
 * Sets out the borrow detail screen. The Presenter loads the detail, nearby map listings, paged
 * cooperation and message lists, and can change collection state, leave a message, close a message
 * or refresh. The View callbacks take the matching beans, or no arguments when only success needs
 * to be signalled.
 */
package com.renrevik.app.mvp.contract.car_borrow;

import com.renrevik.app.api.model.car_borrow.EngineeringCarListBean;
import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface BorrowDetailContract {
    interface View extends BaseView {

        /**
         * Receives a single EngineeringItemBean for the detail, while the map lookup result
         * arrives separately as a list bean in getEngineeringSuccess.
         */
        void getCarInfoSuccess(EngineeringItemBean engineeringItemNodeModel);


        void getEngineeringSuccess(EngineeringCarListBean carBorrowListNodeModel);

        void getCooperationSuc(CooperationListBean cooperationListModel);

        void getMessageListSuc(MessageListBean messageListModel);

        void collectSuccess();

        void addWorkSuccess();

        void closeMessageSuccess();

    }

    interface Presenter extends IPresenter {

        /**
         * The detail and map lookups take an int id, but getCooperationPage, changeCollection,
         * closeMessage and refresh take the id as a String, so callers convert it themselves.
         */
        void getBorrowDetail(int id);

        void searchMapRegionBorrow(int id);

        void getCooperationPage(String id, String type, int page, int pageSize);

        void getLeaveMessageList(int page, int pageSize, int messageId);

        /**
         * Here status is the int argument and id and type are strings.
         */
        void changeCollection(String id, String type, int status);

        void addWordMessage(AddLeaveMessageModelBean addLeaveMessageNodeModel);

        void closeMessage(String id, String type, String reason);

        /**
         * Declares no callback of its own, so refresh results can only reach the View through the
         * callbacks declared above.
         */
        void refresh(String id, int pageSize);
    }
}
