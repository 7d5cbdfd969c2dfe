/*
 * Holds a personal verification form: contact name, identity number, career, identity card images,
 * a map location and the driver answers. It extends LocationBean, so it carries the place_ fields
 * and their null-to-empty getters alongside its own longitude, latitude, address and poiName.
 * Those four are distinct fields whose plain getters may return null. Only the three driver String
 * getters here turn null into an empty string.
 */
package com.renrevik.app.api.model.system.verify;

import android.net.Uri;

public class PersonVerifyBean extends LocationBean{
    private String ex_career;//联系人职业
    private String ex_user_id;//联系人id
    private String ex_name;//联系人姓名
    private String ex_id_card;//联系人身份证
    private String ex_card_thumb_front;//身份证正面图片
    private String ex_card_thumb_back;//身份证反面图片
    private Uri ex_card_thumb_front_uri;//身份证正面图片
    private Uri ex_card_thumb_back_uri;//身份证反面图片
    /**
     * This is not the same field as LocationBean's place_longitude: setLongitude leaves
     * getPlace_longitude unchanged, so code that fills one and reads the other gets "" or a stale
     * value.
     */
    private String longitude;//地图经度
    private String latitude;//地图纬度
    private String address;//详细地址
    private String poiName;//poi位置名字（百度地图传回来的名字）
    /**
     * Its getter returns "" when unset, which is neither 1 nor 0, so a caller can tell an
     * unanswered question from a "no".
     */
    private String ex_driver_working;//是否在职司机  1是 0否
    /**
     * The getter maps null to "", the same value used here for "no company", so an unset field and
     * an explicit empty choice look alike to readers.
     */
    private String ex_driver_company;//选择的企业代驾公司(没有是'')
    /**
     * Only a Uri is kept for this image, with no String twin such as the identity card images
     * have.
     */
    private Uri ex_driver_q8_img;//回答问题8的图片（选择否时才传）
    /**
     * This is stored as text, and an unset value reads "" through its getter, which matches
     * neither 1 nor 2.
     */
    private String ex_driver_q8;//最近两年是否发生交通事故:1:已有或曾发生2:没有或未曾发生

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getEx_user_id() {
        return ex_user_id;
    }

    public void setEx_user_id(String ex_user_id) {
        this.ex_user_id = ex_user_id;
    }

    public String getEx_name() {
        return ex_name;
    }

    public void setEx_name(String ex_name) {
        this.ex_name = ex_name;
    }

    public String getEx_id_card() {
        return ex_id_card;
    }

    public void setEx_id_card(String ex_id_card) {
        this.ex_id_card = ex_id_card;
    }

    public String getEx_career() {
        return ex_career;
    }

    public void setEx_career(String ex_career) {
        this.ex_career = ex_career;
    }

    public String getEx_card_thumb_front() {
        return ex_card_thumb_front;
    }

    public void setEx_card_thumb_front(String ex_card_thumb_front) {
        this.ex_card_thumb_front = ex_card_thumb_front;
    }

    public String getEx_card_thumb_back() {
        return ex_card_thumb_back;
    }

    public void setEx_card_thumb_back(String ex_card_thumb_back) {
        this.ex_card_thumb_back = ex_card_thumb_back;
    }

    public Uri getEx_card_thumb_front_uri() {
        return ex_card_thumb_front_uri;
    }

    public void setEx_card_thumb_front_uri(Uri ex_card_thumb_front_uri) {
        this.ex_card_thumb_front_uri = ex_card_thumb_front_uri;
    }

    public Uri getEx_card_thumb_back_uri() {
        return ex_card_thumb_back_uri;
    }

    public void setEx_card_thumb_back_uri(Uri ex_card_thumb_back_uri) {
        this.ex_card_thumb_back_uri = ex_card_thumb_back_uri;
    }

    public String getEx_driver_working() {
        return ex_driver_working==null?"":ex_driver_working;
    }

    public void setEx_driver_working(String ex_driver_working) {
        this.ex_driver_working = ex_driver_working;
    }

    public String getEx_driver_company() {
        return ex_driver_company==null?"":ex_driver_company;
    }

    public void setEx_driver_company(String ex_driver_company) {
        this.ex_driver_company = ex_driver_company;
    }

    public Uri getEx_driver_q8_img() {
        return ex_driver_q8_img;
    }

    public void setEx_driver_q8_img(Uri ex_driver_q8_img) {
        this.ex_driver_q8_img = ex_driver_q8_img;
    }

    public String getEx_driver_q8() {
        return ex_driver_q8==null?"":ex_driver_q8;
    }

    public void setEx_driver_q8(String ex_driver_q8) {
        this.ex_driver_q8 = ex_driver_q8;
    }
}
