/*
 * Pairs a View and Presenter for paged driver listings, covering either all entries or collected
 * ones.
 */
package com.renrevik.app.mvp.contract.talent;

import com.renrevik.app.api.model.mine.recruit_job.JobItemBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface DriverInfoContract {


    interface View extends BaseView {
        /**
         * All four Presenter searches share these two JobItemBean callbacks, one for a first page
         * and one for appended pages, and no argument names which listing produced the result.
         */
        void searchSuc(JobItemBean jobItemBean);

        void searchMoreSuc(JobItemBean jobItemBean);
    }

    interface Presenter extends IPresenter {
        void searchDriverPage(int page);

        void searchMoreDriverPage(int page);

        void searchDriverCollectionPage(int page);

        void searchMoreCollectionDriverPage(int page);
    }
}
