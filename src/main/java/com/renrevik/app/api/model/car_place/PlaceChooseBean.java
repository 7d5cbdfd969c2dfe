/*
 * Holds a set of filter choices as strings: an area code, car brand and model codes, a tonnage
 * range, a current-working value and a rent status. Every field starts as an empty string rather
 * than null, so a getter called before its setter returns "", though any setter can still store
 * null.
 */
package com.renrevik.app.api.model.car_place;

public class PlaceChooseBean {

    /**
     * The fields have no access modifier, so classes in the same package can change them directly
     * without the setters.
     */
    String transition_area_code = "";
    String car_brand_code = "";
    String car_model_code = "";
    /**
     * Minimum and maximum tonnage are unparsed strings; nothing here checks their format or that
     * the minimum is not above the maximum.
     */
    String car_min_ton = "";
    String car_max_ton = "";
    String car_current_working = "";
    String car_rent_status = "";

    public String getTransition_area_code() {
        return transition_area_code;
    }

    public void setTransition_area_code(String transition_area_code) {
        this.transition_area_code = transition_area_code;
    }

    public String getCar_brand_code() {
        return car_brand_code;
    }

    public void setCar_brand_code(String car_brand_code) {
        this.car_brand_code = car_brand_code;
    }

    public String getCar_model_code() {
        return car_model_code;
    }

    public void setCar_model_code(String car_model_code) {
        this.car_model_code = car_model_code;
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

    public String getCar_current_working() {
        return car_current_working;
    }

    public void setCar_current_working(String car_current_working) {
        this.car_current_working = car_current_working;
    }

    public String getCar_rent_status() {
        return car_rent_status;
    }

    public void setCar_rent_status(String car_rent_status) {
        this.car_rent_status = car_rent_status;
    }
}
