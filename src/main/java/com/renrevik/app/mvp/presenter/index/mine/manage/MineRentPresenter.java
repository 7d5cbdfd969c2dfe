/*
 * Loads pages of the user's lease entries from one of two DataManager queries chosen by an int
 * type. Type 1 reads searchLeaseHistroy and any other value reads searchLeaseCarPage, both with an
 * empty string as the second argument. Results from searchLeaseCarPage are patched in place before
 * the view sees them, so each item in that list carries a lease-details object. Load-more mirrors
 * the first load, except that a failed load-more on the non-history branch also sends null to
 * loadMoreMineRentSuccess.
 */
package com.renrevik.app.mvp.presenter.index.mine.manage;

import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.car_rent.CarRentInfoBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.manage.MineRentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineRentPresenter extends BasePresenter<MineRentContract.View> implements MineRentContract.Presenter {
    public MineRentPresenter(MineRentContract.View view) {
        super(view);
    }

    @Override
    public void getMineRent(int currentPage, int type) {
        // Only the exact value 1 selects the history query; 0, 2 or a negative type all fall to
        // the else branch.
        if (type == 1) {
            addDisposable(DataManager.searchLeaseHistroy(currentPage, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                          .subscribe(resp -> {
                              mView.getMineRentSuccess(resp.getData());
                          }, new ApiConsumer() {
                              @Override
                              public void showMsg(String msg) {
                                  mView.showTip(msg);
                              }
                          }));
        } else {
            // The list returned here is edited before it reaches the view, so getMineRentSuccess
            // sees defaults rather than null lease details.
            addDisposable(DataManager.searchLeaseCarPage(currentPage, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                          .subscribe(resp -> {

                              // Fill in default lease details where the server returned none
                              for (CarRentDetailBean bean : resp.getData().getList()) {
                                  // Only items with null lease details are touched. On a page of
                                  // three items where only the second lacks details, the second
                                  // gets a new CarRentInfoBean and the other two keep theirs. If
                                  // getList() returns null, the loop throws inside the success
                                  // callback, and RxJava passes that exception to the ApiConsumer
                                  // error handler.
                                  if (bean.getLease_details() == null) {
                                      CarRentInfoBean carRentInfoBean = new CarRentInfoBean();
                                      // Defaults are a fixed region label, examine status 1, empty
                                      // details, isPriceNegotiated 0 and isContact 1.
                                      carRentInfoBean.setRegion("不限");
                                      carRentInfoBean.setExamineStatus(1);
                                      // The carousel reuses the item's own multigraph value, so
                                      // the default carries what the item already holds.
                                      carRentInfoBean.setCarousel(bean.getMultigraph());
                                      carRentInfoBean.setDetails("");
                                      carRentInfoBean.setIsPriceNegotiated(0);
                                      carRentInfoBean.setIsContact(1);
                                      bean.setLease_details(carRentInfoBean);}
                              }
                              mView.getMineRentSuccess(resp.getData());
                          }, new ApiConsumer() {
                              @Override
                              public void showMsg(String msg) {
                                  mView.showTip(msg);
                              }
                          }));
        }
    }

    @Override
    public void loadMoreMineRent(int currentPage, int type) {
        if (type == 1) {
            addDisposable(DataManager.searchLeaseHistroy(currentPage, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                          .subscribe(resp -> {
                              mView.loadMoreMineRentSuccess(resp.getData());
                          }, new ApiConsumer() {
                              @Override
                              public void showMsg(String msg) {
                                  // A failed history load-more only shows a tip.
                                  // loadMoreMineRentSuccess is not called with null here, unlike
                                  // in the branch below.
                                  mView.showTip(msg);
                              }
                          }));
        } else {
            addDisposable(DataManager.searchLeaseCarPage(currentPage, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                          .subscribe(resp -> {

                              // Fill in default lease details where the server returned none
                              for (CarRentDetailBean bean : resp.getData().getList()) {
                                  // This repeats the default filling in getMineRent, so first and
                                  // further pages of this query look alike to the view. A change
                                  // to the defaults must be made in both places.
                                  if (bean.getLease_details() == null) {
                                      CarRentInfoBean carRentInfoBean = new CarRentInfoBean();
                                      carRentInfoBean.setRegion("不限");
                                      carRentInfoBean.setExamineStatus(1);
                                      carRentInfoBean.setCarousel(bean.getMultigraph());
                                      carRentInfoBean.setDetails("");
                                      carRentInfoBean.setIsPriceNegotiated(0);
                                      carRentInfoBean.setIsContact(1);
                                      bean.setLease_details(carRentInfoBean);}
                              }
                              mView.loadMoreMineRentSuccess(resp.getData());
                          }, new ApiConsumer() {
                              @Override
                              public void showMsg(String msg) {
                                  // The view's load-more callback must accept null, which it gets
                                  // here before the tip.
                                  mView.loadMoreMineRentSuccess(null);
                                  mView.showTip(msg);
                              }
                          }));
        }
    }
}
