/*
 * Validates a company staff contact and then creates or updates it on the server, reporting back
 * to the AddContactContract view. submmit is the entry point: it checks the form and chooses
 * between addContact and editContact. Both requests run on the io scheduler and are observed on
 * the main thread. On success both call the same addContactSuccces, and on failure both show a
 * tip.
 */
package com.renrevik.app.mvp.presenter.publish;

import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.AddContactContract;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddContactPresenter extends BasePresenter<AddContactContract.View> implements AddContactContract.Presenter {

    public AddContactPresenter(AddContactContract.View mView) {
        super(mView);
    }

    @Override
    public void addContact(CompanyStaffBean.CompanyStaff companyStaff) {
        addDisposable(DataManager.addCompanyStaff(companyStaff)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.addContactSuccces(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Checks run in order: name, phone present, phone format, position. Each stops at the first
     * failure with its own tip, so no request is sent. A staff id of 0 marks a new contact: id 0
     * calls addContact, while an id such as 15 calls editContact.
     */
    public void submmit(CompanyStaffBean.CompanyStaff companyStaff){
        if (StringUtils.isEmpty(companyStaff.getStaff_name())){
            mView.showTip("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(companyStaff.getContractPhone())){
            mView.showTip("请输入手机号");
            return;
        }
        if (!AppUtils.isValidPhoneNumber(companyStaff.getContractPhone())){
            mView.showTip("手机号格式不正确");
            return;
        }
        if (StringUtils.isEmpty(companyStaff.getPoistion())){
            mView.showTip("请输入职务");
            return;
        }
        if (companyStaff.getCompanyStaffId() == 0){
            addContact(companyStaff);
        }else {
            editContact(companyStaff);
        }
    }

    /**
     * Shares addContact's callbacks, so the view cannot tell an edit from a create by the success
     * call.
     */
    @Override
    public void editContact(CompanyStaffBean.CompanyStaff companyStaff) {
        addDisposable(DataManager.editCompanyStaff(companyStaff)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> mView.addContactSuccces(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
