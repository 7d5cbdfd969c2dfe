/*
 * Gathers the fields of a company or individual verification form in one Serializable bean:
 * account role and identity type, registered name, province, city and district as both codes and
 * names, map coordinates, address, contact details and document images. Every getter returns its
 * field exactly as set, null included, unlike the other beans in this package, which turn null
 * Strings into empty ones. Each document image is held twice, as a String and as an
 * android.net.Uri, and the two halves of a pair are set and read independently.
 */
package com.renrevik.app.api.model.system.verify;

import android.net.Uri;

import java.io.Serializable;

public class CompanyVerifyBean implements Serializable {
    private String ex_user_type;//账户角色(影响所有字段，具体看api)
    private String ex_uid;//用户ID
    /**
     * This is kept as a String even though its values are digits, so comparisons against it must
     * use strings such as "2", not ints.
     */
    private String ex_identity_type;//账户认证类型(0:个人1:个体工商户2:企业)
    private String ex_company_name;//工商登记名称
    /**
     * The three codes and the three names below are separate fields. Setting a code does not fill
     * or check the matching name, so a caller that changes one must update the other.
     */
    private String place_province_code;//省(编码：310000)
    private String place_city_code;//市(编码：310100)
    private String place_region_code;//区(编码：310115)
    private String place_province_name;//省(上海市)
    private String place_city_name;//市(上海市)
    private String place_region_name;//区(浦东新区)
    /**
     * This is stored as text rather than a number. The field comment ties it to
     * BDLocation#getLongitude, which returns a double, so the caller converts the value before
     * storing it and parses it again before use.
     */
    private String place_longitude;//地图经度(com.baidu.location.BDLocation#getLongitude)
    private String place_latitude;//地图纬度(com.baidu.location.BDLocation#getLatitude)
    /**
     * This field is not linked to office_address, which carries the same description. The two can
     * hold different text, and each is read through its own getter.
     */
    private String place_location;//详细地址
    private String ex_emails;//联系人邮箱
    private String ex_occ;//联系人职业
    private String ex_name;//联系人姓名
    private String ex_id_card;//联系人身份证
    /**
     * The String and the Uri for this image share one description, but no code keeps them in step:
     * setting one leaves the other unchanged.
     */
    private String ex_licence;//营业执照/营业许可证图片
    private Uri ex_licence_uri;//营业执照/营业许可证图片
    private String ex_qua;//企业物流经营许可证图片
    private Uri ex_qua_uri;//企业物流经营许可证图片
    /**
     * This is typed String here, while AddEngneerBean keeps its field of the same name as an int,
     * so values copied between the two beans need conversion.
     */
    private String state_enterprise;//企业表示
    private String ex_card_thumb_front;//身份证正面图片
    private String ex_card_thumb_back;//身份证反面图片
    private Uri ex_card_thumb_front_uri;//身份证正面图片
    private Uri ex_card_thumb_back_uri;//身份证反面图片
    /**
     * Because this is an int, an unset bean reads 0, a value outside the 1 and 2 listed here. A
     * caller that tests for 2 to mean "not public" will not match an untouched bean.
     */
    private int publicCompany;//是否是公示企业(1:是公示企业，2:不是公示企业)
    private String office_address;//详细地址
    /**
     * A third piece of place text besides place_location and office_address, filled and read only
     * through its own accessors.
     */
    private String poiName;//poi位置名字（百度地图传回来的名字）

    public String getEx_user_type() {
        return ex_user_type;
    }

    public void setEx_user_type(String ex_user_type) {
        this.ex_user_type = ex_user_type;
    }

    public String getEx_uid() {
        return ex_uid;
    }

    public void setEx_uid(String ex_uid) {
        this.ex_uid = ex_uid;
    }

    public String getEx_identity_type() {
        return ex_identity_type;
    }

    public void setEx_identity_type(String ex_identity_type) {
        this.ex_identity_type = ex_identity_type;
    }

    public String getEx_company_name() {
        return ex_company_name;
    }

    public void setEx_company_name(String ex_company_name) {
        this.ex_company_name = ex_company_name;
    }

    public String getPlace_province_code() {
        return place_province_code;
    }

    public void setPlace_province_code(String place_province_code) {
        this.place_province_code = place_province_code;
    }

    public String getPlace_city_code() {
        return place_city_code;
    }

    public void setPlace_city_code(String place_city_code) {
        this.place_city_code = place_city_code;
    }

    public String getPlace_region_code() {
        return place_region_code;
    }

    public void setPlace_region_code(String place_region_code) {
        this.place_region_code = place_region_code;
    }

    public String getPlace_province_name() {
        return place_province_name;
    }

    public void setPlace_province_name(String place_province_name) {
        this.place_province_name = place_province_name;
    }

    public String getPlace_city_name() {
        return place_city_name;
    }

    public void setPlace_city_name(String place_city_name) {
        this.place_city_name = place_city_name;
    }

    public String getPlace_region_name() {
        return place_region_name;
    }

    public void setPlace_region_name(String place_region_name) {
        this.place_region_name = place_region_name;
    }

    public String getPlace_longitude() {
        return place_longitude;
    }

    public void setPlace_longitude(String place_longitude) {
        this.place_longitude = place_longitude;
    }

    public String getPlace_latitude() {
        return place_latitude;
    }

    public void setPlace_latitude(String place_latitude) {
        this.place_latitude = place_latitude;
    }

    public String getPlace_location() {
        return place_location;
    }

    public void setPlace_location(String place_location) {
        this.place_location = place_location;
    }

    public String getEx_emails() {
        return ex_emails;
    }

    public void setEx_emails(String ex_emails) {
        this.ex_emails = ex_emails;
    }

    public String getEx_occ() {
        return ex_occ;
    }

    public void setEx_occ(String ex_occ) {
        this.ex_occ = ex_occ;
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

    public String getEx_licence() {
        return ex_licence;
    }

    public void setEx_licence(String ex_licence) {
        this.ex_licence = ex_licence;
    }

    public String getEx_qua() {
        return ex_qua;
    }

    public void setEx_qua(String ex_qua) {
        this.ex_qua = ex_qua;
    }

    public String getState_enterprise() {
        return state_enterprise;
    }

    public void setState_enterprise(String state_enterprise) {
        this.state_enterprise = state_enterprise;
    }

    /**
     * Returns the Uri as stored; nothing falls back to ex_licence when it is null.
     */
    public Uri getEx_licence_uri() {
        return ex_licence_uri;
    }

    public void setEx_licence_uri(Uri ex_licence_uri) {
        this.ex_licence_uri = ex_licence_uri;
    }

    public Uri getEx_qua_uri() {
        return ex_qua_uri;
    }

    public void setEx_qua_uri(Uri ex_qua_uri) {
        this.ex_qua_uri = ex_qua_uri;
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

    public int getPublicCompany() {
        return publicCompany;
    }

    public void setPublicCompany(int publicCompany) {
        this.publicCompany = publicCompany;
    }

    public String getOffice_address() {
        return office_address;
    }

    public void setOffice_address(String office_address) {
        this.office_address = office_address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
