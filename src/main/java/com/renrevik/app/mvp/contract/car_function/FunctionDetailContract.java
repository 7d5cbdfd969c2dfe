/*
 * Declares the function detail screen, which loads a detail by id and type and uploads a PDF file
 * whose resulting URL string is handed back to the View.
 */
package com.renrevik.app.mvp.contract.car_function;

import com.renrevik.app.api.model.car_function.FunctionDetailItem;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.io.File;

public interface FunctionDetailContract {
    interface View extends BaseView {
        void UploadPDFSuccess(String url);

        void getCarInfoSuccess(FunctionDetailItem functionDetailItem);
    }

    interface Presenter extends IPresenter {
        void uploadPDF(File file);

        /**
         * Takes the id as an int and the type as a string.
         */
        void getDetail(int id, String type);
    }
}
