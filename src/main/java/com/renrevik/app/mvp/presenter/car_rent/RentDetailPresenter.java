/*
 * Drives a rental detail screen: it loads the listing, comparable listings, paged comments and
 * cooperation requests, and sends comment, close, favourite and refresh actions. Each method
 * issues one DataManager call on the io scheduler, observes on the main thread and registers the
 * subscription with addDisposable. Most of them report errors only through showTip. The detail
 * load is the one place where the response is altered before the view sees it, by filling in lease
 * details when the server sends none. The methods share no state beyond the view.
 */
package com.renrevik.app.mvp.presenter.car_rent;

import com.renrevik.app.api.model.car_rent.CarRentInfoBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_rent.RentDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RentDetailPresenter extends BasePresenter<RentDetailContract.View> implements RentDetailContract.Presenter {

    public RentDetailPresenter(RentDetailContract.View view) {
        super(view);
    }

    @Override
    public void getCarRentDetail(int itemId) {
        addDisposable(DataManager.detailsLease(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // No lease details returned: build defaults from the user details
                    if (response.getData().getLease_details()==null){
                        // user_details must be non-null in this case, since its phone number and
                        // user name become the contact fields.
                        CarRentInfoBean carRentInfoBean = new CarRentInfoBean();
                        carRentInfoBean.setContact(response.getData().getUser_details().getPhoneNumber());
                        carRentInfoBean.setContact_name(response.getData().getUser_details().getUserName());
                        // The remaining fields get fixed values (refresh time "0", a fixed region
                        // label, an empty description, IsPriceNegotiated 0, IsContact 1), so the
                        // view never reads unset fields.
                        carRentInfoBean.setRefreshTime("0");
                        carRentInfoBean.setRegion("不限");
                        carRentInfoBean.setCarousel(response.getData().getMultigraph());
                        carRentInfoBean.setDetails("");
                        carRentInfoBean.setIsPriceNegotiated(0);
                        carRentInfoBean.setIsContact(1);
                        // The defaults are written back into the response, so the view gets the
                        // same object shape whether or not the server sent lease details.
                        response.getData().setLease_details(carRentInfoBean);
                    }

                    mView.getCarRentInfoSuccess(response.getData());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // On failure the view gets only a tip and keeps whatever it showed before.
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void searchMapRegionLease(int itemId) {
        // Despite the method name, this calls searchComparableLease with the item id and returns
        // the comparables through the view's searchComparableLease.
        addDisposable(DataManager.searchComparableLease(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.searchComparableLease(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.searchComparableLease(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getLeaveMessageList(int page, int pageSize, int messageId) {
        // Requests page number page with 4 entries, together with messageId and
        // Variable.LEASE_TYPE.
        addDisposable(DataManager.searchWordPage(page, 4, messageId, 0, Variable.LEASE_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getMessageListSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void addWordMessage(AddLeaveMessageModelBean addLeaveMessageModelBean) {
        addDisposable(DataManager.addWord(addLeaveMessageModelBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view is told of success before the server's own message is shown as the
                    // tip.
                    mView.addWorkSuccess();
                    mView.showTip(response.getMsg());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getCooperationPage(int status, String carId, int requesterId, int pageIndex) {
        addDisposable(DataManager.searchCooperationAvatarPage(status, carId, requesterId, pageIndex, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getCooperationSuc(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void closeMessage(String rentInfo, String rentVoice, String rentStatus, String rentRemark) {
        addDisposable(DataManager.closeLeaseMessage(rentInfo, rentVoice, rentStatus, rentRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.closeMessageSuccess(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void changeCollection(String itemId, String userId, int collectionStatus) {
        addDisposable(DataManager.changeCollection(itemId, userId, collectionStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.collectSuccess(), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void refresh(String itemId, int requesterId) {
        addDisposable(DataManager.refreshInfomation(itemId, requesterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.showTip("刷新成功"), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
