/*
 * Activity screen for adding or editing a contact. It takes a CompanyStaff bean from an optional
 * item extra and shows it in three text fields. On commit it copies the trimmed text back into
 * that same bean and passes it to AddContactPresenter.submmit. The presenter reports back through
 * addContactSuccces or editContactSuccces, and both of these close the screen.
 */
package com.renrevik.app.ui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.mvp.contract.publish.AddContactContract;
import com.renrevik.app.mvp.presenter.publish.AddContactPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.StringUtils;

public class AddContactActivity extends BaseActivity<AddContactPresenter> implements AddContactContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rt_contact_name)
    EditText et_contact_name;
    @InjectView(R.id.rt_contact_phone)
    EditText et_contact_phone;
    @InjectView(R.id.rt_contact_poistion)
    EditText et_contact_poistion;

    /**
     * Starts as an empty bean, so commit always has an object to fill even without an item extra;
     * initData may replace it.
     */
    private CompanyStaffBean.CompanyStaff staffBean = new CompanyStaffBean.CompanyStaff();

    @Override
    protected AddContactPresenter getPresenter() {
        return new AddContactPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_contact;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A null parcel under item falls back to a new bean. Fields are filled only when the bean
        // has a staff name; a bean without one is kept but shows empty fields.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("item")) {
            staffBean = (CompanyStaffBean.CompanyStaff) getIntent().getParcelableExtra("item");
            if (staffBean == null)
                staffBean = new CompanyStaffBean.CompanyStaff();
            if (staffBean != null && !StringUtils.isEmpty(staffBean.getStaff_name())) {
                et_contact_name.setText(staffBean.getStaff_name());
                et_contact_phone.setText(staffBean.getContractPhone());
                et_contact_poistion.setText(staffBean.getPoistion());
            }
        }
        // The title depends only on the staff name, so the same screen serves both add and edit.
        if (staffBean == null || StringUtils.isEmpty(staffBean.getStaff_name())) {
            tvTitle.setText("添加联系人");
        } else {
            tvTitle.setText("修改联系人");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Skips the click whenever antiShake.check() returns true; this sits on top of the
        // injector's debouncing.
        if (antiShake.check())
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_commit:
                // Writes into the bean from the intent rather than a copy, so any other fields it
                // carried go to the presenter unchanged. Empty input is sent as empty strings,
                // with no check on this side.
                staffBean.setStaff_name(et_contact_name.getText().toString().trim());
                staffBean.setContractPhone(et_contact_phone.getText().toString().trim());
                staffBean.setPoistion(et_contact_poistion.getText().toString().trim());
                mPresenter.submmit(staffBean);
                break;
        }
    }

    /**
     * Both success callbacks just close the screen; no result is set for the caller.
     */
    @Override
    public void addContactSuccces() {
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void editContactSuccces() {
        ActivityNavigator.getInstance().finishTop();
    }
}
