/*
 * Screen where a driver fills in or edits a job-seeking post. It asks the presenter for the saved
 * post, copies it into the form and into recruitParamBean, and hands that bean back to the
 * presenter when confirm is pressed. recruitParamBean is the shared state. initData,
 * initDriverData, the dialogs in onViewClicked and the child-screen results in onActivityResult
 * each write part of it, while the typed fields (content, salary, tonnage, experience date) are
 * read into it only on confirm. Child screens and the image picker report back through
 * onActivityResult, matched by request codes 102, 103 and 105.
 */
package com.renrevik.app.ui.home_icons.recruitment_job;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitParamBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.talent.AddDriverInfoContract;
import com.renrevik.app.mvp.presenter.talent.AddDriverInfoPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.dialog.DetailSingleDialog;
import com.renrevik.app.ui.dialog.TimePickerCustomDialog;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.ui.publish.SelectProvinceActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageSelector;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of the add-driver-info contract. reloadData, getMessageListSuc and
 * addWorkSuccess have empty bodies here.
 */
public class PublishDriverJobActivity extends BaseActivity<AddDriverInfoPresenter> implements AddDriverInfoContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_input_count)
    TextView tv_input_count;
    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.tv_car_work_status)
    TextView tv_car_status;
    @InjectView(R.id.tv_car_workcity)
    TextView tv_car_workcity;
    @InjectView(R.id.tv_work_status)
    TextView tv_work_status;
    @InjectView(R.id.tv_work_time)
    TextView tv_work_time;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.et_work_money)
    EditText et_work_money;
    @InjectView(R.id.et_start_tons)
    EditText et_start_tons;
    @InjectView(R.id.et_end_tons)
    EditText et_end_tons;
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;
    @InjectView(R.id.iv_upload_img)
    ImageView iv_upload_img;
    @InjectView(R.id.linear_q8_person)
    LinearLayout linear_q8_person;
    @InjectView(R.id.ll_mingpiao)
    LinearLayout ll_mingpiao;

    /**
     * City name shown in tv_car_workcity. It is passed to SelectProvinceActivity as the current
     * choice and replaced when that screen returns.
     */
    private String selectProvince;
    /**
     * Set only from a request-105 result and copied straight into the bean's c_code.
     */
    private String selectProvinceCode;
    /**
     * Kept in step by initDriverData, while the price toggle in onViewClicked reads and writes the
     * bean's copy of the flag.
     */
    private int isPriceNegotiated = 1;//是否面议 1：不是 ； 0：是
    /**
     * Operating-condition value returned by CarWorkStatusActivity under request 102. It stays -100
     * until such a result arrives.
     */
    private String status = "-100";
    //岗位信息数据
    private RecruitParamBean recruitParamBean = new RecruitParamBean();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_driver_info;
    }

    @Override
    protected AddDriverInfoPresenter getPresenter() {
        return new AddDriverInfoPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("发布求职");
        // The cursor stays hidden until the field is tapped; the tap listener in initListener
        // turns it back on.
        et_content.setCursorVisible(false);
    }

    @Override
    protected void initData() {
        // The detail request goes out first. Until getDetailSuc fills the form, the bean holds
        // station 1 and price flag 1, so the salary box is in use. initDriverData later overwrites
        // the flag, but not the station.
        mPresenter.getDriverDetail();
        recruitParamBean.setStation(1);
        recruitParamBean.setIsPriceNegotiated(1);
    }

    @Override
    protected void initListener() {
        // Each edit updates the character counter indirectly, through handler.
        et_content.addTextChangedListener(textWatcher);
        et_content.setOnClickListener(v -> et_content.setCursorVisible(true));
    }

    @Override
    protected void reloadData() {

    }

    @Override
    public void getMessageListSuc(MessageListBean messageListBean) {

    }

    @Override
    public void addPictureSuccess(PictureListBean carImgListBean) {
        // Called after uploadOnePicture. It stores the returned relative path in the bean, then
        // swaps the placeholder for a rounded thumbnail, which is loaded from the API base URL
        // joined with that path.
        if (carImgListBean != null) {
            recruitParamBean.setDriver_q8_url(carImgListBean.getPath());
            iv_upload_img.setVisibility(View.VISIBLE);
            ll_mingpiao.setVisibility(View.GONE);
            ImageUtils.loadRoundImage(this, RetrofitUtils.getBaseUrl() + carImgListBean.getPath(), iv_upload_img);
        }
    }

    @Override
    public void getDetailSuc(DetailsJobBean detailsJobBean) {
        if (detailsJobBean != null) {
            initDriverData(detailsJobBean);
        }
    }

    @Override
    public void addWorkSuccess() {

    }

    @Override
    public void submitSuc() {
        // A successful submit closes the screen by finishing the navigator's top activity; editSuc
        // does the same.
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void editSuc() {
        ActivityNavigator.getInstance().finishTop();
    }

    /**
     * Fills the form and the bean from a saved post, so pressing confirm without changes resends
     * the same values. getExamineStatus and getWorkStatus are unboxed with intValue, so both must
     * be non-null. Examine status 0 gives one title; any other value sets the edit title and
     * relabels the confirm button.
     */
    public void initDriverData(DetailsJobBean detailsJobBean) {
        if (detailsJobBean.getExamineStatus().intValue() == 0) {
            tvTitle.setText("求职信息");
        } else {
            tvTitle.setText("编辑求职");
            btn_confirm.setText("确认修改");
        }
        tv_work_status.setText(CarFilterFormatter.getOnJobStatusText(detailsJobBean.getWorkStatus().intValue()));
        tv_work_time.setText(DateUtils.formatTimestampSafe(detailsJobBean.getWorkExperienceTime(), "yyyy.MM"));
        et_start_tons.setText(detailsJobBean.getMinTon() + "");
        et_end_tons.setText(detailsJobBean.getMaxTon() + "");
        //车辆状态
        tv_car_status.setText(CarFilterFormatter.formatWorkingConditions(detailsJobBean.getOperateWorking(),detailsJobBean.getSuperPower()));
        et_work_money.setText(detailsJobBean.getSalary() + "");
        tv_car_workcity.setText(detailsJobBean.getCity());
        et_content.setText(detailsJobBean.getContent());
        // Flag 1 means a fixed salary: the price label is cleared and the salary box is shown. Any
        // other value hides the box and shows the negotiable label.
        if (detailsJobBean.getIsPriceNegotiated() == 1) {
            tv_price.setText("");
            et_work_money.setVisibility(View.VISIBLE);//薪资
            et_work_money.setText(detailsJobBean.getSalary() + "");
            isPriceNegotiated = 1;
        } else {
            tv_price.setText("面议");
            et_work_money.setVisibility(View.GONE);//薪资
            isPriceNegotiated = 0;
        }
        // The certificate image comes from the logged-in user's session, not from the post. With
        // no Q8 examine record, or an empty Q8 path, the upload placeholder shows; otherwise the
        // stored image is loaded from the base URL plus that path.
        if (UserSession.getUserDetail().getQ8_examine()==null||StringUtils.isEmpty(UserSession.getUserDetail().getQ8_examine().getQ8())) {
            iv_upload_img.setVisibility(View.GONE);
            ll_mingpiao.setVisibility(View.VISIBLE);
        } else {
            iv_upload_img.setVisibility(View.VISIBLE);
            ll_mingpiao.setVisibility(View.GONE);
            String img = RetrofitUtils.getBaseUrl() + UserSession.getUserDetail().getQ8_examine().getQ8();
            ImageUtils.loadImage(this, img, iv_upload_img);
        }
        // Lets the province picker open on the post's city; selectProvinceCode is left unchanged
        // here, and c_code comes from the post below.
        selectProvince = detailsJobBean.getCity();
        //岗位信息
        recruitParamBean.setJob_id(detailsJobBean.getJobId());

        recruitParamBean.setIsPriceNegotiated(detailsJobBean.getIsPriceNegotiated());
        recruitParamBean.setDriver_q8(detailsJobBean.getQ8());
        recruitParamBean.setContent(detailsJobBean.getContent());
        recruitParamBean.setCity(detailsJobBean.getCity());
        recruitParamBean.setC_code(detailsJobBean.getcCode());
        // Tonnage is stored as text, so a post whose getMinTon() is 5 puts "5" in the bean,
        // matching what confirm later reads from the edit box.
        recruitParamBean.setMin_ton(detailsJobBean.getMinTon() + "");
        recruitParamBean.setMax_ton(detailsJobBean.getMaxTon() + "");
        recruitParamBean.setWorkExperienceTime(detailsJobBean.getWorkExperienceTime());
        recruitParamBean.setSalary(detailsJobBean.getSalary());
        recruitParamBean.setOperate_working(detailsJobBean.getOperateWorking());
        recruitParamBean.setSuperPower(detailsJobBean.getSuperPower());
        //工作状态
        recruitParamBean.setWork_status(detailsJobBean.getWorkStatus());
    }


    @OnClick({R.id.tv_work_status, R.id.tv_work_time, R.id.tv_price, R.id.btn_confirm, R.id.iv_upload_img, R.id.tv_car_work_status, R.id.iv_back, R.id.rl_work_address, R.id.ll_mingpiao})
    public void onViewClicked(View view) {
        // Only the two child-screen cases put anything into this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_car_work_status:
                // The current operating condition and superPower are passed so
                // CarWorkStatusActivity can start from them. Its choice comes back under request
                // 102 with result code 110.
                bundle.putString("status", recruitParamBean.getOperate_working());
                bundle.putInt("superPower", recruitParamBean.getSuperPower());
                ActivityNavigator.getInstance().startActivityForResult(CarWorkStatusActivity.class, bundle, 102);
                break;
            case R.id.ll_mingpiao:
            // Both the placeholder and the shown image reopen the picker. It asks for at most one
            // image under request 103, and it is started only when PermissionRequester runs the
            // callback.
            case R.id.iv_upload_img:
                PermissionRequester.requestPermissionsTakePhoto(() -> {
                    ImageSelector.startImageSelector(this, 1, 103);
                });
                break;
            case R.id.rl_work_address:
                bundle.putString("selectProvince", selectProvince);
                ActivityNavigator.getInstance().startActivityForResult(SelectProvinceActivity.class, bundle, 105);
                break;
            case R.id.tv_work_status:
                // The position in this list decides the stored code as position + 1. For example,
                // picking the third entry (pos 2) shows that entry's text and stores work status
                // 3. Reordering the list therefore changes the codes sent.
                ArrayList<String> citylist1 = new ArrayList<>();
                citylist1.add("离职-随时到岗");
                citylist1.add("在职-月内到岗");
                citylist1.add("在职-考虑机会");
                citylist1.add("在职-暂不考虑");
                new DetailSingleDialog(PublishDriverJobActivity.this, "工作状态", citylist1, pos -> {
                    switch (pos) {
                        case 0:
                            tv_work_status.setText(citylist1.get(pos));
                            recruitParamBean.setWork_status(1);
                            break;
                        case 1:
                            tv_work_status.setText(citylist1.get(pos));
                            recruitParamBean.setWork_status(2);
                            break;
                        case 2:
                            tv_work_status.setText(citylist1.get(pos));
                            recruitParamBean.setWork_status(3);
                            break;
                        case 3:
                            tv_work_status.setText(citylist1.get(pos));
                            recruitParamBean.setWork_status(4);
                            break;
                    }
                }).show();
                break;
            case R.id.tv_work_time:
                // Only the label changes here. Confirm parses the date back from this yyyy.MM
                // text, so the label is the only place the chosen experience time is kept.
                new TimePickerCustomDialog(PublishDriverJobActivity.this, "请选择初次操作履带吊时间", date -> tv_work_time.setText(DateUtils.formatDate(date, "yyyy.MM"))).show();
                break;
            case R.id.tv_price:
                // Flips the bean's flag: 1 becomes 0 and hides the salary box. Any other value,
                // for example 0 from a loaded post, becomes 1 and shows it.
                if (recruitParamBean.getIsPriceNegotiated() == 1) {
                    recruitParamBean.setIsPriceNegotiated(0);
                    tv_price.setText("面议");
                    et_work_money.setVisibility(View.GONE);
                } else {
                    recruitParamBean.setIsPriceNegotiated(1);
                    tv_price.setText("");
                    et_work_money.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_confirm:
                // Typed fields are read only here. Salary is taken only while the flag is 1, so a
                // negotiable post keeps whatever salary the bean already held, such as the one
                // copied from a loaded post.
                recruitParamBean.setContent(et_content.getText().toString().trim());
                //岗位信息
                if (recruitParamBean.getIsPriceNegotiated() == 1) {
                    recruitParamBean.setSalary(et_work_money.getText().toString().trim());
                }
                // The yyyy.MM label is turned back into a timestamp by DateUtils and sent as a
                // string; for example, "2015.06" is parsed with the pattern "yyyy.MM".
                recruitParamBean.setWorkExperienceTime(DateUtils.parseToTimestamp(tv_work_time.getText().toString(),"yyyy.MM") + "");
                recruitParamBean.setMin_ton(et_start_tons.getText().toString().trim());
                recruitParamBean.setMax_ton(et_end_tons.getText().toString().trim());
                mPresenter.submit(recruitParamBean);
                break;
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged acts, posting message 1 so the counter is redrawn on a later
            // pass of the handler's looper rather than inside the text callback.
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * The handler is built with the no-argument constructor, so it uses the looper of the thread
     * that constructs the activity. Message 1 shows the trimmed length over 500; for example, "
     * ab " shows 2/500. The 500 only appears in the text, and nothing here limits input.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tv_input_count.setText(et_content.getText().toString().trim().length() + "/500");
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries no Intent is dropped, whatever its code. Requests 102 and 105
        // expect result code 110 from the child screens, while 103 expects RESULT_OK from the
        // picker.
        if (data == null) return;
        if (requestCode == 102 && resultCode == 110) {
            status = data.getStringExtra("status");
            String statusName = data.getStringExtra("statusName");
            // superPower falls back to 1 when the child screen sends no superPowerType extra.
            int superPower = data.getIntExtra("superPowerType",1);
            tv_car_status.setText(statusName);
            recruitParamBean.setOperate_working(status);
            recruitParamBean.setSuperPower(superPower);
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // Only the first selected Uri is uploaded, and addPictureSuccess receives the result.
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() > 0)
                mPresenter.uploadOnePicture(mSelected.get(0));
        } else if (requestCode == 105 && resultCode == 110) {
            // The returned name drives both the label and the next picker launch, while the code
            // goes straight into the bean's c_code.
            selectProvince = data.getStringExtra("selectProvince");
            selectProvinceCode = data.getStringExtra("selectProvinceCode");
            tv_car_workcity.setText(selectProvince);
            recruitParamBean.setCity(selectProvince);
            recruitParamBean.setC_code(selectProvinceCode);
        }
    }
}
