/*
 * Shows a car's details, photos, rental state and insurance record, and routes taps to editing,
 * map, call and rent-status actions. initData reads carId from the intent and asks the presenter
 * for the detail. getCarDetailSuccess then fills the views, keeps the bean in infoDetailBean and
 * attaches click handlers for the photo banner and the two picture grids. onViewClicked dispatches
 * on the tapped view's id, and several of its cases do nothing until a successful load has set
 * infoDetailBean. The rent-status dialog and the date picker share rentStatusDialog, and both
 * grids share ImageList as the list handed to the image viewer.
 */
package com.renrevik.app.ui.mine_icons.car;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.b.g;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.publish.PositionBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.index.mine.car.CarInfoContract;
import com.renrevik.app.mvp.presenter.index.mine.car.CarInfoPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.carinfo.CarinfoPicAdapter;
import com.renrevik.app.ui.dialog.TimeSelectDialog;
import com.renrevik.app.ui.dialog.UpdateCarRentStatusDialog;
import com.renrevik.app.ui.map.CarLocationMapActivity;
import com.renrevik.app.ui.publish.rent_car_publish.PublishInputActivity;
import com.renrevik.app.ui.system.verify.CarOwnerVerifyActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.GlideImageLoader;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.ImageViewerHelper;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PermissionRequester;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CarInfoContract.View, so the presenter reports its results back through
 * getCarDetailSuccess and getCarRentInfoSuccess.
 */
public class CarInfoActivity extends BaseActivity<CarInfoPresenter> implements CarInfoContract.View {

    @InjectView(R.id.tv_car_buy_time)
    TextView tvBuytime;
    @InjectView(R.id.tv_car_location)
    TextView tvCarLocation;
    @InjectView(R.id.tv_car_name)
    TextView tvCarName;
    @InjectView(R.id.tv_car_type)
    TextView tvCartype;
    @InjectView(R.id.iv_car_tipsImg)
    ImageView ivCarTipsImg;
    @InjectView(R.id.iv_is_platform)
    ImageView iv_is_platform;
    @InjectView(R.id.iv_qualified)
    ImageView iv_qualified;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.tv_car_work)
    TextView tvCarwork;
    @InjectView(R.id.tv_car_current_work)
    TextView tvCurrentWork;
    @InjectView(R.id.tv_status_info)
    TextView tvStatusInfo;
    @InjectView(R.id.tv_car_rent_info)
    TextView tvRentInfo;
    @InjectView(R.id.tv_car_rent_price)
    TextView tvRentPrice;
    @InjectView(R.id.rv_qualified_pic)
    RecyclerView rv_qualified_pic;
    @InjectView(R.id.tv_car_engineserialnumber)
    TextView tvEngineserialNmber;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_car_workcity)
    TextView tvWorkcity;
    //保险信息
    @InjectView(R.id.tv_safe_advisory)
    TextView tvSafeAdvisory;
    @InjectView(R.id.tv_safe_starttime)
    TextView tvSafeStartTime;
    @InjectView(R.id.tv_safe_company)
    TextView tvSafeCompany;
    @InjectView(R.id.tv_safe_number)
    TextView tvSafeNumber;
    @InjectView(R.id.tv_safe_endtime)
    TextView tvSafeEndtime;
    @InjectView(R.id.tv_safe_money)
    TextView tvSafeMoney;
    @InjectView(R.id.tv_safe_status)
    TextView tv_safe_status;
    @InjectView(R.id.ll_safe_content)
    LinearLayout ll_safe_content;
    @InjectView(R.id.fl_safe_status)
    FrameLayout fl_safe_status;
    @InjectView(R.id.rv_project_pic)
    RecyclerView rv_project_pic;


    @InjectView(R.id.bn_content)
    Banner bnContent;
    @InjectView(R.id.tv_car_gps)
    TextView tv_car_gps;
    @InjectView(R.id.iv_big_location1)
    ImageView iv_big_location1;
    @InjectView(R.id.iv_big_location)
    ImageView iv_big_location;
    @InjectView(R.id.ll_car_workstatus)
    LinearLayout ll_car_workstatus;
    @InjectView(R.id.ll_rent_status)
    LinearLayout ll_rent_status;
    @InjectView(R.id.ll_car_current_workstatus)
    LinearLayout ll_car_current_workstatus;
    @InjectView(R.id.ll_is_platfrom)
    LinearLayout ll_is_platfrom;
    @InjectView(R.id.ll_rent_info)
    LinearLayout ll_rent_info;
    /**
     * Holds the dialog most recently opened from the rent-status row. selectExitTime writes the
     * picked date into it, so it must be assigned before that callback runs.
     */
    private UpdateCarRentStatusDialog rentStatusDialog;

    /**
     * A list shared by both picture grids and handed to the image viewer. Each grid tap clears it
     * and refills it with that grid's paths, so the viewer shows the grid that was tapped.
     */
    private List<Object> ImageList = new ArrayList<>();
    /**
     * Null until getCarDetailSuccess receives a non-null bean. Click cases that need car data
     * check it first.
     */
    private CarItemBean infoDetailBean;
    /**
     * Zero means no id came with the intent, and in that case reloadData sends no request.
     */
    private int carId;

    @Override
    protected CarInfoPresenter getPresenter() {
        // Builds a presenter bound to this activity as its view.
        return new CarInfoPresenter(this);
    }

    @Override
    protected void initView() {
        // The edit button in the title bar starts out visible here. getCarDetailSuccess hides it
        // again for cars that are not the track type.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("修改");
        // Wrapping these labels in u tags and parsing them with Html.fromHtml shows them
        // underlined, which is also how the status text is shown after loading.
        tvSafeAdvisory.setText(Html.fromHtml("<u>" + "购保咨询" + "</u>"));
        tv_car_gps.setText(Html.fromHtml("<u>" + "地图显示" + "</u>"));
        tvRentInfo.setText(Html.fromHtml("<u>" + "编辑信息" + "</u>"));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Without the carId extra, carId stays 0 and no detail request is made.
        if (getIntent() != null && getIntent().hasExtra("carId")) {
            carId = getIntent().getIntExtra("carId", 0);
            mPresenter.getCarDetail(carId);
        }
    }


    @OnClick({R.id.iv_back,
            R.id.tv_right,
            R.id.tv_car_rent_info,
            R.id.tv_car_gps,
            R.id.iv_car_tipsImg,
            R.id.ll_rent_status,
            R.id.tv_safe_advisory})
    public void onViewClicked(View view) {
        // A fresh bundle is made for each tap, and only the cases that start another activity fill
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the top screen through the shared navigator instead of calling finish
                // directly.
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_right:
                // The verify screen receives the id under the key carId.
                bundle.putInt("carId", carId);
                ActivityNavigator.getInstance().startActivity(CarOwnerVerifyActivity.class, bundle);
                break;
            case R.id.iv_car_tipsImg:
                // Needs loaded data and a non-empty tips path. The full URL is the Retrofit base
                // URL followed by the stored relative path.
                if (infoDetailBean != null && !StringUtils.isEmpty(infoDetailBean.getTipsImg()))
                    ImageBigInfo(ivCarTipsImg, RetrofitUtils.getBaseUrl() + infoDetailBean.getTipsImg());
                break;
            case R.id.ll_rent_status:
                // A new dialog is built on each tap and kept in rentStatusDialog, so
                // selectExitTime later writes back into this same instance.
                rentStatusDialog = new UpdateCarRentStatusDialog(CarInfoActivity.this, new DialogClickListener());
                rentStatusDialog.show();
                break;
            case R.id.tv_car_gps:
                if (infoDetailBean != null) {
                    // The map screen gets longitude, latitude and car type copied into a
                    // serializable PositionBean under the key location.
                    positionBean = new PositionBean();
                    positionBean.setLongitude(infoDetailBean.getLongitude());
                    positionBean.setLatitude(infoDetailBean.getLatitude());
                    positionBean.setCarType(infoDetailBean.getCarType());
                    bundle.putSerializable("location", positionBean);
                    ActivityNavigator.getInstance().startActivity(CarLocationMapActivity.class, bundle);
                }
                break;
            case R.id.tv_safe_advisory:
                // The call is placed only inside the callback given to the permission requester.
                // The number comes from the manager details of the logged-in user's stored
                // profile.
                PermissionRequester.requestPermissionsCall(() -> {
                    AppUtils.dialPhone(CarInfoActivity.this, UserSession.getUserDetail().getManager_details().getManager_phone());
                });
                break;
            case R.id.tv_car_rent_info:
                if (infoDetailBean == null) {
                    break;
                }
                // An examine status of 1 opens the rental-info editor, passing the id under the
                // key carid and isClose as true. Any other status shows the tip and opens the
                // verify screen, with the id under the key carId instead.
                if (infoDetailBean.getExamineStatus() == 1) {
                    bundle.putInt("carid", carId);
                    bundle.putBoolean("isClose", true);
                    ActivityNavigator.getInstance().startActivity(PublishInputActivity.class, bundle);
                } else {
                    showTip("车辆审核通过可编辑出租信息");
                    bundle.putInt("carId", carId);
                    ActivityNavigator.getInstance().startActivity(CarOwnerVerifyActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Reused for each map tap and replaced with a new instance every time.
     */
    private PositionBean positionBean;


    /**
     * Turns the rent-status dialog's results into presenter calls, and opens the date picker the
     * dialog asks for.
     */
    class DialogClickListener implements UpdateCarRentStatusDialog.OnClick {
        @Override
        public void confirm(int status, String etTime, int exampleNum) {
            // Status 0 is sent with an empty exit time. Any other status parses etTime with the
            // yyyy-MM-dd pattern into a timestamp and sends it as a decimal string, along with the
            // status as a string and exampleNum.
            if (status == 0) {
                mPresenter.changeCarRentStatus(carId, status + "", exampleNum, "");
            } else {
                long timeEx = DateUtils.parseWithPatternToTimestamp(etTime, "yyyy-MM-dd");
                mPresenter.changeCarRentStatus(carId, status + "", exampleNum, timeEx + "");
            }
        }

        @Override
        public void selectExitTime() {
            // Opens the date picker and copies the chosen string into the open rent-status dialog,
            // which later hands it back to confirm as etTime.
            new TimeSelectDialog(CarInfoActivity.this, new TimeSelectDialog.OnClick() {
                @Override
                public void confirm(String etTime) {
                    rentStatusDialog.setExit_time(etTime);
                }
            }).show();
        }
    }

    @Override
    protected void reloadData() {
        // Skips the request when no id was ever received.
        if (carId != 0)
            mPresenter.getCarDetail(carId);
    }

    @Override
    public void getCarDetailSuccess(CarItemBean detailBean) {
        // A null result leaves the screen and infoDetailBean as they were.
        if (detailBean == null) return;
        infoDetailBean = detailBean;
        StringBuffer title = new StringBuffer();
        // Joins brand, model and tonnage with spaces and puts 吨 after the tonnage. For brand A,
        // model B and tonnage 50, the title reads A B 50吨, and the car name below adds 履带吊 to that
        // same text.
        title.append(detailBean.getBrandName())
                .append(" ")
                .append(detailBean.getModelName())
                .append(" ")
                .append(detailBean.getBrandTon())
                .append("吨");
        tvTitle.setText(title.toString());
        tvCarName.setText(title.toString() + "履带吊");
        final List<String> imgUrls = new ArrayList<>();
        // Multigraph holds comma-separated relative paths, and each piece gets the base URL in
        // front. For example, a.jpg,b.jpg becomes two full URLs; the string is split again on
        // every pass of the loop.
        for (int i = 0; i < detailBean.getMultigraph().split(",").length; i++)
            imgUrls.add(RetrofitUtils.getBaseUrl() + detailBean.getMultigraph().split(",")[i]);
        bnContent.setImageLoader(new GlideImageLoader());
        bnContent.setImages(imgUrls);
        bnContent.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // The banner delay grows with the image count: three images give 3000 ms between pages.
        bnContent.setDelayTime(imgUrls.size() * 1000);
        OnBannerListener listener = new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner tap enlarges the URL at the tapped position, passing iv_big_location as
                // the source view.
                ImageBigInfo(iv_big_location, imgUrls.get(position));
            }
        };
        bnContent.setOnBannerListener(listener);
        bnContent.start();
        // Rent status 1 shows 使用中 in yellow on a red outline, together with the expected exit date
        // formatted as yyyy-MM-dd. Any other value shows 闲置中 in green and hides the date line.
        if (detailBean.getRentStatus() == 1) {
            tvStatus.setText(Html.fromHtml("<u>" + "使用中" + "</u>"));
            tvStatus.setTextColor(getResources().getColor(R.color.txt_yellow));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_red1dp_8rad));
            tvStatusInfo.setVisibility(View.VISIBLE);
            tvStatusInfo.setText("预计于" + DateUtils.formatTimestampSafe(detailBean.getRentFinishTime(), "yyyy-MM-dd") + "退场");
        } else {
            tvStatus.setText(Html.fromHtml("<u>" + "闲置中" + "</u>"));
            tvStatusInfo.setVisibility(View.GONE);
            tvStatus.setTextColor(getResources().getColor(R.color.btn_green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_green1dp_8rad));
        }
        tvCarLocation.setText(detailBean.getAddress());
        tvCartype.setText(detailBean.getTypeName());
        tvBuytime.setText(DateUtils.formatTimestampSafe(detailBean.getBuyTime(), "yyyy-MM-dd"));
        // Work conditions are only filled in for the track type. For every other type, the two
        // work rows, the rent status row, the rent info row and the edit button are hidden.
        if (detailBean.getCarType() == Variable.TRACK_TYPE) {
            tvCarwork.setText(CarFilterFormatter.formatWorkingConditions(detailBean.getWorkStatus(), detailBean.getSuperPower()));
            tvCurrentWork.setText(CarFilterFormatter.formatWorkingConditions(detailBean.getCurrentWorkStatus(), detailBean.getCurrentSuperPower()));
        } else {
            ll_car_workstatus.setVisibility(View.GONE);
            ll_car_current_workstatus.setVisibility(View.GONE);
            ll_rent_status.setVisibility(View.GONE);
            ll_rent_info.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(detailBean.getEngineSerialNumber())) {
            tvEngineserialNmber.setText(detailBean.getEngineSerialNumber());
        } else {
            tvEngineserialNmber.setText("未填写");
        }
        // The tips image is loaded with rounded corners from the base URL followed by the bean's
        // path.
        ImageUtils.loadRoundImage(this, RetrofitUtils.getBaseUrl() +
                detailBean.getTipsImg(), ivCarTipsImg);

        // A price flag of 1 shows the price followed by 万元. Any other value shows 面议 instead of a
        // number.
        if (detailBean.getIsPriceNegotiated() == 1) {
            tvRentPrice.setText(detailBean.getPrice() + "万元");
        } else {
            tvRentPrice.setText("面议");
        }
        tvWorkcity.setText(detailBean.getCarRegion());

        // Without an insurance record, only the status frame shows and it reads 无. With a record,
        // the detail block shows instead and the frame is hidden.
        if (detailBean.getCar_safe() == null) {
            fl_safe_status.setVisibility(View.VISIBLE);
            ll_safe_content.setVisibility(View.GONE);
            tv_safe_status.setText("无");
        } else {
            fl_safe_status.setVisibility(View.GONE);
            ll_safe_content.setVisibility(View.VISIBLE);
            // IsLddSafe 1 makes the platform row and its icon visible. Any other value hides only
            // the row.
            if (detailBean.getCar_safe().getIsLddSafe() == 1) {
                iv_is_platform.setVisibility(View.VISIBLE);
                ll_is_platfrom.setVisibility(View.VISIBLE);
            } else {
                ll_is_platfrom.setVisibility(View.GONE);
            }
            tvSafeEndtime.setText(DateUtils.formatTimestampSafe(detailBean.getCar_safe().getEndTime(), "yyyy-MM-dd"));
            tvSafeStartTime.setText(DateUtils.formatTimestampSafe(detailBean.getCar_safe().getStartTime(), "yyyy-MM-dd"));
            tvSafeCompany.setText(detailBean.getCar_safe().getSafeCompanyName());
            tvSafeNumber.setText(detailBean.getCar_safe().getPolicyNumber());
            // The premium is shown with a space and 元 appended after the value.
            tvSafeMoney.setText(detailBean.getCar_safe().getSafe_money() + " 元");


            // The insurance images may be one path or a comma-separated list. Either way they
            // become full URLs shown in a three-column grid.
            if (!StringUtils.isEmpty(detailBean.getCar_safe().getSafeImg())) {
                List<String> imgPathLists = new ArrayList<>();
                if (detailBean.getCar_safe().getSafeImg().contains(",")) {
                    for (int i = 0; i < detailBean.getCar_safe().getSafeImg().split(",").length; i++)
                        imgPathLists.add(RetrofitUtils.getBaseUrl() + detailBean.getCar_safe().getSafeImg().split(",")[i]);
                } else {
                    imgPathLists.add(RetrofitUtils.getBaseUrl() + detailBean.getCar_safe().getSafeImg());
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(CarInfoActivity.this, 3);
                rv_project_pic.setLayoutManager(gridLayoutManager);
                CarinfoPicAdapter pictureAdapter = new CarinfoPicAdapter(CarInfoActivity.this, imgPathLists);
                rv_project_pic.setAdapter(pictureAdapter);
                // Tapping a cell copies this grid's paths into ImageList, then builds and shows
                // the image popup with iv_big_location, the tapped position and that list.
                pictureAdapter.setnotic(position -> {
                    ImageList.clear();
                    ImageList.addAll(imgPathLists);
                    new XPopup.Builder(CarInfoActivity.this)
                            .a(iv_big_location, position, ImageList,
                                    new g() {
                                        @Override
                                        public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                            // Maps the viewer page back to its grid cell for the
                                            // open and close animation. A cell that is not laid
                                            // out has no view, and the current source view is kept.
                                            View item = rv_project_pic.getLayoutManager().findViewByPosition(position);
                                            if (item != null)
                                                popupView.a((ImageView) item.findViewById(R.id.item_img));
                                        }
                                    },
                                    new ImageViewerHelper())
                            .show();
                });
            }
            // The quality images follow the same steps into rv_qualified_pic, with their own path
            // list and their own source-view lookup.
            if (!StringUtils.isEmpty(detailBean.getCar_safe().getQuality_img())) {
                List<String> imgpathLists = new ArrayList<>();
                if (detailBean.getCar_safe().getQuality_img().contains(",")) {
                    for (int i = 0; i < detailBean.getCar_safe().getQuality_img().split(",").length; i++)
                        imgpathLists.add(RetrofitUtils.getBaseUrl() + detailBean.getCar_safe().getQuality_img().split(",")[i]);
                } else {
                    imgpathLists.add(RetrofitUtils.getBaseUrl() + detailBean.getCar_safe().getQuality_img());
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(CarInfoActivity.this, 3);
                rv_qualified_pic.setLayoutManager(gridLayoutManager);
                CarinfoPicAdapter pictureAdapter = new CarinfoPicAdapter(CarInfoActivity.this, imgpathLists);
                rv_qualified_pic.setAdapter(pictureAdapter);
                pictureAdapter.setnotic(position -> {
                    ImageList.clear();
                    ImageList.addAll(imgpathLists);
                    new XPopup.Builder(CarInfoActivity.this)
                            .a(iv_big_location, position, ImageList,
                                    new g() {
                                        @Override
                                        public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                            // Same lookup as in the insurance grid, but against
                                            // rv_qualified_pic, so the viewer maps its pages to
                                            // the qualification cells.
                                            View item = rv_qualified_pic.getLayoutManager().findViewByPosition(position);
                                            if (item != null)
                                                popupView.a((ImageView) item.findViewById(R.id.item_img));
                                        }
                                    },
                                    new ImageViewerHelper()).show();
                });
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_info;
    }

    @Override
    public void getCarRentInfoSuccess(CarRentDetailBean bean) {

    }
}
