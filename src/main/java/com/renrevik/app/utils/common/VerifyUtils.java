/*
 * Decides whether the current user counts as verified, using the status kept in UserSession.
 * checkVerify returns true only for a company or personal success status, plus a verified car when
 * checkCar is set. In every other case that has an examine record, it shows a TipMsgDialog whose
 * button opens the page to view, fix or start verification. isVerified applies the same decision
 * without any prompt. The static dialog field holds each prompt only between creation and show.
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.os.Bundle;

import com.renrevik.app.R;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.ui.dialog.TipMsgDialog;
import com.renrevik.app.ui.mine_icons.car.CarListActivity;
import com.renrevik.app.ui.system.verify.CarOwnerVerifyActivity;
import com.renrevik.app.ui.system.verify.CompanyVerifyActivity;
import com.renrevik.app.ui.system.verify.PersonVerifyActivity;
import com.renrevik.app.ui.system.verify.VerifyActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;

/**
 * 认证Utils
 */
public class VerifyUtils {
    /**
     * Holds a prompt only while it is being created and shown.
     */
    private static TipMsgDialog dialog;

    /**
     * 检测当前用户是否已经认证,如果未认证会弹出提示框
     *
     * @param checkCar 是否验证车辆信息
     */
    public static boolean checkVerify(Context context, boolean checkCar) {
        // Without an examine record the user is treated as unverified, and no prompt is shown.
        if (!UserSession.hasUserExamine()) {
            return false;
        }
        int verify = UserSession.getVerifyStatus();
        // The bundle is filled before the status is checked, but only the company and personal
        // verify pages opened from the failed and in-review prompts receive it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", UserSession.getUserDetail());
        // "verify" is "3" when the company examine data carries a qualification, and "2"
        // otherwise. getUserDetail() must be non-null.
        if (UserSession.getUserDetail().getCompany_examine() != null && !StringUtils.isEmpty(UserSession.getUserDetail().getCompany_examine().getQualification())) {
            bundle.putString("verify", "3");
        } else {
            bundle.putString("verify", "2");
        }
        // "career" is "2", together with the Q8 examine status, when a Q8 value exists. Otherwise
        // it is "1" only when all three car examine status values are above zero. When neither
        // holds, the key is absent.
        if (UserSession.getUserDetail().getQ8_examine()!=null &&!StringUtils.isEmpty(UserSession.getUserDetail().getQ8_examine().getQ8())) {
            bundle.putString("career", "2");
            bundle.putInt("q8_status",UserSession.getUserDetail().getQ8_examine().getExamineStatus());
        }else if(UserSession.getUserDetail().getCar_examine()!=null
                &&UserSession.getUserDetail().getCar_examine().getExamine_status_0()>0
                &&UserSession.getUserDetail().getCar_examine().getExamine_status_1()>0
                &&UserSession.getUserDetail().getCar_examine().getExamine_status_2()>0){
            bundle.putString("career", "1");
        }
        //已认证
        if (verify == Variable.VERIFY_COMPANY_SUC || verify == Variable.VERIFY_PERSON_SUC) {
            //继续检测是否验证有车
            if (checkCar) {
                // When cars are required but none is verified, the prompt depends on the car
                // state. A car in review takes priority over a rejected car, and with neither the
                // user is sent to add one. Missing car examine data is treated as having no car.
                if (UserSession.isCarVerified()) {
                    return true;
                } else {
                    //有车辆审核中
                    if (UserSession.getUserDetail().getCar_examine() != null && UserSession.getUserDetail().getCar_examine().getExamine_status_0() > 0) {
                        // A status-0 value above zero selects the in-review prompt, whose button
                        // opens the car list.
                        dialog = new TipMsgDialog(context, context.getString(R.string.str_verify_need_car_ing), "查看", "", new TipMsgDialog.OnAgreeClickListener() {
                            @Override
                            public void agree() {
                                ActivityNavigator.getInstance().startActivity(CarListActivity.class, null);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.show();
                        dialog = null;
                    } else if (UserSession.getUserDetail().getCar_examine() != null && UserSession.getUserDetail().getCar_examine().getExamine_status_2() > 0) {//有车辆审核未通过
                        // A status-2 value above zero selects the fix prompt, which also opens the
                        // car list.
                        dialog = new TipMsgDialog(context, context.getString(R.string.str_verify_need_car_fail), "去修改", "", new TipMsgDialog.OnAgreeClickListener() {
                            @Override
                            public void agree() {
                                ActivityNavigator.getInstance().startActivity(CarListActivity.class, null);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.show();
                        dialog = null;
                    } else {
                        // This button opens owner verification without the bundle.
                        dialog = new TipMsgDialog(context, context.getString(R.string.str_verify_need_car_none), "去添加", "", new TipMsgDialog.OnAgreeClickListener() {
                            @Override
                            public void agree() {
                                ActivityNavigator.getInstance().startActivity(CarOwnerVerifyActivity.class, null);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.show();
                        dialog = null;
                    }
                }
                // Every checkCar path without a verified car ends here, after its prompt has been
                // shown.
                return false;
            }
            return true;
            //已认证，但认证失败
        } else if (verify == Variable.VERIFY_COMPANY_FAIL || verify == Variable.VERIFY_PERSON_FAIL) {
            dialog = new TipMsgDialog(context, context.getString(R.string.str_verify_fail), "去修改", "", new TipMsgDialog.OnAgreeClickListener() {
                @Override
                public void agree() {
                    // verify is captured by the listener, so the button opens the company page for
                    // a company failure and the personal page otherwise.
                    if (verify == Variable.VERIFY_COMPANY_FAIL) {
                        ActivityNavigator.getInstance().startActivity(CompanyVerifyActivity.class, bundle);
                    } else {
                        ActivityNavigator.getInstance().startActivity(PersonVerifyActivity.class, bundle);
                    }
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
            // Clearing the field right after show keeps the static reference from outliving the
            // call; the dialog itself stays on screen.
            dialog = null;
            //审核中
        } else if (verify == Variable.VERIFY_COMPANY_ING || verify == Variable.VERIFY_PERSON_ING) {
            dialog = new TipMsgDialog(context, context.getString(R.string.str_verify_ing), "去查看", "", new TipMsgDialog.OnAgreeClickListener() {
                @Override
                public void agree() {
                    // The same company/personal split as the failure prompt, applied to a review
                    // still in progress.
                    if (verify == Variable.VERIFY_COMPANY_ING) {
                        ActivityNavigator.getInstance().startActivity(CompanyVerifyActivity.class, bundle);
                    } else {
                        ActivityNavigator.getInstance().startActivity(PersonVerifyActivity.class, bundle);
                    }
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
            dialog = null;
            //未认证
        } else {
            // Any other status, including values not listed above, is treated as unverified and
            // opens the general verify page.
            dialog = new TipMsgDialog(context, context.getString(R.string.str_verify_none), "去认证", "", new TipMsgDialog.OnAgreeClickListener() {
                @Override
                public void agree() {
                    ActivityNavigator.getInstance().startActivity(VerifyActivity.class, null);
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
            dialog = null;
        }
        // Each prompt branch reaches this line, so a shown dialog always goes with a false result.
        return false;
    }

    /**
     * 获取当前用户是否已经认证,如果未认证无提示
     *
     * @param checkCar 是否验证车辆信息
     */
    public static boolean isVerified(boolean checkCar) {
        // Follows the same decision as checkVerify but touches no UI, so it needs no context.
        if (!UserSession.hasUserExamine()) {
            return false;
        }

        int verify = UserSession.getVerifyStatus();
        //已认证
        if (verify == Variable.VERIFY_COMPANY_SUC || verify == Variable.VERIFY_PERSON_SUC) {
            //继续检测是否验证有车
            if (checkCar) {
                if (UserSession.isCarVerified()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
            //已认证，但认证失败
        } else if (verify == Variable.VERIFY_COMPANY_FAIL || verify == Variable.VERIFY_PERSON_FAIL) {
            // Failed, in-review and unlisted statuses all give false; only a success status can
            // return true.
            return false;
            //审核中
        } else if (verify == Variable.VERIFY_COMPANY_ING || verify == Variable.VERIFY_PERSON_ING) {
            return false;
            //未认证
        } else {
            return false;
        }
    }
}
