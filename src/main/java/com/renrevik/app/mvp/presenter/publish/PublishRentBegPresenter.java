/*
 * Backs the rent-request project form. It loads project details and the "rent" description
 * phrases, deletes a selected car, and validates and submits the project. Submission removes URIs
 * containing photoEmptyAdd; if none are left it saves directly. Otherwise it encodes the images to
 * Base64 off the main thread, uploads them, and writes the small image and carousel into the bean
 * before saving. In both paths an engineeringId of 0 goes to addEngineering and any other value to
 * editEngineering, and each ends loading on success or on error.
 */
package com.renrevik.app.mvp.presenter.publish;

import android.net.Uri;

import com.renrevik.app.api.model.BaseResponse;
import com.renrevik.app.api.model.publish.AddProjectModelBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.PublishRentBegContract;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PublishRentBegPresenter extends BasePresenter<PublishRentBegContract.View> implements PublishRentBegContract.Presenter {

    public PublishRentBegPresenter(PublishRentBegContract.View view) {
        super(view);
    }

    // 获取工程详情
    @Override
    public void getBorrowDetail(int engineeringId) {
        // The response data reaches the view unchanged, null included.
        addDisposable(DataManager.detailsEngineering(engineeringId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(response -> mView.getCarInfoSuccess(response.getData()), new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    //获取常用描述
    @Override
    public void getDescList() {
        // The "rent" key picks this form's description set from the same endpoint the buy and
        // lease forms use.
        addDisposable(DataManager.getSearchDesc("rent").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe((BaseResponse<ArrayList<String>> response) -> mView.getDescSuccess(response.getData()), new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    //删除已选中的车辆
    @Override
    public void deleteProjectCar(String carWord, int position) {
        // Only carWord is sent to the server. position is echoed back unchanged so the view can
        // remove the matching row once the server confirms the delete.
        addDisposable(DataManager.deleteEngineeringContent(carWord).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe((BaseResponse response) -> {
                            mView.deleteCarSuccess(carWord, position);
                        }, new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    @Override
    public void submit(ArrayList<Uri> uriList, AddProjectModelBean projectBean) {
        // Checks run in a fixed order and stop at the first failure, so the user sees one tip at a
        // time.
        if (StringUtils.isEmpty(projectBean.getProjectName())) {
            mView.showTip("请填入您的工程类型");
            return;
        }
        // A location needs both the address text and the latitude; an address without coordinates
        // is rejected.
        if (StringUtils.isEmpty(projectBean.getAddress()) || StringUtils.isEmpty(projectBean.getLatitude())) {
            mView.showTip("请选择您的工程位置");
            return;
        }
        // A paymentMethod of 0 means no settlement method has been chosen; any non-zero value
        // passes.
        if (projectBean.getPaymentMethod() == 0) {
            mView.showTip("请选择结款方式");
            return;
        }
        if (StringUtils.isEmpty(projectBean.getCarid())) {
            mView.showTip("请添加您的需求车辆");
            return;
        }
        // Loading starts only after validation has passed, so the early returns above never leave
        // it showing.
        mView.showLoading();
        // The iterator removes entries safely while looping and changes the caller's list in
        // place.
        Iterator<Uri> iterator = uriList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().toString().contains("photoEmptyAdd")) {
                iterator.remove();
            }
        }
        if (uriList == null || uriList.size() == 0) {
            // engineeringId 0 marks a new project; any other value edits the existing one.
            if (projectBean.getEngineeringId() == 0) {
                addEngineering(projectBean);
            } else {
                editEngineering(projectBean);
            }
        } else {
            uploadPicture(uriList, projectBean);
        }
    }

    //新增工程
    public void addEngineering(AddProjectModelBean bean) {
        // Success calls submitSuc before ending loading; failure shows the tip and then ends
        // loading.
        addDisposable(DataManager.addEngineering(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe((BaseResponse response) -> {
                            mView.submitSuc();
                            mView.endLoading();
                        }, new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                                mView.endLoading();
                            }
                        })
        );
    }

    //修改工程详情
    public void editEngineering(AddProjectModelBean bean) {
        // This has the same callbacks as addEngineering. The two differ only in the endpoint, so
        // the view cannot tell an add from an edit.
        addDisposable(DataManager.editEngineering(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe((BaseResponse response) -> {
                            mView.submitSuc();
                            mView.endLoading();
                        }, new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                                mView.endLoading();
                            }
                        })
        );
    }

    //上传照片
    public void uploadPicture(List<Uri> pictures, AddProjectModelBean bean) {
        // This guard is for direct callers, since submit only calls this with a non-empty list.
        if (pictures == null || pictures.size() == 0) {
            return;
        }
        mView.showLoading();
        // Wrapping the list keeps Base64 encoding of every image on the IO scheduler; the main
        // thread only handles the result.
        addDisposable(Observable.just(pictures).subscribeOn(Schedulers.io()).
                map(uriList -> {
                    List<String> tokenPicture = new ArrayList<>();
                    for (Uri uri : pictures) {
                        if (uri.toString().contains("photoEmptyAdd")) continue;
                        // The top activity serves as the context for reading each URI. Images that
                        // encode to an empty string are dropped, so the upload can hold fewer
                        // images than were picked.
                        String tokenStr = ImageUtils.uriToBase64(ActivityNavigator.getInstance().getTopActivity(), uri);
                        if (!StringUtils.isEmpty(tokenStr)) {
                            tokenPicture.add(tokenStr);
                        }
                    }
                    // The list returned here is passed to uploadPictureBase64 by flatMap, so
                    // encoding and upload errors both reach the ApiConsumer.
                    return tokenPicture;
                }).
                flatMap(FileBase64 -> DataManager.uploadPictureBase64(FileBase64)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> {
                    // With no data the flow stops after ending loading: nothing is saved and no
                    // tip is shown.
                    if (response.getData() == null) {
                        mView.endLoading();
                        return;
                    }
                    StringBuffer carousel = new StringBuffer();
                    // The first returned path becomes the small image, so the server's order
                    // decides the cover picture.
                    bean.setSmallImg(response.getData().get(0).getPath());
                    // For example, paths a, b and c give "a,b,c," and the substring removes the
                    // final comma to leave "a,b,c"; a single path is stored as it is.
                    if (response.getData().size() == 1) {
                        carousel.append(response.getData().get(0).getPath());
                        bean.setCarousel(carousel.toString());
                    } else {
                        for (PictureListBean img : response.getData()) {
                            carousel.append(img.getPath() + ",");
                        }
                        bean.setCarousel(carousel.toString().substring(0, carousel.toString().length() - 1));
                    }
                    // The same add-or-edit routing as in submit is used here, so uploading images
                    // never changes which endpoint saves the project.
                    if (bean.getEngineeringId() == 0) {
                        addEngineering(bean);
                    } else {
                        editEngineering(bean);
                    }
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
