/*
 * Shows a form for an engineering qualification: one image plus a yes/no public-company choice,
 * kept on an AddEngneerBean. initData builds that bean, or takes one passed under the "info"
 * extra, then shows any stored image and a status badge or submit label. The radio group keeps
 * publicCompany current, and tapping the card asks for photo permission and then opens an image
 * picker. onActivityResult puts the picked URI on the bean. uploadSuccess posts a refresh event
 * and closes the screen.
 */
package com.renrevik.app.ui.system.verify;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.renrevik.app.R;
import com.renrevik.app.api.model.system.verify.AddEngneerBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.system.verify.AddEngineerContract;
import com.renrevik.app.mvp.presenter.system.verify.AddEngineerPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ImageSelector;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.MessageEvent;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.zhihu.matisse.Matisse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddEngineerActivity extends BaseActivity<AddEngineerPresenter> implements AddEngineerContract {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_title_enterprise_zizhi)
    TextView tvTitleEnterpriseZizhi;
    @InjectView(R.id.iv_card)
    ImageView ivCard;
    @InjectView(R.id.tv_submit)
    TextView tvSubmit;
    @InjectView(R.id.iv_personal_state)
    ImageView ivPersonalState;
    @InjectView(R.id.ll_mingpiao)
    LinearLayout ll_mingpiao;

    AddEngneerBean addEngneerBean;
    @InjectView(R.id.rgroup)
    RadioGroup rgroup;
    /**
     * Starts at 1, the rb_yes value, and the listener only changes it when the checked button
     * changes.
     */
    private int publicCompany = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_engineer;
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("添加工程资质");
        addEngneerBean = new AddEngneerBean();
        // getExtras() is null when the intent carries no extras, so that check must come before
        // the key lookup.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("info")) {
            addEngneerBean = (AddEngneerBean) getIntent().getExtras().getSerializable("info");
            if (!StringUtil.isEmpty(addEngneerBean.getQualification_img())) {
                // The stored image path is relative, so it is joined to the Retrofit base URL
                // before loading; an empty path skips the load.
                ImageUtils.loadImage(this, RetrofitUtils.getBaseUrl() + addEngneerBean.getQualification_img(), ivCard);
            }
            // Clearing the path after showing it means the bean only holds an image path again
            // once onActivityResult stores a newly picked one.
            addEngneerBean.setQualification_img("");
            // Status 1 and 2 each show a different badge image, 3 relabels the submit button, and
            // any other value leaves the layout defaults.
            switch (addEngneerBean.getEngineer_status()) {
                case 1:
                    ivPersonalState.setVisibility(View.VISIBLE);
                    ivPersonalState.setImageResource(R.mipmap.chapterrenzhengzhong);
                    break;
                case 2:
                    ivPersonalState.setVisibility(View.VISIBLE);
                    ivPersonalState.setImageResource(R.mipmap.chaptertongguo);
                    break;
                case 3:
                    tvSubmit.setText("重新认证");
                    break;
            }
        }
    }

    @Override
    protected void initListener() {
        rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Ids other than rb_yes and rb_no leave publicCompany unchanged.
                switch (checkedId) {
                    case R.id.rb_yes:
                        publicCompany = 1;
                        break;
                    case R.id.rb_no:
                        publicCompany = 0;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_card, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.iv_card:
                AddEngineerActivity that = this;
                // The picker only opens from the permission callback, and its 100 is the same
                // number onActivityResult checks as the request code.
                PermissionRequester.requestPermissionsTakePhoto(() -> ImageSelector.startImageSelector(that, 1, 100));
                break;
            case R.id.tv_submit:
                // The current radio choice is copied onto the bean only when submit is tapped, not
                // each time the choice changes.
                addEngneerBean.setState_enterprise(publicCompany);
                break;
        }
    }

    @Override
    protected AddEngineerPresenter getPresenter() {
        return new AddEngineerPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, such as a cancelled pick, returns before Matisse.obtainResult
        // would read it.
        if (data == null)
            return;
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<Uri> images = Matisse.obtainResult(data);
            // Only the first picked URI is used; picking an image also hides the ll_mingpiao
            // layout.
            if (images.size() > 0) {
                ll_mingpiao.setVisibility(View.GONE);
                // This stores the local content URI string, unlike the relative server path that
                // initData loads.
                addEngneerBean.setQualification_img(images.get(0).toString());
                ImageUtils.loadRoundImage(this, addEngneerBean.getQualification_img().toString(), ivCard);
            }
        }
    }

    @Override
    public void uploadSuccess() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType("refresh_certification");

        // Subscribers can tell this event apart by its "refresh_certification" type, and the post
        // happens before finish() closes the screen.
        EventBus.getDefault().post(messageEvent);
        finish();
    }
}
