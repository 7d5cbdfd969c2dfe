/*
 * Loads car brand or model lists for a picker and marks the entry currently chosen before handing
 * the list to the CarBrandModelContract view. One method serves both levels: level 1 yields a
 * brand list for showBrandList, and any other level yields a model list for showModelList. Each
 * list gets a "不限" entry inserted at the front, with a fixed code that differs between the two
 * levels.
 */
package com.renrevik.app.mvp.presenter.publish;

import com.renrevik.app.api.model.publish.CarBrandItem;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.CarBrandModelContract;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CarBrandModelPresenter extends BasePresenter<CarBrandModelContract.View> implements CarBrandModelContract.Presenter {

    public CarBrandModelPresenter(CarBrandModelContract.View mView) {
        super(mView);
    }

    /**
     * brandCode and modelCode are not sent to the server; they only decide which entries are
     * marked selected once the page arrives.
     */
    @Override
    public void getBrandAndModelList(int pageNum, int level, String keyword,String brandCode,String modelCode) {
        addDisposable(DataManager.searchCarBrand(pageNum,level,keyword)
                .subscribeOn(Schedulers.io())
                //让Subscriber(订阅者)在主线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                //订阅（接收数据做相应的处理）
                .subscribe(response -> {
                    // A response without data ends the handler with no view call.
                    if (response.getData() == null){
                        return;
                    }
                    if (level == 1){
                        ArrayList<CarBrandItem> list = response.getData().getList();
                        CarBrandItem carBrandItem = new CarBrandItem();
                        carBrandItem.setName("不限");
                        carBrandItem.setCode("-110");
                        // With no brand code the placeholder is selected. Otherwise every item
                        // whose code equals brandCode is marked, and an unmatched code leaves
                        // nothing selected.
                        if (StringUtils.isEmpty(brandCode)){
                            carBrandItem.setSelected(true);
                        }else {
                            for (CarBrandItem carBrandItem1 : list){
                                if (brandCode.equals(carBrandItem1.getCode())){
                                    carBrandItem1.setSelected(true);
                                }
                            }
                        }

                        // The placeholder is inserted after the loop, so it is never compared:
                        // brandCode "A" over [A, B] gives [不限, A selected, B].
                        list.add(0,carBrandItem);
                        mView.showBrandList(list);
                    }else {
                        ArrayList<CarBrandItem> list = response.getData().getList();
                        CarBrandItem carBrandItem = new CarBrandItem();
                        carBrandItem.setName("不限");
                        carBrandItem.setCode("-120");
                        // Applies the same selection rule as the brand branch, keyed on modelCode.
                        if (StringUtils.isEmpty(modelCode)){
                            carBrandItem.setSelected(true);
                        }else {
                            for (CarBrandItem carBrandItem1 : list){
                                if (modelCode.equals(carBrandItem1.getCode())){
                                    carBrandItem1.setSelected(true);
                                }
                            }
                        }
                        list.add(0,carBrandItem);
                        mView.showModelList(list);
                    }
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // On failure the view gets a tip and then showModelList with null,
                        // whatever level was requested.
                        mView.showTip(msg);
                        mView.showModelList(null);
                    }
                }));
    }
}
