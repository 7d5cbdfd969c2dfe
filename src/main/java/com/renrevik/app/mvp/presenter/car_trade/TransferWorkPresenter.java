/*
 * Loads pages of the user's cooperation sell-car listings and sends cooperation requests. Each
 * method runs one network call subscribed on the io scheduler and observed on the main thread, and
 * hands the subscription to addDisposable. A first load and a load-more page hit the same endpoint
 * and differ only in which View callback receives the data. Failures arrive through an ApiConsumer
 * whose showMsg forwards the error text to the View as a tip.
 */
package com.renrevik.app.mvp.presenter.car_trade;

import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_trade.TransferWorkContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 意向出售：我的可合作车辆/转让信息列表和发起合作
 */
public class TransferWorkPresenter extends BasePresenter<TransferWorkContract.View> implements TransferWorkContract.Presenter {

    public TransferWorkPresenter(TransferWorkContract.View mView) {
        super(mView);
    }

    @Override
    public void getMineTransfer(int page) {
        // The page data is passed on without a null check, so getMineTransferSuccess has to cope
        // with null data.
        addDisposable(DataManager.searchCooperationSellCarPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getMineTransferSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void loadMoreMineTransfer(int page) {
        // This is the same request as getMineTransfer, but the result goes to
        // loadMoreMineTransferSuccess so the View can append to its list instead of replacing it.
        addDisposable(DataManager.searchCooperationSellCarPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.loadMoreMineTransferSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // 回调null以结束加载动画
                        mView.loadMoreMineTransferSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void addCooperation(AddCooperationModelBean addCooperationModelBean) {
        addDisposable(DataManager.addCooperation(addCooperationModelBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response body is not inspected, so any successful emission counts as an
                    // accepted request. togetherSuccess runs before the fixed confirmation tip.
                    mView.togetherSuccess();
                    mView.showTip("请求合作成功");
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
