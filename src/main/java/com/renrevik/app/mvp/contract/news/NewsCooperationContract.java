/*
 * Declares a lowercase view interface and a Presenter for a cooperation list. Both list requests
 * take a count and an AddCooperationModelBean, and results come back as CooperationListBean
 * through a first-load and a load-more callback. An edit by id and flag, which also takes a count,
 * is answered by a callback with no data.
 */
package com.renrevik.app.mvp.contract.news;

import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface NewsCooperationContract {

    interface view extends  BaseView{
        //显示信息
        void showNewsList(CooperationListBean cooperationList);
        void showMoreNewsList(CooperationListBean cooperationList);
        void editCoorperationSuccess();
    }

    interface Presenter extends IPresenter{

        //获取合作信息列表
        void getCooperationNewsList(int count, AddCooperationModelBean bean);
        void getMoreCooperationNewsList(int count,AddCooperationModelBean bean);
        void editCooperation(int id,int flag,int count);
    }
}
