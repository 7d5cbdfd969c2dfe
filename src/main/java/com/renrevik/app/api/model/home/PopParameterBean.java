/*
 * Stores the filter choices of a list screen as nullable strings, one per criterion, plus an id, a
 * name and a selection state for when an instance serves as an option row. Because the filter
 * values are Strings, a cleared filter is null rather than 0. Each end of a range has its own
 * setter, so a range can hold only a lower or only an upper bound. The setters store values as
 * given, so the class itself relates no field to another.
 */
package com.renrevik.app.api.model.home;

/**
 * Filter state of the list screens and their filter popups; one instance also serves as an option
 * row (brand, province, sort, ...). Values are text as sent; null means no filter.
 */
public class PopParameterBean {
    /**
     * p_code, c_code and r_code sit beside provinceCode and provinceName; of the three codes, only
     * p_code has a setter.
     */
    private String p_code;
    /**
     * The ton, rent-duration and buy-year limits come in min/max pairs of text; either end can be
     * set alone, so a range may be bounded on one side only.
     */
    private String car_min_ton;
    private String car_max_ton;
    private String rent_min_duration_day;
    private String rent_max_duration_day;
    private String rent_entry_time;
    /**
     * sort_status and order are separate text fields; setting one leaves the other as it was.
     */
    private String sort_status;
    private String car_brand_code;
    private String car_brand_model;
    private String buy_years_min;
    private String buy_years_max;
    private String car_work_status;
    private String superPower;
    private String car_rent_status;
    /**
     * latitude and longitude are kept as text, so no parsing or rounding happens here and they
     * come back exactly as stored.
     */
    private String latitude;
    private String longitude;
    private String order;
    private String provinceCode;
    private String provinceName;
    private String c_code;
    private String r_code;
    /**
     * pid is an int, so an option row without one reads 0, unlike the String fields, which read
     * null.
     */
    private int pid;
    private String pName;
    /**
     * select holds whether an option row is checked; it starts false on every new instance.
     */
    private boolean select;
    private boolean single;

    public String getP_code() {
        return p_code;
    }

    /**
     * Setters only store the value: no trimming, parsing or range check happens, so an empty
     * string stays an empty string and is not turned into null.
     */
    public void setP_code(String p_code) {
        this.p_code = p_code;
    }

    public String getCar_min_ton() {
        return car_min_ton;
    }

    public void setCar_min_ton(String car_min_ton) {
        this.car_min_ton = car_min_ton;
    }

    public String getCar_max_ton() {
        return car_max_ton;
    }

    public void setCar_max_ton(String car_max_ton) {
        this.car_max_ton = car_max_ton;
    }

    public String getRent_min_duration_day() {
        return rent_min_duration_day;
    }

    public void setRent_min_duration_day(String rent_min_duration_day) {
        this.rent_min_duration_day = rent_min_duration_day;
    }

    public String getRent_max_duration_day() {
        return rent_max_duration_day;
    }

    public void setRent_max_duration_day(String rent_max_duration_day) {
        this.rent_max_duration_day = rent_max_duration_day;
    }

    public String getRent_entry_time() {
        return rent_entry_time;
    }

    public void setRent_entry_time(String rent_entry_time) {
        this.rent_entry_time = rent_entry_time;
    }

    public String getSort_status() {
        return sort_status;
    }

    public void setSort_status(String sort_status) {
        this.sort_status = sort_status;
    }

    public String getCar_brand_code() {
        return car_brand_code;
    }

    public void setCar_brand_code(String car_brand_code) {
        this.car_brand_code = car_brand_code;
    }

    public String getCar_brand_model() {
        return car_brand_model;
    }

    public void setCar_brand_model(String car_brand_model) {
        this.car_brand_model = car_brand_model;
    }

    public String getBuy_years_min() {
        return buy_years_min;
    }

    public void setBuy_years_min(String buy_years_min) {
        this.buy_years_min = buy_years_min;
    }

    public String getBuy_years_max() {
        return buy_years_max;
    }

    public void setBuy_years_max(String buy_years_max) {
        this.buy_years_max = buy_years_max;
    }

    public String getCar_work_status() {
        return car_work_status;
    }

    public void setCar_work_status(String car_work_status) {
        this.car_work_status = car_work_status;
    }

    public String getSuperPower() {
        return superPower;
    }

    public void setSuperPower(String superPower) {
        this.superPower = superPower;
    }

    public String getCar_rent_status() {
        return car_rent_status;
    }

    public void setCar_rent_status(String car_rent_status) {
        this.car_rent_status = car_rent_status;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * c_code and r_code have getters only, so the app can read them but cannot change them through
     * this class.
     */
    public String getC_code() {
        return c_code;
    }

    public String getR_code() {
        return r_code;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * The accessor names follow the field pName as written, with a lowercase p after get and set.
     */
    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }
}
