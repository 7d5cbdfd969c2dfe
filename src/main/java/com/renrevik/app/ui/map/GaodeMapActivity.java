/*
 * Lets the user pick a place on an AMap map and returns it as an AddressBean. Location fixes and
 * taps on map POIs start asynchronous reverse geocodes answered in onRegeocodeSearched, while a
 * place chosen in GaodeMapSearchActivity arrives in onActivityResult; each path fills
 * currentLocation and updates tvCurrent. The confirm button returns currentLocation under
 * "location" with RESULT_OK, or shows a tip when no place is known yet. onCreate must create aMap,
 * mUiSettings and geocoderSearch before initLocationOption uses them, and the MapView lifecycle is
 * forwarded by hand.
 */
package com.renrevik.app.ui.map;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.renrevik.app.R;
import com.renrevik.app.api.model.system.AddressBean;
import com.renrevik.app.api.model.system.MapBean;
import com.renrevik.app.mvp.IPresenter;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.StringUtils;

public class GaodeMapActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.map)
    MapView mMapView;
    @InjectView(R.id.rl_choose_map)
    RelativeLayout rl_choose_map;
    @InjectView(R.id.tv_current)
    TextView tvCurrent;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private UiSettings mUiSettings;

    private GeocodeSearch geocoderSearch;
    /**
     * Null until the first successful geocode or search result, then reused and overwritten field
     * by field without being reset, so a field one path does not set keeps an older value;
     * CountryName, set only from a search result, survives a later POI tap.
     */
    private AddressBean currentLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gaode_map;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择位置");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void reloadData() {

    }

    @OnClick({R.id.iv_back, R.id.rl_choose_map, R.id.tv_right})
    public void onViewClicked(View view) {
        if (antiShake.j_check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.getInstance().finishTop();
                break;
            case R.id.rl_choose_map:
                // When a place is known, its detail text and city seed the search screen;
                // otherwise an empty bundle is sent.
                Bundle bundle = new Bundle();
                if (currentLocation != null) {
                    bundle.putString("address", currentLocation.getDetailLocation());
                    bundle.putString("cityName", currentLocation.getCityName());
                }
                ActivityNavigator.getInstance().startActivityForResult(GaodeMapSearchActivity.class, bundle, 100);
                break;
            case R.id.tv_right:
                if (currentLocation == null) {
                    showTip("无法获取当前位置信息");
                } else {
                    Intent intent = new Intent();
                    // The result carries the whole AddressBean as it stands at the moment of the
                    // tap.
                    intent.putExtra("location", currentLocation);
                    setResult(RESULT_OK, intent);
                    ActivityNavigator.getInstance().finishTop();

                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reassigns the injected field from the same id before the map is used.
        mMapView = (MapView) findViewById(R.id.map);
        // The MapView needs onCreate with the saved state before getMap.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        mUiSettings = aMap.getUiSettings();
        // Results of every getFromLocationAsyn call come back to this activity's
        // onRegeocodeSearched.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        initLocationOption();
    }

    /**
     * The initial zoom is 11. A location change starts a reverse geocode only while no place is
     * known, so a later fix leaves a place picked by a POI tap or a search as it is.
     */
    public void initLocationOption() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location);
        myLocationStyle.myLocationIcon(bitmapDescriptor);
        mUiSettings.setZoomPosition(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，为false表示隐藏定位蓝点并不进行定位
        aMap.moveCamera(CameraUpdateFactory.zoomTo(11));
        // A POI tap draws its marker at once without moving the camera, then queries a 200 radius
        // around the POI; unlike location fixes, the answer overwrites an already known place.
        aMap.setOnPOIClickListener(poi -> {
            ClinkLocation(poi);
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(poi.getCoordinate().latitude, poi.getCoordinate().longitude), 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        });
        aMap.setOnMyLocationChangeListener(location -> {
            if (currentLocation != null) return;
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        });
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only result code 1000 with a non-null formatted address changes anything; any other
        // outcome leaves tvCurrent and currentLocation as they were.
        if (i == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                List aois = regeocodeResult.getRegeocodeAddress().getAois();
                // With AOIs [A, B] the name is A; with none it is the whole formatted address.
                // This name goes to tvCurrent, PoiName and DetailLocation, while AddressName
                // always gets the formatted address.
                String aoiName = (aois == null || aois.isEmpty())
                        ? regeocodeResult.getRegeocodeAddress().getFormatAddress()
                        : ((AoiItem) aois.get(0)).getAoiName();
                tvCurrent.setText(aoiName);
                if (currentLocation == null) {
                    currentLocation = new AddressBean();
                }
                currentLocation.setPoiName(aoiName);
                currentLocation.setAddressName(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                currentLocation.setDetailLocation(aoiName);
                currentLocation.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());
                currentLocation.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
                currentLocation.setRegionName(regeocodeResult.getRegeocodeAddress().getDistrict());
                currentLocation.setStreetName(regeocodeResult.getRegeocodeAddress().getTownship());
                // The township text and the street number are joined without a separator, e.g.
                // township "T" and number "12" give "T12".
                currentLocation.setStreetNumber(regeocodeResult.getRegeocodeAddress().getTownship() + regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber());
                // Coordinates come from the query point rather than the result, so a POI tap
                // stores the POI's position and a location fix stores the fix, both as strings.
                currentLocation.setLatitude(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude() + "");
                currentLocation.setLongitude(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude() + "");

            }
        }
    }

    /**
     * Clears all overlays and marks the POI without moving the camera, unlike the LatLng overload
     * below.
     */
    public void ClinkLocation(Poi point) {
        aMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point.getCoordinate());
        markerOptions.draggable(true);
        markerOptions
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location))); // 设置覆盖物
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
    }


    /**
     * Used for search results: jumps the camera to zoom 18, tilt 30 and bearing 30, then redraws a
     * single marker.
     */
    public void ClinkLocation(LatLng point) {
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(point, 18, 30, 30));
        changeCamera(update);
        aMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.draggable(true);
        markerOptions
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location))); // 设置覆盖物
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
    }

    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with an intent is handled; a cancelled search leaves the current place
        // untouched.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            // getPoiInfo supplies the coordinates stored below and the camera target passed to
            // ClinkLocation.
            MapBean poiItem = (MapBean) data.getExtras().getParcelable("poiInfo");
            if (currentLocation == null) {
                currentLocation = new AddressBean();
            }
            currentLocation.setCountryName(poiItem.getCountry());
            currentLocation.setProvinceName(poiItem.getProvince());
            currentLocation.setCityName(poiItem.getCity());
            currentLocation.setRegionName(poiItem.getDistrict());
            currentLocation.setStreetName(poiItem.getStreet());
            // An empty street number falls back to the street name, e.g. street "S" with no number
            // stores "S" as the street number.
            if (StringUtils.isEmpty(poiItem.getStreetNumber())){
                currentLocation.setStreetNumber(poiItem.getStreet());
            }else
            currentLocation.setStreetNumber(poiItem.getStreetNumber());
            currentLocation.setLatitude(poiItem.getPoiInfo().latitude + "");
            currentLocation.setLongitude(poiItem.getPoiInfo().longitude + "");
            // The title fills AddressName, DetailLocation and PoiName, and tvCurrent then shows
            // it; this path uses no AOI data.
            currentLocation.setAddressName(poiItem.getTitle());
            currentLocation.setDetailLocation(poiItem.getTitle());
            currentLocation.setPoiName(poiItem.getTitle());
            tvCurrent.setText(currentLocation.getAddressName());
            ClinkLocation(poiItem.getPoiInfo());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each MapView lifecycle call follows its super call, as in the other map screens.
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
