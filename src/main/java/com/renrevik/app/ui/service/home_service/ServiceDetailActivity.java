/*
 * Shows the detail of one service request and lets the user rate the staff reply as satisfied or
 * dissatisfied. initData reads the "de_id" extra and asks the presenter for the detail. The
 * presenter answers through getServiceDetailSuccess, which fills the views and then branches on
 * de_condition and then on the reply's is_perfect value. A rating click sends the reply's fb_id
 * and a code through setPerfect. setPerfectSuc then fetches the same id again, so the screen is
 * redrawn from the server's state rather than changed in place. serviceDetailBean is shared by the
 * callback and the click handler, and de_id by initData, reloadData and the history button.
 */
package com.renrevik.app.ui.service.home_service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.service.home_service.ServiceDetailBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.mvp.contract.service.home_service.ServiceDetailContract;
import com.renrevik.app.mvp.presenter.service.home_service.ServiceDetailPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.ImageUtils;

public class ServiceDetailActivity extends BaseActivity<ServiceDetailPresenter> implements ServiceDetailContract.View {

    /**
     * Assigned by the view injector when the activity is bound, and set back to null by its reset.
     */
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tv_right;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.tv_desc)
    TextView tvDesc;
    @InjectView(R.id.tv_service_name)
    TextView tv_service_name;
    @InjectView(R.id.tv_feedback_content)
    TextView tv_feedback_content;
    @InjectView(R.id.tv_good)
    TextView tv_good;
    @InjectView(R.id.tv_bad)
    TextView tv_bad;
    @InjectView(R.id.iv_avatar)
    ImageView iv_avatar;
    @InjectView(R.id.iv_feedback_good)
    ImageView iv_feedback_good;
    @InjectView(R.id.iv_feedback_bad)
    ImageView iv_feedback_bad;
    @InjectView(R.id.ll_perfect_result)
    LinearLayout ll_perfect_result;
    @InjectView(R.id.tv_service_perfect)
    TextView tv_service_perfect;
    @InjectView(R.id.tv_thanks)
    TextView tv_thanks;
    /**
     * Null until the first non-null detail arrives. onViewClicked checks it before reading the
     * reply's fb_id.
     */
    private ServiceDetailBean serviceDetailBean;//服务详情
    /**
     * Stays 0 until initData runs. reloadData and the history button reuse it.
     */
    private int de_id;//服务ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected ServiceDetailPresenter getPresenter() {
        return new ServiceDetailPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("法律援助");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("历史回复");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras. getInt returns 0 when the "de_id" key is
        // missing.
        de_id = getIntent().getExtras().getInt("de_id");
        mPresenter.getServiceDetail(de_id);
    }

    @Override
    protected void reloadData() {
        // Fetches the same id that initData read, so a reload redraws this record and no other.
        mPresenter.getServiceDetail(de_id);
    }

    @Override
    public void getServiceDetailSuccess(ServiceDetailBean serviceDetailBean) {
        // A null result returns early and leaves the views and the stored bean as they were.
        if (serviceDetailBean == null) {
            return;
        }
        this.serviceDetailBean = serviceDetailBean;
        tvName.setText(serviceDetailBean.getDe_title());
        tvTime.setText(DateUtils.formatRelativeTimeFromString(serviceDetailBean.getRe_update_time()));
        tvDesc.setText(serviceDetailBean.getDe_description());
        // From here on, feed_back is dereferenced on every line, so the detail must include a
        // reply object.
        tv_service_name.setText(serviceDetailBean.getFeed_back().getManager_name());
        // The avatar path is joined to the API base URL. icon_service_head is the image given for
        // the case where no avatar is shown.
        ImageUtils.loadTransformedImageWithSize(this, RetrofitUtils.getBaseUrl() + serviceDetailBean.getFeed_back().getManager_avatar(), R.mipmap.icon_service_head, iv_avatar);
        tv_feedback_content.setText(serviceDetailBean.getFeed_back().getFb_content());
        // de_condition is a String, compared with equals by the switch. Values other than "1", "2"
        // and "3" leave the status and rating views as the layout or an earlier load left them.
        switch (serviceDetailBean.getDe_condition()) {
            // Cases "1" and "2" differ only in the status text. When is_perfect is 0, the result
            // panel is hidden and the rating images stay enabled, so the user can still rate. Any
            // other value shows the panel, hides both labels and disables both images.
            case "1":
                tvStatus.setText("跟进中");
                if (serviceDetailBean.getFeed_back().getIs_perfect() == 0) {
                    ll_perfect_result.setVisibility(View.GONE);
                } else {
                    ll_perfect_result.setVisibility(View.VISIBLE);
                    tv_bad.setVisibility(View.GONE);
                    tv_good.setVisibility(View.GONE);
                    iv_feedback_bad.setEnabled(false);
                    iv_feedback_good.setEnabled(false);
                    // Example: is_perfect 1 highlights the good icon and greys the bad one.
                    // Is_perfect 2, below, does the reverse. A value other than 0, 1 or 2 shows
                    // the panel with the icons and texts unchanged.
                    if (serviceDetailBean.getFeed_back().getIs_perfect() == 1) {
                        iv_feedback_bad.setImageResource(R.mipmap.icon_service_gray_bad);
                        iv_feedback_good.setImageResource(R.mipmap.icon_service_yes);
                        tv_service_perfect.setText("满意");
                        tv_thanks.setText("感谢您的评价!");
                    } else if (serviceDetailBean.getFeed_back().getIs_perfect() == 2) {
                        iv_feedback_bad.setImageResource(R.mipmap.icon_service_bad);
                        iv_feedback_good.setImageResource(R.mipmap.icon_service_gray_good);
                        tv_service_perfect.setText("不满意");
                        // setTextColor is only ever called with C9C9C9 in this method, so after
                        // one load that sets it, later loads keep the grey.
                        tv_service_perfect.setTextColor(getResources().getColor(R.color.C9C9C9));
                        tv_thanks.setText("感谢您的评价！客服会重新回复");
                    }
                }
                break;
            case "2":
                tvStatus.setText("已完成");
                if (serviceDetailBean.getFeed_back().getIs_perfect() == 0) {
                    ll_perfect_result.setVisibility(View.GONE);
                } else {
                    ll_perfect_result.setVisibility(View.VISIBLE);
                    tv_bad.setVisibility(View.GONE);
                    tv_good.setVisibility(View.GONE);
                    iv_feedback_bad.setEnabled(false);
                    iv_feedback_good.setEnabled(false);
                    if (serviceDetailBean.getFeed_back().getIs_perfect() == 1) {
                        iv_feedback_bad.setImageResource(R.mipmap.icon_service_gray_bad);
                        iv_feedback_good.setImageResource(R.mipmap.icon_service_yes);
                        tv_service_perfect.setText("满意");
                        tv_thanks.setText("感谢您的评价!");
                    } else if (serviceDetailBean.getFeed_back().getIs_perfect() == 2) {
                        iv_feedback_bad.setImageResource(R.mipmap.icon_service_bad);
                        iv_feedback_good.setImageResource(R.mipmap.icon_service_gray_good);
                        tv_service_perfect.setText("不满意");
                        tv_service_perfect.setTextColor(getResources().getColor(R.color.C9C9C9));
                        tv_thanks.setText("感谢您的评价！客服会重新回复");
                    }
                }
                break;
            // A closed request disables both images whatever its rating. ll_perfect_result keeps
            // whatever visibility it already had, since this branch does not set it.
            case "3":
                tvStatus.setText("已关闭");
                iv_feedback_bad.setEnabled(false);
                iv_feedback_good.setEnabled(false);
                tv_bad.setVisibility(View.GONE);
                tv_good.setVisibility(View.GONE);

                // Unrated and closed: both icons are grey and the text shows the item can no
                // longer be rated.
                if (serviceDetailBean.getFeed_back().getIs_perfect() == 0) {
                    iv_feedback_bad.setImageResource(R.mipmap.icon_service_gray_bad);
                    iv_feedback_good.setImageResource(R.mipmap.icon_service_gray_good);
                    tv_service_perfect.setTextColor(getResources().getColor(R.color.C9C9C9));
                    tv_service_perfect.setText("未评价");
                    tv_thanks.setText("您已关闭该信息，不可进行评价!");
                } else if (serviceDetailBean.getFeed_back().getIs_perfect() == 1) {
                    iv_feedback_bad.setImageResource(R.mipmap.icon_service_gray_bad);
                    iv_feedback_good.setImageResource(R.mipmap.icon_service_yes);
                    tv_service_perfect.setText("满意");
                    tv_thanks.setText("您已关闭该信息!");
                } else if (serviceDetailBean.getFeed_back().getIs_perfect() == 2) {
                    iv_feedback_bad.setImageResource(R.mipmap.icon_service_bad);
                    iv_feedback_good.setImageResource(R.mipmap.icon_service_gray_good);
                    tv_service_perfect.setText("不满意");
                    tv_service_perfect.setTextColor(getResources().getColor(R.color.C9C9C9));
                    tv_thanks.setText("您已关闭该信息!");
                }
                break;
        }
    }


    /**
     * Called once the presenter reports a rating as saved. The reload makes
     * getServiceDetailSuccess see is_perfect 1 or 2 and disable both images.
     */
    @Override
    public void setPerfectSuc() {
        reloadData();
    }

    /**
     * One handler for all four clickable views. The view injector's debouncing listeners route
     * each click here.
     */
    @OnClick({R.id.iv_back, R.id.iv_feedback_bad, R.id.iv_feedback_good, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the top activity through the app's navigator instead of calling finish().
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.iv_feedback_bad:
                // The codes sent match is_perfect: 2 dissatisfied, 1 satisfied. A click before
                // serviceDetailBean has loaded does nothing.
                if (serviceDetailBean == null) break;
                // fb_id identifies the reply being rated, not the request de_id.
                mPresenter.setPerfect(serviceDetailBean.getFeed_back().getFb_id(), 2);
                break;
            case R.id.iv_feedback_good:
                if (serviceDetailBean == null) break;
                mPresenter.setPerfect(serviceDetailBean.getFeed_back().getFb_id(), 1);
                break;
            case R.id.tv_right:
                // Passes the same request id to the history screen under the same "de_id" key.
                Bundle bundle = new Bundle();
                bundle.putInt("de_id", de_id);
                ActivityNavigator.getInstance().startActivity(LawFeedBackHistoryActivity.class, bundle);
                break;
        }
    }
}
