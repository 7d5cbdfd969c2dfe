/*
 * Pairs a View and Presenter for paged recruitment listings, covering either all notices or
 * collected ones.
 */
package com.renrevik.app.mvp.contract.talent;

import com.renrevik.app.api.model.mine.recruit_job.RecruitListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface RecruitInfoContract {


    interface View extends BaseView {
        /**
         * All four Presenter searches take only a page number and share these two RecruitListBean
         * callbacks, one for a first page and one for appended pages.
         */
        void searchSuc(RecruitListBean  recruitListBean);
        void searchMoreSuc(RecruitListBean  recruitListBean);
    }

    interface Presenter extends IPresenter {
        void searchRecruitPage( int page);

        void searchMoreRecruitPage(int page);

        void searchCollectionRecruitPage(int page);

        void searchMoreCollectionRecruitPage( int page);
    }
}
