/*
 * Declares a presenter that loads user detail and uploads either an avatar from an Android Uri
 * with a file type or a file by path through uploadDriverQ8. Its view is handed a PictureListBean
 * through updateHeadSuc.
 */
package com.renrevik.app.mvp.contract.index.mine;

import android.net.Uri;

import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface AvatarContract {


    interface Presenter extends IPresenter {

        void getUserdetail();

        void updateAvatar(Uri imgUri, int fileType);

        void uploadDriverQ8(String path);
    }

    interface View extends BaseView {

        void updateHeadSuc(PictureListBean bean);
    }
}
