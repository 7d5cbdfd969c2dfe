/*
 * Loads pages of engineering content for a view and submits cooperation requests. getMineRent and
 * loadMoreMineRent issue the same paged request and differ only in the view callback they call, so
 * the view decides whether to replace or append. Each call runs on the IO scheduler, returns to
 * the Android main thread and is registered with addDisposable, with errors routed through an
 * ApiConsumer to mView.showTip.
 */
package com.renrevik.app.mvp.presenter.car_borrow;

import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_borrow.BorrowWorkContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BorrowWorkPresenter extends BasePresenter<BorrowWorkContract.View> implements BorrowWorkContract.Presenter {
    public BorrowWorkPresenter(BorrowWorkContract.View mView) {
        super(mView);
    }

    @Override
    public void getMineRent(int currentPage, int pageSize) {
        addDisposable(DataManager.searchEngineeringContentPage(currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.getMineRentSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void loadMoreMineRent(int currentPage, int pageSize) {
        addDisposable(DataManager.searchEngineeringContentPage(currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.loadMoreMineRentSuccess(response.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // A load-more failure calls loadMoreMineRentSuccess with null before the
                        // tip, so that handler runs on both outcomes and must accept null;
                        // getMineRent makes no such null call on failure.
                        mView.loadMoreMineRentSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void addCooperation(AddCooperationModelBean modelBean) {
        addDisposable(DataManager.addCooperation(modelBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success togetherSuccess runs before a fixed local tip, and the server's
                    // message is not used.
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
