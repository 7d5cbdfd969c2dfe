/*
 * Declares the recommended borrow listing, with one call for the first page and one for later
 * pages. Each call takes a type and page and has its own callback that gets an
 * EngineeringCarListBean.
 */
package com.renrevik.app.mvp.contract.car_borrow;

import com.renrevik.app.api.model.car_borrow.EngineeringCarListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface RecommendBorrowContract {
    interface View extends BaseView {
        void getRentfoSuccess(EngineeringCarListBean engineeringCarListBean);

        void getRentMoreSuccess(EngineeringCarListBean engineeringCarListBean);
    }

    /**
     * Both methods have the same signature, so callers must pick the right one for the right
     * callback.
     */
    interface Presenter extends IPresenter {
        void getEngineeringInfo(int type, int page);

        void getMoreEngineeringInfo(int type, int page);
    }
}
