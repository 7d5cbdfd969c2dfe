/*
 * Backs the transfer-car entry screen: it loads an existing record and the description options for
 * the view, and it submits the form. Submission runs in order. Placeholder URIs are dropped, and
 * any remaining images are Base64-encoded on an IO thread and uploaded. The returned paths are
 * written into the bean as a thumbnail and a comma-joined carousel, and the bean is then added
 * when its sell id is 0 or edited otherwise. Each request is registered through addDisposable and
 * reports to the view on the main thread, with failures passed to the view's tip through
 * ApiConsumer.showMsg.
 */
package com.renrevik.app.mvp.presenter.publish;

import android.net.Uri;

import com.renrevik.app.api.model.publish.AddSellCarModelBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.publish.PublishTransferCarInputContract;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 转车录入
 **/
public class PublishTransferCarInputPresenter extends BasePresenter<PublishTransferCarInputContract.View> implements PublishTransferCarInputContract.Presenter {


    public PublishTransferCarInputPresenter(PublishTransferCarInputContract.View view) {
        super(view);
    }

    @Override
    public void getTransferDetail(int id) {
        // No loading indicator is shown for this lookup; on success the response data goes
        // straight to getTransferInfoSuccess, and on failure only a tip appears.
        addDisposable(DataManager.detailsSellCar(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addBuyCarModelBeanBaseResonse -> mView.getTransferInfoSuccess(addBuyCarModelBeanBaseResonse.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void getDescList() {
        // The "transfer" key selects this screen's description options; the site-transfer
        // presenter asks for "transition" instead.
        addDisposable(DataManager.getSearchDesc("transfer")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResonse -> mView.getDescSuccess(baseResonse.getData()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    /**
     * The loop mutates the caller's list in place, so after this call the list no longer holds the
     * "photoEmptyAdd" entries.
     */
    @Override
    public void submitInfo( ArrayList<Uri> uriList, AddSellCarModelBean sellCarModelBean) {
        // drop the "add photo" placeholder entries
        Iterator<Uri> iterator = uriList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().toString().contains("photoEmptyAdd")){
                iterator.remove();
            }
        }
        // With no real images left, the upload is skipped and the bean is saved with whatever
        // image fields it already carries.
        if (uriList != null && uriList.size() != 0) {
            uploadPicture(uriList, sellCarModelBean);
        } else {
            // A sell id of 0 marks a record not yet created, so it is added; any other id is
            // edited.
            if (sellCarModelBean.getSellId() == 0) {
                addSellCar(sellCarModelBean);
            } else {
                editSellCar(sellCarModelBean);
            }
        }

    }

    /**
     * endLoading runs on both success and failure, so the indicator opened here always closes.
     */
    public void addSellCar(AddSellCarModelBean sellCarModelBean){
        mView.showLoading();
        addDisposable(DataManager.addSellCar(sellCarModelBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResonse -> {
                    mView.endLoading();
                    mView.addSellCarSuccess();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);

                    }
                }));
    }

    /**
     * This mirrors addSellCar but calls the edit endpoint and editSellCarSuccess, using the same
     * loading open and close pairing.
     */
    public void editSellCar(AddSellCarModelBean sellCarModelBean){
        mView.showLoading();
        addDisposable(DataManager.editSellCar(sellCarModelBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResonse -> {
                    mView.endLoading();
                    mView.editSellCarSuccess();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);

                    }
                }));
    }

    /**
     * An empty or null list returns before showLoading, so no indicator is left open.
     */
    public void uploadPicture(final List<Uri> uriList, final AddSellCarModelBean sellCarModelBean) {
        if (uriList == null || uriList.size() == 0) {
            return;
        }
        mView.showLoading();
        addDisposable(Observable.just(uriList)
                .subscribeOn(Schedulers.io())
                .map(uris -> {
                    ArrayList<String> stringList = new ArrayList<>();
                    for (Uri uri : uris) {
                        // The placeholder check is repeated here, so direct callers that skip
                        // submitInfo still never upload a placeholder.
                        if (uri.toString().contains("photoEmptyAdd")){
                            continue;
                        }
                        ActivityNavigator.getInstance();
                        // The conversion needs a context, so it uses the top activity; empty
                        // results are dropped, so images that fail to convert are silently left
                        // out of the upload.
                        String msg = ImageUtils.uriToBase64(ActivityNavigator.getTopActivity(), uri);
                        if (!StringUtils.isEmpty(msg)) {
                            stringList.add(msg);
                        }
                    }
                    return stringList;
                })
                .flatMap(DataManager::uploadPictureBase64)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(arrayListBaseResonse -> {
                    //success
                    if (arrayListBaseResonse.getData() == null){
                        // When the response has no data, loading closes but the bean is neither
                        // added nor edited and no tip is shown.
                        mView.endLoading();
                        return;
                    }
                    mView.endLoading();
                    StringBuffer idList = new StringBuffer();
                    // The first uploaded path becomes the thumbnail whether one image or many were
                    // sent.
                    sellCarModelBean.setSmallImg(arrayListBaseResonse.getData().get(0).getPath());
                    if (arrayListBaseResonse.getData().size() == 1){
                        idList.append(arrayListBaseResonse.getData().get(0).getPath());
                        sellCarModelBean.setCarousel(idList.toString());
                    } else {
                        // Each path gets a trailing comma, and the last one is cut off below; for
                        // example, "a" and "b" build "a,b," and the carousel becomes "a,b".
                        for (PictureListBean pictureListBean : arrayListBaseResonse.getData()) {
                            idList.append(pictureListBean.getPath() + ",");
                        }
                        sellCarModelBean.setCarousel(idList.toString().substring(0, idList.toString().length() - 1));
                    }
                    // Add or edit starts only after the upload succeeds, so the saved bean carries
                    // the server's paths.
                    if (sellCarModelBean.getSellId() == 0) {
                        addSellCar(sellCarModelBean);
                    } else {
                        editSellCar(sellCarModelBean);
                    }
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);

                    }
                }));
    }

}
