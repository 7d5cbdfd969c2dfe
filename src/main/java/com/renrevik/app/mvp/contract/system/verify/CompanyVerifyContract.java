/*
 * Pairs a View and Presenter for company verification, where uploadUserInfo sends a
 * CompanyVerifyBean.
 */
package com.renrevik.app.mvp.contract.system.verify;

import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.model.system.verify.CompanyVerifyBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface CompanyVerifyContract {
    interface Presenter extends IPresenter {
        void uploadUserInfo(CompanyVerifyBean bean);

    }

    interface View extends BaseView {
        /**
         * 上传成功
         */
        void uploadSuccess();
         /**
          * Takes an integer flag alongside the PictureListBean, with no url string, unlike
          * CarOwnerVerifyContract.
          */
         void addPictureSuccess(int flag, PictureListBean bean);

    }
}
