/*
 * Loads recommended transfer posts in pages through recommedSellCar, using the caller's page and
 * page size. getCarInfo reports the page to getInfoSuccess, and getMoreCarInfo reports it to
 * loadMoreSuccess. Requests run on the io scheduler, deliver on the Android main thread and are
 * registered with addDisposable.
 */
package com.renrevik.app.mvp.presenter.car_trade;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_trade.RecommendTransferContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no fields of its own. The view given to the constructor is passed to BasePresenter, whose
 * mView receives every result.
 */
public class RecommendTransferPresenter extends BasePresenter<RecommendTransferContract.View> implements RecommendTransferContract.Presenter {
    public RecommendTransferPresenter(RecommendTransferContract.View mView) {
        super(mView);
    }


    @Override
    public void getCarInfo(int page, int pageSize) {
        /*请求推荐转让数据
        * 参数：当前页、页尺寸*/
        addDisposable(DataManager.recommedSellCar(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBasicBeanBaseResponse -> mView.getInfoSuccess(listBasicBeanBaseResponse.getData())
                        , new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                // On failure the view gets null first and then the tip, in both
                                // methods, so getInfoSuccess and loadMoreSuccess must handle null.
                                mView.getInfoSuccess(null);
                                mView.showTip(msg);
                            }
                        }
                ));

    }

    @Override
    public void getMoreCarInfo(int page, int pageSize) {
        addDisposable(DataManager.recommedSellCar(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageConditionBaseResponse -> mView.loadMoreSuccess(pageConditionBaseResponse.getData()),
                        new ApiConsumer() {
                               @Override
                               public void showMsg(String msg) {
                                   mView.loadMoreSuccess(null);
                                   mView.showTip(msg);
                               }
                           }
                ));
    }
}
