/*
 * Loads one page of provinces in the background and puts a 不限 ("any") entry with code -1 at the
 * head of the list. It marks entries selected by matching them against the current selection
 * string, then hands the list to the view on the main thread. A failed request sends the view a
 * null list and then the error message, so showProvinceList must accept null.
 */
package com.renrevik.app.mvp.presenter.publish;

import com.renrevik.app.api.model.BaseResponse;
import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.ProvinceContract;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProvincePresenter extends BasePresenter<ProvinceContract.View> implements ProvinceContract.Presenter {

    public ProvincePresenter(ProvinceContract.View view) {
        super(view);
    }

    /**
     * Only page and limit go to the request; proCode only decides which entries come back with
     * their selected flag set.
     */
    @Override
    public void getProvinceList(int page, int limit, String proCode) {
        addDisposable(DataManager.getProvinceList(page, limit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe((BaseResponse<ProvinceItem> response) -> {
                            // When the response has no data, the view receives nothing at all: no
                            // list and no tip.
                            if (response.getData() != null) {
                                ArrayList<ProvinceItem.ProvinceBean> list = response.getData().getList();
                                ProvinceItem.ProvinceBean bean = new ProvinceItem.ProvinceBean();
                                bean.setName("不限");
                                bean.setCode("-1");
                                // Inserting at index 0 shifts the server entries down, so the 不限
                                // entry is always first and list.get(0) below refers to it.
                                list.add(0, bean);
                                // An empty selection, or one that contains 不限, selects only the 不限
                                // entry and leaves every server entry unselected.
                                if (StringUtils.isEmpty(proCode) || proCode.contains("不限")) {
                                    list.get(0).setSelected(true);
                                } else {
                                    for (ProvinceItem.ProvinceBean provinceBean : list) {
                                        // Matching is a substring test on proCode, so a string
                                        // such as "A,B" selects both A and B. The 不限 entry is not
                                        // matched here, because this branch is only reached when
                                        // proCode lacks 不限.
                                        if (proCode.contains(provinceBean.getName())) {
                                            provinceBean.setSelected(true);
                                        }
                                    }
                                }
                                mView.showProvinceList(list);
                            }
                        }, new ApiConsumer() {
                            @Override
                            public void showMsg(String msg) {
                                mView.showProvinceList(null);
                                mView.showTip(msg);
                            }
                        })
        );
    }
}
