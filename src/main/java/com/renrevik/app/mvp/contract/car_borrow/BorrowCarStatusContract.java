/*
 * Declares the screen and presenter pair for checking and updating a borrowed car's cooperation
 * status. The Presenter side takes plain string ids and contact fields, and the View side has one
 * callback for each of the three Presenter methods. One callback carries the found cooperation
 * bean and the other two carry nothing.
 */
package com.renrevik.app.mvp.contract.car_borrow;

import com.renrevik.app.api.model.car_borrow.CooperationEngineerContentBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface BorrowCarStatusContract {
    /**
     * The View method named searchCooperationEngineerContent receives the result bean, while the
     * Presenter method with the same name takes a car id string.
     */
    interface View extends BaseView {
        //搜索合作工程
        void searchCooperationEngineerContent(CooperationEngineerContentBean CooperationEngineerContent);

        //提交车匹配信息
        void addCooperationEngineerCarSuccess();

        //完成合作请求
        void complateEngineerContentSuccess();
    }

    interface Presenter extends IPresenter {

        //搜索合作工程
        void searchCooperationEngineerContent(String carId);

        //提交车匹配信息
        void addCooperationEngineerCar(String carId, String engineerContentId, String contacts, String phone, String address);

        //完成合作请求
        void complateEngineerContent(String engineerContentId);
    }
}
