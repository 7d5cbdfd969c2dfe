/*
 * Declares person-verification callbacks for upload success and for added pictures, each picture
 * tagged by an integer flag.
 */
package com.renrevik.app.mvp.contract.system.verify;

import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface PersonVerifyContract {

    interface View extends BaseView {

        /**
         * 上传成功
         */
        void uploadSuccess();


        /**
         * 增加图片成功
         */
        void addPictureSuccess(int flag, PictureListBean bean);

    }


    /**
     * Declares no methods beyond those IPresenter brings.
     */
    interface Presenter extends IPresenter {


    }
}
