/*
 * Drives the detail screen of a wanted-car post. It loads the post, similar posts, a page of
 * comments and a cooperation list, and it sends comment, close, collection and refresh actions.
 * Each public method builds one DataManager request, runs it on the RxJava io scheduler and
 * observes it on the Android main thread, so the view callbacks run where the UI may be touched.
 * Each subscription is handed to addDisposable. Results go to the inherited mView, and failures
 * reach an ApiConsumer whose showMsg turns the message into a tip. The class adds no fields of its
 * own, so its calls do not depend on each other.
 */
package com.renrevik.app.mvp.presenter.car_trade;

import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_trade.BuyDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 求购详情的逻辑
 */
public class BuyDetailPresenter extends BasePresenter<BuyDetailContract.View> implements BuyDetailContract.Presenter {

    /**
     * The view given here is passed to BasePresenter and becomes the mView that every callback
     * below reports to.
     */
    public BuyDetailPresenter(BuyDetailContract.View mView) {
        super(mView);
    }

    /**
     * On success the response data goes to getBuyCarInfoSuccess. On failure the view only gets a
     * tip and is never called back with null, so a view waiting for the details cannot count on
     * getBuyCarInfoSuccess arriving.
     */
    @Override
    public void getBuyDetail(int id) {
        /**
         * 求购详细信息
         * 参数：求购id、
         * */
        addDisposable((DataManager.detailsBuyCar(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infoModelBeanBaseResponse -> mView.getBuyCarInfoSuccess(infoModelBeanBaseResponse.getData()),
                        new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void searchMapRegionBorrow(int id) {
        // Fetches comparable wanted-car posts for the given id and reports them through
        // getInfoSuccess.
        addDisposable((DataManager.searchComparableBuyCar(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResponse -> mView.getInfoSuccess(listBaseResponse.getData()),
                        new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // On failure getInfoSuccess receives null before the tip, so the view's
                        // handler must accept a null list.
                        mView.getInfoSuccess(null);
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * Only page and messageId come from the caller, and the other request arguments are fixed here.
     * Variable.BUY_TYPE is the one argument that differs from the transfer detail's request, which
     * passes SELL_TYPE.
     */
    @Override
    public void getLeaveMessageList(int page, int pageSize, int messageId) {
        // On success the page's data goes to getMessageListSuc. A failure shows a tip only and
        // does not call getMessageListSuc with null, unlike the comparable-post request above.
        addDisposable(DataManager.searchWordPage(page, 4, messageId, 0, Variable.BUY_TYPE)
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
        // The comment bean is posted exactly as received, and the presenter neither checks nor
        // changes it.
        addDisposable(DataManager.addWord(modelBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidBaseResponse -> {
                        // addWorkSuccess runs first, and the tip that follows is whatever message
                        // the server response carries rather than fixed text.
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
        // busId, mobile and the page and size chosen by the caller pass straight through, and the
        // last argument is always an empty string.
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
        // The three ids are forwarded as strings unchanged. On success the view hears
        // closeMessageSuccess and then the server's message as a tip. On failure it gets only the
        // tip.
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
        // Success calls collectSuccess without passing any response data and shows no tip, so on
        // this path only a failure produces a tip.
        addDisposable(DataManager.changeCollection(cateId, msgBusId, msgBusType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidBaseResponse -> mView.collectSuccess(),
                        new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void refresh(String busId, int busType) {
        // The response body is ignored. Success always shows the same fixed tip instead of a
        // server message, while failure shows the server's message.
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
