/*
 * Pairs a View and Presenter for submitting an opinion made of the content, a phone string and a
 * list of Android Uri values, acknowledged by a no-argument callback.
 */
package com.renrevik.app.mvp.contract.system;

import android.net.Uri;

import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

import java.util.List;

public interface AddOpinionContract {
     interface View extends BaseView {
        void addOpinionSuc();
    }

     interface Presenter extends IPresenter {
        void addOpinion(String content, String phone, List<Uri> uris);
    }
}
