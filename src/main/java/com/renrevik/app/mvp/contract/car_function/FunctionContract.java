/*
 * Declares the car function listing screen. The Presenter fetches a list filtered by a
 * FunctionChooseBean, further pages and the brand list, and each has its own View callback.
 */
package com.renrevik.app.mvp.contract.car_function;

import com.renrevik.app.api.model.car_function.FunctionBean;
import com.renrevik.app.api.model.car_function.FunctionChooseBean;
import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.ArrayList;

public interface FunctionContract {
    interface View extends BaseView {
        //获取租赁信息
        void getCarInfoSuccess(FunctionBean carFunctionListNodeModel);

        //加载更多
        void loadMoreSuccess(FunctionBean carFunctionListNodeModel);

        //获取品牌列表
        void getCarBrandSuccess(ArrayList<CarBrandItem> carBrandListNodeModel);

    }

    interface Presenter extends IPresenter {
        //获取租赁信息
        void getCarInfo(int type, FunctionChooseBean functionBean);

        //加载更多
        void loadMoreCarInfo(int page, FunctionChooseBean functionBean);

        //获取品牌列表
        void getCarBrand(int type, int page);
    }
}
