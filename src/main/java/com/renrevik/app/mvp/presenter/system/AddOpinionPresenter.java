/*
 * Submits a feedback opinion with photos in two chained requests. Images from the given URIs are
 * converted to Base64 and uploaded, then the returned paths are joined into one comma-separated
 * string and sent with the content and phone. The conversion runs on the io scheduler inside the
 * stream. The second request starts from the first one's success handler and is registered as its
 * own disposable. Loading is shown before the upload and ends once the upload answers.
 */
package com.renrevik.app.mvp.presenter.system;

import android.net.Uri;

import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.AddOpinionContract;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddOpinionPresenter extends BasePresenter<AddOpinionContract.View> implements AddOpinionContract.Presenter {
    public AddOpinionPresenter(AddOpinionContract.View view) {
        super(view);
    }

    @Override
    public void addOpinion(String content, String phone, List<Uri> dataList) {

        // A null or empty list returns at once, with no tip and no request, so an opinion is never
        // sent without this list.
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        mView.showLoading();

        addDisposable(Observable.just(dataList).subscribeOn(Schedulers.io()).map(uris -> {
            List<String> dataListBase64 = new ArrayList<>();
            for (Uri uri : dataList) {
                // skip the placeholder entry used for the "add photo" slot
                if (uri.toString().contains("photoEmptyAdd")) {
                    continue;
                }
                // Conversion uses the top activity as context. An image that yields an empty
                // string is dropped, so the uploaded list can be shorter than the input, or even
                // empty.
                String base64 = ImageUtils.uriToBase64(ActivityNavigator.getInstance().getTopActivity(), uri);
                if (!StringUtils.isEmpty(base64)) {
                    dataListBase64.add(base64);
                }
            }
            return dataListBase64;
        }).flatMap(DataManager::uploadPictureBase64).observeOn(AndroidSchedulers.mainThread()).subscribe(getUrlSucBean -> {
            mView.endLoading();
            // With null data the flow stops quietly after loading has ended, and the opinion
            // itself is not sent.
            if (getUrlSucBean.getData() == null) {
                return;
            }

            StringBuffer urls = new StringBuffer();
            // Example: paths a and b build "a,b," and the trailing comma is cut to give "a,b"; one
            // path gives just "a"; an empty list leaves the string empty, and the opinion is sent
            // with no urls.
            if (getUrlSucBean.getData().size() == 1) {
                urls.append(getUrlSucBean.getData().get(0).getPath());
            } else {
                for (PictureListBean data : getUrlSucBean.getData()) {
                    urls.append(data.getPath() + ",");
                }
                if (urls.length() > 0) {
                    urls.setLength(urls.length() - 1);
                }
            }

            // This second request has no loading indicator of its own because loading has already
            // ended; its failures only show a tip.
            addDisposable(DataManager.addOpinion(content, phone, urls.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> mView.addOpinionSuc(), new ApiConsumer() {
                @Override
                public void showMsg(String msg) {
                    mView.showTip(msg);
                }
            }));

        }, new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                // Covers failures from both Base64 conversion and upload, since both run in the
                // same stream.
                mView.endLoading();
                mView.showTip(msg);
            }
        }));

    }
}
