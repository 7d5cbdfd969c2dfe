/*
 * Shows the signed-in user's profile page: name, masked phone, company, avatar, verification
 * badges and an unread-message marker. It also routes taps on its entries to other screens.
 * Creating the presenter registers the fragment on the default EventBus, so onEvent receives
 * MessageEvents from then on. Each loadDataAllTime call with a stored token asks the presenter for
 * personal info and read status. The matching view callbacks are getPersonalInfoSuccess, which
 * caches the user in UserSession and redraws the header, and changeReadStatus, which toggles the
 * marker and rebroadcasts the state as an event.
 */
package com.renrevik.app.ui.index.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.index.mine.MineContract;
import com.renrevik.app.mvp.presenter.index.MinePresenter;
import com.renrevik.app.ui.BaseFragment;
import com.renrevik.app.ui.mine_icons.KefuActivity;
import com.renrevik.app.ui.mine_icons.car.CarListActivity;
import com.renrevik.app.ui.mine_icons.collection.CollectionActivity;
import com.renrevik.app.ui.mine_icons.manage.ManageInfoActivity;
import com.renrevik.app.ui.mine_icons.manage.MineCertificateActivity;
import com.renrevik.app.ui.mine_icons.message.MessageInfoActivity;
import com.renrevik.app.ui.publish.AddSelcectContactActivity;
import com.renrevik.app.ui.system.SettingActivity;
import com.renrevik.app.ui.system.verify.CompanyVerifyActivity;
import com.renrevik.app.ui.system.verify.PersonVerifyActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.MessageEvent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {


    /**
     * These fields are filled by MineFragment$$ViewInjector from the ids in the annotations. They
     * are null before injection and after its reset.
     */
    @InjectView(R.id.iv_avatar)
    ImageView ivAvatar;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.im_status)
    ImageView imStatus;
    @InjectView(R.id.im_status1)
    ImageView imStatus1;
    @InjectView(R.id.im_status2)
    ImageView imStatus2;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.tv_unread_message)
    TextView tv_unread_message;
    @InjectView(R.id.tv_company_name)
    TextView tv_company_name;
    @InjectView(R.id.rl_my_person)
    RelativeLayout rl_my_person;


    @Override
    protected void initView() {

    }

    @Override
    protected MinePresenter getPresenter() {
        // The EventBus subscription is tied to presenter creation, and onEvent depends on it.
        // EventBus throws if the same instance is registered twice, so this must run once per
        // fragment instance.
        EventBus.getDefault().register(this);
        return new MinePresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        // Starts with the logged-out greeting; getPersonalInfoSuccess replaces it once the details
        // arrive.
        tvName.setText("示例应用欢迎您");
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void loadDataAllTime() {
        super.loadDataAllTime();
        // Returns early when there is no stored token. A logged-out user then never triggers the
        // two presenter requests, and the header keeps what it already shows.
        if (StringUtils.isEmpty((String) PreferenceUtils.getValue(getActivity(), "token", ""))) {  //如果没有登陆
            return;
        }
        mPresenter.getPersonalInfo();
        mPresenter.getReadStatus();

    }

    @Override
    public void getPersonalInfoSuccess(UserDetailBean user_detail_data) {
        // The details are cached first because the login check below, setImStatus and the
        // rl_renzheng branch of onViewClicked all read them back from UserSession.
        UserSession.setUserDetail(user_detail_data);
        PreferenceUtils.putValue(getActivity(), "user_id", user_detail_data.getUser_examine().getUid());
        // The personal greeting needs both the cached user and a non-empty token; otherwise the
        // default welcome text is restored. Inside that branch, an empty name falls back to a
        // generic greeting.
        if (UserSession.getUserDetail() != null && !StringUtils.isEmpty((String) PreferenceUtils.getValue(getActivity(), "token", ""))) { //判断是否登陆
            if (StringUtils.isEmpty(user_detail_data.getUser_examine().getName())) {
                tvName.setText("Hi，等你好久了");
            } else {
                tvName.setText(user_detail_data.getUser_examine().getName());

            }

        } else {
            tvName.setText("示例应用欢迎您");
        }
        // The company name appears only when the company record exists and has a non-empty name.
        // For example, a null company_examine hides the line.
        if (user_detail_data.getCompany_examine() != null && !StringUtils.isEmpty(user_detail_data.getCompany_examine().getCompanyName())) {
            tv_company_name.setText(user_detail_data.getCompany_examine().getCompanyName());
            tv_company_name.setVisibility(View.VISIBLE);
        } else {
            tv_company_name.setVisibility(View.GONE);

        }
        // An empty phone number leaves tvPhone unchanged, so any text it already holds stays.
        if (!StringUtils.isEmpty(user_detail_data.getUser_examine().getPhoneNumber())) {
            tvPhone.setText(DateUtils.maskPhone(user_detail_data.getUser_examine().getPhoneNumber()));

        }
        // The avatar path is relative: it is appended to the Retrofit base URL to form the full
        // image address.
        ImageUtils.loadFitImage(getActivity(), RetrofitUtils.getBaseUrl() + user_detail_data.getUser_examine().getAvatar(), ivAvatar);
        // imStatus is hidden first because setImStatus leaves it untouched when not logged in, or
        // when the user is neither company- nor person-verified. imStatus1 and imStatus2 are not
        // reset here.
        imStatus.setVisibility(View.GONE);
        setImStatus();
        // The rl_my_person entry is shown only for users with a company record.
        if (user_detail_data.getCompany_examine() != null) {
            rl_my_person.setVisibility(View.VISIBLE);
        } else {
            rl_my_person.setVisibility(View.GONE);
        }

    }

    @Override
    public void changeReadStatus(Integer read_status) {
        // read_status is unboxed by these comparisons, so a null value would throw a
        // NullPointerException.
        if (read_status > 0) {
            tv_unread_message.setVisibility(View.VISIBLE);
        } else {
            tv_unread_message.setVisibility(View.GONE);
        }
        // The same state is rebroadcast on the default EventBus: type 102 when read_status is
        // above zero, 103 otherwise. For example, 3 unread shows the marker and posts type 102.
        MessageEvent messageEvent = new MessageEvent();
        if (read_status > 0) {

            messageEvent.setType(102);
        } else {
            messageEvent.setType(103);
        }
        EventBus.getDefault().post(messageEvent);

    }


    @OnClick({R.id.iv_avatar, R.id.rl_cheliang, R.id.rl_renzheng, R.id.rl_zhengjian, R.id.tv_my_publish, R.id.tv_my_shoucang, R.id.rl_myservice, R.id.rl_setting, R.id.ll_user_info, R.id.iv_message, R.id.rl_my_person})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // iv_avatar falls through to rl_setting, so both open SettingActivity.
            case R.id.iv_avatar:
            case R.id.rl_setting:
                ActivityNavigator.getInstance().startActivity(SettingActivity.class, null);
                break;
            case R.id.ll_user_info:
                if (isLogined()) {
                    ActivityNavigator.getInstance().startActivity(SettingActivity.class, null);
                }
                break;
            case R.id.iv_message:
                ActivityNavigator.getInstance().startActivity(MessageInfoActivity.class, null);
                break;
            case R.id.rl_my_person:
                if (isLogined()) {
                    bundle = new Bundle();
                    // The value 1 is passed to AddSelcectContactActivity as the int extra "type".
                    bundle.putInt("type", 1);
                    ActivityNavigator.getInstance().startActivity(AddSelcectContactActivity.class, bundle);
                }
                break;
            case R.id.tv_my_publish:
                if (isLogined() && VerifyUtils.checkVerify(getActivity(), false)) {
                    ActivityNavigator.getInstance().startActivity(ManageInfoActivity.class, null);
                }
                break;
            case R.id.tv_my_shoucang:
                if (isLogined()) {
                    ActivityNavigator.getInstance().startActivity(CollectionActivity.class, null);
                }
                break;
            case R.id.rl_renzheng:
                if (isLogined() && VerifyUtils.checkVerify(getActivity(), false)) {
                    bundle = new Bundle();
                    // The whole cached UserDetailBean is passed as a Serializable. getUserDetail()
                    // is dereferenced below without a null check, so getPersonalInfoSuccess must
                    // have filled the cache first.
                    bundle.putSerializable("detail", UserSession.getUserDetail());
                    // verify is "3" when the company record has a non-empty qualification, else
                    // "2".
                    if (UserSession.getUserDetail().getCompany_examine() != null && !StringUtils.isEmpty(UserSession.getUserDetail().getCompany_examine().getQualification())) {
                        bundle.putString("verify", "3");
                    } else {
                        bundle.putString("verify", "2");
                    }
                    // career is "2", plus q8_status, when a Q8 value is present. Otherwise career
                    // is "1" only when a car record has all three examine statuses above zero. For
                    // example, statuses 1, 1, 0 leave career unset.
                    if (UserSession.getUserDetail().getQ8_examine() != null && !StringUtils.isEmpty(UserSession.getUserDetail().getQ8_examine().getQ8())) {
                        bundle.putString("career", "2");
                        bundle.putInt("q8_status", UserSession.getUserDetail().getQ8_examine().getExamineStatus());
                    } else if (UserSession.getUserDetail().getCar_examine() != null && UserSession.getUserDetail().getCar_examine().getExamine_status_0() > 0 && UserSession.getUserDetail().getCar_examine().getExamine_status_1() > 0 && UserSession.getUserDetail().getCar_examine().getExamine_status_2() > 0) {
                        bundle.putString("career", "1");
                    }

                    // The target screen depends on the session's verify status, not on the extras:
                    // only VERIFY_COMPANY_SUC opens CompanyVerifyActivity.
                    if (UserSession.getVerifyStatus() == Variable.VERIFY_COMPANY_SUC) {
                        ActivityNavigator.getInstance().startActivity(CompanyVerifyActivity.class, bundle);

                    } else {
                        ActivityNavigator.getInstance().startActivity(PersonVerifyActivity.class, bundle);
                    }
                }
                break;
            case R.id.rl_zhengjian:
                if (isLogined() && VerifyUtils.checkVerify(getActivity(), false)) {
                    ActivityNavigator.getInstance().startActivity(MineCertificateActivity.class, null);
                }
                break;
            case R.id.rl_cheliang:
                if (isLogined()) {
                    ActivityNavigator.getInstance().startActivity(CarListActivity.class, null);
                }
                break;
            case R.id.rl_myservice:
                ActivityNavigator.getInstance().startActivity(KefuActivity.class, null);
                break;

        }

    }

    @Override
    protected void reloadData() {

    }

    /**
     * Resets the header to its logged-out look. It sets the default texts, hides every badge, the
     * company name and the unread marker, and loads the avatar from an empty path. onEvent calls
     * it for type 101.
     */
    private void ShowUnLoginUI() {
        tvName.setText("示例应用欢迎您");
        tvPhone.setText("您还没有登录哦");
        imStatus.setVisibility(View.GONE);
        imStatus1.setVisibility(View.GONE);
        imStatus2.setVisibility(View.GONE);
        tv_company_name.setVisibility(View.GONE);
        tv_unread_message.setVisibility(View.GONE);
        rl_my_person.setVisibility(View.VISIBLE);
        ImageUtils.loadFitImage(getActivity(), "", ivAvatar);

    }

    //设置角标状态
    public void setImStatus() {
        // Badges fill from the left: imStatus first, then imStatus1, then imStatus2. Nothing
        // changes when isLogined() is false, or when the user is neither company- nor
        // person-verified.
        if (isLogined()) {
            // For company-verified users, the engineer, car and Q8 flags pick up to three badges.
            // For example, engineer and car verified but not Q8 shows mine_sign_qiye and
            // mine_sign_driver. The first matching branch wins, so the all-three case must stay
            // first.
            if (UserSession.isCompanyVerified()) {
                if (UserSession.isEngineerVerified() && UserSession.isCarVerified() && UserSession.isQ8Verified()) {

                    imStatus.setVisibility(View.VISIBLE);
                    imStatus1.setVisibility(View.VISIBLE);
                    imStatus2.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_qiye);
                    imStatus1.setBackgroundResource(R.mipmap.mine_sign_driver);
                    imStatus2.setBackgroundResource(R.mipmap.mine_sign_siji);

                } else if (UserSession.isEngineerVerified() && UserSession.isCarVerified()) {
                    imStatus.setVisibility(View.VISIBLE);
                    imStatus1.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_qiye);
                    imStatus1.setBackgroundResource(R.mipmap.mine_sign_driver);

                } else if (UserSession.isEngineerVerified() && UserSession.isQ8Verified()) {

                    imStatus.setVisibility(View.VISIBLE);
                    imStatus1.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_qiye);
                    imStatus1.setBackgroundResource(R.mipmap.mine_sign_siji);

                } else if (UserSession.isEngineerVerified()) {
                    imStatus.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_qiye);

                } else if (UserSession.isCarVerified() && UserSession.isQ8Verified()) {
                    imStatus.setVisibility(View.VISIBLE);
                    imStatus1.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_driver);
                    imStatus1.setBackgroundResource(R.mipmap.mine_sign_siji);

                } else if (UserSession.isQ8Verified()) {

                    imStatus.setVisibility(View.VISIBLE);
                    imStatus1.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_company);
                    imStatus1.setBackgroundResource(R.mipmap.mine_sign_siji);
                } else if (UserSession.isCarVerified()) {
                    imStatus.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_driver);
                } else {

                    imStatus.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_company);
                }
            } else if (UserSession.isPersonVerified()) {
                if (UserSession.isCarVerified() && UserSession.isQ8Verified()) {
                    imStatus.setVisibility(View.VISIBLE);
                    imStatus1.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_user);
                    imStatus1.setBackgroundResource(R.mipmap.mine_sign_siji);
                } else if (UserSession.isCarVerified()) {
                    imStatus.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_user);
                } else if (UserSession.isQ8Verified()) {
                    imStatus.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_siji);
                } else {
                    imStatus.setVisibility(View.VISIBLE);
                    imStatus.setBackgroundResource(R.mipmap.mine_sign_yishiming);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 101) {
            ShowUnLoginUI();
        }
        if (messageEvent.getType() == 104) {
            reloadData();
        }
    }
}
