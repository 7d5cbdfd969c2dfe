/*
 * Pairs a View with a Presenter typed to it through IPresenter. Adding and editing a contact both
 * take a CompanyStaffBean.CompanyStaff, and each reports through its own View callback with no
 * data.
 */
package com.renrevik.app.mvp.contract.publish;

import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.mvp.BaseView;
import com.renrevik.app.mvp.IPresenter;

public interface AddContactContract {

    interface View extends BaseView{
        void addContactSuccces();
        void editContactSuccces();
    }

    interface Presenter extends IPresenter<View> {
        void addContact(CompanyStaffBean.CompanyStaff contact);

        void editContact(CompanyStaffBean.CompanyStaff contact);

    }
}
