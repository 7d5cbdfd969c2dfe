/*
 * Changes the password by checking the old password, the new one and its repeat locally, then
 * sending all three to setNewPwd.
 */
package com.renrevik.app.mvp.presenter.system;

import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.api.retrofit.gson.ApiConsumer;
import com.renrevik.app.mvp.BasePresenter;
import com.renrevik.app.mvp.contract.system.ResetPwdContract;
import com.renrevik.app.utils.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.View> implements ResetPwdContract.Presenter {
    public ResetPwdPresenter(ResetPwdContract.View view) {
        super(view);
    }

    @Override
    public void setPwd(String pwd, String newPwd, String reNewPwd) {
        // Only the presence of the old password is checked here; whether it is correct rests on
        // the server's reply. The new pair must match exactly, so "abc" and "abc " are rejected.
        if (StringUtils.isEmpty(pwd)) {
            mView.showTip("请输入原密码");
            return;
        } else if (StringUtils.isEmpty(newPwd)) {
            mView.showTip("请输入密码");
            return;
        } else if (StringUtils.isEmpty(reNewPwd)) {
            mView.showTip("请确认密码");
            return;
        } else if (!newPwd.equals(reNewPwd)) {
            mView.showTip("密码输入不一致");
            return;
        }

        // Success calls setPwdSuccess without a tip of its own, unlike RegistPwdPresenter;
        // failures show the server's message.
        addDisposable(DataManager.setNewPwd(pwd, newPwd, reNewPwd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(booleanBaseResponse -> mView.setPwdSuccess(), new ApiConsumer() {
            @Override
            public void showMsg(String msg) {
                mView.showTip(msg);
            }
        }));
    }
}
