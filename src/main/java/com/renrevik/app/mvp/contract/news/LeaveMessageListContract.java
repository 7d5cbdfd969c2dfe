/*
 * Pairs a View with a Presenter typed to it through IPresenter, for two jobs. One adds a message
 * built from an AddLeaveMessageModelBean and is answered by addWorkSuccess, which carries no data.
 */
package com.renrevik.app.mvp.contract.news;

import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface LeaveMessageListContract {

    interface View extends BaseView{
        void addWorkSuccess();
        void getMessageListSuc(MessageListBean item);
        void getMoreMessageListSuc(MessageListBean item);
    }

    interface Presenter extends IPresenter<View> {
        void addWordMessage(AddLeaveMessageModelBean bean);
        /**
         * Both list requests take the same type, id, count and keyword. The first load and further
         * loads then report through separate View callbacks, each with a MessageListBean.
         */
        void getLeaveMessageList(int type,int id,int count,String keyword);
        void getMoreLeaveMessageList(int type,int id,int count,String keyword);
    }
}
