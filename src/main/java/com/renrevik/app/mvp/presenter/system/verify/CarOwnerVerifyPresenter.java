/*
 * Uploads car pictures, submits car-owner verification and loads a car's details for the view.
 * Pictures are read from their uris as Base64 strings on the IO scheduler and sent to the picture
 * upload endpoint. The returned picture records go back to the view together with a path string
 * built from them. Submission checks the bean's required fields in order and shows the first
 * missing one as a tip before any request is made. Each request shows the loading state first and
 * ends it on failure through showMsg.
 */
package com.renrevik.app.mvp.presenter.system.verify;

import android.net.Uri;

import com.renrevik.app.api.model.publish.AddCarVerifyBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.verify.CarOwnerVerifyContract;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CarOwnerVerifyPresenter extends BasePresenter<CarOwnerVerifyContract.View> implements CarOwnerVerifyContract.Presenter {
    public CarOwnerVerifyPresenter(CarOwnerVerifyContract.View view) {
        super(view);
    }

    /**
     * Does nothing for a null or empty list, so no loading state is shown in that case.
     */
    public void uploadOnePicture(final int type, final List<Uri> uriList) {
        if (uriList == null || uriList.size() == 0) {
            return;
        }

        mView.showLoading();
        addDisposable(Observable.just(uriList)
                .subscribeOn(Schedulers.io())
                .map(uris -> {
                    List<String> base64List = new ArrayList<>();
                    for (Uri uri : uriList) {
                        // placeholder entries of the picture grid are not uploaded
                        if(uri.toString().contains("photoEmptyAdd")){
                            continue;
                        }
                        ActivityNavigator.getInstance();
                        String encodeStr = ImageUtils.uriToBase64(ActivityNavigator.getTopActivity(), uri);
                        if (!StringUtils.isEmpty(encodeStr)) {
                            base64List.add(encodeStr);
                        }
                    }
                    return base64List;
                })
                .flatMap(DataManager::uploadPictureBase64)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // When the response carries no data, the subscriber returns before it
                            // touches the view.
                            if (response.getData() == null) {
                                return;
                            }
                            mView.endLoading();
                            // For type 1 the third argument lists every returned path. A single
                            // picture gives its path alone, while several are joined with commas
                            // and the trailing comma is cut off; for example, paths "a" and "b"
                            // become "a,b".
                            if(type==1){
                                StringBuffer sb=new StringBuffer();
                                if(response.getData().size()==1){
                                    sb.append(response.getData().get(0).getPath());
                                    mView.addPictureSuccess(type,response.getData().get(0),sb.toString());
                                }else {
                                    for (PictureListBean localPath:response.getData()) {
                                        sb.append(localPath.getPath()+",");
                                    }
                                    mView.addPictureSuccess(type,response.getData().get(0),sb.toString().substring(0,sb.toString().length()-1));
                                }
                            }else {
                                // Other types receive only the first returned picture and an empty
                                // path string.
                                mView.addPictureSuccess(type, response.getData().get(0),"");
                            }
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.endLoading();
                                mView.showTip(msg);
                            }
                        }));
    }

    @Override
    public void uploadCarAuthenticationInfo(AddCarVerifyBean bean) {
        // Checks run in this order: name, the brand and model codes and names, buy time, work
        // status, current work status, multigraph and address. Only a bean that passes all of them
        // is submitted.
        if (StringUtils.isEmpty(bean.getName())) {
            mView.showTip("请填入您的车辆名称");
            return;
        }

        if (StringUtils.isEmpty(bean.getBrandCode()) || StringUtils.isEmpty(bean.getBrandName()) || StringUtils.isEmpty(bean.getModelCode()) || StringUtils.isEmpty(bean.getModelName())) {
            mView.showTip("请选择品牌型号");
            return;
        }

        if (StringUtils.isEmpty(bean.getBuyTime())) {
            mView.showTip("请选择车辆出厂日期");
            return;
        }

        if (StringUtils.isEmpty(bean.getWorkStatus())) {
            mView.showTip("请选择拥有工况");
            return;
        }

        if (StringUtils.isEmpty(bean.getCurrentWorkStatus())) {
            mView.showTip("请选择当前工况");
            return;
        }

        if (StringUtils.isEmpty(bean.getMultigraph())) {
            mView.showTip("请上传车辆图片");
            return;
        }

        if (StringUtils.isEmpty(bean.getAddress())) {
            mView.showTip("请选择当前位置");
            return;
        }

        mView.showLoading();
        addDisposable(DataManager.carAuthentication(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Success ends loading, shows the server message and then calls
                            // AuthenticationSuccess.
                            mView.endLoading();
                            mView.showTip(response.getMsg());
                            mView.AuthenticationSuccess();
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.endLoading();
                                mView.showTip(msg);
                            }
                        }));
    }

    @Override
    public void getCarDetail(int carId) {
        // Loads one car by id and hands the response data to getCarDetailInfo.
        mView.showLoading();
        addDisposable(DataManager.detailscar(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            mView.endLoading();
                            mView.getCarDetailInfo(response.getData());
                        },
                        new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.endLoading();
                                mView.showTip(msg);
                            }
                        }));
    }
}
