/*
 * Shows a verification prompt and, on the verify button, routes the user to a verification screen
 * chosen from the session's UserDetailBean. Cancel only closes the dialog. Verify closes it first,
 * reads UserSession.getUserDetail, and then chooses among VerifyActivity, CompanyVerifyActivity
 * and PersonVerifyActivity. The details and a progress hint travel in a Bundle.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.ui.system.verify.CompanyVerifyActivity;
import com.renrevik.app.ui.system.verify.PersonVerifyActivity;
import com.renrevik.app.ui.system.verify.VerifyActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.ScreenUtils;

public class VerifyTipDialog extends Dialog {

    public VerifyTipDialog(Context context, final String content) {
        super(context, R.style.dialog);
        initView(context, content);
    }

    private void initView(Context context, final String content) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_verify, null);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> cancel());
        ((TextView) v.findViewById(R.id.tv_content)).setText(content);
        v.findViewById(R.id.tv_verify).setOnClickListener(view -> {
            cancel();
            UserDetailBean userDetailBean = UserSession.getUserDetail();
            // With no stored details the dialog is already closed and no screen opens.
            if (userDetailBean == null) return;
            // Without a company record, user_examine must be non-null here. A status of -1 starts
            // the generic screen with no extras; any other status goes on to the personal branch
            // below.
            if (userDetailBean.getCompany_examine() == null && userDetailBean.getUser_examine().getExamineStatus() == -1) {
                ActivityNavigator.getInstance().startActivity(VerifyActivity.class, null);
            } else {
                Bundle data = new Bundle();
                data.putSerializable("detail", userDetailBean);
                if (userDetailBean.getCompany_examine() != null) {
                    // Empty qualification with engineer status 0 sets verify 2 only if any car
                    // review count is positive; with all three counts at 0, no verify key is
                    // added. A non-empty qualification or a non-zero engineer status sets verify
                    // 1.
                    if (StringUtils.isEmpty(userDetailBean.getCompany_examine().getQualification()) && userDetailBean.getCompany_examine().getEngineer_examine_status() == 0) {
                        if (userDetailBean.getCar_examine().getExamine_status_1() > 0 || userDetailBean.getCar_examine().getExamine_status_0() > 0 || userDetailBean.getCar_examine().getExamine_status_2() > 0) {
                            data.putInt("verify", 2);
                        }
                    } else {
                        data.putInt("verify", 1);
                    }
                    ActivityNavigator.getInstance().startActivity(CompanyVerifyActivity.class, data);
                } else {
                    // 个人认证资料完善状态
                    if (userDetailBean.getQ8_examine() != null && !StringUtils.isEmpty(userDetailBean.getQ8_examine().getQ8())) {
                        // Q8 data takes priority over car reviews. For example, no Q8 value with
                        // car counts 0, 0 and 3 gives career "1", while a non-empty Q8 gives "2"
                        // whatever the counts.
                        data.putString("career", "2");
                    } else if (userDetailBean.getCar_examine().getExamine_status_1() > 0 || userDetailBean.getCar_examine().getExamine_status_0() > 0 || userDetailBean.getCar_examine().getExamine_status_2() > 0) {
                        // 有车辆审核记录时
                        data.putString("career", "1");
                    }

                    ActivityNavigator.getInstance().startActivity(PersonVerifyActivity.class, data);
                }
            }
        });
        setContentView(v);
        //设置弹出框大小
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.screenWidth * 0.8);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
    }
}
