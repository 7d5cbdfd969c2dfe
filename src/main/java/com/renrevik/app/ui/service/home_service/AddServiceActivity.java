/*
 * Screen for writing or editing a help request with a title and a description. When the launching
 * intent carries a 'service' extra, the form is pre-filled from that item and confirm sends an
 * edit for its id; otherwise confirm sends a new entry. The presenter reports success through
 * addServiceSuccess or editServiceSuccess, and each one shows a tip and closes the screen. The
 * back view closes the screen without sending anything.
 */
package com.renrevik.app.ui.service.home_service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.service.home_service.LawServiceItem;
import com.renrevik.app.mvp.contract.service.home_service.ServiceAddContract;
import com.renrevik.app.mvp.presenter.service.home_service.ServiceAddPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;

public class AddServiceActivity extends BaseActivity<ServiceAddPresenter> implements ServiceAddContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.et_title)
    EditText et_title;
    @InjectView(R.id.et_content)
    EditText et_content;
    /**
     * Holds the item being edited; null means create mode, and onViewClicked chooses between edit
     * and add on that alone.
     */
    private LawServiceItem bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_service;
    }

    @Override
    protected ServiceAddPresenter getPresenter() {
        return new ServiceAddPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("发布求助");
    }

    @Override
    protected void initData() {
        // Both checks are needed: getExtras returns null when no extras were sent, and only the
        // 'service' key switches the form into edit mode.
        if(getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("service")){
            bean=(LawServiceItem)getIntent().getSerializableExtra("service");
            et_title.setText(bean.getDe_title());
            et_content.setText(bean.getDe_description());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.btn_confirm:
                if(bean!=null){
                    // The numeric id becomes a string by concatenation, e.g. 15 becomes "15"; both
                    // text fields are trimmed before sending.
                    mPresenter.editService(bean.getDe_id()+"",et_title.getText().toString().trim(),"2",et_content.getText().toString().trim());
                }else{
                    mPresenter.addService(et_title.getText().toString().trim(),"2",et_content.getText().toString().trim());
                }

                break;
        }
    }

    @Override
    public void addServiceSuccess() {
        showTip("发布成功");
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void editServiceSuccess() {
        showTip("修改成功");
        ActivityNavigator.getInstance().finishTop();
    }
}
