/*
 * Declares the screen and presenter for offering one of the user's rental listings for
 * cooperation. Listing requests are filtered by a car model string, with separate callbacks for
 * first and later results, and the cooperation request answers with togetherSuccess.
 */
package com.renrevik.app.mvp.contract.car_rent;

import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.CarListItemBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface RentWorkContract {
    interface View extends BaseView {
        //获取我的租赁信息请求成功
        void getMineRentSuccess(CarListItemBean carRentListNodeModel);

        //获取我的租赁信息请求成功（加载更多）
        void loadMoreMineRentSuccess(CarListItemBean carListNodeModel);

        //想要合作
        void togetherSuccess();
    }

    interface Presenter extends IPresenter {
        //获取我的租赁信息请求
        void getMineRent(int type, String carModel);

        //获取我的租赁信息请求（加载更多）
        void loadMoreMineRent(int type, String carModel);

        //想要合作的请求
        void addCooperation(AddCooperationModelBean cooperaModel);
    }
}
