/*
 * Shows a side drawer of filters for a rental map: a tonnage range typed into two fields, plus six
 * grids of choices for brand, work status, super-power, city, rent status and sort order. onCreate
 * first binds the widgets, then initData wires the brand and city grids and the two buttons, and
 * then addData builds the fixed option lists with their single-choice grids. Brand and city
 * choices live as select flags on the beans passed in, while single-choice clicks write straight
 * into the shared select object. Confirm copies the tonnage and the joined brand and province
 * codes into select, hands it to the listener and closes the drawer. Reset clears the fields and
 * the flags.
 */
package com.renrevik.app.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.lxj.xpopup.core.DrawerPopupView;
import com.renrevik.app.R;
import com.renrevik.app.api.model.emun.WorkingConditionEnum;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.ui.adapter.home.PopMapListdapter;
import com.renrevik.app.utils.permission.ScreenUtils;

import java.util.ArrayList;

public class PopCarRentMapView extends DrawerPopupView{
    @InjectView(R.id.et_min)
    EditText etMin;
    @InjectView(R.id.et_max)
    EditText etMax;
    @InjectView(R.id.iv_open)
    ImageView ivOpen;
    @InjectView(R.id.iv_city_open)
    ImageView iv_city_open;
    @InjectView(R.id.rv_first)
    RecyclerView rv_first;
    @InjectView(R.id.rv_work_status)
    RecyclerView rv_work_status;
    @InjectView(R.id.rv_secound)
    RecyclerView rv_secound;
    @InjectView(R.id.rv_three)
    RecyclerView rv_three;
    @InjectView(R.id.rv_four)
    RecyclerView rv_four;
    @InjectView(R.id.rv_five)
    RecyclerView rv_five;
    @InjectView(R.id.btnReset)
    TextView btnReset;
    @InjectView(R.id.btnConfirm)
    TextView btnConfirm;
    private PopMapListdapter brandAdpter;
    private PopMapListdapter workStausAdpter;
    private PopMapListdapter superPowerAdpter;
    private Context context;
    /**
     * The filter object that onConfirm returns. Every click, confirm and reset changes it in
     * place, so the caller gets back the same instance it passed in.
     */
    private PopParameterBean select;
    /**
     * Each brand and city bean carries its own selection flag. The grids toggle these flags and
     * confirm reads them, so the selections stay on the caller's beans after the drawer closes.
     */
    private ArrayList<PopParameterBean> cars;
    private ArrayList<PopParameterBean> citys;
    private PopMapListdapter cityAdpter;
    private PopMapListdapter rendStausAdpter;
    private PopMapListdapter sortAdpter;
    private OnClick listener;
    /**
     * Option lists for the single-choice grids. addData appends to them each time it runs.
     */
    private ArrayList<PopParameterBean>workStatus=new ArrayList<>();
    private ArrayList<PopParameterBean>superPower=new ArrayList<>();
    private ArrayList<PopParameterBean>rentStatus=new ArrayList<>();
    private ArrayList<PopParameterBean>mSortList=new ArrayList<>();
    //定义是否查看全部
    private boolean isBrandShowAll=false;
    /**
     * Whether the city grid shows every item. The city arrow icon flips it, in the same way
     * isBrandShowAll works for brands.
     */
    private boolean isCityShowAll=false;

    /**
     * This constructor sets only context. select, cars, citys and listener stay null, yet the
     * handlers created in initData read them.
     */
    public PopCarRentMapView(@NonNull Context context) {
        super(context);
        this.context=context;
    }
    /**
     * Stores references to select and to both lists, so changes made here are visible to the
     * caller.
     */
    public PopCarRentMapView(@NonNull Context context, PopParameterBean select,ArrayList<PopParameterBean>cars,ArrayList<PopParameterBean>citys,OnClick listener) {
        super(context);
        this.select=select;
        this.cars=cars;
        this.citys=citys;
        this.context=context;
        this.listener=listener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because initData and addData dereference the injected widgets.
        ButterKnife.inject(this,this);
        initData();
        // The reset handler created in initData uses adapters that addData creates. This works
        // because that handler only runs on a click, after both methods have finished.
        addData();
    }

    public void initData(){

        brandAdpter=new PopMapListdapter(context);
        brandAdpter.setAdaterData(cars);
        rv_first.setLayoutManager(new GridLayoutManager(context,3, LinearLayoutManager.VERTICAL,false));
        rv_first.setAdapter(brandAdpter);
        rv_first.setItemAnimator(new DefaultItemAnimator());
        // Flips the flag on the tapped bean. This handler makes no notify call of its own.
        brandAdpter.setOnItemClickListener((position)->{
              if(cars.get(position).isSelect()){
                  cars.get(position).setSelect(false);
              }else {
                  cars.get(position).setSelect(true);
              }
            }
        );

        cityAdpter=new PopMapListdapter(context);
        cityAdpter.setAdaterData(citys);
        cityAdpter.setPageType(2);
        rv_three.setLayoutManager(new GridLayoutManager(context,3, LinearLayoutManager.VERTICAL,false));
        rv_three.setAdapter(cityAdpter);
        rv_three.setItemAnimator(new DefaultItemAnimator());
        cityAdpter.setOnItemClickListener((postion)->{

            if(citys.get(postion).isSelect()){
                citys.get(postion).setSelect(false);
            }else {
                citys.get(postion).setSelect(true);
            }

        });
        // Each tap flips isBrandShowAll, passes it to the adapter, swaps the arrow icon and
        // redraws the whole grid.
        ivOpen.setOnClickListener((view)->{
            if(isBrandShowAll){

                isBrandShowAll=false;
                brandAdpter.setShowAll(isBrandShowAll);
                ivOpen.setImageResource(R.mipmap.icon_rent_pop);
                brandAdpter.notifyDataSetChanged();
            }else {

               isBrandShowAll=true;
               brandAdpter.setShowAll(isBrandShowAll);
               ivOpen.setImageResource(R.mipmap.icon_rent_pop_up);
               brandAdpter.notifyDataSetChanged();

            }


        });
        iv_city_open.setOnClickListener((view)->{
            if(isCityShowAll){

                isCityShowAll=false;
                cityAdpter.setShowAll(isCityShowAll);
                iv_city_open.setImageResource(R.mipmap.icon_rent_pop);
                cityAdpter.notifyDataSetChanged();
            }else {

                isCityShowAll=true;
                cityAdpter.setShowAll(isCityShowAll);
                iv_city_open.setImageResource(R.mipmap.icon_rent_pop_up);
                cityAdpter.notifyDataSetChanged();

            }

        });
        btnConfirm.setOnClickListener((view)->{
            // Both bounds are filled in, so they are parsed and ordered before being stored.
            if(!StringUtil.isEmpty(etMax.getText().toString())&&!StringUtil.isEmpty(etMin.getText().toString())){
                int max;
                int min;
                try {
                    // If either field is not an integer, the handler returns here: nothing is
                    // stored, the listener is not called and the drawer stays open.
                    max=Integer.parseInt(etMax.getText().toString());
                    min=Integer.parseInt(etMin.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // A reversed range is swapped both on screen and in select. For example, min 50
                // and max 20 leave the fields showing 20 and 50, and select gets min "20" and max
                // "50".
                if(max<min){
                    etMax.setText(min+"");
                     etMin.setText(max+"");
                     int  temp=min;
                    min=max;
                    max=temp;

                }
                select.setCar_max_ton(max+"");
                select.setCar_min_ton(min+"");

            }else {
                // When either field is empty, both raw texts are stored unparsed. For example, min
                // "5" with an empty max stores min "5" and max "".
                select.setCar_max_ton(etMax.getText().toString());
                select.setCar_min_ton(etMin.getText().toString());
            }
             StringBuffer sbCar=new StringBuffer();
             StringBuffer sbCode=new StringBuffer();
            // Appends the code of each selected bean, each followed by a comma. The city loop
            // below does the same with province codes.
            for (PopParameterBean carPop:cars
                 ) {
                if(carPop.isSelect()){
                    sbCar.append(carPop.getCar_brand_code()+",");
                }
            }
            for (PopParameterBean popCityBean:citys
                    ) {
                if(popCityBean.isSelect()){
                    sbCode.append(popCityBean.getProvinceCode()+",");
                }
            }
            // Drops the trailing comma. For example, codes A and B build "A,B,", which becomes
            // "A,B". With nothing selected the buffer stays empty and "" is stored.
            if(sbCar.length()>1){
                select.setCar_brand_code(sbCar.substring(0,sbCar.length()-1));
            }else {
                select.setCar_brand_code("");
            }
            if(sbCode.length()>1){
                select.setP_code(sbCode.substring(0,sbCode.length()-1));
            }
            else {
                select.setP_code("");
            }

            // The listener receives select before the drawer is dismissed.
            listener.onConfirm(select);
           dismiss();

        });
        btnReset.setOnClickListener((view)->{
           etMin.setText("");
            etMax.setText("");
            // Only the four single-choice fields of select are cleared here. Brand code, province
            // code and tonnage stay until the next confirm rewrites them from the fields and
            // flags.
            select.setSuperPower("");
            select.setCar_work_status("");
            select.setCar_rent_status("");
            select.setOrder("");
             // Clears each adapter's own selection state, and the loops below also clear the flags
             // on the beans themselves.
             brandAdpter.setAllUnSelect();
             workStausAdpter.setAllUnSelect();
             superPowerAdpter.setAllUnSelect();
             cityAdpter.setAllUnSelect();
             rendStausAdpter.setAllUnSelect();
             for (PopParameterBean car:cars
                  ) {
                 car.setSelect(false);
             }
            for (PopParameterBean work:workStatus
                    ) {
                 work.setSelect(false);
             }
            for (PopParameterBean city:citys
                    ) {
                city.setSelect(false);
            }

            for (PopParameterBean male:rentStatus
                    ) {
                male.setSelect(false);
            }
            for (PopParameterBean male:mSortList
                    ) {
                male.setSelect(false);
            }
        });

    }

    public void addData(){
        for (WorkingConditionEnum workConditionsEnum:WorkingConditionEnum.values()
                ) {
            PopParameterBean popCarRentBean=new PopParameterBean();
            // Every enum code must be an integer string, or parseInt throws while onCreate is
            // running.
            popCarRentBean.setPid(Integer.parseInt(workConditionsEnum.getCode()));
            popCarRentBean.setpName(workConditionsEnum.getValue());
            workStatus.add(popCarRentBean);
        }
        workStausAdpter=new PopMapListdapter(context);
        workStausAdpter.setAdaterData(workStatus);
        workStausAdpter.setPageType(3);
        // Single choice with every item shown: a click marks only the tapped position and stores
        // that option's pid as text, for example pid 2 becomes "2".
        workStausAdpter.setSingle(true);
        workStausAdpter.setShowAll(true);
        rv_work_status.setLayoutManager(new GridLayoutManager(context,3, LinearLayoutManager.VERTICAL,false));
        rv_work_status.setAdapter(workStausAdpter);
        rv_work_status.setItemAnimator(new DefaultItemAnimator());
        workStausAdpter.setOnItemClickListener((position)->{

            workStausAdpter.setSelectItem(position);
            select.setCar_work_status(workStatus.get(position).getPid()+"");

        });

        //添加超起信息
        PopParameterBean superBean=new PopParameterBean();
        // Two fixed options with codes "1" and "0". A click stores the chosen code in select.
        superBean.setpName("超起配重");
        superBean.setSuperPower("1");
        PopParameterBean simpleBean=new PopParameterBean();
        simpleBean.setpName("无需超起配重");
        simpleBean.setSuperPower("0");
        superPower.add(superBean);
        superPower.add(simpleBean);
        superPowerAdpter=new PopMapListdapter(context);
        superPowerAdpter.setAdaterData(superPower);
        superPowerAdpter.setPageType(3);
        superPowerAdpter.setSingle(true);
        superPowerAdpter.setShowAll(true);
        rv_secound.setLayoutManager(new GridLayoutManager(context,3, LinearLayoutManager.VERTICAL,false));
        rv_secound.setAdapter(superPowerAdpter);
        rv_secound.setItemAnimator(new DefaultItemAnimator());
        superPowerAdpter.setOnItemClickListener((position)->{

            superPowerAdpter.setSelectItem(position);
            select.setSuperPower(superPower.get(position).getSuperPower());
        });

        //添加租赁状态
        PopParameterBean rentSbean=new PopParameterBean();
        // Two fixed rent options with codes "1" and "2". A click stores the chosen code in select.
        rentSbean.setpName("使用中");
        rentSbean.setCar_rent_status("1");
        PopParameterBean rentAbean=new PopParameterBean();
        rentAbean.setpName("闲置中");
        rentAbean.setCar_rent_status("2");
        rentStatus.add(rentSbean);
        rentStatus.add(rentAbean);
        rendStausAdpter=new PopMapListdapter(context);
        rendStausAdpter.setAdaterData(rentStatus);
        rendStausAdpter.setPageType(3);
        rendStausAdpter.setSingle(true);
        rendStausAdpter.setShowAll(true);
        rv_four.setLayoutManager(new GridLayoutManager(context,3, LinearLayoutManager.VERTICAL,false));
        rv_four.setAdapter(rendStausAdpter);
        rv_four.setItemAnimator(new DefaultItemAnimator());
        rendStausAdpter.setOnItemClickListener((position)->{

            rendStausAdpter.setSelectItem(position);
            select.setCar_rent_status(rentStatus.get(position).getCar_rent_status());

        });


        //添加排序方式
        PopParameterBean sortbean=new PopParameterBean();
        // The first sort option starts out marked, but select's order is not written here. It
        // changes only on a click, and reset sets it to "".
        sortbean.setpName("距离排序");
        sortbean.setSelect(true);
        sortbean.setSort_status("distance");
        PopParameterBean refreashBean=new PopParameterBean();
        refreashBean.setpName("刷新时间");
        refreashBean.setSort_status("refresh");
        mSortList.add(sortbean);
        mSortList.add(refreashBean);
        sortAdpter=new PopMapListdapter(context);
        sortAdpter.setAdaterData(mSortList);
        sortAdpter.setPageType(3);
        sortAdpter.setShowAll(true);
        sortAdpter.setSingle(true);
        rv_five.setLayoutManager(new GridLayoutManager(context,3, LinearLayoutManager.VERTICAL,false));
        rv_five.setAdapter(sortAdpter);
        rv_five.setItemAnimator(new DefaultItemAnimator());
        sortAdpter.setOnItemClickListener((position)->{

            sortAdpter.setSelectItem(position);
            select.setOrder(mSortList.get(position).getSort_status() );

        });

    }

    /**
     * onConfirm receives the same select object, filled in by the confirm handler.
     */
    public interface  OnClick{
        void onCancel();
        void onConfirm(PopParameterBean parameterBean);
    }

    @Override
    protected int getMaxWidth() {
        // Caps the drawer at 80% of the screen width, truncated to an int. For example, a width of
        // 1080 gives 864.
        return (int) (ScreenUtils.screenWidth*0.8);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_car_rent_map_pop;
    }
}
