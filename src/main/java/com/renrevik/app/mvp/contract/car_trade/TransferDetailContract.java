/*
 * Declares a presenter for one transfer listing: its detail by id, leave-message and cooperation
 * pages, posting and closing messages, collection changes, comparable listings and a keyed
 * refresh. The view receives the detail bean, message and cooperation pages, comparable items as
 * an ArrayList, and bare success signals.
 */
package com.renrevik.app.mvp.contract.car_trade;

import com.renrevik.app.api.model.car_trade.CarTransferDetailBean;
import com.renrevik.app.api.model.car_trade.CarTransferItemBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface TransferDetailContract {


    interface Presenter extends IPresenter {

        void getLeaveMessageList(int page, int pageSize, int messageId);

        /**
         * Cooperation pages are keyed here by sellId and toUserId, where BuyDetailContract takes
         * an id and an otherParams string.
         */
        void getCooperationPage(int sellId, String toUserId, int page, int pageSize);

        void addWordMessage(AddLeaveMessageModelBean model);

        /**
         * Takes answerStatus before anstatus, the reverse of BuyDetailContract.closeMessage, so
         * arguments must follow this declaration's order.
         */
        void closeMessage(String answerStatus, String anstatus, String id);

        void getTransferDetail(int id);

        void changeCollection(String AplyId, String status, int type);

        void getComparableTransfer(int id);

        void refresh(String seachKey, int cityId);
    }

    interface View extends BaseView {

        void getMessageListSuc(MessageListBean listBean);

        void getCooperationSuc(CooperationListBean cooperationListBean);


        void closeMessageSuccess();

        void addWorkSuccess();

        void getTransferInfoSuccess(CarTransferDetailBean data);

        void collectSuccess();

        void loadComparableTransferSuccess(ArrayList<CarTransferItemBean> datas);

        void deleteSuccess();
    }
}
