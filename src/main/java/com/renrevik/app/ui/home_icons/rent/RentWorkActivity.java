/*
 * Lets the user pick one of their own rental listings and send it as a cooperation request to an
 * engineering entry passed in the "detail" extra. Refresh and load-more ask the presenter for page
 * 1 or the next page of the user's listings. getMineRentSuccess replaces the shown list and
 * loadMoreMineRentSuccess appends to it. Tapping a row opens a confirm dialog whose confirm action
 * fills cooperationModel and calls addCooperation. togetherSuccess then shows a tip and closes the
 * screen.
 */
package com.renrevik.app.ui.home_icons.rent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.publish.CarListItemBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_rent.RentWorkContract;
import com.renrevik.app.mvp.presenter.car_rent.RentWorkPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_rent.RecommendRentAdapter;
import com.renrevik.app.ui.dialog.CustomTipDialog;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class RentWorkActivity extends BaseActivity<RentWorkPresenter> implements RentWorkContract.View {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * Holds the rows shown by the adapter. A refresh makes it the reply's own list and load-more
     * appends into it, so a row position indexes straight into it.
     */
    private ArrayList<CarItemBean> list = new ArrayList<>();

    /**
     * Starts at 0 and is set to 1 by the first refresh. Each load-more adds one, so a refresh then
     * two load-mores request pages 1, 2 and 3.
     */
    private int currentPage;
    private RecommendRentAdapter mAdapter;

    /**
     * This entry is the target of the request: its uid, engineeringId and car list give the "to"
     * side of cooperationModel.
     */
    private EngineeringItemBean engineeringItemBean;//合作借车设备信息
    /**
     * Position in the target's car list whose content id becomes the request's toMessageId. It is
     * 0 when the extra has no "index".
     */
    private int index;

    /**
     * One model is reused for every request. Each confirm overwrites the seven fields set here
     * before sending, so none of those values carry over from an earlier request.
     */
    private AddCooperationModelBean cooperationModel = new AddCooperationModelBean();



    @Override
    protected RentWorkPresenter getPresenter() {
        return new RentWorkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_borrow_work;
    }

    @Override
    protected void reloadData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("请求合作");
    }

    @Override
    protected void initData() {
        //刷新控件
        svRefresh.b(300);
        initSpringView();
        // The target entry and index are read only when a "detail" extra exists. Otherwise the
        // entry stays null and index stays 0.
        if (getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("detail")){
            engineeringItemBean = (EngineeringItemBean) getIntent().getSerializableExtra("detail");
            index = getIntent().getIntExtra("index",0);
        }
        mAdapter = new RecommendRentAdapter(this);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getMineRentSuccess(CarListItemBean model) {
        svRefresh.b(); //刷新
        // A null reply, a null list or an empty list show the empty layout, and the earlier rows
        // stay in list but are hidden.
        if (model ==null || model.getList() == null || model.getList().size() == 0) {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            if (list.size() > 0) {
                list.clear();
            }
            list = model.getList();
            mAdapter.setRentInfo(list);
            mAdapter.notifyDataSetChanged();
            // The dialog opens for the tapped row, and only its confirm action builds and sends
            // the request.
            mAdapter.setOnItemClickListener(postion -> {
                new CustomTipDialog(this,
                        "合作信息确认",
                        "确认以此信息申请与对方合作吗？\n" +
                                "若信息不准确，可能会造成后续匹配不准确或对方拒绝合作。",
                        () -> {
                            //信息赋值
                            cooperationModel.setFromUid(list.get(postion).getUid());
                            cooperationModel.setToUid(engineeringItemBean.getUid());
                            // The sender's side, the tapped listing of this user, is marked
                            // LEASE_TYPE, and the target's side is marked RENT_TYPE.
                            cooperationModel.setFromMessageType(Variable.LEASE_TYPE);
                            cooperationModel.setToMessageType(Variable.RENT_TYPE);
                            // Both message ids are sent as strings, built by appending "" to the
                            // numeric cid and content id.
                            cooperationModel.setFromMessageId(list.get(postion).getCid()+"");
                            // The target's car at index is cast to AddRentCarModelBean to read its
                            // content id, so the car list must hold that type at that position.
                            cooperationModel.setToMessageId(((AddRentCarModelBean) engineeringItemBean.getEngineer_car().get(index)).geteContentId()+"");
                            cooperationModel.setToPid(engineeringItemBean.getEngineeringId());
                            mPresenter.addCooperation(cooperationModel);
                        })
                        .show()
                ;
            });
        }
    }

    @Override
    public void loadMoreMineRentSuccess(CarListItemBean model) {
        svRefresh.b(); //刷新
        // A null model or a null list is skipped here. Otherwise the new items are appended and the adapter
        // is refreshed.
        if (model!=null && model.getList()!=null){
            // Unlike a refresh, an empty but non-null page still runs the append and adapter
            // update, and the empty layout is left as it is.
            for (CarItemBean item : model.getList()) {
                list.add(item);
            }
            mAdapter.setRentInfo(list);
            mAdapter.notifyDataSetChanged();
            // Registers the same confirm flow again, so taps on appended rows resolve against the
            // grown list.
            mAdapter.setOnItemClickListener(postion -> {
                new CustomTipDialog(this,
                        "合作信息确认",
                        "确认以此信息申请与对方合作吗？\n" +
                                "若信息不准确，可能会造成后续匹配不准确或对方拒绝合作。",
                        () -> {
                            //信息赋值
                            cooperationModel.setFromUid(list.get(postion).getUid());
                            cooperationModel.setToUid(engineeringItemBean.getUid());
                            cooperationModel.setFromMessageType(Variable.LEASE_TYPE);
                            cooperationModel.setToMessageType(Variable.RENT_TYPE);
                            cooperationModel.setFromMessageId(list.get(postion).getCid()+"");
                            cooperationModel.setToMessageId(((AddRentCarModelBean) engineeringItemBean.getEngineer_car().get(index)).geteContentId()+"");
                            cooperationModel.setToPid(engineeringItemBean.getEngineeringId());
                            mPresenter.addCooperation(cooperationModel);
                        })
                        .show()
                ;
            });
        }
    }

    @Override
    public void togetherSuccess() {
        // After a successful request the tip is shown and closing is handed to ActivityNavigator.
        showTip("请求合作成功,等待对方回复");
        ActivityNavigator.getInstance().finishTop();
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        svRefresh.setListener(new SpringView.b() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                // Both requests pass "1" as the second argument, the same on every page.
                mPresenter.getMineRent(currentPage, "1");
            }

            @Override
            public void onLoadmore() {
                currentPage++;
                mPresenter.loadMoreMineRent(currentPage, "1");
            }
        });
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // When antiShake.check() returns true the click is skipped.
        if (antiShake.check()) {
            return;
        }
        // Only iv_back is bound to this method, and any other id would fall through the switch
        // without effect.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }
}
