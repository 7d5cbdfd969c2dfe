/*
 * Declares the screen and presenter for choosing one of the user's own listings to offer for
 * cooperation. First-page and load-more requests have the same signature, and separate View
 * callbacks let the screen tell a replacement list from an appended page.
 */
package com.renrevik.app.mvp.contract.car_borrow;

import com.renrevik.app.api.model.car_borrow.EngineeringCarListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface BorrowWorkContract {
    interface View extends BaseView {
        //获取我的租赁信息请求
        void getMineRentSuccess(EngineeringCarListBean carRentListNodeModel);

        //获取我的租赁信息请求(加载更多)
        void loadMoreMineRentSuccess(EngineeringCarListBean carRentListNodeModel);

        //想要合作的请求成功
        void togetherSuccess();
    }

    interface Presenter extends IPresenter {
        //获取我的租赁信息请求
        void getMineRent(int type, int page);

        //获取我的租赁信息请求(加载更多)
        void loadMoreMineRent(int type, int page);

        //想要合作的请求
        void addCooperation(AddCooperationModelBean cooperaModel);
    }
}
