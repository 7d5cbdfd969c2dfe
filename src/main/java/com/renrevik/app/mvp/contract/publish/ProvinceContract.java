/*
 * Pairs a View with a Presenter typed to it through IPresenter. Its one request takes a page, a
 * type and a search string, and the View receives an ArrayList of ProvinceItem.ProvinceBean.
 */
package com.renrevik.app.mvp.contract.publish;

import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface ProvinceContract {

    interface View extends BaseView{
        void showProvinceList(ArrayList<ProvinceItem.ProvinceBean> provinceList);
    }

    interface Presenter extends IPresenter<View> {
        void getProvinceList(int page,int type,String search);
    }
}
