/*
 * Pairs a View with a Presenter typed to it through IPresenter. A single request takes a page, a
 * type, an id and two search strings. The View has separate callbacks for a brand list and a model
 * list, both ArrayLists of CarBrandItem.
 */
package com.renrevik.app.mvp.contract.publish;

import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface CarBrandModelContract {

    interface View extends BaseView{
        //汽车品牌列表
        void showBrandList(ArrayList<CarBrandItem> carBrandList);
        //汽车型号列表
        void showModelList(ArrayList<CarBrandItem> carModelList);
    }

    interface Presenter extends IPresenter<View> {
        void getBrandAndModelList(int page,int type,String id,String search1,String search2);
    }
}
