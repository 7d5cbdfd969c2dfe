/*
 * Shows the detail screen for one rented crawler crane. initData reads the "carid" extra and asks
 * the presenter for the rent detail. The presenter answers through getCarRentInfoSuccess, which
 * caches the bean and fills the text views, the insurance and rent status, and the image banner.
 * onViewClicked handles back, share, opening the performance-parameter page and calling the rental
 * contact, reading the cached bean for the last three. getCarDetailSuccess, reloadData and
 * initListener are empty here.
 */
package com.renrevik.app.ui.mine_icons.car;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.FunctionItem;
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.mvp.contract.index.mine.car.CarInfoContract;
import com.renrevik.app.mvp.presenter.index.mine.car.CarInfoPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.home_icons.function.FunctionDetailActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.GlideImageLoader;
import com.renrevik.app.utils.common.ImageViewerHelper;
import com.renrevik.app.utils.common.ShareContent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;

public class CarRentAttachActivity extends BaseActivity<CarInfoPresenter> implements CarInfoContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.ib_add)
    ImageButton ib_add;
    @InjectView(R.id.car_banner)
    Banner car_banner;
    @InjectView(R.id.iv_big_location)
    ImageView iv_big_location;
    @InjectView(R.id.tv_car_name)
    TextView tvCarName;//车名
    @InjectView(R.id.tv_status)
    TextView tv_rent_car_status;//租赁状态
    @InjectView(R.id.tv_car_exit_time)
    TextView tv_car_exit_time;//退场日期
    @InjectView(R.id.tv_car_buy_time)
    TextView tvBuytime;//购买时间
    @InjectView(R.id.tv_car_work)
    TextView tvCarwork;//工况
    @InjectView(R.id.tv_car_current_work)
    TextView tvCurrentWork;//当前工况

    @InjectView(R.id.tv_car_location)
    TextView tvCarLocation;//车辆位置


    @InjectView(R.id.tv_rent_contact)
    TextView tv_rent_contact;//租赁联系人
    @InjectView(R.id.tv_rent_contact_phone)
    TextView tv_rent_contact_phone;//租赁联系人电话
    @InjectView(R.id.tv_function_detail)
    TextView tvFunctionDetail;//性能参数
    @InjectView(R.id.iv_call_phone)
    ImageView iv_call_phone;

    @InjectView(R.id.tv_car_safe_status)
    TextView tv_car_safe_status;//保险状态

    /**
     * Set only by getCarRentInfoSuccess, and only for a non-null response, so it stays null until
     * that callback has run. The share, parameter and call handlers all read it.
     */
    private CarRentDetailBean detailBean;
    private int carId;//车辆id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_rent_attach;
    }

    @Override
    protected void initView() {
        tvTitle.setText("履带吊详情");
        ib_add.setVisibility(View.VISIBLE);
        ib_add.setImageResource(R.mipmap.icon_detail_share);
        // Html.fromHtml turns the u tag into an underline, so the label looks like a link to the
        // parameter page.
        tvFunctionDetail.setText(Html.fromHtml("<u>性能参数</u>"));
    }

    @Override
    protected CarInfoPresenter getPresenter() {
        return new CarInfoPresenter(this);
    }


    /**
     * 读取上一个页面传递的车辆id并加载详情
     */
    @Override
    protected void initData() {
        // A missing extra and a value of 0, which is getIntExtra's default, both skip the request,
        // and the views then keep what the layout and initView gave them.
        if (getIntent() != null && getIntent().hasExtra("carid")) {
            carId = getIntent().getIntExtra("carid", 0);
            if (carId != 0) {
                mPresenter.getCarRentDetail(carId);
            }
        }
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void getCarRentInfoSuccess(final CarRentDetailBean detailBean) {
        if (detailBean != null) {
            this.detailBean = detailBean;
            // The name joins brand and model with no gap, then the tonnage and a fixed suffix. For
            // example, brand "A", model "B" and ton "50" give "AB 50 履带吊".
            tvCarName.setText(detailBean.getBrandName() + detailBean.getModelName() + " " + detailBean.getBrandTon() + " " + "履带吊");

            // Rated and current conditions use the same formatter, each with its own status and
            // super-power pair.
            tvCarwork.setText(CarFilterFormatter.formatWorkingConditions(detailBean.getWorkStatus(),detailBean.getSuperPower()));
            tvCurrentWork.setText(CarFilterFormatter.formatWorkingConditions(detailBean.getCurrentWorkStatus(),detailBean.getCurrent_super_power()));
            tvBuytime.setText(DateUtils.formatTimestampSafe(detailBean.getBuyTime(), "yyyy-MM-dd"));
            //车辆位置
            tvCarLocation.setText(detailBean.getCar_position().getAddress());

            //显示联系人
            if (detailBean.getLease_details().getIsContact() == 1) {
                // Only isContact == 1 makes the call button visible, and no path in this class
                // hides it again.
                iv_call_phone.setVisibility(View.VISIBLE);
            }
            // Name and phone go through DateUtils.maskName and maskPhone before they are shown, so
            // only the masked forms reach the screen.
            tv_rent_contact.setText(DateUtils.maskName(detailBean.getLease_details().getContact_name()));
            tv_rent_contact_phone.setText(DateUtils.maskPhone(detailBean.getLease_details().getContact()));
            // 0 means no insurance and 1 means insured. Any other value, such as 2 or -1, falls
            // through to "expired".
            if (detailBean.getIsSafe() == 0) {
                tv_car_safe_status.setText("暂无保险");
            } else if (detailBean.getIsSafe() == 1) {
                tv_car_safe_status.setText("在保");
            } else {
                tv_car_safe_status.setText("保险过期");
            }
            //1使用中，否则闲置中
            if (detailBean.getRentStatus() == 1) {
                // Only rentStatus 1 counts as in use, shown in yellow text on a red background
                // with the expected exit date. Any other value is idle in green, and the exit-date
                // text is left unchanged.
                tv_rent_car_status.setText("使用中");
                tv_rent_car_status.setTextColor(getResources().getColor(R.color.txt_yellow));
                tv_rent_car_status.setBackground(getResources().getDrawable(R.drawable.bg_red1dp_8rad));
                tv_car_exit_time.setText("预计于" + DateUtils.formatTimestampSafe(detailBean.getRentFinishTime(), "yyyy-MM-dd") + "退场");
            } else {
                tv_rent_car_status.setText("闲置中");
                tv_rent_car_status.setTextColor(getResources().getColor(R.color.btn_green));
                tv_rent_car_status.setBackground(getResources().getDrawable(R.drawable.bg_green1dp_8rad));
            }
            ArrayList<String> carImages;
            // The lease carousel takes priority, and the car's own multigraph images are used only
            // when the carousel string is empty.
            if (!StringUtils.isEmpty(detailBean.getLease_details().getCarousel())) {
                carImages = StringUtils.toFullUrls(detailBean.getLease_details().getCarousel());
            } else {
                carImages = StringUtils.toFullUrls(detailBean.getMultigraph());
            }
            car_banner.setImageLoader(new GlideImageLoader());
            car_banner.setImages(carImages);
            car_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            // The delay grows with the number of images, so three images give 3 × 800 = 2400 ms
            // between pages.
            car_banner.setDelayTime(carImages.size() * 800);
            // A tap opens an XPopup image viewer for the URL at the tapped position, anchored on
            // iv_big_location.
            car_banner.setOnBannerListener(position -> {
                new XPopup.Builder(this).asImageViewer(iv_big_location, (String) carImages.get(position), -1, -1, -1, false, new ImageViewerHelper()).show();
            });
            // start is called last so the banner runs with the loader, images, style and delay
            // already set.
            car_banner.start();
        }
    }

    @Override
    public void getCarDetailSuccess(CarItemBean carDetail) {

    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_function_detail, R.id.iv_call_phone, R.id.ib_add})
    public void onViewClicked(View view) {
        // The bundle is filled and used only by the parameter-page case; the other cases ignore
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.ib_add:
                ShareContent.shareRentCar(detailBean);
                break;
            case R.id.tv_function_detail:
                // The parameter page needs the model code, so the tap does nothing until the
                // detail has loaded.
                if (detailBean == null) {
                    break;
                }
                FunctionItem item=new FunctionItem();
                item.setCode( detailBean.getModelCode() );
                // The title matches the displayed car name without the trailing type suffix.
                item.setTitle( detailBean.getBrandName() + detailBean.getModelName() + " " + detailBean.getBrandTon() );
                bundle.putSerializable("FunctionItem",item);
                ActivityNavigator.getInstance().startActivity(FunctionDetailActivity.class,bundle);
                break;
            case R.id.iv_call_phone:
                if (isLogined()) {//已登录
                    // A call needs three steps in order: the user is logged in, the verification
                    // check passes without prompting, and the call permission is granted. Only
                    // then is the lease contact's number dialled.
                    if (VerifyUtils.checkVerify(this, false)) {
                        PermissionRequester.requestPermissionsCall(() -> AppUtils.dialPhone(this, detailBean.getLease_details().getContact()));
                    }
                }
                break;
        }
    }
}
