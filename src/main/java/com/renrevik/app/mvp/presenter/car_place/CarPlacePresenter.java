/*
 * Loads listings of transition places under a PlaceChooseBean filter, both as a first page and as
 * further pages, via searchTranistionPage on the io scheduler with results observed on the main
 * thread. Both methods send identical arguments and differ only in the view callback, so the page
 * to fetch must be carried by pageSize or the bean, because the presenter keeps no state. On
 * failure each method passes null to its success callback before showing the tip, so those
 * callbacks must accept null.
 */
package com.renrevik.app.mvp.presenter.car_place;

import com.renrevik.app.api.model.car_place.PlaceChooseBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_place.CarPlaceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CarPlacePresenter extends BasePresenter<CarPlaceContract.View> implements CarPlaceContract.Presenter {
    public CarPlacePresenter(CarPlaceContract.View mView) {
        super(mView);
    }

    @Override
    public void getCarPlaceInfo(int pageSize, PlaceChooseBean bean) {
        addDisposable(DataManager.searchTranistionPage(pageSize,bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.getCarPlaceInfoSuccess(baseModel.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.getCarPlaceInfoSuccess(null);
                                mView.showTip(msg);
                            }
                        }

                )
        );

    }

    /**
     * The request is identical to getCarPlaceInfo's; only the receiving callback,
     * loadMoreCarPlaceSuccess, differs.
     */
    @Override
    public void loadMoreCarPlaceInfo(int pageSize, PlaceChooseBean bean) {
        addDisposable(DataManager.searchTranistionPage(pageSize,bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.loadMoreCarPlaceSuccess(baseModel.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.loadMoreCarPlaceSuccess(null);
                                mView.showTip(msg);
                            }
                        }

                )
        );

    }
}
