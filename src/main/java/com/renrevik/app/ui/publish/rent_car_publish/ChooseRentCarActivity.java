/*
 * Lets the user pick one car to publish for rent, relocation or sale, with the mode taken from the
 * "search_type" intent extra. Pages of cars come from the presenter through the contract
 * callbacks: lease mode uses the lease calls and other modes use the general list calls. The
 * activity and the SpringView listener share currentPage, search_type and carPublishItems. When a
 * "car_id" extra is given, that car is taken out of every page and shown in the top panel by
 * setSelectedCar. Tapping a list item either opens the input screen for the mode or hands the car
 * back to the caller.
 */
package com.renrevik.app.ui.publish.rent_car_publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.publish.CarListItemBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.publish.PublishChooseCarContract;
import com.renrevik.app.mvp.presenter.publish.PublishChooseCarPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.rent_publish.CarRentPublishAdapter;
import com.renrevik.app.ui.publish.transfer_car_publish.PublishTransferCarInputActivity;
import com.renrevik.app.ui.publish.transfer_site_publish.PublishTransferSiteInputActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;

import java.util.ArrayList;

public class ChooseRentCarActivity extends BaseActivity<PublishChooseCarPresenter>
        implements PublishChooseCarContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;
    @InjectView(R.id.tv_selected_tips)
    TextView tv_selected_tips;      // 已选出租/转场/转让车辆
    @InjectView(R.id.tv_can_select_tips)
    TextView tv_can_select_tips;     // 可发布出租/转场/转让车辆
    @InjectView(R.id.tv_top_tips)
    TextView tv_top_tips;           // 小贴士
    @InjectView(R.id.ll_select_car)
    LinearLayout ll_select_car;
    @InjectView(R.id.iv_content)
    ImageView ivContent;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_car_name)
    TextView tv_car_name;
    @InjectView(R.id.tv_status)
    TextView tvStatus;              // 使用中/闲置中
    @InjectView(R.id.tv_status_info)
    TextView tvStatusInfo;          // 退场时间:
    @InjectView(R.id.tv_addr)
    TextView tvAddr;
    @InjectView(R.id.tv_safe)
    TextView tv_safe;
    @InjectView(R.id.tv_gps)
    TextView tv_gps;
    @InjectView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Reads from carPublishItems, which each first-page callback replaces and each load-more
     * callback appends to.
     */
    private CarRentPublishAdapter mAdapter;
    /**
     * Page last requested. Refresh and reload set it to 1, and load-more raises it before the
     * request, so after page 1 the next request asks for page 2.
     */
    private int currentPage = 1;
    private ArrayList<CarItemBean> carPublishItems = new ArrayList<>();
    /**
     * Stays 0 unless the caller passed "car_id". A value of 0 means a fresh pick, and any other
     * value means the screen was opened to change an already chosen car.
     */
    private int selectedCarId;
    /**
     * Empty until initView reads the extra. If it matches none of the three types, the tips keep
     * their layout text and a tap opens no input screen.
     */
    private String search_type = "";

    @Override
    protected PublishChooseCarPresenter getPresenter() {
        return new PublishChooseCarPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_rent_car;
    }

    @Override
    protected void initView() {
        // The tip texts are set here for the initial screen, and setSelectedCar sets the same
        // texts again when the chosen car appears.
        if(getIntent() != null && getIntent().hasExtra("search_type")){
            search_type = getIntent().getStringExtra("search_type");
            //Differentiate tips by publish type
            if (search_type.equals(Variable.LEASE_TYPE)){
                tv_selected_tips.setText("已选出租车辆：");
                tv_can_select_tips.setText("可发布出租车辆：");
                tv_top_tips.setText(getResources().getString(R.string.txt_rent_car_choose_Tips));
            }else if (search_type.equals(Variable.TRANISTION_TYPE)){
                tv_selected_tips.setText("已选转场车辆：");
                tv_can_select_tips.setText("可发布转场车辆：");
                tv_top_tips.setText(getResources().getString(R.string.txt_place_car_choose_Tips));
            }else if (search_type.equals(Variable.SELL_TYPE)){
                tv_selected_tips.setText("已选转让车辆：");
                tv_can_select_tips.setText("可发布转让车辆：");
                tv_top_tips.setText(getResources().getString(R.string.txt_transfer_car_choose_Tips));
            }
        }
        //id of the car already selected by the caller
        if(getIntent()!= null && getIntent().hasExtra("car_id")){
            selectedCarId = getIntent().getExtras().getInt("car_id");
        }
        tvTitle.setText("请选择车辆");
        initSpringView();
    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        mAdapter = new CarRentPublishAdapter(this);
        mAdapter.setRentInfo(carPublishItems);
        rvContent.setAdapter(mAdapter);
        // The adapter gets the mode here, so search_type must already have been read from the
        // intent or the adapter sees the empty string.
        mAdapter.setPublish_type(search_type);
        // A null item at the tapped position is ignored. Otherwise the car is serialized under
        // "publishCar" for whichever screen receives it.
        mAdapter.setOnItemClickListener(position -> {
            if (carPublishItems.get(position) == null)
                return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("publishCar", carPublishItems.get(position));
            // With no preselected car, the mode chooses the next input screen. With a preselected
            // car, the same bundle is returned as RESULT_OK and this screen closes.
            if (selectedCarId == 0) {
                //开始跳转
                if (search_type.equals(Variable.LEASE_TYPE)){
                    ActivityNavigator.getInstance().startActivity(PublishInputActivity.class, bundle);
                }else if (search_type.equals(Variable.SELL_TYPE)){
                    ActivityNavigator.getInstance().startActivity(PublishTransferCarInputActivity.class, bundle);
                }else if (search_type.equals(Variable.TRANISTION_TYPE)){
                    ActivityNavigator.getInstance().startActivity(PublishTransferSiteInputActivity.class, bundle);
                }

            } else {
                //回退到发布界面
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                ActivityNavigator.getInstance().finishTop();
            }

        });

    }

    @Override
    protected void initListener() {

    }

    /**
     * Fills the top panel with the car found by the "car_id" match. It is called from the list
     * callbacks, not from a tap.
     */
    public void setSelectedCar(CarItemBean carItemBean) {
        ll_select_car.setVisibility(View.VISIBLE);
        ImageUtils.loadRoundImage(this, RetrofitUtils.getBaseUrl() + carItemBean.getThumbnail(), ivContent);
        // The thumbnail path is relative, so it is prefixed with the API base URL. The title joins
        // brand, model and tonnage with single spaces.
        tvName.setText(carItemBean.getBrandName()+" "+carItemBean.getModelName()+" "+carItemBean.getBrandTon());
        tvAddr.setText("位置："+carItemBean.getAddress());

        //Differentiate the selected car's details by publish type
        if (search_type.equals(Variable.LEASE_TYPE)){
            tv_selected_tips.setText("已选出租车辆：");
            tv_can_select_tips.setText("可发布出租车辆：");
            tv_top_tips.setText(getResources().getString(R.string.txt_rent_car_choose_Tips));
            tv_car_name.setText("名称："+carItemBean.getcName()+"");
            tvAddr.setText("位置："+carItemBean.getAddress());
        }else if (search_type.equals(Variable.TRANISTION_TYPE)){
            tv_selected_tips.setText("已选转场车辆：");
            tv_can_select_tips.setText("可发布转场车辆：");
            tv_top_tips.setText(getResources().getString(R.string.txt_place_car_choose_Tips));
            // Relocation mode shows working conditions, built from the work status and power
            // values, in place of the car name.
            tv_car_name.setText("工况："+ CarFilterFormatter.formatWorkingConditions(carItemBean.getWorkStatus(), carItemBean.getSuperPower()));
        }else if (search_type.equals(Variable.SELL_TYPE)){
            tv_selected_tips.setText("已选转让车辆：");
            tv_can_select_tips.setText("可发布转让车辆：");
            tv_top_tips.setText(getResources().getString(R.string.txt_transfer_car_choose_Tips));
            // Sale mode shows the factory date, formatted as yyyy-MM-dd, from the buy timestamp.
            tv_car_name.setText("出厂："+ DateUtils.formatTimestampSafe(carItemBean.getBuyTime(), "yyyy-MM-dd"));
        }

        // A value of -1 means no insurance. Otherwise the end time is compared with the server's
        // current time: end 200 against current 100 shows insured, and equal values show expired.
        if (carItemBean.getSafeEndTime() == -1) {
            tv_safe.setText("暂无保险");
        } else if (carItemBean.getSafeEndTime() > carItemBean.getCurrentTime()) {
            tv_safe.setText("在保");
        } else {
            tv_safe.setText("保险过期");
        }
        // The GPS badge is hidden only for 0, and any other value shows it.
        if (carItemBean.getIsGps() == 0) {
            tv_gps.setVisibility(View.GONE);
        } else {
            tv_gps.setVisibility(View.VISIBLE);
        }

        // Only status 1 counts as in use and adds the finish date. Any other value shows idle and
        // leaves the finish-time text untouched.
        if (carItemBean.getRentStatus() == 1){
            tvStatus.setText("使用中");
            tvStatusInfo.setText("退场时间:"+DateUtils.formatTimestampSafe(carItemBean.getRentFinishTime(), "yyyy-MM-dd"));
        }else {
            tvStatus.setText("闲置中");
        }
    }

    @Override
    protected void reloadData() {
        // Restarts paging at page 1 using the same lease or general split as pull-to-refresh.
        currentPage = 1;
        //Reload the first page of the car list
        if (search_type.equals(Variable.LEASE_TYPE))
            mPresenter.getLeaseCarList(currentPage, Variable.TRACK_TYPE);
        else
            mPresenter.getCarList(currentPage,search_type, Variable.TRACK_TYPE);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityNavigator.getInstance().finishTop();
    }

    @Override
    public void getCarListSuccess(CarListItemBean result) {
        svRefresh.b();
        // An empty or missing first page hides the list and shows the empty view, and returns
        // before carPublishItems is replaced.
        if (result == null || result.getList() == null || result.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
            return;
        }

        //remove the selected carBean
        if (selectedCarId != 0){
            // The preselected car is shown in the top panel and removed from this page, so it
            // cannot also be picked from the list.
            for (int i=0;i<result.getList().size();i++){
                if (selectedCarId == result.getList().get(i).getCid()){
                    setSelectedCar(result.getList().get(i));
                    result.getList().remove(i);
                }
            }
        }
        rvContent.setVisibility(View.VISIBLE);
        rl_empty.setVisibility(View.GONE);
        // The new page becomes the backing list itself, and later load-more pages are appended to
        // it.
        carPublishItems = result.getList();
        mAdapter.setRentInfo(carPublishItems);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreSuccess(CarListItemBean result) {
        svRefresh.b();
        // A missing page only stops the spinner. An empty page appends nothing and leaves the
        // empty view as it was.
        if (result == null || result.getList() == null) return;
        if (selectedCarId != 0){
            for (int i=0;i<result.getList().size();i++){
                if (selectedCarId == result.getList().get(i).getCid()){
                    setSelectedCar(result.getList().get(i));
                    result.getList().remove(i);
                }
            }
        }
        // Each car on the page is appended after the preselected one has been removed, so the list
        // grows by page size minus any match.
        for (CarItemBean carPublishItem : result.getList()) {
            carPublishItems.add(carPublishItem);
        }
        mAdapter.setRentInfo(carPublishItems);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLeaseCarSuccess(CarListItemBean result) {
        svRefresh.b();
        // Mirrors getCarListSuccess for lease mode: an empty or missing first page shows the empty
        // view and keeps the old list.
        if (result == null || result.getList() == null || result.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
            return;
        }

        //remove the selected carBean
        if (selectedCarId != 0){
            for (int i=0;i<result.getList().size();i++){
                if (selectedCarId == result.getList().get(i).getCid()){
                    setSelectedCar(result.getList().get(i));
                    result.getList().remove(i);
                }
            }
        }
        rvContent.setVisibility(View.VISIBLE);
        rl_empty.setVisibility(View.GONE);
        carPublishItems = result.getList();
        mAdapter.setRentInfo(carPublishItems);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMoreLeaseCarSuccess(CarListItemBean result) {
        svRefresh.b();
        // Mirrors loadMoreSuccess for lease mode: the matching car is pulled into the top panel
        // and the rest are appended.
        if (result == null || result.getList() == null) return;
        if (selectedCarId != 0){
            for (int i=0;i<result.getList().size();i++){
                if (selectedCarId == result.getList().get(i).getCid()){
                    setSelectedCar(result.getList().get(i));
                    result.getList().remove(i);
                }
            }
        }
        for (CarItemBean carPublishItem : result.getList()) {
            carPublishItems.add(carPublishItem);
        }
        mAdapter.setRentInfo(carPublishItems);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the default header and footer so that both pull-down refresh and pull-up load-more are
     * available. Each gesture sends its request to the lease or general presenter call, depending
     * on search_type.
     */
    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // Refresh discards the paging position, and the first-page callback then replaces
                // the whole list.
                currentPage = 1;
                if (search_type.equals(Variable.LEASE_TYPE))
                    mPresenter.getLeaseCarList(currentPage, Variable.TRACK_TYPE);
                else
                    mPresenter.getCarList(currentPage,search_type, Variable.TRACK_TYPE);
            }

            @Override
            public void onLoadmore() {
                // The page number is raised before the request is sent. It is not rolled back if
                // that page comes back empty or missing, so the next pull asks for the page after
                // it.
                currentPage++;
                if (search_type.equals(Variable.LEASE_TYPE))
                    mPresenter.loadMoreLeaseCarList(currentPage,Variable.TRACK_TYPE);
                else
                    mPresenter.loadMoreList(currentPage, search_type, Variable.TRACK_TYPE);
            }
        });
    }
}
