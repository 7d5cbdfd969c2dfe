/*
 * Declares a presenter that fetches a first page and later pages of buy listings by page number
 * and visitType, and submits a cooperation model. Its view takes those pages as CarBuyListBean,
 * plus a bare signal when the cooperation succeeds.
 */
package com.renrevik.app.mvp.contract.car_trade;

import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface BuyWorkContract {

    interface Presenter extends IPresenter {

        void getMineBuy(int page, String visitType);

        void loadMoreMineBuy(int page, String visitType);

        void addCooperation(AddCooperationModelBean addCooperationModelBean);
    }

    interface View extends BaseView {

        void getMineBuySuccess(CarBuyListBean carListItemBean);

        void loadMoreMineBuySuccess(CarBuyListBean carListItemBean);

        void togetherSuccess();

    }
}
