/*
 * Shows one vehicle's position on an AMap map. onCreate creates the MapView, reads a serialized
 * PositionBean from the "location" extra and, when present, centres the camera on it and places a
 * single marker whose icon depends on the car type. Each lifecycle override forwards its call to
 * the MapView by hand, and the back button closes the screen through ActivityNavigator.finishTop.
 */
package com.renrevik.app.ui.map;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.PositionBean;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;

/**
 * 车辆位置信息
 */
public class CarLocationMapActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    private MapView mMapView;
    private AMap aMap;
    /**
     * Set only in onCreate; ClinkLocation reads its car type, so it must be assigned before
     * ClinkLocation is called.
     */
    private PositionBean location;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_location_map;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("车辆位置");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = (MapView) findViewById(R.id.mapView);
        // The MapView must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("location")) {
            location = (PositionBean) getIntent().getExtras().getSerializable("location");
            if (location != null)
                ClinkLocation(new LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude())));
        }
    }


    /**
     * Moves the camera at once, without animation, to zoom 18, tilt 30 and bearing 20, then clears
     * every overlay so the new marker is the only one on the map.
     */
    public void ClinkLocation(LatLng point) {
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(point, 18, 30, 20));
        changeCamera(update);
        aMap.clear();

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.draggable(true);
        // TRACK_TYPE selects the icon_location_track_car image; any other car type gets
        // icon_location_auto_car.
        if (location.getCarType() == Variable.TRACK_TYPE) {

            markerOptions
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_track_car))); // 设置覆盖物
        } else {
            markerOptions
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_auto_car))); // 设置覆盖物

        }
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
    }

    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each MapView lifecycle call follows the matching super call, as the map does not track
        // the activity by itself.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
