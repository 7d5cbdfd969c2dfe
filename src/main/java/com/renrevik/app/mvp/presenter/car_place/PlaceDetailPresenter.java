/*
 * Drives a transition place's detail screen: loading the detail, comparable places, paged leave
 * messages and cooperation avatars, and sending messages, cooperation requests, close, collect and
 * refresh actions. Every method follows one shape: a DataManager call subscribed on the io
 * scheduler, observed on the main thread, and registered with addDisposable. Success hands data or
 * a completion signal to a view callback. Failure only shows the ApiConsumer's message as a tip,
 * with no null success call and no loading state, unlike the listing presenters.
 */
package com.renrevik.app.mvp.presenter.car_place;

import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.car_place.PlaceDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlaceDetailPresenter extends BasePresenter<PlaceDetailContract.View> implements PlaceDetailContract.Presenter {

    public PlaceDetailPresenter(PlaceDetailContract.View mView) {
        super(mView);
    }

    /**
     * The id goes straight to detailsTranistion and the data to getCarInfoSuccess; a failure
     * leaves the view with only a tip.
     */
    @Override
    public void getPlaceDetail(int id) {
        addDisposable(DataManager.detailsTranistion(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.getCarInfoSuccess(baseModel.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }
                )
        );

    }

    /**
     * Uses the same place id to fetch comparable transitions, which are delivered to
     * ComparablePlaceSuccess.
     */
    @Override
    public void getComparablePlace(int id) {
        addDisposable(DataManager.searchComparableTransition(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.ComparablePlaceSuccess(baseModel.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }
                )
        );

    }

    /**
     * Whatever pageSize the caller passes, the request asks for 4 per page, so each page step
     * covers four messages. The page data goes to getMessageListSuc.
     */
    @Override
    public void getLeaveMessageList(int page, int pageSize, int messageId) {
        // Only page and messageId vary per call. The remaining request arguments are fixed here,
        // including Variable.TRANISTION_TYPE.
        addDisposable(DataManager.searchWordPage(page,4,messageId,0,Variable.TRANISTION_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.getMessageListSuc(baseModel.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }
                )
        );

    }

    /**
     * addWorkSuccess runs first, then the server's own message text is shown as the tip.
     */
    @Override
    public void addWordMessage(AddLeaveMessageModelBean bean) {
        addDisposable(DataManager.addWord(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> {
                            mView.addWorkSuccess();
                            mView.showTip(baseModel.getMsg());
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }
                )
        );

    }

    /**
     * id, sn, pageSize and dataType pass through unchanged, with an empty string fixed as the last
     * argument to searchCooperationAvatarPage.
     */
    @Override
    public void getCooperationPage(int id, String sn, int pageSize, int dataType) {
        addDisposable(DataManager.searchCooperationAvatarPage(id, sn, pageSize, dataType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.getCooperationSuc(baseModel.getData()),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }

                )
        );

    }

    /**
     * All three string arguments are passed as is. On success closeMessageSuccess runs before the
     * server's message is shown.
     */
    @Override
    public void closeMessage(String id, String type, String content) {
        addDisposable(DataManager.closeMessage(id,type,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> {
                            mView.closeMessageSuccess();
                            mView.showTip(baseModel.getMsg());
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }
                )
        );

    }

    /**
     * isContent is forwarded unchanged as an int. Success signals collectSuccess without showing a
     * tip, so the server's message is not shown on this path.
     */
    @Override
    public void changeCollection(String id, String type, int isContent) {
        addDisposable(DataManager.changeCollection(id, type, isContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.collectSuccess(),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }
                )
        );

    }

    /**
     * Success ignores the response body and shows a fixed local text rather than the server's
     * message; failure shows the server's message.
     */
    @Override
    public void refresh(String dataId, int dataType) {
        addDisposable(DataManager.refreshInfomation(dataId, dataType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> mView.showTip("刷新成功"),
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }
                )
        );
    }

    /**
     * As in refresh, success shows a fixed local text after togetherSuccess instead of the
     * server's message.
     */
    @Override
    public void addCooperation(AddCooperationModelBean bean) {
        addDisposable(DataManager.addCooperation(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseModel -> {
                            mView.togetherSuccess();
                            mView.showTip("请求合作成功");
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        }
                )
        );



    }


}
