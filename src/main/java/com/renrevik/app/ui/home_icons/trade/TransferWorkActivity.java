/*
 * Shows a paged, pull-to-refresh list of entries loaded through the presenter's getMineTransfer,
 * and lets the user offer one of them for cooperation with the buy posting passed in under the
 * "detail" extra. Refresh and load-more on the SpringView call the presenter with currentPage. The
 * presenter answers through getMineTransferSuccess, which replaces the list, or
 * loadMoreMineTransferSuccess, which appends to it. Tapping a row opens a confirmation dialog
 * whose confirm action fills the shared cooperationModel and sends it with addCooperation, and
 * togetherSuccess then closes the screen.
 */
package com.renrevik.app.ui.home_icons.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_trade.AddCarCooperationJsonModel;
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.car_trade.CooperationSellCarBean;
import com.renrevik.app.api.model.car_trade.CooperationSellCarListBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.contract.car_trade.TransferWorkContract;
import com.renrevik.app.mvp.presenter.car_trade.TransferWorkPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.manage.transfer.TransferAdapter;
import com.renrevik.app.ui.dialog.CustomTipDialog;
import com.renrevik.app.utils.ActivityNavigator;

import java.util.ArrayList;

public class TransferWorkActivity extends BaseActivity<TransferWorkPresenter> implements TransferWorkContract.View {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @InjectView(R.id.sv_refresh)
    SpringView svRefresh;

    /**
     * The page number is 1-based: refresh and reloadData reset it to 1, and load-more increments
     * it before requesting.
     */
    private int currentPage = 1;
    private TransferAdapter mAdapter;

    /**
     * Backs the adapter. A first-page result replaces it, later pages append to it, and item
     * clicks read rows from it by position at tap time.
     */
    private ArrayList<CooperationSellCarBean> transferData = new ArrayList<>();
    /**
     * One instance is reused for every confirmation, and each confirm overwrites all of its from
     * and to fields. That is why the sell branch sets fromContent to null, clearing JSON left by
     * an earlier car request.
     */
    private AddCooperationModelBean cooperationModel = new AddCooperationModelBean();

    /**
     * The buy posting being answered, read once in initData. Its uid and buyId always become the
     * "to" side of the request.
     */
    private CarBuyItemDetailBean carBuyItemDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected TransferWorkPresenter getPresenter() {
        return new TransferWorkPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("请求合作");
    }

    @Override
    protected void initData() {
        svRefresh.b(300);
        initSpringView();
        mAdapter = new TransferAdapter(this);
        rvContent.setAdapter(mAdapter);

        // The launching intent must carry extras holding a CarBuyItemDetailBean under "detail",
        // because getExtras() returns null when the intent has none.
        carBuyItemDetailBean = (CarBuyItemDetailBean) getIntent().getExtras().getSerializable("detail");

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {
        currentPage = 1;
        mPresenter.getMineTransfer(currentPage);
    }

    @Override
    public void getMineTransferSuccess(CooperationSellCarListBean model) {
        svRefresh.b();
        // A null model, a null list or an empty list all show the empty layout in place of the
        // list.
        if (null != model && null != model.getList() && model.getList().size() != 0) {
            // The returned list itself becomes transferData, so later load-more results are
            // appended into that object.
            transferData = model.getList();
            rvContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            mAdapter.setTransferInfo(transferData);
            mAdapter.notifyDataSetChanged();
            // The listener is set again on every load; because the lambda reads transferData only
            // when tapped, positions always index the current list.
            mAdapter.setOnItemClickListener(position -> new CustomTipDialog(TransferWorkActivity.this, "确定此信息为合作信息吗？", "确认以此信息申请与对方合作吗？若信息不准确，可能会造成后续匹配不准确或对方拒绝合作。", () -> {

                cooperationModel.setFromUid(transferData.get(position).getUid());
                cooperationModel.setToUid(carBuyItemDetailBean.getUid());
                // Only an entry whose sell details have examineStatus 1 is offered as a sell
                // message (SELL_TYPE with sellId and no content). Any other entry is offered as
                // the car itself (CAR with cid), with a JSON description attached.
                if (null != transferData.get(position).getSell_details() &&
                        transferData.get(position).getSell_details().getExamineStatus() == 1) {
                    cooperationModel.setFromMessageType(Variable.SELL_TYPE);
                    cooperationModel.setFromMessageId("" + transferData.get(position).getSell_details().getSellId());
                    cooperationModel.setFromContent(null);
                } else {
                    cooperationModel.setFromMessageType(Variable.CAR);
                    cooperationModel.setFromMessageId("" + transferData.get(position).getCid());

                    // The description joins brand, model and tonnage with spaces. For example,
                    // brand "X", model "Y" and ton 5 give "X Y 5吨", which Gson then serialises
                    // inside AddCarCooperationJsonModel.
                    AddCarCooperationJsonModel jsonModel =
                            new AddCarCooperationJsonModel(transferData.get(position).getBrandName() + " " + transferData.get(position).getModelName() + " " + transferData.get(position).getBrandTon() + "吨");
                    cooperationModel.setFromContent(new Gson().toJson(jsonModel));
                }

                // The target side is always the buy posting, whichever branch built the source
                // side.
                cooperationModel.setToMessageType(Variable.BUY_TYPE);
                cooperationModel.setToMessageId("" + carBuyItemDetailBean.getBuyId());

                mPresenter.addCooperation(cooperationModel);
            }).show());
        } else {
            rvContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadMoreMineTransferSuccess(CooperationSellCarListBean model) {
        svRefresh.b();
        // An empty or null next page changes nothing, so the rows already shown stay as they are.
        if (null != model && null != model.getList() && model.getList().size() != 0) {
            for (CooperationSellCarBean carBean : model.getList()) {
                transferData.add(carBean);
            }
            mAdapter.setTransferInfo(transferData);
            mAdapter.notifyDataSetChanged();
            // Builds the same dialog and request as getMineTransferSuccess, so a change to that
            // logic must be made in both places.
            mAdapter.setOnItemClickListener(position -> new CustomTipDialog(TransferWorkActivity.this, "确定此信息为合作信息吗？", "确认以此信息申请与对方合作吗？若信息不准确，可能会造成后续匹配不准确或对方拒绝合作。", () -> {

                cooperationModel.setFromUid(transferData.get(position).getUid());
                cooperationModel.setToUid(carBuyItemDetailBean.getUid());
                if (null != transferData.get(position).getSell_details() &&
                        transferData.get(position).getSell_details().getExamineStatus() == 1) {
                    cooperationModel.setFromMessageType(Variable.SELL_TYPE);
                    cooperationModel.setFromMessageId("" + transferData.get(position).getSell_details().getSellId());
                    cooperationModel.setFromContent(null);
                } else {
                    cooperationModel.setFromMessageType(Variable.CAR);
                    cooperationModel.setFromMessageId("" + transferData.get(position).getCid());

                    AddCarCooperationJsonModel jsonModel =
                            new AddCarCooperationJsonModel(transferData.get(position).getBrandName() + " " + transferData.get(position).getModelName() + " " + transferData.get(position).getBrandTon() + "吨");
                    cooperationModel.setFromContent(new Gson().toJson(jsonModel));
                }

                cooperationModel.setToMessageType(Variable.BUY_TYPE);
                cooperationModel.setToMessageId("" + carBuyItemDetailBean.getBuyId());

                mPresenter.addCooperation(cooperationModel);
            }).show());
        }
    }

    @Override
    public void togetherSuccess() {
        // A successful cooperation request closes the topmost activity through the navigator.
        ActivityNavigator.getInstance().finishTop();
    }

    public void initSpringView() {
        svRefresh.setHeader(new DefaultHeader(this));
        svRefresh.setFooter(new DefaultFooter(this));
        // Refresh reloads from page 1 through getMineTransfer, while load-more uses the separate
        // loadMoreMineTransfer call so that its result is appended rather than replacing the list.
        svRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                mPresenter.getMineTransfer(currentPage);
            }

            @Override
            public void onLoadmore() {
                // After a refresh at page 1, the first load-more requests page 2, the next
                // requests page 3, and so on.
                currentPage += 1;
                mPresenter.loadMoreMineTransfer(currentPage);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (antiShake.isFastClick()) return;
        if (view.getId() == R.id.iv_back) {
            ActivityNavigator.getInstance().finishTop();
        }
    }
}
