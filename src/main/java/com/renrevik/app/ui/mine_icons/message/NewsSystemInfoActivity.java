/*
 * Shows one system message or notice passed in by the previous page and makes no network request.
 * initData reads the serialized item from the "systemNews" intent extra. Depending on the int
 * "type" extra, it fills the three text views from one of two field sets of that same item and
 * formats the creation timestamp for display.
 */
package com.renrevik.app.ui.mine_icons.message;

import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.renrevik.app.R;
import com.renrevik.app.api.model.news.NewsInfoItem;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.DateUtils;

/**
 * 消息详情：显示一条公告/消息的标题、时间和全文。type为0读取title、createTime、content，
 * 其他值读取m_title、create_time、m_content（与NewsSystemAdapter一致）
 */
public class NewsSystemInfoActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @InjectView(R.id.tv_news_time)
    TextView tvNewsTime;
    @InjectView(R.id.tv_news_content)
    TextView tvNewsContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_system_info;
    }

    @Override
    protected IPresenter getPresenter() {
        // 只显示上一页传来的内容，没有请求
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("消息详情");
    }

    @Override
    protected void initData() {
        NewsInfoItem bean = (NewsInfoItem) getIntent().getSerializableExtra("systemNews");
        // A missing extra leaves all three text views at their layout defaults.
        if (bean == null) return;
        // A missing "type" extra defaults to 0, so a caller that passes only the item gets the
        // first field set.
        if (getIntent().getIntExtra("type", 0) == 0) {
            tvNewsTitle.setText(bean.getTitle());
            // The numeric timestamp is turned into a string because formatTimestampSafe takes a
            // string; the result reads year-month-day hour:minute.
            tvNewsTime.setText(DateUtils.formatTimestampSafe(String.valueOf(bean.getCreateTime()), "yyyy-MM-dd HH:mm"));
            tvNewsContent.setText(bean.getContent());
        } else {
            tvNewsTitle.setText(bean.getM_title());
            tvNewsTime.setText(DateUtils.formatTimestampSafe(String.valueOf(bean.getCreate_time()), "yyyy-MM-dd HH:mm"));
            tvNewsContent.setText(bean.getM_content());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // The back icon closes the page through ActivityNavigator's activity stack.
        ActivityNavigator.getInstance().finishTop();
    }
}
