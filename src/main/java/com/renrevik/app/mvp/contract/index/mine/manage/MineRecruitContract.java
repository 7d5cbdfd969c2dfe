/*
 * Pairs a View with a Presenter typed to it through IPresenter. The first-load and load-more
 * requests each take a count and a keyword string. Each has its own View callback, and both
 * callbacks receive a RecruitListBean.
 */
package com.renrevik.app.mvp.contract.index.mine.manage;

import com.renrevik.app.api.model.mine.recruit_job.RecruitListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface MineRecruitContract {

    interface View extends BaseView{

        void getMineRecruitSuccess(RecruitListBean bean);

        void loadMoreMineRecruitSuccess(RecruitListBean bean);
    }

    interface Presenter extends IPresenter<View> {

        void getMineRecruit(int count, String keyword);

        void loadMoreMineRecruit(int count, String keyword);
    }
}
