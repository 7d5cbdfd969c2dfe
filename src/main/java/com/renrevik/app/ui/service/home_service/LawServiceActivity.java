/*
 * Tabbed screen hosting three fragment pages under a sliding tab strip, with all setup done in
 * initView through initViewPager; the back view closes the screen.
 */
package com.renrevik.app.ui.service.home_service;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.renrevik.app.R;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.service.home_service.law.LawDoneFragment;
import com.renrevik.app.ui.service.home_service.law.LawWaitingFragment;
import com.renrevik.app.ui.service.home_service.law.LawingFragment;
import com.renrevik.app.utils.ActivityNavigator;

public class LawServiceActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tl_title)
    SlidingTabLayout tlTitle;
    @InjectView(R.id.vp_content)
    ViewPager vpContent;
    FragmentPagerItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("法律援助");
        initViewPager();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    public void initViewPager() {
        // Page order follows the add calls, so tab 0 is LawWaitingFragment, tab 1 LawingFragment
        // and tab 2 LawDoneFragment; reordering the calls changes which fragment each tab shows.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("待处理", LawWaitingFragment.class)
                .add("跟进中", LawingFragment.class)
                .add("已完成", LawDoneFragment.class)
                .create());
        vpContent.setAdapter(adapter);
        // A limit of 2 keeps two pages on each side of the current one alive, so with three pages
        // all of them stay attached while swiping; e.g. from page 0, pages 1 and 2 are both kept.
        vpContent.setOffscreenPageLimit(2);
        // Must come after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter.
        tlTitle.setViewPager(vpContent);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityNavigator.getInstance().finishTop();
    }
}
