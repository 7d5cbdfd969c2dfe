/*
 * Shows one parameter entry passed in the launch intent: its name, a title from the intent, and a
 * vertical list of its images, each opening a full-screen preview when tapped. initData reads the
 * detailBean extra, and only when it is present does initViewerdata fill the views. The
 * comma-separated image paths are prefixed with the Retrofit base URL into two parallel lists:
 * plain strings for the adapter and ImageViewInfo items for the preview. Both lists keep the same
 * order, so a tapped row index picks the matching image.
 */
package com.renrevik.app.ui.home_icons.function;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.b;
import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.api.model.car_function.ImageViewInfo;
import com.renrevik.app.api.model.car_function.ParamterDetailBean;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.adapter.car_function.FunctionImageViewerAdapter;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.PreviewImageLoader;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ParameterViewerActivity extends BaseActivity{
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_function_type)
    TextView tv_function_type;
    @InjectView(R.id.iv_big_location)
    ImageView iv_big_location;
    @InjectView(R.id.rv_image)
    RecyclerView rv_image;
    private ParamterDetailBean detailBean;
    private List<ImageViewInfo> stringList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_parameter_viewer;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

        // Runs in initView, before initData builds the image list, passing a new
        // PreviewImageLoader.
        b.a().a(new PreviewImageLoader());
    }

    @Override
    protected void initData() {
        if(getIntent().getExtras()!=null){
            if(getIntent().getExtras().containsKey("detailBean")){
                // The extra must hold a ParamterDetailBean; a null value skips filling the views.
                detailBean= (ParamterDetailBean) getIntent().getSerializableExtra("detailBean");
                if(detailBean!=null){
                    initViewerdata(detailBean);
                }
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void reloadData() {

    }

    private void initViewerdata(ParamterDetailBean detailBean) {
        // The title comes from the intent extra title, not from detailBean.
        tv_title.setText(getIntent().getStringExtra("title"));
        tv_function_type.setText(detailBean.getParameterName());
        // With no image paths, rv_image gets no layout manager or adapter, so no image rows
        // appear.
        if(!StringUtils.isEmpty(detailBean.getParameterImgs())){
            int length=detailBean.getParameterImgs().split(",").length;
            ArrayList<String> list = new ArrayList<>();
            // A comma-separated value is split into one entry per path; for example, a.png,b.png
            // gives two entries, each prefixed with the base URL. When the split yields one piece
            // or none, the whole string becomes one entry.
            if(length>1){
                for(int i=0;i<detailBean.getParameterImgs().split(",").length;i++){
                    list.add(RetrofitUtils.getBaseUrl() + detailBean.getParameterImgs().split(",")[i]);
                    stringList.add(new ImageViewInfo(RetrofitUtils.getBaseUrl() + detailBean.getParameterImgs().split(",")[i]));
                }
            }else{
                stringList.add(new ImageViewInfo(RetrofitUtils.getBaseUrl() + detailBean.getParameterImgs()));
                list.add(RetrofitUtils.getBaseUrl() + detailBean.getParameterImgs());
            }
            FunctionImageViewerAdapter adapter = new FunctionImageViewerAdapter(this);
            adapter.setRentInfo(list);
            rv_image.setLayoutManager(new LinearLayoutManager(this));
            rv_image.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new FunctionImageViewerAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // The preview chain receives stringList and the tapped position. Because
                    // stringList and the adapter list share their order, position 1 previews the
                    // second image.
                    GPreviewBuilder.a(ParameterViewerActivity.this)
                            .a(stringList)
                            .a(position)
                            .d(true)
                            .a(false)
                            .a(GPreviewBuilder.IndicatorType.Number)
                            .a();
                }
            });
        }
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }
}
