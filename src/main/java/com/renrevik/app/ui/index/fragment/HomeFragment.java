/*
 * Drives the home screen: a title bar, a four-column menu grid, an image banner and a scrolling
 * text banner of notices, all filled from HomePresenter callbacks. initData fires the menu, banner
 * and carousel requests, plus read-status and polling requests, and the results come back through
 * getMeunItem, getBannerSuccess, getCarousel and changeReadStatus. The fragment registers with the
 * default EventBus when its presenter is created and unregisters in onDestroy. In between,
 * changeReadStatus posts a MessageEvent that onEvent handles on the main thread. Menu and banner
 * clicks lead to activities, in-app web pages or an external browser chooser.
 */
package com.renrevik.app.ui.index.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.home.BannerBean;
import com.renrevik.app.api.model.home.BannerItemBean;
import com.renrevik.app.api.model.home.CarouselInfoBean;
import com.renrevik.app.api.model.home.HomeMenuBean;
import com.renrevik.app.api.model.home.HomeShowMenuBean;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.index.fragment.HomeContract;
import com.renrevik.app.mvp.presenter.index.fragment.HomePresenter;
import com.renrevik.app.ui.BaseFragment;
import com.renrevik.app.ui.adapter.home.HomeMenudapter;
import com.renrevik.app.ui.home_icons.borrow.CarBorrowListActivity;
import com.renrevik.app.ui.home_icons.function.FunctionListActivity;
import com.renrevik.app.ui.home_icons.place_change.TranistionPlaceActivity;
import com.renrevik.app.ui.home_icons.recruitment_job.JobDriverListActivity;
import com.renrevik.app.ui.home_icons.recruitment_job.PublishRecruitmentActivity;
import com.renrevik.app.ui.home_icons.recruitment_job.RecruitDriverListActivity;
import com.renrevik.app.ui.home_icons.rent.CarRentListActivity;
import com.renrevik.app.ui.home_icons.trade.CarBuyListActivity;
import com.renrevik.app.ui.home_icons.trade.CarSellListActivity;
import com.renrevik.app.ui.mine_icons.manage.MyJobDetailActivity;
import com.renrevik.app.ui.service.TransportCompanyActivity;
import com.renrevik.app.ui.system.WebViewActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.CarFilterFormatter;
import com.renrevik.app.utils.common.GlideImageLoader;
import com.renrevik.app.utils.common.MessageEvent;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.VerifyUtils;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @InjectView(R.id.rv_menu_list)
    RecyclerView rv_menu_list;
    @InjectView(R.id.bn_content)
    Banner bnContent;
    @InjectView(R.id.tv_banner)
    TextBannerView tvBanner;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    private HomeMenudapter homeMenudapter;
    /**
     * Menu entries actually shown and clicked. They are rebuilt from MenuImages on every
     * getMeunItem call, so click positions index into this list.
     */
    private ArrayList<HomeMenuBean> homeMenuBeans = new ArrayList<>();
    /**
     * Working copy of the formatter's menu list, replaced rather than reused on each menu
     * callback.
     */
    private ArrayList<HomeMenuBean> MenuImages = new ArrayList<>();

    /**
     * Registering here ties the EventBus subscription to presenter creation; onDestroy holds the
     * matching unregister.
     */
    @Override
    protected HomePresenter getPresenter() {
        EventBus.getDefault().register(this);
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("金戈战马");
    }


    /**
     * 获取菜单
     */
    @Override
    public void getMeunItem(HomeShowMenuBean homeShowMenuBean) {
        // Both lists are emptied first so that repeated callbacks, such as those after
        // onHiddenChanged, do not stack duplicate entries.
        MenuImages.clear();
        homeMenuBeans.clear();
        MenuImages = CarFilterFormatter.getHomeMenus();
        // Entries are removed only when the response matches this build's Umeng channel and
        // version name and carries a model_string; otherwise the full list from CarFilterFormatter
        // is shown.
        if (homeShowMenuBean != null && homeShowMenuBean.getDevice().equals(AppUtils.getUmengChannel(getActivity()))
                && homeShowMenuBean.getNumber().equals(AppUtils.getAppVersionName())
                && homeShowMenuBean.getModel_string() != null) {
            // Removal order matters: index 5 goes before index 4, so index 4 still points at the
            // same element. With a 10-item list and both flags 0, the original entries at 5 and 4
            // go, leaving 8.
            if (homeShowMenuBean.getModel_string().getJob() == 0) {
                MenuImages.remove(5);
            }
            if (homeShowMenuBean.getModel_string().getRecruit() == 0) {
                MenuImages.remove(4);
            }
            if (homeShowMenuBean.getModel_string().getSafe() == 0) {
                // This index is counted from the end, so it takes the element third from last
                // whatever was removed above; with 8 items left that is index 5.
                MenuImages.remove(MenuImages.size() - 3);
            }
        }
        // Copies only the icon and name of each entry into fresh beans for the adapter.
        for (int i = 0; i < MenuImages.size(); i++) {
            homeMenuBeans.add(new HomeMenuBean(MenuImages.get(i).getMenuIcon(), MenuImages.get(i).getMenuName()));
        }
        // A new adapter and a new layout manager replace the previous ones on every callback.
        homeMenudapter = new HomeMenudapter(getActivity());
        rv_menu_list.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        homeMenudapter.setAdaterData(homeMenuBeans);
        rv_menu_list.setAdapter(homeMenudapter);
        rv_menu_list.setItemAnimator(new DefaultItemAnimator());
        // 设置菜单点击监听
        homeMenudapter.setOnItemClickListener(position -> {
            // Dispatch is by menu name, not by position, so it still works after the removals
            // above. A name with no matching case does nothing.
            switch (homeMenuBeans.get(position).getMenuName()) {
                case "lease":
                    ActivityNavigator.getInstance().startActivity(CarRentListActivity.class, null);
                    break;
                case "rent_car":
                    ActivityNavigator.getInstance().startActivity(CarBorrowListActivity.class, null);
                    break;
                case "buy_car":
                    ActivityNavigator.getInstance().startActivity(CarBuyListActivity.class, null);
                    break;
                case "transfer":
                    ActivityNavigator.getInstance().startActivity(CarSellListActivity.class, null);
                    break;
                case "recruit":
                    ActivityNavigator.getInstance().startActivity(RecruitDriverListActivity.class, null);
                    break;
                case "job":
                    ActivityNavigator.getInstance().startActivity(JobDriverListActivity.class, null);

                    break;
                case "transition":
                    ActivityNavigator.getInstance().startActivity(TranistionPlaceActivity.class, null);

                    break;
                case "safe":
                    // The insurance entry opens WebViewActivity with a fixed title and URL instead
                    // of a native screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "车辆保险");
                    bundle.putString("url", ApiConstants.URL_USERSAFE);
                    ActivityNavigator.getInstance().startActivity(WebViewActivity.class, bundle);
                    break;
                case "function":    //协会大职能
                    ActivityNavigator.getInstance().startActivity(FunctionListActivity.class, null);
                    break;
                case "company":    //运输公司
                    ActivityNavigator.getInstance().startActivity(TransportCompanyActivity.class, null);
                    break;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Asks for the menu again each time the fragment becomes visible, so a changed menu
        // response shows without recreating the fragment.
        if (!hidden) {
            mPresenter.getMenuItem();
        }
    }

    @Override
    protected void initData() {

        // Menu, banner and carousel are always requested. Read status is requested only when a
        // user detail is stored, and polling starts last.
        mPresenter.getMenuItem();
        //获取首页banner
        mPresenter.getBanner();
        mPresenter.searchCarousel();
        if (UserSession.getUserDetail() != null) {
            mPresenter.getReadStatus();
        }
        //消息轮询
        mPresenter.getPollingMsg();

    }

    @Override
    protected void reloadData() {

    }


    @Override
    protected void initListener() {

    }

    @Override
    public void loadDataAllTime() {
        super.loadDataAllTime();

    }

    @Override
    public void getBannerSuccess(BannerBean bannerBean) {
        // Builds parallel URL and title lists in response order. The slide delay then scales with
        // the image count, so 3 images give 3 × 800 = 2400 between slides.
        ArrayList<String> slist = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (BannerItemBean bannerItemBean : bannerBean.getList()) {
            // Each source is a path appended to the Retrofit base URL.
            slist.add(RetrofitUtils.getBaseUrl() + bannerItemBean.getSource());
            titles.add(bannerItemBean.getName());
        }
        //设置图片加载器
        bnContent.setImageLoader(new GlideImageLoader());
        //设置图片集合
        bnContent.setImages(slist);
        //设置标题集合（当banner样式有显示title时）
        bnContent.setBannerTitles(titles);
        //设置banner样式
        bnContent.setBannerStyle(5);
        //设置轮播时间
        bnContent.setDelayTime(slist.size() * 800);
        //设置指示器位置（当banner模式中有指示器时）
        bnContent.setIndicatorGravity(7);
        //设置点击事件
        bnContent.setOnBannerListener(i -> {
            //业务逻辑 跳转推广
            /*判断是否跳转用户登录界面
             */
            if (bannerBean.getList().get(i).getIsLogin() == 1) {
                // Banners flagged 1 need a logged-in user. When isLogined reports false the click
                // stops here, before it is counted.
                if (!isLogined()) {
                    return;
                }
            }

            //统计点击数量
            mPresenter.addTits(bannerBean.getList().get(i).getAdsContentId());
            //判断跳转类型
            switch (bannerBean.getList().get(i).getLinktype()) {
                // Link type 1 opens an in-app screen, but only for inside type 2 with a non-empty
                // page name.
                case 1:
                    if (bannerBean.getList().get(i).getInsideType() == 2 && !StringUtils.isEmpty(bannerBean.getList().get(i).getPageName())) {
                        //招聘详情跳转
                        if (bannerBean.getList().get(i).getPageName().contains("MyJobDetailActivity") &&
                                isLogined() && VerifyUtils.checkVerify(getActivity(), false)) {
                            ActivityNavigator.getInstance().startActivity(MyJobDetailActivity.class, null);
                        } else if (bannerBean.getList().get(i).getPageName().contains("PublishRecruitmentActivity") &&
                                isLogined() && VerifyUtils.checkVerify(getActivity(), false)) {
                            ActivityNavigator.getInstance().startActivity(PublishRecruitmentActivity.class, null);
                        } else {
                            // This branch is also reached when the page name matches one of the
                            // two screens above but the login or verification check fails. Flag 2
                            // then requires login; any other flag starts the named activity
                            // directly.
                            if (bannerBean.getList().get(i).getIsLogin() == 2) {
                                if (isLogined()) {
                                    ActivityNavigator.getInstance().startActivityByName(bannerBean.getList().get(i).getPageName());
                                }
                            } else {
                                ActivityNavigator.getInstance().startActivityByName(bannerBean.getList().get(i).getPageName());
                            }
                        }
                    }

                    break;
                // Link type 2 shows the URL in an in-app web page.
                case 2:
                    if (!StringUtils.isEmpty(bannerBean.getList().get(i).getLinkurl())) {
                        ActivityNavigator.getInstance().startWebPage(bannerBean.getList().get(i).getLinkurl());
                    }
                    break;
                // Link type 3 hands the URL to an outside app through a VIEW intent wrapped in a
                // chooser.
                case 3:
                    if (!StringUtils.isEmpty(bannerBean.getList().get(i).getLinkurl())) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(bannerBean.getList().get(i).getLinkurl());
                        intent.setData(content_url);
                        // Resolving first avoids starting an intent that nothing can handle. The
                        // resolved component is pinned on the intent before it is wrapped in the
                        // chooser.
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            ComponentName componentName = intent.resolveActivity(getContext().getPackageManager());
                            intent.setComponent(componentName);
                            getContext().startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        } else {
                            // With no handler the user gets a tip instead. An empty link URL, or
                            // any link type other than 1 to 3, does nothing.
                            showTip("链接错误或无浏览器");
                        }
                    }
                    break;
            }
        });
        //开始轮播
        bnContent.start();

    }

    /**
     * 首页公告轮播
     */
    @Override
    public void getCarousel(CarouselInfoBean info) {
        // Announcements come before congratulations in the merged list. When both are null, the
        // text banner keeps its previous titles.
        if (info.getAnnouncement() != null || info.getCongratulation() != null) {
            ArrayList<CarouselInfoBean.CarouselBean> CongratBeans = new ArrayList<>();
            if (info.getAnnouncement() != null) {
                CongratBeans.addAll(info.getAnnouncement());
            }
            if (info.getCongratulation() != null) {
                CongratBeans.addAll(info.getCongratulation());
            }
            ArrayList<String> titles = new ArrayList<>();
            for (CarouselInfoBean.CarouselBean congratBean : CongratBeans) {
                titles.add(congratBean.getTitle());
            }
            tvBanner.setDatas(titles);
        }

    }

    @Override
    public void changeReadStatus(Integer status) {
        MessageEvent messageEvent = new MessageEvent();
        // Any positive count posts event type 102, and zero or a negative count posts 103.
        // Subscribers, including this fragment's own onEvent, receive the event.
        if (status > 0) {
            messageEvent.setType(102);
        } else {
            messageEvent.setType(103);
        }
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Runs on the main thread and leaves the actual work to the event's own handle method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        messageEvent.handle();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The text banner animates only between onResume and onStop.
        tvBanner.startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy ends the subscription made in getPresenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
