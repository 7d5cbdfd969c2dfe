/*
 * Backs the lease publish form. It loads the "lease" description phrases and existing lease
 * details, then validates and submits the form. Submission removes URIs whose text contains
 * photoEmptyAdd; if none are left it saves directly. Otherwise each image is turned into Base64 on
 * an IO thread, all are uploaded in one request, and the returned paths are written into the bean
 * before the save. Every save goes through editLease, which ends loading and reports success or
 * the error.
 */
package com.renrevik.app.mvp.presenter.publish;

import android.net.Uri;

import com.renrevik.app.api.model.BaseResponse;
import com.renrevik.app.api.model.publish.AddLeaseModelBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.PublishInputContract;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PublishInputPresenter extends BasePresenter<PublishInputContract.View> implements PublishInputContract.Presenter {

    public PublishInputPresenter(PublishInputContract.View view) {
        super(view);
    }

    @Override
    public void getDescList() {
        addDisposable(DataManager.getSearchDesc("lease").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe((BaseResponse<ArrayList<String>> response) -> mView.getDescSuccess(response.getData()), new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    //获取出租详情
    @Override
    public void getCarRentDetail(int carleaseId) {
        // A response with null data is dropped without any callback, so the view only ever
        // receives populated details.
        addDisposable(DataManager.detailsCidLease(carleaseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(response -> {
                            if (response.getData() != null) {
                                mView.getCarDetailSuccess(response.getData());
                            }
                        }, new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    @Override
    public void submitInfo(ArrayList<Uri> uriList, AddLeaseModelBean bean) {
        // Price is required only when the negotiation flag equals 1; any other flag value skips
        // this check.
        if (bean.getIsPriceNegotiated() == 1 && StringUtils.isEmpty(bean.getPrice())) {
            mView.showTip("请输入租赁价格");
            return;
        }
        // An empty region is filled with 不限 instead of being rejected, so the saved lease always
        // carries a region value.
        if (StringUtils.isEmpty(bean.getRegion())) {
            bean.setRegion("不限");
        }
        if (StringUtils.isEmpty(bean.getDetails())) {
            mView.showTip("详情描述不能为空");
            return;
        }
        mView.showLoading();
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove inside a for-each loop would raise. It also changes the caller's list in
        // place.
        Iterator<Uri> iterator = uriList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().toString().contains("photoEmptyAdd")) {
                iterator.remove();
            }
        }
        // With no real images left, the bean is saved as it is and keeps whatever image fields it
        // already had.
        if (uriList == null || uriList.size() == 0) {
            editLease(bean);
        } else {
            uploadPicture(uriList, bean);
        }
    }

    //提交出租信息
    public void editLease(AddLeaseModelBean bean) {
        // This is reached both directly from submitInfo and after a successful upload. The success
        // path calls submitSuc first and then ends loading; the error path ends loading and shows
        // the message.
        addDisposable(DataManager.changeLease(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe((BaseResponse response) -> {
                            mView.submitSuc();
                            mView.endLoading();
                        }, new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.endLoading();
                                mView.showTip(msg);
                            }
                        })
        );
    }

    //上传照片
    public void uploadPicture(List<Uri> pictures, AddLeaseModelBean bean) {
        // This guard is for direct callers; submitInfo only calls this with a non-empty list.
        if (pictures == null || pictures.size() == 0) {

            return;
        }
        mView.showLoading();
        // The list is wrapped in Observable.just so that reading and encoding every image runs on
        // the IO scheduler and not on the main thread.
        addDisposable(Observable.just(pictures).subscribeOn(Schedulers.io()).
                map(uriList -> {
                    List<String> tokenPicture = new ArrayList<>();
                    for (Uri uri : pictures) {
                        if (uri.toString().contains("photoEmptyAdd")) continue;
                        // The current top activity serves as the context for reading the URI.
                        // Images that produce an empty string are skipped, so fewer images can be
                        // uploaded than URIs were given.
                        String tokenStr = ImageUtils.uriToBase64(ActivityNavigator.getInstance().getTopActivity(), uri);
                        if (!StringUtils.isEmpty(tokenStr)) {
                            tokenPicture.add(tokenStr);
                        }
                    }
                    // This list is the single argument to uploadPictureBase64 in the next step.
                    // Because the upload is chained with flatMap, an error in either the encoding
                    // or the upload reaches the ApiConsumer below.
                    return tokenPicture;
                }).
                flatMap(FileBase64 -> DataManager.uploadPictureBase64(FileBase64)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> {
                    if (response.getData() == null) return;
                    mView.endLoading();
                    StringBuffer carousel = new StringBuffer();
                    // The first returned path becomes the small image, so the order of the
                    // server's response decides which picture is the cover.
                    bean.setSmallImg(response.getData().get(0).getPath());
                    // The carousel is built by joining the paths with commas. For example, paths
                    // a, b and c build "a,b,c,", and the substring drops the trailing comma to
                    // give "a,b,c". A single path is stored without any comma.
                    if (response.getData().size() == 1) {
                        carousel.append(response.getData().get(0).getPath());
                        bean.setCarousel(carousel.toString());
                    } else {
                        for (PictureListBean img : response.getData()) {
                            carousel.append(img.getPath() + ",");
                        }
                        bean.setCarousel(carousel.toString().substring(0, carousel.toString().length() - 1));
                    }
                    editLease(bean);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                })
        );
    }
}
