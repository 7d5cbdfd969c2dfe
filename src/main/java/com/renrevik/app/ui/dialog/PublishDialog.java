/*
 * Shows a full-screen, slightly translucent menu of publish actions. Each button first runs
 * VerifyUtils.checkVerify with the dialog's context and a boolean flag. When that returns true, it
 * opens a target screen through ActivityNavigator. The three car-listing buttons all open
 * ChooseRentCarActivity and tell it which listing kind to use through a "search_type" extra. All
 * setup happens in the constructor, so the dialog is ready as soon as it is created.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renrevik.app.R;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.ui.home_icons.recruitment_job.PublishRecruitmentActivity;
import com.renrevik.app.ui.mine_icons.manage.MyJobDetailActivity;
import com.renrevik.app.ui.publish.buy_beg_publish.PublishBuyBegInputActivity;
import com.renrevik.app.ui.publish.rent_beg_publish.PublishRentBegInputActivity;
import com.renrevik.app.ui.publish.rent_car_publish.ChooseRentCarActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.VerifyUtils;

public class PublishDialog extends Dialog {


    public PublishDialog(Context context) {
        super(context, R.style.processDialog);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_publish, null);
        // One Bundle is shared by the three listeners that use it. Each one puts "search_type"
        // again just before starting the activity, so the key always holds the value of the button
        // just tapped.
        Bundle bundle = new Bundle();

        view.findViewById(R.id.btnPublishRent).setOnClickListener(v -> {
            if (VerifyUtils.checkVerify(context, true)) {
                bundle.putString("search_type", Variable.LEASE_TYPE);
                ActivityNavigator.getInstance().startActivity(ChooseRentCarActivity.class, bundle);
                // Here dismiss sits inside the check, so a failed verification leaves the menu
                // open. Every other publish button closes the menu whatever the check returns.
                dismiss();
            }
        });
        view.findViewById(R.id.btnPublishPleaseRent).setOnClickListener(v -> {
            if (VerifyUtils.checkVerify(context, false)) {
                ActivityNavigator.getInstance().startActivity(PublishRentBegInputActivity.class, null);
            }
            dismiss();
        });
        view.findViewById(R.id.btnPublishCarTransfer).setOnClickListener(v -> {
            if (VerifyUtils.checkVerify(context, true)) {
                bundle.putString("search_type", Variable.SELL_TYPE);
                ActivityNavigator.getInstance().startActivity(ChooseRentCarActivity.class, bundle);
            }
            dismiss();
        });
        view.findViewById(R.id.btnPublishPleaseBuy).setOnClickListener(v -> {
            if (VerifyUtils.checkVerify(context, false)) {
                ActivityNavigator.getInstance().startActivity(PublishBuyBegInputActivity.class, null);
            }
            dismiss();
        });
        view.findViewById(R.id.btnPublishAreaTransfer).setOnClickListener(v -> {
            if (VerifyUtils.checkVerify(context, true)) {
                bundle.putString("search_type", Variable.TRANISTION_TYPE);
                ActivityNavigator.getInstance().startActivity(ChooseRentCarActivity.class, bundle);
            }
            dismiss();
        });
        view.findViewById(R.id.btnPublishRecruitment).setOnClickListener(v -> {
            if (VerifyUtils.checkVerify(context, false)) {
                ActivityNavigator.getInstance().startActivity(PublishRecruitmentActivity.class, null);
            }
            dismiss();
        });
        view.findViewById(R.id.btnPublishjob).setOnClickListener(v -> {
            if (VerifyUtils.checkVerify(context, false)) {
                ActivityNavigator.getInstance().startActivity(MyJobDetailActivity.class, null);
            }
            dismiss();
        });
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.98f; //设置透明度
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The alpha set on lp only reaches the window when lp is applied here. This comes after
        // the type, the fullscreen flag and the full-screen size have been set.
        window.setAttributes(lp);
        view.findViewById(R.id.btnClose).setOnClickListener(v -> dismiss());
        setCancelable(true);
        // Besides btnClose, a back press or a touch outside also closes the menu, and none of
        // these paths runs a verification or navigation.
        setCanceledOnTouchOutside(true);
    }

}
