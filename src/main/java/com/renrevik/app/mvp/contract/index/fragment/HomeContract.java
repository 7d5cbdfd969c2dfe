/*
 * Declares the home screen's requests for a banner, menu items, polling messages, carousel data
 * and read status, plus addTits by id. The view callbacks receive the banner, menu, carousel and
 * read-status results.
 */
package com.renrevik.app.mvp.contract.index.fragment;

import com.renrevik.app.api.model.home.BannerBean;
import com.renrevik.app.api.model.home.CarouselInfoBean;
import com.renrevik.app.api.model.home.HomeShowMenuBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface HomeContract {

    interface Presenter extends IPresenter {

        void getBanner();

        void getMenuItem();

        void getPollingMsg();

        void addTits(int id);

        void searchCarousel();

        void getReadStatus();
    }

    interface View extends BaseView {

        void getBannerSuccess(BannerBean banner);

        void getMeunItem(HomeShowMenuBean bean);

        void getCarousel(CarouselInfoBean carouselInfoBean);

        /**
         * ifRedis is a boxed Integer, so implementations must allow for null before unboxing it.
         */
        void changeReadStatus(Integer ifRedis);
    }

}
