/*
 * Lets the user search car brands, models and tonnages, and keeps a history of chosen results in
 * preferences as a JSON list of strings. Each change to the search field either shows the history
 * grid, when the text is empty, or asks the presenter to search. A non-empty reply in
 * getCarBrandModelSuccess swaps in the result list. Picking a result opens FunctionDetailActivity
 * and records its label with addHistory, which getHistory reads back. functionHistoryItems is the
 * in-memory copy that the history adapter and the grid span lookup both use.
 */
package com.renrevik.app.ui.home_icons.function;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.CarBrandListBean;
import com.renrevik.app.api.model.car_function.FunctionBean;
import com.renrevik.app.api.model.car_function.FunctionItem;
import com.renrevik.app.mvp.contract.car_function.FunctionListContract;
import com.renrevik.app.mvp.presenter.car_function.FunctionListPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_function.ComplateCarBrandAdapter;
import com.renrevik.app.ui.adapter.car_function.SearchBrandModelAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.PreferenceUtils;
import com.renrevik.app.view.ClearEditText;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class BrandModelSearchActivity extends BaseActivity<FunctionListPresenter> implements FunctionListContract.View {
    /**
     * History entries longer than this many characters take a full grid row.
     */
    private static final int MAX =15 ;
    @InjectView(R.id.et_search)
    ClearEditText et_search;
    @InjectView(R.id.tv_search)
    TextView tv_search;
    @InjectView(R.id.iv_delete_history)
    ImageView iv_delete_history;
    @InjectView(R.id.rv_content)
    RecyclerView rv_content;
    @InjectView(R.id.rv_history)
    RecyclerView rvHistory;
    @InjectView(R.id.ll_content)
    LinearLayout ll_content;
    @InjectView(R.id.rl_history)
    RelativeLayout rl_history;
    private SearchBrandModelAdapter searchBrandModelAdapter;
    private ComplateCarBrandAdapter complateCarBrandAdapter;
    /**
     * Replaced by getHistory's result in initData and reloadData, so code must read the field
     * rather than keep an old reference.
     */
    private ArrayList<String> functionHistoryItems = new ArrayList<>();
    /**
     * Reassigned to each search result list; the result click handler reads it at click time.
     */
    private ArrayList<FunctionItem> carBrandListBeans = new ArrayList<>();

    @Override
    protected FunctionListPresenter getPresenter() {
        return new FunctionListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_model_search;
    }

    @Override
    protected void initView() {
        tv_search.setVisibility(View.GONE);
        et_search.setHint("搜索品牌/型号/吨位");
    }

    @Override
    protected void initData() {
        complateCarBrandAdapter=new ComplateCarBrandAdapter(this);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        complateCarBrandAdapter.setPerformanceInfo(carBrandListBeans);
        rv_content.setAdapter(complateCarBrandAdapter);
        //历史已搜索
        functionHistoryItems = getHistory();
        searchBrandModelAdapter = new SearchBrandModelAdapter(this);
        // The history view is shown at start only when history exists.
        if (functionHistoryItems.size() > 0) {
            ll_content.setVisibility(View.GONE);
            rl_history.setVisibility(View.VISIBLE);
        }
            // The grid is set up even with no history, so entries added later only need a data
            // refresh.
            searchBrandModelAdapter.setPlaceInfo(functionHistoryItems);
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the field, not a captured list, so a list reassigned by reloadData is
                    // used.
                    return setSpanSize(position,functionHistoryItems);
                }
            });
            rvHistory.setLayoutManager(manager);
            rvHistory.setAdapter(searchBrandModelAdapter);
            searchBrandModelAdapter.notifyDataSetChanged();
            searchBrandModelAdapter.setOnItemClickListener(new SearchBrandModelAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Setting the text fires the text watcher, so tapping an entry runs a search
                    // for it.
                    et_search.setText(functionHistoryItems.get(position));
                }
            });
    }

    private int setSpanSize(int position, ArrayList<String> functionHistoryItems) {
        // With two columns, a 16-character entry spans 2 and fills its row, while a 15-character
        // one spans 1 and may share the row.
        if (functionHistoryItems.get(position).length() >MAX) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    protected void initListener() {
        et_search.addTextChangedListener(textWatcher);
        et_search.setFocusable(true);
        openKeyboard();
    }

    @Override
    protected void reloadData() {
        // Rereads the stored history so labels saved by addHistory since initData show in the
        // grid.
        functionHistoryItems.clear();
        functionHistoryItems = getHistory();
        searchBrandModelAdapter.setPlaceInfo(functionHistoryItems);
        searchBrandModelAdapter.notifyDataSetChanged();
    }
    TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each non-empty edit sends a search, so typing three letters sends three queries;
            // clearing the text returns to the history panel.
            if (StringUtils.isEmpty(s.toString())){
                ll_content.setVisibility(View.GONE);
                rl_history.setVisibility(View.VISIBLE);
            }else {
                mPresenter.searchBranModel(s.toString());
            }
        }
    };

    @Override
    public void getCarBrandModelSuccess(FunctionBean functionBean) {
        // A null or empty reply changes nothing, so earlier results stay on screen.
        if (functionBean==null||functionBean.getList()==null||functionBean.getList().size()<=0){
        }else {
            ll_content.setVisibility(View.VISIBLE);
            rl_history.setVisibility(View.GONE);
            carBrandListBeans.clear();
            carBrandListBeans=functionBean.getList();
            complateCarBrandAdapter.setAllBlack(false);
            complateCarBrandAdapter.setPerformanceInfo(carBrandListBeans);
            complateCarBrandAdapter.setInputKey(et_search.getText().toString());
            complateCarBrandAdapter.notifyDataSetChanged();
            complateCarBrandAdapter.setOnItemClickListener(new ComplateCarBrandAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Builds the history label from brand, model name and tonnage; for example,
                    // brand A, name B and tonnage 5 give "A B 5吨".
                    String search=carBrandListBeans.get(position).getBrand_name()+" "
                            +carBrandListBeans.get(position).getName()+" "
                            +carBrandListBeans.get(position).getTonnage()+"吨";
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("FunctionItem",(Serializable) carBrandListBeans.get(position));
                    ActivityNavigator.getInstance().startActivity(FunctionDetailActivity.class,bundle);
                    // This writes to preferences only; the grid shows the new label once
                    // reloadData rereads it.
                    addHistory(search);
                }
            });
        }
    }


    /**
     * This overload of the view contract does nothing on this screen.
     */
    @Override
    public void getCarBrandModelSuccess(ArrayList<CarBrandListBean> carBrandListBeans) {

    }

    @OnClick({R.id.iv_back, R.id.iv_delete_history})
    public void onViewClicked(View view) {
        // The view id picks the action for the two views bound in the injector.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.iv_delete_history:
                deleteHistory();
                break;
        }
    }

    /**
     * Keeps at most 20 entries. A new item goes to the front, and when 20 are already stored the
     * last one is dropped first. An item already stored is moved to the front instead of being
     * added again.
     */
    public void addHistory(String item) {
        ArrayList<String> functionItems=new ArrayList<>();
        // An empty stored string means no history, so the new list holds just this item.
        if (StringUtils.isEmpty((String) PreferenceUtils.getValue(this,"functionJson",""))){
            functionItems.add(item);
        }else {
            functionItems=getHistory();
            // From stored [x, y], adding y gives [y, x] and adding z gives [z, x, y].
            if (functionItems.contains(item)){
                int index = functionItems.indexOf(item);
                functionItems.remove(index);
                functionItems.add(0, item);
            }else {
                if (functionItems.size()<20){
                    functionItems.add(0,item);
                }else {
                    functionItems.remove((functionItems.size()-1));
                    functionItems.add(0,item);
                }
            }
        }
        // The whole list is rewritten under the functionJson key, the same key getHistory parses.
        PreferenceUtils.putValue(this,"functionJson",new Gson().toJson(functionItems));
    }

    /**
     * Returns a new empty list when nothing is stored, otherwise the list Gson parses from the
     * stored JSON, newest first as addHistory keeps it.
     */
    public ArrayList<String> getHistory() {
        ArrayList<String> functionJsonItems = new ArrayList<>();
        String jsonInfo = (String) PreferenceUtils.getValue(this, "functionJson", "");
        if (!StringUtils.isEmpty(jsonInfo)) {
            // The TypeToken gives Gson the generic list type, which a plain class literal cannot
            // carry.
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            Gson gson = new Gson();
            functionJsonItems = gson.fromJson(jsonInfo, listType);
        }
        return functionJsonItems;
    }
    /**
     * Storing an empty string is what getHistory and addHistory treat as no history.
     */
    public void deleteHistory() {
        PreferenceUtils.putValue(this, "functionJson", "");
        // Clearing the field's list in place empties what the span lookup reads before the adapter
        // is handed it again.
        functionHistoryItems.clear();
        searchBrandModelAdapter.setPlaceInfo(functionHistoryItems);
        searchBrandModelAdapter.notifyDataSetChanged();
    }
}
