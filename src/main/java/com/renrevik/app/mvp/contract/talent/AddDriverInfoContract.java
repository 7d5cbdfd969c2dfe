/*
 * Pairs a View and Presenter for a driver job entry. submit sends a RecruitParamBean,
 * getDriverDetail loads a DetailsJobBean, editJobStatus sends an integer job_status, and leave
 * messages are posted or listed.
 */
package com.renrevik.app.mvp.contract.talent;

import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitParamBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface AddDriverInfoContract {


    interface View extends BaseView {
        void addPictureSuccess(PictureListBean bean);

        void submitSuc();

        void addWorkSuccess();

        void getDetailSuc(DetailsJobBean detailsJobBean);

        /**
         * getLeaveMessageList pages with page and pageSize for one messageId, and the matching
         * list arrives here as a MessageListBean.
         */
        void getMessageListSuc(MessageListBean bean);

        void editSuc();
    }

    interface Presenter extends IPresenter {
        void submit(RecruitParamBean recruitParamBean);

        /**
         * addJobIdea and getDriverDetail take no arguments, so the entry they act on is not named
         * through this interface.
         */
        void addJobIdea();

        void getDriverDetail();

        void addWordMessage(AddLeaveMessageModelBean addWordBean);

        /**
         * 获取留言列表
         */
        void getLeaveMessageList(int page, int pageSize, int messageId);

        void editJobStatus(int job_status);
    }
}
