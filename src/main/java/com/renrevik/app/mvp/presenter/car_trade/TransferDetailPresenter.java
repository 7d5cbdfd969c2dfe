/*
 * Drives the detail screen of a car-transfer post. It loads the post, comparable transfer posts, a
 * page of comments and a cooperation list, and it sends comment, close, collection and refresh
 * actions. It matches BuyDetailPresenter method for method, apart from the detail and comparable
 * requests and the SELL_TYPE argument to the comment list. Every request runs on the io scheduler,
 * is observed on the Android main thread and is handed to addDisposable. Results go to the
 * inherited mView, and failures reach an ApiConsumer whose showMsg shows a tip. The class keeps no
 * fields, so the calls do not depend on each other.
 */
package com.renrevik.app.mvp.presenter.car_trade;

import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_trade.TransferDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 转让详情逻辑
 */
public class TransferDetailPresenter extends BasePresenter<TransferDetailContract.View> implements TransferDetailContract.Presenter {

    /**
     * The view is passed to BasePresenter and becomes the mView that every request below reports
     * to.
     */
    public TransferDetailPresenter(TransferDetailContract.View mView) {
        super(mView);
    }

    /**
     * A failed detail load shows a tip only and never calls getTransferInfoSuccess, so the view
     * cannot count on that callback arriving.
     */
    @Override
    public void getTransferDetail(int id) {

        /**
         * 参数：转让id、
         * */
        addDisposable((DataManager.detailsSellCar(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transferInfoModelBeanBaseResponse -> mView.getTransferInfoSuccess(transferInfoModelBeanBaseResponse.getData()),
                        new ApiConsumer() {
                               @Override
                               public void showMsg(String msg) {
                                   mView.showTip(msg);
                               }
                           }
                ));

    }

    @Override
    public void getComparableTransfer(int id) {
        // Comparable posts for the given id go to loadComparableTransferSuccess. Unlike the detail
        // load, a failure also calls it with null before the tip, so it must accept null.
        addDisposable(DataManager.searchComparableSellCar(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBasicBeanBaseResponse -> mView.loadComparableTransferSuccess(listBasicBeanBaseResponse.getData()),
                        new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.loadComparableTransferSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Mirrors BuyDetailPresenter.getLeaveMessageList except for Variable.SELL_TYPE. page and
     * messageId come from the caller, and the remaining arguments are fixed.
     */
    @Override
    public void getLeaveMessageList(int page, int pageSize, int messageId) {
        // On success the page's data goes to getMessageListSuc. A failure shows only a tip and
        // does not call getMessageListSuc.
        addDisposable(DataManager.searchWordPage(page, 4, messageId, 0, Variable.SELL_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResponse -> mView.getMessageListSuc(listBaseResponse.getData()),
                        new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void addWordMessage(AddLeaveMessageModelBean modelBean) {
        // The comment bean is sent as received. On success the view hears addWorkSuccess and then
        // the server's own message as a tip.
        addDisposable(DataManager.addWord(modelBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidBaseResponse -> {
                        mView.addWorkSuccess();
                        mView.showTip(voidBaseResponse.getMsg());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getCooperationPage(int busId, String mobile, int cooperationPage, int cooperationSize) {
        // busId, mobile, page and size pass through unchanged, and the last argument is always an
        // empty string. A failure only shows a tip and does not call getCooperationSuc.
        addDisposable(DataManager.searchCooperationAvatarPage(busId, mobile, cooperationPage, cooperationSize, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cooperationModelBaseResponse -> mView.getCooperationSuc(cooperationModelBaseResponse.getData()),
                        new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));

    }

    @Override
    public void closeMessage(String cateId, String busId, String busType) {
        // On success closeMessageSuccess runs before the server's message is shown. A failure
        // shows the message without calling closeMessageSuccess.
        addDisposable(DataManager.closeMessage(cateId, busId, busType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidBaseResponse -> {
                        mView.closeMessageSuccess();
                        mView.showTip(voidBaseResponse.getMsg());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void changeCollection(String cateId, String msgBusId, int msgBusType) {
        // collectSuccess carries no response data and no tip is shown on success, so on this path
        // only a failure produces a tip.
        addDisposable(DataManager.changeCollection(cateId, msgBusId, msgBusType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidBaseResponse -> mView.collectSuccess(),
                        new ApiConsumer() {
                               @Override
                               public void showMsg(String msg) {
                                   mView.showTip(msg);
                               }
                           }
                ));
    }

    @Override
    public void refresh(String busId, int busType) {
        // The response body is ignored. Success always shows the same fixed tip, whereas failure
        // shows the server's message.
        addDisposable(DataManager.refreshInfomation(busId, busType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(basicBeanListBaseResponse -> mView.showTip("刷新成功"),
                                new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })

        );
    }


}
