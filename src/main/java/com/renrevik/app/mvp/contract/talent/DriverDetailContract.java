/*
 * Pairs a View and Presenter for viewing a driver job entry by integer job_id. It covers the
 * entry's detail, comparable entries, collection toggling, refresh, and posting, listing or
 * closing leave messages.
 */
package com.renrevik.app.mvp.contract.talent;

import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.model.mine.recruit_job.JobItemBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface DriverDetailContract {


    interface View extends BaseView {
        void searchSuc(DetailsJobBean detailsJobBean);

        void searchComparableSuc(JobItemBean jobItemBean);

        void collectSuccess();

        void addWorkSuccess();

        void getMessageListSuc(MessageListBean bean);

        void closeMessageSuccess();
    }

    interface Presenter extends IPresenter {
        void DriverDetail(int job_id);

        void DriverComparable(int job_id);

        /**
         * changeCollection and refresh take the job id as a string, while DriverDetail and
         * DriverComparable take it as an int, so callers convert between the two.
         */
        void changeCollection(String jobId, String operation, int type);

        void refresh(String jobId, int type);

        void addWordMessage(AddLeaveMessageModelBean addWordBean);

        /**
         * 获取留言列表
         */
        void getLeaveMessageList(int page, int pageSize, int messageId);

        /**
         * Names the message by id alone, unlike OwnersDetailContract, which also passes the
         * recruit id.
         */
        void closeMessage(int message_id);
    }
}
