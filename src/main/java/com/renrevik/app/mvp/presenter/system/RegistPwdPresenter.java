/*
 * Validates a new password and its confirmation locally, sends both to setPwd, and shows a fixed
 * confirmation tip on success.
 */
package com.renrevik.app.mvp.presenter.system;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.RegistPwdContract;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegistPwdPresenter extends BasePresenter<RegistPwdContract.View> implements RegistPwdContract.Presenter {
    public RegistPwdPresenter(RegistPwdContract.View view) {
        super(view);
    }

    @Override
    public void setPwd(String pwd, String pwd1) {
        // Checks stop at the first failure: missing password, then missing confirmation, then
        // mismatch. The comparison is case-sensitive, and the server still receives both values.
        if (StringUtils.isEmpty(pwd)) {
            mView.showTip("请输入密码");
            return;
        } else if (StringUtils.isEmpty(pwd1)) {
            mView.showTip("请确认密码");
            return;
        } else if (!pwd.equals(pwd1)) {
            mView.showTip("密码输入不一致");
            return;
        }

        // The fixed success tip is shown before setPwdSuccess, and no loading indicator wraps the
        // request.
        addDisposable(DataManager.setPwd(pwd, pwd1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            mView.showTip("密码设置成功");
            mView.setPwdSuccess();
        }, new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.showTip(msg);
            }
        }));

    }
}
