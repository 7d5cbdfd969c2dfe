/*
 * Uploads a picked image and then attaches it either as the user's avatar or as the driver Q8
 * document, and finishes by reloading the user's details. The path runs from updateAvatar, through
 * base64 encoding and upload off the main thread, to setAvatar or uploadDriverQ8, and then to
 * getUserdetail. getUserdetail stores the fresh details in UserSession and only then hands the
 * uploaded picture to the View. The picture field carries the upload result across these separate
 * requests, so it always holds the last successful upload.
 */
package com.renrevik.app.mvp.presenter.index;

import android.net.Uri;

import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.index.mine.AvatarContract;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 上传头像（fileType 0）或驾驶员Q8证件（fileType 1），保存后刷新UserSession再通知界面
 */
public class AvatarPresenter extends BasePresenter<AvatarContract.View> implements AvatarContract.Presenter {

    /**
     * 最近一次上传成功的图片，刷新用户信息后交给updateHeadSuc
     */
    private PictureListBean picture;

    public AvatarPresenter(AvatarContract.View mView) {
        super(mView);
    }

    /**
     * This is the last step of both attach paths. updateHeadSuc is called even when the response
     * has no data, and in that case UserSession is left unchanged. If this is called before any
     * upload has succeeded, picture is still null.
     */
    @Override
    public void getUserdetail() {
        addDisposable(DataManager.getPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) UserSession.setUserDetail(response.getData());
                    mView.updateHeadSuc(picture);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void updateAvatar(Uri imgUri, int fileType) {
        // A null Uri returns before showLoading, so no loading indicator is left open.
        if (imgUri == null) return;
        // subscribeOn(io) on Observable.just makes the base64 map run on the io thread.
        // getTopActivity supplies the Context used to read the Uri. endLoading runs on both
        // outcomes of the upload, so the follow-up setAvatar or changeQ8 call runs with no loading
        // indicator.
        mView.showLoading();
        // base64转换在io线程进行
        addDisposable(Observable.just(imgUri)
                .subscribeOn(Schedulers.io())
                .map(uri -> ImageUtils.uriToBase64(ActivityNavigator.getTopActivity(), uri))
                .flatMap(DataManager::uploadOnePictureBase64)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                    // A response without data counts as a failure: its message is shown and
                    // nothing is attached.
                    if (response.getData() == null) {
                        mView.showTip(response.getMsg());
                        return;
                    }
                    picture = response.getData();
                    // Only fileType 1 selects the Q8 document. Every other value falls through to
                    // the avatar, e.g. 0 or 2 both call setAvatar.
                    if (fileType == 1) {
                        uploadDriverQ8(picture.getPath());
                        return;
                    }
                    addDisposable(DataManager.setAvatar(picture.getPath())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(avatarResponse -> {
                                // The server message is shown whatever it says, and then
                                // getUserdetail refreshes UserSession and delivers picture to the
                                // View.
                                mView.showTip(avatarResponse.getMsg());
                                getUserdetail();
                            }, new ApiConsumer() {
                                @Override
                                public void showMsg(String msg) {
                                    mView.showTip(msg);
                                }
                            }));
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void uploadDriverQ8(String path) {
        // This can also be called directly with an existing path. In that case getUserdetail later
        // hands the View whatever picture holds, which may be null or an older upload.
        addDisposable(DataManager.changeQ8(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.showTip(response.getMsg());
                    getUserdetail();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
