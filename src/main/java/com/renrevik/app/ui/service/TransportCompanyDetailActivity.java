/*
 * Shows one transport company's details and lets the user close the screen, share the company or
 * call its contact. initData reads the transport_id extra, which the list screen sets from the
 * tapped item's cid, and asks the presenter for that company. The presenter answers through
 * showDetail, which fills the views and stores the item in detaildata. The share and call actions
 * both read detaildata, so they depend on showDetail having run first.
 */
package com.renrevik.app.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.service.TransportCompanyItem;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.service.TransportCompanyDetailContract;
import com.renrevik.app.mvp.presenter.service.TransportCompanyDetailPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.ShareContent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;

/**
 * description ：运输公司详情页面
 */
public class TransportCompanyDetailActivity extends BaseActivity<TransportCompanyDetailPresenter> implements TransportCompanyDetailContract.View {
    @InjectView(R.id.iv_company_avatar)
    ImageView iv_company_avatar;
    @InjectView(R.id.tv_company_name)
    TextView tv_company_name;
    @InjectView(R.id.tv_company_space)
    TextView tv_company_space;
    @InjectView(R.id.tv_company_name_re)
    TextView tv_company_name_re;
    @InjectView(R.id.tv_company_space_re)
    TextView tv_company_space_re;
    @InjectView(R.id.tv_company_address)
    TextView tv_company_address;
    @InjectView(R.id.tv_company_info)
    TextView tv_company_info;
    @InjectView(R.id.tv_company_phone)
    TextView tv_company_phone;
    @InjectView(R.id.tv_company_contact_name)
    TextView tv_company_contact_name;
    @InjectView(R.id.tv_company_contact_phone)
    TextView tv_company_contact_phone;

    /**
     * Company id from the launching intent; it stays 0 when the extra is missing.
     */
    private int transport_id;
    /**
     * Company last passed to showDetail; null until then.
     */
    private TransportCompanyItem detaildata;

    @Override
    protected TransportCompanyDetailPresenter getPresenter() {
        return new TransportCompanyDetailPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Without extras or without transport_id no request is made, and the screen keeps its
        // layout defaults.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("transport_id")) {
            transport_id = getIntent().getExtras().getInt("transport_id");
            mPresenter.getDetail(transport_id);
        }
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transport_detail;
    }

    @OnClick({R.id.iv_close, R.id.iv_share, R.id.tv_company_contact_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share://好友分享
                // detaildata is passed as it is, so before showDetail has run this passes null.
                ShareContent.shareTransport(detaildata);
                break;
            case R.id.iv_close://关闭详情页面
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_company_contact_phone://拨打电话
                // The call action does nothing until the details have loaded, because the number
                // comes from detaildata.
                if(detaildata == null)
                    return;
                // Dialing happens inside the permission callback: a logged-in, verified user dials
                // the company's contact phone, and anyone else dials the fixed number instead.
                PermissionRequester.requestPermissionsCall(() -> {
                    if (isLogined() && VerifyUtils.isVerified(false)) {
                        AppUtils.dialPhone(TransportCompanyDetailActivity.this, detaildata.getContactPhone());
                    } else {
                        AppUtils.dialPhone(TransportCompanyDetailActivity.this, "4000000000");
                    }
                });
                break;
        }
    }

    @Override
    public void showDetail(TransportCompanyItem data) {
        // A null item leaves every view and detaildata unchanged.
        if (data != null) {/***填充运输公司信息***/
            detaildata = data;
            // The logo is a path joined onto the Retrofit base URL, with the transport head icon
            // as the placeholder.
            ImageUtils.loadTransformedImageWithSize(this,
                    RetrofitUtils.getBaseUrl() + data.getLogo(),
                    R.mipmap.icon_transport_head, iv_company_avatar);
            tv_company_name.setText(data.getCompanyName());
            tv_company_name_re.setText(data.getCompanyName());
            // The scope text goes to both the main and the _re views; an empty scope falls back to
            // the fixed nationwide wording, and otherwise the scope is appended after the same
            // label.
            if (StringUtils.isEmpty(data.getScopePlace())) {
                tv_company_space.setText("承运范围：全国");
                tv_company_space_re.setText("承运范围：全国");
            } else {
                tv_company_space.setText("承运范围：" + data.getScopePlace());
                tv_company_space_re.setText("承运范围：" + data.getScopePlace());
            }
            tv_company_address.setText("公司地址：" + data.getOfficeAddress());
            tv_company_info.setText(data.getDescription());
            tv_company_phone.setText("公司电话：" + data.getCallNumber());
            tv_company_contact_name.setText("联系人：     " + data.getContactName());
            // The contact phone is shown only through DateUtils.maskPhone, while dialing uses the
            // raw getContactPhone value.
            tv_company_contact_phone.setText("联系电话：" + DateUtils.maskPhone(data.getContactPhone()));
        }
    }
}
