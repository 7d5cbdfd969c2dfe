/*
 * Pairs a View and Presenter for publishing or editing a recruitment notice. detailsRecruit loads
 * an existing notice by integer id into the View's same-named callback, while submit and
 * editRecruit both send a RecruitParamBean.
 */
package com.renrevik.app.mvp.contract.talent;

import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitParamBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface PublishRecruitmentContract {

    interface View extends BaseView {
        void detailsRecruit(RecruitItemBean recruitItemBean);

         //提交成功
        void submitSuc();

        /**
         * editRecruitSuc and submitSuc carry no data, so the View tells a new notice from an edit
         * only by which one is called.
         */
        void editRecruitSuc();
    }

    interface Presenter extends IPresenter {
        /**
         * 获取启示详情
         */
        void detailsRecruit(int recruitId);

        //提交
        void submit(RecruitParamBean paramBean);

        void editRecruit(RecruitParamBean paramBean);
    }
}
