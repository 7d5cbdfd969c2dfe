/*
 * Declares first-page and further-page loads of car lists selected by page and dataType. The view
 * receives each page as a CarListItemBean through separate success callbacks.
 */
package com.renrevik.app.mvp.contract.index.mine.car;

import com.renrevik.app.api.model.publish.CarListItemBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface CarListContract {


    interface Presenter extends IPresenter {

        void getCarList(int page, int dataType);

        void loadMoreCarList(int page, int dataType);
    }

    interface View extends BaseView {

        void getCarListSuccess(CarListItemBean carListItemBean);

        void loadMoreCarListSuccess(CarListItemBean carListItemBean);
    }
}
