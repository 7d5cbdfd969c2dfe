/*
 * Lets the user pick an address by searching AMap points of interest within a city, and returns
 * the chosen place to the calling screen. Text typed into etSearch becomes keyWord and triggers
 * doSearchQuery, whose async answer arrives in onPoiSearched; matching items are turned into
 * MapBean rows by setSearchData, and tapping a row ends the screen with that bean as its result.
 * Every query takes its city from tv_city's text, which the user can change through a province
 * list that the presenter delivers to showProvinceList, sorted by initial with a letter side bar
 * for jumping. keyWord, query and the visibility of the two panels are state that these callbacks
 * read and overwrite.
 */
package com.renrevik.app.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.api.model.system.MapBean;
import com.renrevik.app.mvp.contract.publish.ProvinceContract;
import com.renrevik.app.mvp.presenter.publish.ProvincePresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.map.AddressAdapter;
import com.renrevik.app.ui.adapter.map.ProvinceListSidebarAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.common.ToastUtils;
import com.renrevik.app.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GaodeMapSearchActivity extends BaseActivity<ProvincePresenter> implements Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener, ProvinceContract.View {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_city)
    TextView tv_city;

    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.rv_result)
    RecyclerView rvResult;

    @InjectView(R.id.rv_show_neighbour_list)
    RecyclerView rvShowNeighbourList;
    @InjectView(R.id.tv_show_selete_zm)
    TextView textView;
    @InjectView(R.id.side_bar)
    SideBar sideBar;

    /**
     * Holds the latest accepted result; it is replaced only when a response matches the current
     * query.
     */
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch poiSearch;
    /**
     * Rebuilt on each search, so onPoiSearched can compare a response's query against it and
     * ignore answers to older searches.
     */
    private PoiSearch.Query query;// Poi查询条件类
    /**
     * Set from the intent extra, from trimmed non-empty input or from a tapped province name, and
     * read by both the POI query and the input-tips query.
     */
    private String keyWord; // 用户输入框的值
    /**
     * Only fills tv_city at start; the searches themselves read the city from tv_city's text.
     */
    private String cityName = "";
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private AddressAdapter addAdapter;

    @InjectView(R.id.linear_location_detail)
    LinearLayout linear_location_detail;
    @InjectView(R.id.linear_city)
    RelativeLayout linear_city;
    private ProvinceListSidebarAdapter sidebarAdapter;
    /**
     * Stays null until a non-empty list arrives, which is what makes the first tv_city tap fetch
     * the list and later taps just switch panels.
     */
    private ArrayList<ProvinceItem.ProvinceBean> provinceItems;
    private ArrayList<MapBean> addrBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gaode_map_search;
    }

    @Override
    protected ProvincePresenter getPresenter() {
        return new ProvincePresenter(this);
    }

    @Override
    protected void initView() {

        tvTitle.setText("搜索地址");

        rvResult.setLayoutManager(new LinearLayoutManager(this));
        addAdapter = new AddressAdapter(this);
        rvResult.setAdapter(addAdapter);
        // From here on, edits in etSearch start POI searches through textWatcher.
        etSearch.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        // Nothing is prefilled unless the extras contain an address key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("address")) {
            keyWord = getIntent().getStringExtra("address");
            cityName = getIntent().getStringExtra("cityName");
            // tv_city must be set before doSearchQuery, which builds the query's city from this
            // text rather than from cityName.
            tv_city.setText(cityName);
            if (!StringUtils.isEmpty(keyWord)) {
                doSearchQuery();
            }
        }


    }


    @Override
    protected void initListener() {

    }


    @Override
    protected void reloadData() {

    }


    @OnClick({R.id.iv_back, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.tv_city:
                // The list is fetched through the presenter while provinceItems is null; since
                // showProvinceList keeps only a non-empty list, an empty answer means the next tap
                // asks again.
                if (provinceItems == null) {
                    mPresenter.getProvinceList(1, 2, "");
                } else {
                    linear_location_detail.setVisibility(View.GONE);
                    linear_city.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * Each text change starts a search and sets the adapter's all-black flag, which setSearchData
     * sets back to false when results arrive.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Blank input only shows a hint; keyWord keeps its previous value.
            if (StringUtils.isEmpty(etSearch.getText().toString().trim())) {
                ToastUtils.show("请输入关键字");
            } else {
                keyWord = etSearch.getText().toString().trim();
            }

            doSearchQuery();
            addAdapter.setAllBlack(true);
            addAdapter.notifyDataSetChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                doSearchQuery();
            }
        }
    };


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        /*************************************************************
         query构造方法
         * @param query 查询关键字
         * @param ctgr 查询分类
         * @param city 查询城区
         */
        query = new PoiSearch.Query(keyWord, "", tv_city.getText().toString());
        // Asks for the first page only, with page numbers starting at 0, and up to 100 items on
        // it.
        query.setPageSize(100);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        // A new PoiSearch is made per call; its answer comes back on onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any code other than 1000 is shown to the user as the bare number.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Drops responses to a query that a later doSearchQuery has already replaced, so
                // fast typing does not show results for an older keyword.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    // With no items, an input-tips request limited to the same city is sent and
                    // the empty view replaces the result list.
                    if (poiItems != null && poiItems.size() > 0) {
                        rlEmpty.setVisibility(View.GONE);
                        rvResult.setVisibility(View.VISIBLE);
                        setSearchData(poiItems);
                    } else {
                        // 模糊搜索
                        InputtipsQuery inputquery = new InputtipsQuery(keyWord, tv_city.getText().toString());
                        inputquery.setCityLimit(true);
                        Inputtips inputTips = new Inputtips(GaodeMapSearchActivity.this, inputquery);
                        inputTips.setInputtipsListener(this);
                        inputTips.requestInputtipsAsyn();


                        rlEmpty.setVisibility(View.VISIBLE);
                        rvResult.setVisibility(View.GONE);
                        ToastUtils.show("暂无数据");
                    }
                }
            } else {
                ToastUtils.show("暂无数据");
            }
        } else {
            ToastUtils.show("" + rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    // 模糊查询的回调
    @Override
    public void onGetInputtips(List<Tip> list, int rcode) {

    }


    /**
     * Converts each PoiItem into a MapBean: province, city, district and title copy across, the
     * snippet becomes the street, the country is left empty, and the point's latitude and
     * longitude become a LatLng.
     */
    public void setSearchData(List<PoiItem> poiItems) {
        if (addrBeans == null) {
            addrBeans = new ArrayList<>();
        } else {
            addrBeans.clear();
        }
        for (int i = 0; i < poiItems.size(); i++) {
            MapBean bean = new MapBean();
            bean.setCountry("");
            bean.setProvince(poiItems.get(i).getProvinceName());
            bean.setCity(poiItems.get(i).getCityName());
            bean.setDistrict(poiItems.get(i).getAdName());
            bean.setTitle(poiItems.get(i).getTitle());
            bean.setStreet(poiItems.get(i).getSnippet());
            bean.setPoiInfo(new LatLng(poiItems.get(i).getLatLonPoint().getLatitude(), poiItems.get(i).getLatLonPoint().getLongitude()));
            addrBeans.add(bean);
        }

        // onPoiSearched calls this only with a non-empty list, so the adapter is refilled on each
        // accepted result.
        if (addrBeans.size() > 0) {
            addAdapter.setAllBlack(false);
            addAdapter.setList(addrBeans);
            addAdapter.setInputKey(etSearch.getText().toString());
            addAdapter.notifyDataSetChanged();

            // A tap returns the bean under the key poiInfo with RESULT_OK, closes the keyboard and
            // finishes this screen through the navigator.
            addAdapter.setOnItemClickListener(bean -> {
                Intent intent = new Intent(this, GaodeMapActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("poiInfo", bean);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                closeKeyboard();
                ActivityNavigator.getInstance().finishTop();
            });
        }
    }

    @Override
    public void showProvinceList(ArrayList<ProvinceItem.ProvinceBean> provinceBeans) {
        // A null or empty list leaves the panels and provinceItems unchanged.
        if (provinceBeans != null && provinceBeans.size() > 0) {
            linear_location_detail.setVisibility(View.GONE);
            linear_city.setVisibility(View.VISIBLE);
            provinceItems = provinceBeans;
            provinceItems.remove(0);


            // 按首字母排序
            Collections.sort(provinceItems, comparator);
            // 实例化侧边栏的适配

            sidebarAdapter = new ProvinceListSidebarAdapter(this);
            rvShowNeighbourList.setLayoutManager(new LinearLayoutManager(this));
            rvShowNeighbourList.setAdapter(sidebarAdapter);
            sidebarAdapter.setmList(provinceItems);
            sidebarAdapter.notifyDataSetChanged();

            // Choosing a province makes its name both the city and the keyword, searches, and
            // swaps back to the results panel; clearing etSearch here also runs textWatcher's
            // callbacks.
            sidebarAdapter.setOnItemClickListener(bean -> {
                tv_city.setText(bean.getName());
                etSearch.setText("");
                keyWord = bean.getName();
                doSearchQuery();
                linear_location_detail.setVisibility(View.VISIBLE);
                linear_city.setVisibility(View.GONE);
            });

            sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

                @Override
                public void onTouchingLetterChanged(String s) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(s);
                    // 该字母首次出现的位置
                    for (int i = 0; i < provinceItems.size(); i++) {
                        // Because the list is sorted by initial, the first match is the top of
                        // that letter's group; a letter no province has leaves the list where it
                        // is.
                        if (provinceItems.get(i).getInitial().equals(s)) {
                            LinearLayoutManager llm;
                            llm = (LinearLayoutManager) rvShowNeighbourList.getLayoutManager();
                            // Offset 0 puts that row at the very top of the list rather than only
                            // scrolling it into view.
                            llm.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }

                @Override
                public void noTouchLetter() {
                    textView.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Orders provinces by the string order of getInitial; equal initials keep their incoming
     * order, since Collections.sort is stable.
     */
    public Comparator<ProvinceItem.ProvinceBean> comparator = (lhs, rhs) -> {
        // 按首字母排序
        return lhs.getInitial().compareTo(rhs.getInitial());
    };
}
