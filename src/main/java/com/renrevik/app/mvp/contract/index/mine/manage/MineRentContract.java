/*
 * Pairs a View with a Presenter typed to it through IPresenter. Both requests here take an int
 * type and an int status rather than a count. Their results arrive as MineRentBean through
 * separate first-load and load-more callbacks.
 */
package com.renrevik.app.mvp.contract.index.mine.manage;

import com.renrevik.app.api.model.mine.MineRentBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface MineRentContract {

    interface View extends BaseView{

        void getMineRentSuccess(MineRentBean bean);

        void loadMoreMineRentSuccess(MineRentBean bean);
    }

    interface Presenter extends IPresenter<View> {
        void getMineRent(int type,int status);

        void loadMoreMineRent(int type,int status);
    }
}
