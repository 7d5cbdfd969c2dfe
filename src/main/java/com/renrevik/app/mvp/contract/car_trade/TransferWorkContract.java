/*
 * Declares a presenter that pages through transfer listings by page number alone and submits a
 * cooperation model. Its view receives each page as CooperationSellCarListBean, plus a bare signal
 * when the cooperation succeeds.
 */
package com.renrevik.app.mvp.contract.car_trade;

import com.renrevik.app.api.model.car_trade.CooperationSellCarListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface TransferWorkContract {

    interface Presenter extends IPresenter {

        void getMineTransfer(int page);

        void loadMoreMineTransfer(int page);

        void addCooperation(AddCooperationModelBean addCooperationModelBean);
    }

    interface View extends BaseView {

        void getMineTransferSuccess(CooperationSellCarListBean carListItemBean);

        void loadMoreMineTransferSuccess(CooperationSellCarListBean carListItemBean);

        void togetherSuccess();

    }
}
