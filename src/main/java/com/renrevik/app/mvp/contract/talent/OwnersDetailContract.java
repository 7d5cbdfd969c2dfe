/*
 * Pairs a View and Presenter for one owner recruitment notice by integer recruit_id. It covers the
 * notice's detail, recommended notices, collection toggling, refresh, and posting, listing or
 * closing leave messages.
 */
package com.renrevik.app.mvp.contract.talent;

import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitListBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface OwnersDetailContract {


    interface View extends BaseView {
        void searchSuc(RecruitItemBean recruitItemBean);

        /**
         * Receives a RecruitListBean, the same list type RecruitInfoContract pages, rather than a
         * single RecruitItemBean.
         */
        void searchComparableSuc(RecruitListBean recruitListBean);

        void collectSuccess();

        void addWorkSuccess();

        void getMessageListSuc(MessageListBean bean);

        void closeMessageSuccess();
    }

    interface Presenter extends IPresenter {

        /**
         * 查询货主招聘启示详情
         */
        void RecruitDetail(int recruit_id);

        /**
         * 查询货主招聘启示推荐
         */
        void RecruitComparable(int recruit_id);


        /**
         * 收藏/取消收藏 货主招聘启示
         */
        void changeCollection(String recruitId, String operation, int type);

        /**
         * 刷新招聘启示
         */
        void refresh(String recruit_id, int type);

        void addWordMessage(AddLeaveMessageModelBean addWordBean);


        /**
         * 获取留言列表
         */
        void getLeaveMessageList(int page, int pageSize, int messageId);

        /**
         * Needs both the recruit id as a string and the integer message id, unlike
         * DriverDetailContract's single-argument form.
         */
        void closeMessage(String recruit_id,int msg_id );
    }
}
