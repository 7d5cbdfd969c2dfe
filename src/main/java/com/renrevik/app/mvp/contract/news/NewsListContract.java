/*
 * Declares a news screen's View and a Presenter typed to it through IPresenter. Three list
 * requests, for system, match and tips news, each take a page number. The View has one
 * showNewsList callback that takes the ArrayList of NewsInfoItem along with an int type.
 */
package com.renrevik.app.mvp.contract.news;

import com.renrevik.app.api.model.news.MessageIndexBean;
import com.renrevik.app.api.model.news.NewsInfoItem;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface NewsListContract {
    interface View extends BaseView{
        void showNewsList(ArrayList<NewsInfoItem> messageList, int type);
        void searchNewMessagePage(MessageIndexBean bean);
    }

    interface Presenter extends IPresenter<View> {
        void getSystemNewsList(int page);

        void getMatchNewsList(int page);

        void getTipsNewsList(int page);

        /**
         * setUnread takes only a type. searchNewMessagePage takes no input at all, and its View
         * counterpart receives a MessageIndexBean.
         */
        void setUnread(int type);

        void searchNewMessagePage();
    }
}
