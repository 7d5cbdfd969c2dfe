/*
 * Declares the brand and model screen, with one initial request and one keyword search. The View
 * has two overloads of the same callback, one taking a FunctionBean and one taking a list of
 * CarBrandListBean.
 */
package com.renrevik.app.mvp.contract.car_function;

import com.renrevik.app.api.model.car_function.CarBrandListBean;
import com.renrevik.app.api.model.car_function.FunctionBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface FunctionListContract {
    interface View extends BaseView {

        /*搜索结果*/
        void getCarBrandModelSuccess(FunctionBean model);

        /*搜索详情*/
        void getCarBrandModelSuccess(ArrayList<CarBrandListBean> carBrandListNodeModels);
    }

    interface Presenter extends IPresenter {
        /*初次请求搜索详情*/
        void getCarBrandModel();

        /*通过输入框搜索*/
        void searchBranModel(String keyWord);
    }
}
