/*
 * Pairs a presenter for one buy listing with a view that receives the results as typed callbacks.
 * The presenter loads the listing's detail, its leave-message and cooperation pages, and map
 * regions by province. It also posts and closes messages, changes collection state and refreshes
 * by search key. The detail and page results come back as beans, while posting, closing and
 * collecting report only a no-argument success.
 */
package com.renrevik.app.mvp.contract.car_trade;

import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface BuyDetailContract {


    interface Presenter extends IPresenter {

        void getBuyDetail(int id);

        void getLeaveMessageList(int page, int pageSize, int messageId);

        void getCooperationPage(int id, String otherParams, int page, int pageSize);

        void addWordMessage(AddLeaveMessageModelBean model);

        /**
         * Takes anstatus before answerStatus, the reverse of TransferDetailContract.closeMessage,
         * so callers must follow this interface's argument order.
         */
        void closeMessage(String anstatus, String answerStatus, String id);

        void changeCollection(String AplyId, String status, int type);

        void searchMapRegionBorrow(int provinceId);

        void refresh(String seachKey, int provinceId);

    }

    interface View extends BaseView {

        void getInfoSuccess(CarBuyListBean carBrand);

        void getMessageListSuc(MessageListBean listBean);

        void getCooperationSuc(CooperationListBean carBrand);

        void addWorkSuccess();

        void closeMessageSuccess();

        void collectSuccess();

        void getBuyCarInfoSuccess(CarBuyItemDetailBean data);
    }
}
