/*
 * Pairs a View with a Presenter typed to it through IPresenter. The search and search-more
 * requests take a page number and report a CompanyStaffBean through separate callbacks. Deleting
 * takes a String id and reports through deleteSuc with no data.
 */
package com.renrevik.app.mvp.contract.publish;

import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface ContactPersonListContract {

    interface View extends BaseView{
        //联系人列表
        void getContactPersonList(CompanyStaffBean contactList);

        void getMoreContactPersonList(CompanyStaffBean contactList);

        void deleteSuc();
    }

    interface Presenter extends IPresenter<View> {
        void searchContactPerson(int page);

        void searchMoreContactPerson(int page);

        void deletePerson(String id);
    }
}
